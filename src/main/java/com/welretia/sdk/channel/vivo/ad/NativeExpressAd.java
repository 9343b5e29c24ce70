/*
 * Shows a vivo native express ad on top of the activity's root content view, at the bottom centre
 * for banners and in the middle for other types. showAd records the ad type and sets the gravity
 * on the one shared layout params. It then removes any view left from the previous ad and starts a
 * load, and the SDK reports back through this listener. onAdReady keeps the delivered view and
 * adds it to the container, and onAdClose or destroyAd take it out again. Shows and clicks are
 * sent to analytics with labels picked from the type of the last showAd call.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressAd implements UnifiedVivoNativeExpressAdListener {

    private static final String TAG = "WelretiaSDKNativeAd";
    /**
     * Root content frame of the activity, found once in the constructor; every ad view is added to
     * and removed from this container.
     */
    private ViewGroup mContainer;
    /**
     * Last view handed over by onAdReady; null until the first successful load, and kept after
     * removal so later calls can check its parent.
     */
    private VivoNativeExpressView nativeExpressView;
    /**
     * A single params object is reused for every ad, so showAd must set its gravity before
     * onAdReady adds the view.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Type from the most recent showAd call; if a new request comes in while an older ad is still
     * on screen, that older ad's events are labelled with the new type.
     */
    private ADType mType;
    private final Activity mContext;

    /**
     * Playback callbacks attached to each delivered view; they only log.
     */
    private final MediaListener mediaListener = new MediaListener() {

        /**
         * 视频开始播放
         */

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        /**
         * 视频暂停
         */

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        /**
         * 视频开始/继续播放
         */

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        /**
         * 视频播放出错时回调，回调中返回错误码
         */

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        /**
         * 视频播放完成
         */

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        /**
         * 缓冲完成
         */

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

    public NativeExpressAd(Activity activity) {
        this.mContext = activity;
        mContainer = activity.findViewById(android.R.id.content);
        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public void showAd(String id, ADType type) {
        mType = type;
        // Example: BANNER gives BOTTOM|CENTER, so the ad sits centred at the foot of the screen;
        // INTERSTITIAL or VIDEO falls through to plain CENTER.
        if (mType == ADType.BANNER) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        // 初始化参数类
        AdParams.Builder adParamsBuilder = new AdParams.Builder(id);
        // The id passed in selects the ad slot; the requested express size is the same for every
        // ad type.
        adParamsBuilder.setVideoPolicy(1);
        adParamsBuilder.setNativeExpressWidth(360);
        adParamsBuilder.setNativeExpressHegiht(200);

        // 初始化广告对象
        UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd = new UnifiedVivoNativeExpressAd(mContext,
                adParamsBuilder.build(), this);
        // 移除上一次展示的广告视图
        if (nativeExpressView != null) {
            // The old view is removed only while it still has a parent, so a view already taken
            // off by onAdClose or destroyAd is skipped.
            if (nativeExpressView.getParent() != null) {
                mContainer.removeView(nativeExpressView);
            }
        }
        // 广告加载
        unifiedVivoNativeExpressAd.loadAd();

    }

    public void destroyAd() {
        Log.i(TAG, "destroyNativeExpressAd");
        if (nativeExpressView != null) {
            if (nativeExpressView.getParent() != null) {
                mContainer.removeView(nativeExpressView);
            }
        }
    }


    @Override
    public void onAdReady(VivoNativeExpressView adView) {
        Log.i(TAG, "加载成功................");
        // A null view is ignored and the previous reference stays in place.
        if (adView != null) {
            // Takes off an earlier load's view.
            mContainer.removeView(nativeExpressView);
            nativeExpressView = adView;
            // 添加播放监听
            nativeExpressView.setMediaListener(mediaListener);
            // A view can have only one parent, so it is detached first to keep addView from
            // throwing if the same attached view is delivered again.
            if (adView.getParent() != null) {
                mContainer.removeView(nativeExpressView);
            }

            mContainer.addView(nativeExpressView, layoutParams);
        }
    }

    @Override
    public void onAdClose(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdClose..........广告被关闭");
        if (nativeExpressView.getParent() != null) {
            mContainer.removeView(nativeExpressView);
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.i(TAG, "onAdFailed.......广告加载失败：" + error.getMsg());
    }

    @Override
    public void onAdClick(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdClick.........广告被点击");
        // Any type other than BANNER is reported as an interstitial click.
        WelretiaAnalytics.getInstance().event(mType == ADType.BANNER ? "横幅-点击" : "插屏-点击", VivoAdSDK.getInstance().eventMap);
    }

    @Override
    public void onAdShow(VivoNativeExpressView adView) {
        Log.i(TAG, "onAdShow...........广告曝光");
        // Same labelling rule as clicks: only BANNER counts as a banner show.
        WelretiaAnalytics.getInstance().event(mType == ADType.BANNER ? "横幅-展示" : "插屏-展示", VivoAdSDK.getInstance().eventMap);
    }

}
