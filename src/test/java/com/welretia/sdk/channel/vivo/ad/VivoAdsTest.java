/*
 * Runs the plug-in under Robolectric against the stub vivo SDK and checks what lands in the
 * activity's content frame, what gets logged, and what reaches the listener. Each test builds its
 * own activity and VivoAds through the field initializers, while the WelretiaSDK settings are one
 * shared Properties object, which is why the settings test puts back what it changes. The test
 * itself implements IAdsListener and records the last outcome in result.
 */
package com.welretia.sdk.channel.vivo.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.WelretiaSDK;

import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest implements IAdsListener {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final VivoAds ads = new VivoAds(activity);
    /**
     * Last listener outcome: "onSuccess", or the failure message.
     */
    private String result;

    public void onSuccess() {
        result = "onSuccess";
    }

    public void onFailed(String msg) {
        result = msg;
    }

    /**
     * Searches every log ShadowLog has captured so far, matching by substring.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Asserts that exactly one view sits in content with the given gravity and that the event text
     * was logged, then returns that view.
     */
    private View shown(int gravity, String event) {
        assertEquals(1, content.getChildCount());
        View ad = content.getChildAt(0);
        assertEquals(gravity, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertTrue(logged(event));
        return ad;
    }

    @Test
    public void bannerIsShownAtTheBottomAndLogsItsPlaybackClickAndClose() {
        ads.bannerAd();
        // BOTTOM | CENTER places the banner at the bottom, centred horizontally; the logged params
        // must carry the banner's position id.
        ViewGroup ad = (ViewGroup) shown(Gravity.BOTTOM | Gravity.CENTER, "横幅-展示 {positionId=sample-banner-id}");
        assertTrue(logged("onVideoStart"));
        ad.performClick();
        assertTrue(logged("横幅-点击"));
        // The view's first child is the stub's 关闭 control; its click must remove the ad from
        // content.
        ad.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceIn30SecondsInTheOldAdsPlaceUntilDestroyed() {
        ads.interstitialAd();
        View first = shown(Gravity.CENTER, "插屏-展示 {positionId=sample-interstitial-id}");
        // A second request within 30 seconds must keep the same view rather than add or swap one.
        ads.interstitialAd();
        assertSame(first, content.getChildAt(0));
        // Advances the main looper's clock by 30 seconds so the next request shows a new ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ads.interstitialAd();
        assertNotSame(first, shown(Gravity.CENTER, "插屏-展示"));
        // Reaches the package-private nativeExpressAd field, which works because the test shares
        // its package; replaying ready for the first view must make it the only child again.
        VivoAdSDK.getInstance().nativeExpressAd.onAdReady((VivoNativeExpressView) first);
        assertSame(first, shown(Gravity.CENTER, "插屏-展示"));
        VivoAdSDK.getInstance().nativeExpressAd.destroyAd();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void rewardedVideoCallsOnSuccess() {
        ads.rewardedVideoAd(this);
        // Robolectric runs the test on the main looper, so runOnMainThread runs inline and the
        // stub loads, shows and verifies at once, setting result before rewardedVideoAd returns.
        assertEquals("onSuccess", result);
    }

    @Test
    public void emptyPositionIdFailsTheLoad() {
        // These are the live shared Properties, so a clone is taken first and putAll in finally
        // puts the saved entries back for later tests.
        Properties params = WelretiaSDK.getInstance().getSDKParams();
        Properties saved = (Properties) params.clone();
        params.setProperty("vivo_banner_id", "");
        params.setProperty("vivo_video_id", "");
        try {
            ads.bannerAd();
            // The stub SDK refuses an empty id with code 401; the banner path logs the failure,
            // while the video path passes the message to onFailed.
            assertTrue(logged("广告加载失败：广告位ID为空"));
            ads.rewardedVideoAd(this);
            assertEquals("广告位ID为空", result);
        } finally {
            params.putAll(saved);
        }
    }
}
