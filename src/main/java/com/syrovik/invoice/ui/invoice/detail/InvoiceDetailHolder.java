package com.syrovik.invoice.ui.invoice.detail;

import android.view.View;
import android.widget.TextView;

import com.syrovik.invoice.R;

import app.ui.item.BaseItemHolder;

/**
 * One read-only field of an invoice: its title and value.
 */
public class InvoiceDetailHolder extends BaseItemHolder {
    public TextView mTvTitle;
    public TextView mTvContent;
    public View mViewLine;

    @Override
    public int getLayoutId() {
        return R.layout.item_invoice_detail;
    }
}
