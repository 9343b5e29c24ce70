/*
 * Sends the plugin's banner, interstitial and rewarded requests to the shared vivo SDK singleton,
 * which is set up on the main thread when this object is built. Interstitials are limited to one
 * every 30 seconds.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAds;
import com.welretia.sdk.IAdsListener;

public class VivoAds implements IAds {
    /**
     * True while an interstitial may be shown; each shown request clears it and a delayed callback
     * sets it back 30000 ms later.
     */
    private Boolean canShowInterstitial = true;

    public VivoAds(Activity activity) {

        // 在主线程初始化广告SDK
        WelretiaSDK.getInstance().runOnMainThread(() -> {
            VivoAdSDK.getInstance().initSDK(activity, WelretiaSDK.getInstance().getSDKParams());
        });
    }

    /*
     *  Banner广告
     */
    @Override
    public void bannerAd() {
        Log.i("Welretia", "banner广告调用");
        VivoAdSDK.getInstance().ShowAds(ADType.BANNER);
    }

    /*
     * 插屏广告
     */
    @Override
    public void interstitialAd() {
        Log.i("Welretia", "插屏广告调用");
        if (!this.canShowInterstitial) {
            Log.d("Welretia", "距离上次展示间隔不足30秒，不展示");
            return;
        }
        this.canShowInterstitial = false;
        // The no-argument Handler binds to the calling thread's looper, so this method must run on
        // a thread that has one.
        new Handler().postDelayed(() -> this.canShowInterstitial = true, 30000L);
        VivoAdSDK.getInstance().ShowAds(ADType.INTERSTITIAL);
    }

    /**
     * 激励广告
     */
    @Override
    public void rewardedVideoAd(IAdsListener adsListener) {
        Log.i("Welretia", "激励广告调用");
        // The listener is stored on the singleton before the ad is shown, so each new rewarded
        // request replaces the previous listener.
        VivoAdSDK.getInstance().adsListener = adsListener;
        VivoAdSDK.getInstance().ShowAds(ADType.VIDEO);
    }
}
