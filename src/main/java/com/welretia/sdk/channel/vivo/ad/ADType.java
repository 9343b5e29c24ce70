/*
 * Ad kinds; VivoAdSDK maps each name to a vivo_<name>_id setting.
 */
package com.welretia.sdk.channel.vivo.ad;

public enum ADType {
    BANNER, INTERSTITIAL, VIDEO
}
