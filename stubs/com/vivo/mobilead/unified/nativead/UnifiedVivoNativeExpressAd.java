/*
 * Stand-in for the vivo ad SDK, not the real SDK: loadAd delivers, shows and plays a placeholder.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.VivoAdSdk;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * This stub answers synchronously with ready, show and playback events; the vivo SDK fetches
     * the ad over the network first.
     */
    public void loadAd() {
        VivoAdError error = VivoAdSdk.refuse(params);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        VivoNativeExpressView view = new VivoNativeExpressView(activity, params, listener);
        listener.onAdReady(view);
        listener.onAdShow(view);
        if (view.mediaListener != null) {
            view.mediaListener.onVideoStart();
            view.mediaListener.onVideoCompletion();
        }
    }
}
