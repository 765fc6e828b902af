package com.syrovik.invoice.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovik.invoice.R;

/**
 * A form row: a title, and content picked by tapping the row. The title, hint and required mark
 * come from the CustomLayout attributes.
 */
public class BaseCustomLayout extends LinearLayout {
    public TextView mTvTitle;
    public TextView mTvContent;
    public LinearLayout mLyContent;
    public TextView mTvRequired;

    public BaseCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_custom_layout, this, true);
        ButterKnife.bind(this);
        applyAttributes(context, attrs, mTvTitle, mTvContent, mTvRequired);
    }

    /**
     * Shows the CustomLayout attributes: the title, the content's hint and input type and the
     * required mark.
     */
    static void applyAttributes(Context context, AttributeSet attrs, TextView title, TextView content, View required) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomLayout);
        title.setText(array.getString(R.styleable.CustomLayout_titleText));
        content.setHint(array.getString(R.styleable.CustomLayout_contentHint));
        required.setVisibility(array.getBoolean(R.styleable.CustomLayout_required, false) ? View.VISIBLE : View.GONE);
        if (array.hasValue(R.styleable.CustomLayout_android_inputType)) {
            content.setInputType(array.getInt(R.styleable.CustomLayout_android_inputType, 0));
        }
        array.recycle();
    }
}
