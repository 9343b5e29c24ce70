/*
 * The shared vivo SDK singleton: shows each ad type at the position id that the settings give it.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.vivo.mobilead.VivoAdSdk;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.WelretiaSDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Acts as its own rewarded video listener, so the vivo callbacks below work on the one shared
 * instance, its current adsListener and the latest rewardVideoAd.
 */
public class VivoAdSDK implements UnifiedVivoRewardVideoAdListener {

    private static final VivoAdSDK INSTANCE = new VivoAdSDK();
    /**
     * Must be set before a video ad is requested, since onAdFailed and onRewardVerify call it
     * directly.
     */
    public IAdsListener adsListener;
    /**
     * ShowAds overwrites positionId on each call, so the map holds the id of the latest request.
     */
    public Map<String, String> eventMap = new HashMap<>();
    NativeExpressAd nativeExpressAd;
    private Activity mActivity;
    private Properties mParams;
    private UnifiedVivoRewardVideoAd rewardVideoAd;

    public static VivoAdSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before ShowAds: it stores the activity and settings that ShowAds reads, registers
     * the media id with the vivo SDK and builds the single NativeExpressAd used for every
     * non-video request.
     */
    public void initSDK(Activity activity, Properties params) {
        mActivity = activity;
        mParams = params;
        VivoAdSdk.init(activity.getApplication(), params.getProperty("vivo_media_id"));
        nativeExpressAd = new NativeExpressAd(activity);
    }

    public void ShowAds(ADType type) {
        WelretiaSDK.getInstance().runOnMainThread(() -> {
            // The key comes from the enum name, lowercased with Locale.ROOT so it does not change
            // with the device locale: VIDEO reads vivo_video_id, BANNER vivo_banner_id; a missing
            // key gives an empty id.
            String id = mParams.getProperty("vivo_" + type.name().toLowerCase(Locale.ROOT) + "_id", "");
            eventMap.put("positionId", id);
            // Only VIDEO builds a new reward ad, replacing the one kept from any earlier request.
            if (type != ADType.VIDEO) {
                nativeExpressAd.showAd(id, type);
                return;
            }
            rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, new AdParams.Builder(id).build(), this);
            rewardVideoAd.loadAd();
        });
    }

    @Override
    public void onAdReady() {
        rewardVideoAd.showAd(mActivity);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        adsListener.onFailed(error.getMsg());
    }

    @Override
    public void onRewardVerify() {
        adsListener.onSuccess();
    }
}
