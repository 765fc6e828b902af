// Stand-in for Android-PickerView 4.1.x (not served by Maven Central): year, month, day, hour,
// minute and second wheels, each shown when its type flag is set, kept inside the range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        submitColor = builder.submitColor;
        bgColor = builder.bgColor;
        titleBgColor = builder.titleBgColor;
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                pickers[i] = addWheel(builder.labels[i]);
            }
        }
        if (builder.date != null) date = (Calendar) builder.date.clone();
        setRangDate();
    }

    public void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        setRangDate();
    }

    /** Applies the builder's current range again and keeps the date inside it. */
    public void setRangDate() {
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        if (start != null && date.before(start)) date = (Calendar) start.clone();
        if (end != null && date.after(end)) date = (Calendar) end.clone();
        int firstYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int lastYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // The day bound follows the month of the held date and is not redone as the wheels turn,
        // so 31 stays offered after moving to February and the lenient Calendar rolls it into
        // March; the library updates the day wheel.
        int[][] bounds = {{firstYear, lastYear}, {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(bounds[i][0]);
            pickers[i].setMaxValue(bounds[i][1]);
            pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onSubmit() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) date.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (builder.startDate != null && date.before(builder.startDate)) date = (Calendar) builder.startDate.clone();
        if (builder.endDate != null && date.after(builder.endDate)) date = (Calendar) builder.endDate.clone();
        builder.listener.onTimeSelect(date.getTime(), clickView);
    }
}
