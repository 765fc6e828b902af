/*
 * Inflates a row with a title and a text field into itself and binds its views. It then styles
 * them through BaseCustomLayout.applyAttributes, which reads the same attributes as the
 * tap-to-pick rows. Callers read the field's trimmed text or reach the title and field views
 * directly.
 */
package com.syrovik.invoice.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovik.invoice.R;

/**
 * A form row with a title and a text field. The title, hint and required mark come from the
 * CustomLayout attributes.
 */
public class CustomLayoutInputView extends LinearLayout {
    public TextView mTvTitle;
    public EditText mEdContent;
    public TextView mTvRequired;

    public CustomLayoutInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_custom_layout_input, this, true);
        ButterKnife.bind(this);
        // Runs after binding, since the three views it styles are null before then.
        BaseCustomLayout.applyAttributes(context, attrs, mTvTitle, mEdContent, mTvRequired);
    }

    public TextView getLeftText() {
        return mTvTitle;
    }

    public EditText getContentEditText() {
        return mEdContent;
    }

    /**
     * Trimmed, so a field holding only spaces reads as empty.
     */
    public String getTextContent() {
        return mEdContent.getText().toString().trim();
    }

    public void setText(String text) {
        mEdContent.setText(text);
    }
}
