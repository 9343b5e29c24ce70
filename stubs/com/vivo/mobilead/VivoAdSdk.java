/*
 * Stand-in for the vivo ad SDK, not the real SDK: it refuses ads before init or without a position id.
 */
package com.vivo.mobilead;

import android.app.Application;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdSdk {
    private static String sMediaId;

    public static void init(Application application, String mediaId) {
        sMediaId = mediaId;
    }

    public static VivoAdError refuse(AdParams params) {
        if (sMediaId == null || sMediaId.isEmpty()) {
            return new VivoAdError(402, "SDK未初始化");
        }
        return params.positionId.isEmpty() ? new VivoAdError(401, "广告位ID为空") : null;
    }
}
