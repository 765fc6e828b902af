/*
 * Binds FilterItemInfo entries to text buttons in a RecyclerView. Each item's value becomes the
 * label, and its select flag chooses the colours. setItems swaps the whole list and redraws every
 * row. The adapter never changes a select flag itself, so a tap changes the colours only after the
 * listener updates the items and the list is bound again.
 */
package com.syrovik.invoice.ui.invoice.clip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briletec.model.invoice.filter.FilterItemInfo;
import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;
import app.common.config.listener.OnItemSelectListener;

import java.util.List;

/**
 * The choice buttons of a filter group; a selected one is drawn in the accent colour. Taps go to
 * the listener, which keeps the selection.
 */
public class StateBtnAdapter extends BaseRecyclerAdapter<FilterItemInfo, StateBtnAdapter.BtnViewHolder> {
    private final Context context;

    public StateBtnAdapter(Context context, List<FilterItemInfo> items) {
        super(items, BtnViewHolder.class, R.layout.item_btn_text);
        this.context = context;
    }

    public void setItems(List<FilterItemInfo> items) {
        // Stores the given list reference without copying it, then notifyDataSetChanged rebinds
        // every row.
        dataList = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener<FilterItemInfo> listener) {
        setItemSelectListener(listener);
    }

    @Override
    public void bindItem(BtnViewHolder holder, final int position) {
        final FilterItemInfo item = dataList.get(position);
        holder.mTvName.setText(item.getValue());
        // Selected items get a blue background with white text; the rest get the line colour with
        // dark text.
        holder.mTvName.setBackgroundColor(context.getResources().getColor(item.isSelect() ? R.color.common_bg_blue : R.color.common_bg_line));
        holder.mTvName.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.white : R.color.common_font_dark_black));
        // A new click listener is set on each bind and captures that bind's item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(v, item, position);
                }
            }
        });
    }

    public static class BtnViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.item_btn_tv_name)
        public TextView mTvName;

        public BtnViewHolder(View itemView) {
            super(itemView);
            // Fills mTvName from the view with id item_btn_tv_name inside this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
