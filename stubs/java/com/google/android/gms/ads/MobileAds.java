// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** The SDK entry point; the stand-in has nothing to start. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
