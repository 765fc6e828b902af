/*
 * Shows a titled row whose content label holds a date, stored as epoch milliseconds in decimal
 * text, and opens a date-time picker wheel when the label is tapped. Callers set the range, the
 * column count or format, and an optional listener before the tap. Each tap rebuilds the picker
 * from those fields and preloads it with the current value. On confirm it asks the listener, then
 * stores the new milliseconds and reformats the label. Title and content text, size and colour
 * come from XML attributes at construction.
 */
package com.syrovik.invoice.widget.layout;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AppUtils2;

import app.invoice.ui.model.ValuePair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.syrovik.invoice.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class CustomTemplateDateDialogView extends LinearLayout {

    @BindView(R.id.common_tv_content)
    public TextView mTvContent;
    @BindView(R.id.common_tv_title)
    public TextView mTvTitle;
    @BindView(R.id.common_ly_content)
    public LinearLayout mLyContent;
    /**
     * Bounds for the picker. They stay null until a setter runs, and showPicker applies them again
     * only when both are set.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Both are rebuilt by setupPicker on every tap, so changes to the count, range or listener
     * take effect at the next opening.
     */
    private TimePickerBuilder pickerBuilder;
    private TimePickerView picker;
    private ValuePair<String, String> options;

    /**
     * The number of leading picker columns to enable, from 1 to 6. It also selects the display
     * pattern in formatTime. setDateFormat sets it to 3, 5 or 6.
     */
    private int maxItemCount = 3;
    private int contentSize;
    private String contentText;
    private int contentColor;
    private int titleSize;
    private String titleText;
    private int titleColor;
    /**
     * The selected date as epoch milliseconds in decimal text, or null. getDate returns it, and
     * formatTime and showPicker parse it with Long.parseLong.
     */
    private String dateText;
    public boolean editable;

    public DialogListener dialogListener;

    /**
     * onBeforeSelect receives the picked date as milliseconds text; returning false rejects it.
     */
    public interface DialogListener {
        boolean onBeforeSelect(String data);
    }


    public void setOnDialogListener(DialogListener listener){
        dialogListener = listener;
    }



    /**
     * A non-empty value must parse as a long, or formatTime throws NumberFormatException. An empty
     * or null value clears the stored date but leaves the label showing its old text.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvContent.setText(formatTime(text));
            dateText = text;
        }else {
            dateText = null;
        }
    }

    public CustomTemplateDateDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Inflates the layout into this view and binds the annotated fields first, because the lines
     * after it write to mTvContent and mTvTitle.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_template_custom_dialog, this);
        ButterKnife.bind(this);
        // Attributes
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        // Sizes are read in pixels; without the attribute they default to 14sp.
        float defaultSize = 14.0F * getResources().getDisplayMetrics().scaledDensity;
        // getDimension returns pixels and the cast truncates them; with scaledDensity 2.0 the
        // default is 28 px. That is why the sizes are applied with COMPLEX_UNIT_PX rather than as
        // sp.
        contentSize = (int) attr.getDimension(R.styleable.CustomView_contentSize, defaultSize);
        contentText = attr.getString(R.styleable.CustomView_contentText);
        contentColor = attr.getColor(R.styleable.CustomView_contentColor, getResources().getColor(R.color.common_font_dark_black));
        titleSize = (int) attr.getDimension(R.styleable.CustomView_titleSize, defaultSize);
        titleText = attr.getString(R.styleable.CustomView_titleText);
        titleColor = attr.getColor(R.styleable.CustomView_titleColor, getResources().getColor(R.color.common_font_dark_black));
        // The TypedArray must be recycled once read, and nothing is read from it after this.
        attr.recycle();
        mTvContent.setText(contentText);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        mTvContent.setTextColor(contentColor);
        mTvTitle.setText(titleText);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvTitle.setTextColor(titleColor);
    }

    /**
     * Turns on the first maxItemCount of the six year-to-second columns, so 3 gives year, month
     * and day, and 5 adds hour and minute. A count above 6 would index past the array. The initial
     * date is now, and showPicker replaces it when a value exists.
     */
    private void setupPicker() {
        Calendar selectedDate = Calendar.getInstance();
        boolean[] types = {false, false, false, false, false, false};
        for (int i = 0; i < maxItemCount; i++) {
            types[i] = true;
        }
        pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The listener is asked first; a rejected date leaves dateText and the label as
                // they were.
                String picked = String.valueOf(toMillis(date));
                // With no listener every pick is accepted.
                boolean ok = dialogListener!=null?dialogListener.onBeforeSelect(picked):true;
                if (ok){
                    // v is the view passed to picker.show, here mTvContent, which is why it is
                    // cast to TextView.
                    dateText = picked;
                    ((TextView) v).setText(formatTime(dateText));
                }

            }

        });
        pickerBuilder.setType(types)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.common_bg_blue))
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .setLineSpacingMultiplier(2.0f)
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white));

        picker = pickerBuilder.build();
    }

    /**
     * Picks the pattern from maxItemCount: 5 shows minutes, 6 shows seconds, and 2 uses the
     * year-only resource. Any other count, including the default 3, uses the general date
     * resource. The input must be decimal milliseconds; for example, with count 5 a value is
     * rendered as yyyy-MM-dd HH:mm.
     */
    public String formatTime(String time) {
        if (maxItemCount==2){
            return TimeUtils.millis2String(Long.parseLong(time), getResources().getString(R.string.tea_date_format_year));
        }else if (maxItemCount==5){
            return TimeUtils.millis2String(Long.parseLong(time), "yyyy-MM-dd HH:mm");
        }else if (maxItemCount==6){
            return TimeUtils.millis2String(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");
        }else {
            return TimeUtils.millis2String(Long.parseLong(time), getResources().getString(R.string.tea_date_format));
        }
    }

    public long toMillis(Date time) {
        return TimeUtils.date2Millis(time);
    }

    /**
     * Shows a trailing more icon on the content label when true and removes all compound drawables
     * when false.
     */
    public void setEditable(boolean editable){
        this.editable = editable;
        if (mTvContent!=null){
            if (editable){
                AppUtils2.setCompoundDrawablesResources(getContext(), mTvContent, 0, 0, R.mipmap.icon_more, 0);
            }else {
                AppUtils2.setCompoundDrawablesResources(getContext(), mTvContent, 0, 0, 0, 0);
            }
        }

    }

    /**
     * The picker is rebuilt before the stored date and range are applied, so those values
     * overwrite the builder's defaults instead of being lost to a fresh build.
     */
    private void showPicker() {
        Calendar calendar = Calendar.getInstance();
        setupPicker();
        if (!TextUtils.isEmpty(dateText)) {
            calendar.setTimeInMillis(Long.parseLong(dateText));
            picker.setDate(calendar);
        }
        // Reapplies the range to the built picker. It is skipped if either bound is missing,
        // leaving whatever was passed during setup.
        if (startCalendar!=null && endCalendar!=null){
            pickerBuilder.setRangDate(startCalendar, endCalendar);
            picker.setRangDate();
        }

        picker.show(mTvContent);
    }

    public String getDate() {
        return dateText;
    }

    public TextView getTextView(){
        return mTvContent;
    }

    public void setEndDate(long time) {
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(time);

    }

    /**
     * month is 1-based and converted to Calendar's 0-based field, so 3 becomes index 2. The hour,
     * minute and second stay those of the current time.
     */
    public void setEndDateYmd(int year, int month, int day){
        endCalendar = Calendar.getInstance();
        endCalendar.set(year, month-1, day);
    }
    public void setStartDate(long time){
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(time);
    }

    /**
     * Uses the same 1-based month conversion as setEndDateYmd.
     */
    public void setStartDateYmd(int year, int month, int day){
        startCalendar = Calendar.getInstance();
        startCalendar.set(year, month-1, day);
    }
    public void setLeftText(String text) {
        mTvTitle.setText(text);
    }

    public void setLeftText(Spanned text) {
        mTvTitle.setText(text);
    }

    /**
     * Takes effect on the next tap, and it also changes how formatTime renders stored values.
     */
    public void setMaxItemCount(int count) {

        maxItemCount = count;
    }

    /**
     * Writes the label directly without touching dateText, so getDate is unaffected.
     */
    public void setRightText(String text) {
        mTvContent.setText(text);
    }

    @OnClick(R.id.common_tv_content)
    public void onViewClicked(View v) {
        AppUtils2.toggleKeyboard(v, false);
        showPicker();
    }

    /**
     * Maps the three known format strings to column counts 3, 5 and 6. Empty or unknown strings
     * leave maxItemCount as it was.
     */
    public void setDateFormat(String format){
        if (TextUtils.isEmpty(format)){
            return;
        }
        if ("Y-M-D".equals(format)) {
            maxItemCount = 3;
        } else if ("Y-M-D h:m".equals(format)) {
            maxItemCount = 5;
        } else if ("Y-M-D h:m:s".equals(format)){
            maxItemCount = 6;
        }
    }
}
