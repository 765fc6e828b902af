package com.bainuo.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line text box for longer input, such as feedback.
 */
public class CountEditText extends AppCompatEditText {
    public CountEditText(Context context) {
        super(context);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
