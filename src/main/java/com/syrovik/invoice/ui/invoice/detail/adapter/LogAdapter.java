/*
 * Shows an invoice's log entries, one row per LogcatInfo, each giving its time, the name and the
 * content. Binding a row fills the three text fields of a LogViewHolder, whose views ButterKnife
 * binds once, in the holder's constructor.
 */
package com.syrovik.invoice.ui.invoice.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.briletec.model.invoice.LogcatInfo;
import com.syrovik.invoice.R;

import app.common.DateUtils;
import app.common.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The change log of an invoice: who changed what, and when.
 */
public class LogAdapter extends BaseRecyclerAdapter<LogcatInfo, LogAdapter.LogViewHolder> {

    public LogAdapter(List<LogcatInfo> logs) {
        super(logs, LogViewHolder.class, R.layout.item_invoice_log);
    }

    @Override
    public void bindItem(LogViewHolder holder, int position) {
        LogcatInfo log = dataList.get(position);
        // The time is formatted to the minute on a 24-hour clock, as year-month-day hour:minute.
        holder.mTvTime.setText(DateUtils.formatDate(log.getTime(), "yyyy-MM-dd HH:mm"));
        holder.mTvName.setText(log.getName());
        holder.mTvCommit.setText(log.getContent());
    }

    public static class LogViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTime;
        public TextView mTvName;
        public TextView mTvCommit;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here means each recycled holder keeps its views and bindItem only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
