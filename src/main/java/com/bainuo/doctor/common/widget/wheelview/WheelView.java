/*
 * Vertical picker that recreates its row views around currentItem on every change. setCurrentItem
 * clamps the index, rebuilds, and notifies listeners only when the index really changed. Taps on
 * rows and drags both end up calling it: each whole row height of drag moves one item, and
 * dragging downward moves toward lower indexes.
 */
package com.bainuo.doctor.common.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.common.config.widget.wheel.OnWheelChangedListener;
import app.common.config.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: the current row in the middle with its neighbours above and below. Dragging
 * by a row's height moves one row; tapping a row selects it.
 */
public class WheelView extends LinearLayout {
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private AbstractWheelTextAdapter adapter;
    /**
     * Slot count; rebuild shows visibleItems / 2 rows on each side, so 5 gives offsets -2..2.
     */
    private int visibleItems = 5;
    private int currentItem;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Clamps into range: with 10 items, 12 becomes 9 and -3 becomes 0.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        int clamped = Math.max(0, Math.min(index, adapter.getItemCount() - 1));
        int old = currentItem;
        currentItem = clamped;
        rebuild();
        if (old != clamped) {
            for (OnWheelChangedListener listener : listeners) {
                listener.onChanged(this, old, clamped);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        adapter.currentIndex = currentItem;
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            final int index = currentItem + offset;
            View row;
            if (index >= 0 && index < adapter.getItemCount()) {
                row = adapter.getItemView(index, null, this);
                // Each row captures its own index, so tapping it selects that row.
                row.setOnClickListener(v -> setCurrentItem(index));
            } else {
                // Out-of-range slots get an invisible item-0 view, so the current row stays
                // centred at either end of the list.
                row = adapter.getItemView(0, null, this);
                row.setVisibility(INVISIBLE);
            }
            addView(row);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragged = 0;
        }
        // Takes the gesture from the children only after a move beyond half a row; shorter moves
        // still reach the row click listeners.
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > rowHeight() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            dragged += event.getY() - lastY;
            lastY = event.getY();
            // The cast truncates toward zero: with 60px rows, a drag of 130 moves 2 items and
            // keeps 10 for the next event.
            int rows = (int) (dragged / rowHeight());
            if (rows != 0) {
                dragged -= rows * rowHeight();
                setCurrentItem(currentItem - rows);
            }
        }
        return true;
    }

    private float rowHeight() {
        // Falls back to 60 before layout, or when no rows exist.
        return getChildCount() > 0 && getChildAt(0).getHeight() > 0 ? getChildAt(0).getHeight() : 60;
    }
}
