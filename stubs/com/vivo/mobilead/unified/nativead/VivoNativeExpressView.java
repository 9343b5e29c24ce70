/*
 * Stand-in for the vivo ad SDK, not the real SDK: a blue box with a 关闭 control.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Blue box sized in dp from params; tapping it or its 关闭 label calls onAdClick or onAdClose; the
 * media listener is only stored.
 */
public class VivoNativeExpressView extends FrameLayout {
    MediaListener mediaListener;

    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (params.width * density));
        setMinimumHeight((int) (params.height * density));
        setBackgroundColor(Color.rgb(40, 100, 200));
        setOnClickListener(v -> listener.onAdClick(this));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
