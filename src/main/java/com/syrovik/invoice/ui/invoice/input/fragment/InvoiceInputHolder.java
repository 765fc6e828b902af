/*
 * Holds the views of one invoice form row, bound by ButterKnife from invoice_result_item: a left
 * label, an editable right field and a money label. initViews is empty, so the code that binds the
 * row does all of its setup.
 */
package com.syrovik.invoice.ui.invoice.input.fragment;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syrovik.invoice.R;

import app.ui.item.BaseItemHolder;

public class InvoiceInputHolder extends BaseItemHolder {

    @Override
    public int getLayoutId() {
        return R.layout.invoice_result_item;
    }

    @BindView(R.id.item_tv_left)
    public TextView mTvLeft;
    @BindView(R.id.item_et_right)
    public EditText mEtRight;
    @BindView(R.id.item_tv_money)
    public TextView mTvMoney;
    /**
     * The decimal row's watcher, kept so the next bind of this view can remove it.
     */
    public TextWatcher decimalWatcher;

    @Override
    public void initViews(Context context, View view) {

    }
}
