/*
 * Text badge whose setCount writes the number and collapses the view for a zero or any negative
 * count.
 */
package com.bainuo.doctor.common.widget.viewloader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A count badge, hidden while the count is 0.
 */
public class BNCountView extends AppCompatTextView {
    public BNCountView(Context context) {
        super(context);
    }

    public BNCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        setText(String.valueOf(count));
        // GONE rather than INVISIBLE, so a hidden badge gives up its layout space.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
