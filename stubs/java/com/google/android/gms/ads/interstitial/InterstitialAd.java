// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad; the stand-in never loads one, so no instance is ever handed out. */
public abstract class InterstitialAd {

    /**
     * Reports failure: the callback's onAdFailedToLoad runs on the main thread a second later, as a
     * network answer would, never inside this call, so a caller that reloads on failure does not spin.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // 3 is the SDK's "no fill" code: the request went through but no ad came back.
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad is served in this build.",
                        "com.google.android.gms.ads"));
            }
        }, 1000);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
