/*
 * Shows the line items of a VAT invoice in a nested list under a title view. initViews finds the
 * title, content and list views and attaches a RowAdapter built on the rows field. setItems
 * replaces rows in place and refreshes the adapter; bindItems just calls it. Because both use the
 * adapter, initViews must run before either of them. Each row fills four text cells, in order
 * name, amount, tax rate and tax, from the display values of its child items.
 */
package com.syrovik.invoice.ui.invoice.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;
import app.ui.item.BaseItemHolder;
import invoice.form.InputItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The line items of a VAT invoice: a titled table whose first row is the header. Each row is an
 * object item whose four children are the cells.
 */
public class VATDetailHolder extends BaseItemHolder {
    public TextView titleView;
    public View container;
    /**
     * Cleared and refilled by setItems instead of being replaced, because the adapter created in
     * initViews was built on this list.
     */
    private final List<InputItem> rows = new ArrayList<>();
    private RowAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.item_vat_detail;
    }

    @Override
    public void initViews(Context context, View itemView) {
        titleView = itemView.findViewById(R.id.vat_tv_title);
        container = itemView.findViewById(R.id.vat_ly_content);
        RecyclerView recyclerView = itemView.findViewById(R.id.vat_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RowAdapter(rows);
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<InputItem> items) {
        rows.clear();
        // A null list leaves the table empty rather than failing.
        if (items != null) rows.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void bindItems(List<InputItem> items) {
        setItems(items);
    }

    static class RowAdapter extends BaseRecyclerAdapter<InputItem, RowHolder> {
        RowAdapter(List<InputItem> rows) {
            super(rows, RowHolder.class, R.layout.item_vat_line);
        }

        @Override
        public void bindItem(RowHolder holder, int position) {
            // The child items of a row are its cells, taken in order.
            List<InputItem> cells = dataList.get(position).getItems();
            TextView[] views = {holder.mTvName, holder.mTvAmount, holder.mTvTaxRate, holder.mTvTax};
            for (int i = 0; i < views.length; i++) {
                // Missing cells are blanked, so a recycled row keeps no text from an earlier one.
                // A row with two children fills name and amount and shows "" for tax rate and tax;
                // a row with no child list shows four blanks.
                views[i].setText(cells != null && i < cells.size() ? cells.get(i).getDisplayValue() : "");
            }
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvAmount;
        public TextView mTvTaxRate;
        public TextView mTvTax;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the four cell fields once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
