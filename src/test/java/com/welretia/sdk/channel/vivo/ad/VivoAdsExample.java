/*
 * The start, not a test: a game's part as host of the plug-in.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.IAdsListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsExample implements IAdsListener {
    private ViewGroup content;

    /**
     * Prints how many views the activity's content frame holds and, if there is one, the first
     * view's FrameLayout gravity in hex, so each step's placement can be read off the output.
     */
    private void step(String name) {
        View ad = content.getChildAt(0);
        System.out.println("== " + name + ": content holds " + content.getChildCount() + " view(s) "
                + (ad == null ? "" : "gravity=0x" + Integer.toHexString(((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity)));
    }

    public void onSuccess() {
        System.out.println("listener: onSuccess");
    }

    public void onFailed(String msg) {
        System.out.println("listener: onFailed " + msg);
    }

    @Test
    public void run() {
        // Sends android.util.Log output to stdout, so the SDK's log lines appear between the step
        // lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        VivoAds ads = new VivoAds(activity);
        ads.bannerAd();
        step("bannerAd");
        ads.interstitialAd();
        step("interstitialAd");
        // VivoAdsTest expects this second call within 30 seconds to leave the first view in place.
        ads.interstitialAd();
        step("interstitialAd again");
        ads.rewardedVideoAd(this);
        step("rewardedVideoAd");
        // The first child of content is the ad view; clicking it counts as an ad click, and its
        // own first child is the stub's 关闭 control, whose click closes the ad.
        ViewGroup ad = (ViewGroup) content.getChildAt(0);
        ad.performClick();
        step("click on the ad");
        ad.getChildAt(0).performClick();
        step("click on its 关闭");
    }
}
