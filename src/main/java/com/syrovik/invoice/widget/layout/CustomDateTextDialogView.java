package com.syrovik.invoice.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.syrovik.invoice.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A date box of the filter panel: tapping it picks a date, kept as epoch millis.
 */
public class CustomDateTextDialogView extends LinearLayout {
    public TextView mTvContent;
    private String date;
    private Calendar endDate;

    public CustomDateTextDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_custom_text_dialog, this, true);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        CustomDateDialogView.showDayPicker(getContext(), date, endDate, view, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date picked, View v) {
                setText(String.valueOf(picked.getTime()));
            }
        });
    }

    public TextView getTextView() {
        return mTvContent;
    }

    public String getDate() {
        return date;
    }

    /**
     * @param millis the date as epoch millis; null clears the date and leaves the text as it is
     */
    public void setText(String millis) {
        date = millis;
        if (!TextUtils.isEmpty(millis)) {
            mTvContent.setText(TimeUtils.millis2String(Long.parseLong(millis), "yyyy-MM-dd"));
        }
    }

    public void setEndDate(long millis) {
        endDate = Calendar.getInstance();
        endDate.setTimeInMillis(millis);
    }
}
