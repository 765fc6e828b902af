/*
 * An AppCompatEditText with the two standard constructors and no added behaviour, so it can be
 * used both from layouts and from code.
 */
package com.bainuo.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText of the app's own views.
 */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
