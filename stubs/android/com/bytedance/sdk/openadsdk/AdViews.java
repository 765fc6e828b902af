// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): the plain placeholder ad view,
// a labelled block with a close mark in one corner.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdViews {
    private AdViews() {
    }

    static FrameLayout placeholder(Context context, String label, String closeText, View.OnClickListener onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xF2));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setPadding(16, 8, 16, 8);
        close.setBackgroundColor(Color.rgb(0x99, 0x99, 0x99));
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(onClose);
        frame.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }
}
