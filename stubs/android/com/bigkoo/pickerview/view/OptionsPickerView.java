// Stand-in for Android-PickerView 4.1.x (not served by Maven Central): one wheel over the given
// option labels.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker picker;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        submitColor = builder.submitColor;
        cancelable = builder.outSideCancelable;
        picker = addWheel(null);
        picker.setValue(builder.selectOption);
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[Math.max(options.size(), 1)];
        for (int i = 0; i < options.size(); i++) labels[i] = String.valueOf(options.get(i));
        if (options.isEmpty()) labels[0] = "";
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    public void setSelectOptions(int option) {
        picker.setValue(option);
    }

    @Override
    protected void onSubmit() {
        // With a single wheel, the second and third options always come back 0, where the library
        // can show three linked wheels.
        builder.listener.onOptionsSelect(picker.getValue(), 0, 0, clickView);
    }
}
