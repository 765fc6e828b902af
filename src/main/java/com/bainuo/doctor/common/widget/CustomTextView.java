/*
 * An AppCompatTextView with the two standard constructors and no added behaviour, so it can be
 * used both from layouts and from code.
 */
package com.bainuo.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView of the app's own views.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
