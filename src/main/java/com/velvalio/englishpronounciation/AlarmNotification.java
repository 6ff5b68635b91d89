package com.velvalio.englishpronounciation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by the daily reminder notification. It shows nothing itself: it starts the app from
 * SplashActivity, marked as coming from the notification, and closes.
 */
public class AlarmNotification extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        // SplashActivity reads this flag and passes it on to the landing page.
        intent.putExtra("FROM_NOTIF", true);
        startActivity(intent);
        // Finishing takes this empty screen out of the back stack, so back from the app never
        // returns to it.
        finish();
    }
}
