// Stand-in for Android-PickerView 4.1.x (not served by Maven Central): a dialog holding a row of
// NumberPicker wheels with a title bar of "取消" and "确定"; "确定" hands the choice on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    protected Dialog dialog;
    protected View clickView;
    public int submitColor = Color.BLUE;
    public int bgColor = Color.WHITE;
    public int titleBgColor = Color.WHITE;
    public boolean cancelable = true;

    protected BasePickerView(Context context) {
        this.context = context;
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel(String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        if (label != null && label.length() > 0) {
            TextView tv = new TextView(context);
            tv.setText(label);
            wheels.addView(tv);
        }
        return picker;
    }

    protected abstract void onSubmit();

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        bar.addView(cancel, lp);
        bar.addView(submit);
        root.addView(bar);
        if (wheels.getParent() != null) ((ViewGroup) wheels.getParent()).removeView(wheels);
        root.addView(wheels);
        // This stub always shows the picker in a Dialog, unlike Android-PickerView, which adds it
        // to the activity's decor view unless isDialog is set.
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setContentView(root);
        cancel.setOnClickListener(x -> dialog.dismiss());
        submit.setOnClickListener(x -> {
            dialog.dismiss();
            onSubmit();
        });
        dialog.show();
    }
}
