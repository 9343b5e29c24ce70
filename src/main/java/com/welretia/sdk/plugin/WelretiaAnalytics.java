/*
 * Records analytics events by logging their names and params.
 */
package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

public class WelretiaAnalytics {
    private static final WelretiaAnalytics INSTANCE = new WelretiaAnalytics();

    public static WelretiaAnalytics getInstance() {
        return INSTANCE;
    }

    public void event(String name, Map<String, String> params) {
        Log.i("WelretiaAnalytics", name + " " + params);
    }
}
