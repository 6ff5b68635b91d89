/*
 * Opens the link from the "LINK" intent extra through Constants.openStore when it is non-empty,
 * and finishes itself on pause so the screen does not remain in the back stack.
 */
package com.velvalio.englishpronounciation;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        String linkUrl = getIntent().getStringExtra("LINK");
        if(!TextUtils.isEmpty(linkUrl)) {
            Constants.openStore(PushNotification.this, linkUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
