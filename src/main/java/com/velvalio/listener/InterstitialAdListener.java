package com.velvalio.listener;

/**
 * Told by GoogleAds what happened to its interstitial. adFailed covers both a failed load and a
 * show that could not happen.
 */
public interface InterstitialAdListener {
    void adLoaded();

    void adClosed();

    /**
     * Can come after adLoaded, when the loaded ad then fails to show.
     */
    void adFailed();
}
