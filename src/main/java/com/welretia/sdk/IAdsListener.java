/*
 * The game's rewarded video callback.
 */
package com.welretia.sdk;

public interface IAdsListener {
    void onSuccess();

    void onFailed(String msg);
}
