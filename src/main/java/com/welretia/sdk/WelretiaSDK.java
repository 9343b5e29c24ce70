/*
 * The game SDK's settings and main thread.
 */
package com.welretia.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class WelretiaSDK {
    /**
     * Built eagerly when the class loads, so the settings file is read once, before getInstance
     * first returns.
     */
    private static final WelretiaSDK INSTANCE = new WelretiaSDK();
    private final Properties sdkParams = new Properties();

    private WelretiaSDK() {
        // Any failure, including a missing resource, is only logged and leaves sdkParams empty.
        try (InputStream in = WelretiaSDK.class.getResourceAsStream("/welretia_sdk.properties")) {
            sdkParams.load(in);
        } catch (Exception e) {
            Log.e("Welretia", "读取SDK参数失败", e);
        }
    }

    public static WelretiaSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live object, not a copy, so changes made through it are seen by every reader.
     */
    public Properties getSDKParams() {
        return sdkParams;
    }

    public void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main thread; otherwise it is queued and runs after this
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
