/*
 * Inflates layout_custom_toolbar into itself and sends taps on its five controls to one
 * ToolbarListener, chosen by view id. Only the title text can be changed from outside. While no
 * listener is set, taps are ignored.
 */
package com.bainuo.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bainuo.doctor.common.R;

/**
 * Title bar: back icon and close on the left, the title in the middle, an icon and a text on the
 * right. Each tap goes to the listener.
 */
public class CustomToolbar extends RelativeLayout implements View.OnClickListener {

    public interface ToolbarListener {
        void onLeftIconClickListener(View view);

        void onLeftColseClickListener(View view);

        void onRightIconClickListener(View view);

        void onMainTitleClickListener(View view);

        void onRightOtherClickListener(View view);
    }

    private final TextView mainTitle;
    private ToolbarListener listener;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_toolbar, this, true);
        mainTitle = findViewById(R.id.toolbar_tv_title);
        // The title is wired here too, so the title text acts as a tappable control. Each of these
        // ids must exist in the layout, since a missing one leaves findViewById returning null.
        int[] ids = {R.id.toolbar_iv_left, R.id.toolbar_tv_close, R.id.toolbar_tv_title, R.id.toolbar_iv_right, R.id.toolbar_tv_right};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public void setMainTitle(String title) {
        mainTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.toolbar_iv_left) {
            listener.onLeftIconClickListener(v);
        } else if (id == R.id.toolbar_tv_close) {
            listener.onLeftColseClickListener(v);
        } else if (id == R.id.toolbar_tv_title) {
            listener.onMainTitleClickListener(v);
        } else if (id == R.id.toolbar_iv_right) {
            listener.onRightIconClickListener(v);
        } else {
            // Anything not matched above ends up here; with the ids wired in the constructor, that
            // can only be toolbar_tv_right.
            listener.onRightOtherClickListener(v);
        }
    }
}
