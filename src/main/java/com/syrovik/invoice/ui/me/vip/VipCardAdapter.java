/*
 * Shows recharge packages and tracks one selected position. bindItem highlights the card at that
 * position, and a tap on any row moves the selection and redraws every item. PayVipActivity reads
 * the current choice through getSelectedCard.
 */
package com.syrovik.invoice.ui.me.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.briletec.model.PayCardInfo;
import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The recharge packages; one is selected at a time.
 */
public class VipCardAdapter extends BaseRecyclerAdapter<PayCardInfo, VipCardAdapter.VipCardViewHolder> {
    /**
     * This is an index into dataList. It is 0 by default, so the first card starts highlighted,
     * and it is not reset when the list changes.
     */
    public int selected;

    public VipCardAdapter(List<PayCardInfo> cards) {
        super(cards, VipCardViewHolder.class, R.layout.item_vip);
    }

    public PayCardInfo getSelectedCard() {
        // Past the end it returns null instead of throwing; for example, selected 0 with an empty
        // list gives null.
        return selected < dataList.size() ? dataList.get(selected) : null;
    }

    @Override
    public void bindItem(VipCardViewHolder holder, final int position) {
        PayCardInfo card = dataList.get(position);
        holder.mTvName.setText(card.getName());
        holder.mTvAmount.setText("￥" + card.getAmount());
        holder.mTvCount.setText(card.getCount() + "点");
        // Every bound row decides its background again, so a recycled view that was selected loses
        // the blue highlight.
        holder.mLyCotent.setBackgroundResource(position == selected ? R.drawable.btn_round_blue_bg4 : R.color.white);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // The whole list is refreshed so that both the old and the new selected card are
                // rebound with the right background.
                notifyDataSetChanged();
            }
        });
    }

    public static class VipCardViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvAmount;
        public TextView mTvCount;
        public LinearLayout mLyCotent;

        public VipCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
