// Stand-in for Google Mobile Ads (not served here): only the members this app calls.
package com.google.android.gms.ads.nativead;

/** A loaded native ad; the stand-in never makes one. */
public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
