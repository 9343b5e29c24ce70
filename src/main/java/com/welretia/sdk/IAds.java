/*
 * Ad requests that a game makes of an ad channel plug-in.
 */
package com.welretia.sdk;

public interface IAds {
    void bannerAd();

    void interstitialAd();

    void rewardedVideoAd(IAdsListener adsListener);
}
