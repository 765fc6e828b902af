/*
 * Shows a bottom-anchored picker with one or two scrolling wheels over one list of strings and
 * reports the choice through OnWheelSelectListener. show builds the dialog and an adapter for each
 * wheel, and wheel change listeners keep the current text and index in fields. OK passes those
 * fields to onSelected, while any other dismissal ends in onCancel. setWheelCount has to come
 * before show, which reads wheelCount once while building the views.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bainuo.doctor.common.widget.wheelview.WheelView;
import com.bainuo.live.api.R;

import java.util.ArrayList;
import java.util.List;

import app.common.config.widget.wheel.OnWheelChangedListener;
import app.common.config.widget.wheel.adapter.AbstractWheelTextAdapter;

/**
 * 滚轮选择器
 */
public class WheelPickerDialog {
    /**
     * The OK and cancel handlers read this field, so they act on the dialog from the latest show
     * call.
     */
    private Dialog dialog;

    /**
     * These sizes are handed to each TextWheelAdapter for the selected item and the others, and
     * highlightSelectedItem uses them too.
     */
    private int selectedTextSize = 16;
    private int normalTextSize = 12;

    public static int getScreenHeight(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * The context must be an Activity, as the cast below requires; show uses this width to stretch
     * the dialog across the screen.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * 默认只添加一个轮子，等于2的时候
     * 添加第二个轮子
     */
    private int wheelCount = 1;

    /**
     * Any value other than 2 gives a single wheel, and the value takes effect at the next show.
     */
    public void setWheelCount(int count) {
        wheelCount = count;
    }

    private TextWheelAdapter leftAdapter;

    private TextWheelAdapter rightAdapter;

    /**
     * Holds the left wheel's current text and index, set from leftCurrent in show and updated on
     * each wheel change; OK passes them to onSelected.
     */
    private String selectedValue;

    private int selectedIndex;


    private String rightSelectedValue;

    private int rightSelectedIndex;


    /**
     * @param str 选择的值
     *            <p>
     *            设置被选中的的view的字样突出显示
     */
    public void highlightSelectedItem(String str, TextWheelAdapter adapter) {

        // Gives every item view whose text equals str the selected size and all the others the
        // normal size, so duplicates of str are all enlarged; str must not be null.
        ArrayList<View> itemViews = adapter.getItemViews();
        int itemCount = itemViews.size();
        for (int i = 0; i < itemCount; i++) {
            TextView itemView = (TextView) itemViews.get(i);
            if (str.equals(itemView.getText().toString())) {
                //是否被选中的文字
                itemView.setTextSize(selectedTextSize);
            } else {
                itemView.setTextSize(normalTextSize);
            }
        }

    }


    public interface OnWheelSelectListener {
        void onSelected(String leftContent, int leftIndex, String rightContent, int rightIndex);

        void onCancel();
    }

    /**
     * @param source       文本资源
     * @param leftCurrent  滚轮的当前的左边首列条目
     * @param rightCurrent 滚轮的当前的右边首列条目,只当添加了两个轮子才有效果
     */
    public void show(Context context, int leftCurrent, final int rightCurrent, final List<String> source, final OnWheelSelectListener listener) {
        dialog = new Dialog(context, R.style.DialogStyle);

        // The back key does not close the dialog, but an outside tap does, which runs the dismiss
        // listener and so onCancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dlg_wheel, null);
        dialog.setContentView(contentView);
        TextView okView = contentView.findViewById(R.id.dlg_wheel_tv_ok);


        WheelView wheelView = contentView.findViewById(R.id.dlg_wheel);

        // Runs on every dismiss except the one after a reported OK, which removes it first.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        leftAdapter = new TextWheelAdapter(context, source, leftCurrent);

        //可见的条目的个数
        wheelView.setVisibleItems(5);
        wheelView.setViewAdapter(leftAdapter);

        wheelView.setCurrentItem(leftCurrent);

        //初始化值同时给初始化值
        if (source != null && source.size() > 0) {
            // Only the stored selection is clamped. With 10 items and leftCurrent 12,
            // selectedIndex becomes 9 and selectedValue the last item. With a null or empty list
            // nothing is set.
            if (leftCurrent >= source.size()) {
                leftCurrent = source.size() - 1;
            }
            selectedValue = source.get(leftCurrent);
            selectedIndex = leftCurrent;
        }


        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedValue = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                selectedIndex = wheel.getCurrentItem();
            }
        });

        // The second wheel appears only when wheelCount is 2 and reads the same source list as the
        // left wheel.
        if (wheelCount == 2) {

            contentView.findViewById(R.id.dlg_wheel_tv_line).setVisibility(View.VISIBLE);

            WheelView wheelViewRight = contentView.findViewById(R.id.dlg_wheel_right);
            wheelViewRight.setVisibility(View.VISIBLE);
            rightAdapter = new TextWheelAdapter(context, source, rightCurrent);

            //可见的条目的个数
            wheelViewRight.setVisibleItems(5);

            wheelViewRight.setViewAdapter(rightAdapter);
            wheelViewRight.setCurrentItem(rightCurrent);

            //初始化值同时给初始化值
            if (source != null && source.size() > 0) {
                // Clamps into a local because rightCurrent is final; with 3 items and rightCurrent
                // 5, rightSelectedIndex becomes 2.
                int currentItem = rightCurrent;
                if (rightCurrent >= source.size()) {
                    currentItem = source.size() - 1;
                }
                rightSelectedValue = source.get(currentItem);
                rightSelectedIndex = currentItem;
            }


            wheelViewRight.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    rightSelectedValue = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                    rightSelectedIndex = wheel.getCurrentItem();
                }
            });


        }


        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK reports only when the left value is non-empty. Otherwise the dismiss below
                // keeps its listener, so the caller gets onCancel instead.
                if (!TextUtils.isEmpty(selectedValue)) {
                    if (listener != null) {
                        listener.onSelected(selectedValue, selectedIndex, rightSelectedValue, rightSelectedIndex);
                    }
                    dialog.setOnDismissListener(null);
                }

                dialog.dismiss();
            }
        });

        // Cancel only dismisses; onCancel comes from the dismiss listener.
        contentView.findViewById(R.id.dlg_wheel_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Window window = dialog.getWindow();
        // 取到WindowManager.LayoutParams对象
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width in pixels, which together with bottom gravity pins the dialog along
        // the bottom edge.
        lp.width = getScreenWidth(context);
        // 设置Dialog的位置为屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // 设置Dialog弹出和消失的动画
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * An inner class because it reads the enclosing picker's selected and normal text sizes.
     */
    public class TextWheelAdapter extends AbstractWheelTextAdapter {
        public List<String> items;

        public TextWheelAdapter(Context context, List<String> items, int current) {
            super(context, R.layout.wheekl_item, 0, current, selectedTextSize, normalTextSize);
            this.items = items;
            setItemTextResource(R.id.reply_dialog_item_tv_content);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup parent) {

            return super.getItemView(index, convertView, parent);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Concatenating with an empty string turns a null item into the text "null" rather
            // than returning null.
            return items.get(index) + "";
        }
    }
}
