package com.velvalio.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velvalio.listener.InterstitialAdListener;

/**
 * Holds at most one loaded interstitial for a screen and reports its load, close and failures to
 * the InterstitialAdListener. An interstitial can be shown only once, so each show needs a new
 * load.
 */
public class GoogleAds {
    private final Context mContext;
    private String mInterstitialAdId;
    private InterstitialAd mInterstitialAd;
    private InterstitialAdListener mInterstitialAdListener;

    /**
     * The context must be the activity the ad is shown over; any other context makes every show
     * report adFailed.
     */
    public GoogleAds(Context context) {
        mContext = context;
    }

    public void initializeInterstitialAd(String adUnitId) {
        // Only stored; the next callInterstitialAds loads with it.
        mInterstitialAdId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mInterstitialAdListener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        // True from a successful load until the ad is shown, dismissed or fails to show.
        return mInterstitialAd != null;
    }

    /**
     * Starts loading an interstitial; adLoaded or adFailed follows. Every caller passes false; what
     * true would mean cannot be told from them, so the flag is not used.
     */
    public void callInterstitialAds(boolean flag) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call starts a new load; the last callback to finish decides mInterstitialAd, and a
        // failure clears any ad held.
        InterstitialAd.load(mContext, mInterstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Attached before adLoaded, so a listener that shows the ad at once still gets
                // adClosed or adFailed.
                mInterstitialAd.setFullScreenContentCallback(mFullScreenContentCallback);
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.adLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Cleared so isInterstitialAdLoaded reports false after a failed load.
                mInterstitialAd = null;
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.adFailed();
                }
            }
        });
    }

    /**
     * Shows the loaded interstitial; adClosed follows when the user dismisses it. With no ad
     * loaded, adFailed is reported at once so a caller waiting for the ad goes on. Every caller
     * passes false; the flag is not used.
     */
    public void showInterstitialAds(boolean flag) {
        if (mInterstitialAd != null && mContext instanceof Activity) {
            mInterstitialAd.show((Activity) mContext);
        } else if (mInterstitialAdListener != null) {
            mInterstitialAdListener.adFailed();
        }
    }

    /**
     * Only read after a load completes, long after construction, so its place below the methods
     * does not matter.
     */
    private final FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // A shown ad cannot be shown again, so from now on the screen counts as having none.
            mInterstitialAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            mInterstitialAd = null;
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.adClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // The ad is dropped rather than retried, and the listener hears adFailed as for a
            // failed load.
            mInterstitialAd = null;
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.adFailed();
            }
        }
    };
}
