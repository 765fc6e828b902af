/*
 * Shown when check points run out. The close view only dismisses the dialog. onViewClicked
 * dismisses it and then opens PayVipActivity for the VIP view or TaskListActivity for any other
 * view.
 */
package com.syrovik.invoice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.vip.PayVipActivity;
import com.syrovik.invoice.ui.task.TaskListActivity;

/**
 * Shown when the check points are used up: earn points with tasks, buy VIP, or close.
 */
public class ADDialog extends Dialog {
    public TextView mTvSave;

    public ADDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_ad);
        // ButterKnife binds fields such as mTvSave from the dialog's content, so this must follow
        // setContentView.
        ButterKnife.bind(this);
        findViewById(R.id.dialog_tv_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void onViewClicked(View view) {
        dismiss();
        // Any view id other than the VIP one leads to the task list.
        if (view.getId() == R.id.dialog_tv_vip) {
            PayVipActivity.start(getContext());
        } else {
            TaskListActivity.start(getContext());
        }
    }
}
