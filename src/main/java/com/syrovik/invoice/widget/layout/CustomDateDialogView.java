package com.syrovik.invoice.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * A form row whose content is a date picked from a calendar, up to the end date when one is set.
 * The date is kept as epoch millis.
 */
public class CustomDateDialogView extends BaseCustomLayout {
    private String date;
    private Calendar endDate;

    public CustomDateDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onViewClicked() {
        showDayPicker(getContext(), date, endDate, mTvContent, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date picked, View v) {
                setText(String.valueOf(picked.getTime()));
            }
        });
    }

    /**
     * Opens a year-month-day picker at the date (epoch millis), or today when there is none, up to
     * the end date when one is set.
     */
    static void showDayPicker(Context context, String date, Calendar endDate, View anchor, OnTimeSelectListener listener) {
        Calendar selected = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) selected.setTimeInMillis(Long.parseLong(date));
        new TimePickerBuilder(context, listener).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(null, endDate)
                .setDate(selected)
                .build()
                .show(anchor);
    }

    public String getDate() {
        return date;
    }

    /**
     * @param millis the date as epoch millis, or null to clear it
     */
    public void setText(String millis) {
        date = millis;
        mTvContent.setText(TextUtils.isEmpty(millis) ? null : TimeUtils.millis2String(Long.parseLong(millis), "yyyy-MM-dd"));
    }

    public void setEndDate(long millis) {
        endDate = Calendar.getInstance();
        endDate.setTimeInMillis(millis);
    }
}
