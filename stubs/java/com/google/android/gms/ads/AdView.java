// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that never gets an ad: it stays empty and takes no space when wrapped. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Setting the ad unit or ad size a second time throws in the SDK, but not here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is served here, so nothing is loaded. */
    public void loadAd(AdRequest adRequest) {
    }
}
