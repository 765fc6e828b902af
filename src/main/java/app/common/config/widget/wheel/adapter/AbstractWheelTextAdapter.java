/*
 * Subclasses supply the row count and the text of each row. getItemView inflates a row or reuses
 * one, sets its text and its size from currentIndex, and records each text view in a list that
 * getItemViews returns, so a caller can resize rows already shown once the selection moves.
 */
package app.common.config.widget.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of a WheelView made from a layout whose text view shows getItemText; the current row's
 * text is drawn at maxTextSize and the others at minTextSize.
 */
public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    private final int itemLayoutRes;
    /**
     * 0 means the inflated root view is itself the TextView.
     */
    private int itemTextResId;
    private final int maxTextSize;
    private final int minTextSize;
    /**
     * Changing this restyles nothing by itself: only rows bound afterwards pick up the new size,
     * unless the caller resizes the views from getItemViews.
     */
    public int currentIndex;
    private final ArrayList<View> itemViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemLayoutRes, int itemTextResId, int currentIndex, int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.itemTextResId = itemTextResId;
        this.currentIndex = currentIndex;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int id) {
        itemTextResId = id;
    }

    public abstract int getItemCount();

    public abstract CharSequence getItemText(int index);

    public View getItemView(int index, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, so layouts are inflated only for new rows;
        // attachToRoot false leaves adding the row to the wheel.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemLayoutRes, parent, false);
        // With itemTextResId 0 the root is cast to TextView, which throws ClassCastException if
        // the layout's root is another kind of view.
        TextView text = itemTextResId == 0 ? (TextView) view : view.findViewById(itemTextResId);
        text.setText(getItemText(index));
        // setTextSize(float) reads the value as sp.
        text.setTextSize(index == currentIndex ? maxTextSize : minTextSize);
        // A recycled view comes back through convertView many times, so contains keeps each text
        // view in the list once.
        if (!itemViews.contains(text)) itemViews.add(text);
        return view;
    }

    /**
     * The text views made so far.
     */
    public ArrayList<View> getItemViews() {
        // This is the adapter's own list, so a caller's changes alter what it tracks.
        return itemViews;
    }
}
