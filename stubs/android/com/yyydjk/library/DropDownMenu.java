// Stand-in for the customised DropDownMenu library (JitPack only). A tab bar over the content:
// tapping a tab reports it to the listener, then opens that tab's popup view over the content, or
// closes it when it is already open.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {

    public interface OnClickMenuListener {
        void onClickMenu(View clickView, String position);
    }

    /** Label of the first (sort) tab. */
    public TextView sortTabText;
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final FrameLayout popupLayer;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> popups = new ArrayList<>();
    private OnClickMenuListener listener;
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        popupLayer = new FrameLayout(context);
        popupLayer.setBackgroundColor(0x88000000);
        popupLayer.setVisibility(GONE);
        popupLayer.setOnClickListener(v -> closeMenu());
    }

    public void setOnclickMenu(OnClickMenuListener listener) {
        this.listener = listener;
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(v -> {
                if (listener != null) listener.onClickMenu(v, String.valueOf(index));
                if (current == index) closeMenu(); else openMenu(index);
            });
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        sortTabText = tabs.isEmpty() ? null : tabs.get(0);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(popupLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popup.setClickable(true);
            popupLayer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
    }

    private void openMenu(int index) {
        for (int i = 0; i < popups.size(); i++) {
            popups.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupLayer.setVisibility(VISIBLE);
        current = index;
    }

    public boolean isShowing() {
        return current != -1;
    }

    public void closeMenu() {
        popupLayer.setVisibility(GONE);
        current = -1;
    }

    /** Sets the label of the last (filter) tab. */
    public void setTabTextCustomize(String text) {
        tabs.get(tabs.size() - 1).setText(text);
    }
}
