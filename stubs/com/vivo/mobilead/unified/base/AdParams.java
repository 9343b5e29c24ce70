/*
 * Stand-in for the vivo ad SDK, not the real SDK.
 */
package com.vivo.mobilead.unified.base;

/**
 * Builder fills one AdParams that build returns; setVideoPolicy ignores its argument.
 */
public class AdParams {
    public String positionId;
    public int width, height;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setVideoPolicy(int policy) {
        }

        public void setNativeExpressWidth(int width) {
            params.width = width;
        }

        public void setNativeExpressHegiht(int height) {
            params.height = height;
        }

        public AdParams build() {
            return params;
        }
    }
}
