/*
 * Lists tasks with an icon, a title, a description and a button whose text comes from the task.
 * Tapping the button, not the row, passes the view, the task and its position to the
 * itemSelectListener inherited from BaseRecyclerAdapter, which TaskListActivity uses to show a
 * reward video.
 */
package com.syrovik.invoice.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.briletec.model.TaskInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The tasks that earn check points; a task's button goes to the listener.
 */
public class TaskAdapter extends BaseRecyclerAdapter<TaskInfo, TaskAdapter.TaskViewHolder> {

    public TaskAdapter(List<TaskInfo> tasks) {
        super(tasks, TaskViewHolder.class, R.layout.item_task);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindItem(TaskViewHolder holder, final int position) {
        final TaskInfo task = dataList.get(position);
        // The icon string is loaded as a URI through the drawee view.
        holder.mImgIcon.setImageURI(task.getIcon());
        holder.mTvTitle.setText(task.getTitle());
        holder.mTvDesc.setText(task.getDescription());
        holder.mTvConfirm.setText(task.getButtonText());
        holder.mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, button taps do nothing.
                if (itemSelectListener != null) {
                    // The position passed on is the one captured when the row was bound.
                    itemSelectListener.onItemSelect(v, task, position);
                }
            }
        });
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mImgIcon;
        public TextView mTvTitle;
        public TextView mTvConfirm;
        public TextView mTvDesc;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
