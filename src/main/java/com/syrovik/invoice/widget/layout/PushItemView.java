/*
 * Builds a settings-style row from the item_setting layout and keeps references to its left text,
 * right text and right icon. Callers fill those views through the setters.
 */
package com.syrovik.invoice.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

/**
 * 描述：消息推送的item 继承RelativeLayout
 */
public class PushItemView extends RelativeLayout {

    private TextView leftText;
    private TextView rightText;
    private ImageView rightIcon;


    /**
     * Both constructors call initViews. The setters below depend on the fields it assigns.
     */
    public PushItemView(Context context) {
        super(context);
        initViews();
    }

    public PushItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        //加载布局
        View.inflate(getContext(), R.layout.item_setting, this);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        rightIcon = findViewById(R.id.iv_rightIcon);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRightIconVisibility(int visibility) {

        rightIcon.setVisibility(visibility);
    }

    public void setLeftText(String text){
        leftText.setText(text);
    }
    public void setRightText(String text){
        rightText.setText(text);
    }


}
