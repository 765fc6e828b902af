/*
 * Lists the verification templates, each with its name and title, and opens EditVerifActivity for
 * the one tapped. The list is fetched from BusinessApi on every resume and copied into the
 * templates field that the adapter was built on. So after saving an edit, the user comes back to
 * fresh data. The fetch callback uses adapter, so initData must have created it before the
 * callback runs.
 */
package com.syrovik.invoice.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.verif.VerifTemplateInfo;
import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;
import app.http.TypeCallback;
import app.net.api.BusinessApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 查验设置: the verification templates with their current choice; a template opens for editing.
 */
public class VerifSettingActvitiy extends BaseActivity {
    public RecyclerView mRecyclerview;
    /**
     * Refilled in place on each load, because the adapter was built on this list.
     */
    private final List<VerifTemplateInfo> templates = new ArrayList<>();
    private VerifAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerifSettingActvitiy.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.common_recyclerview);
    }

    @Override
    public void initData() {
        setToolbarTitle("查验设置");
        adapter = new VerifAdapter(templates);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from EditVerifActivity.
        new BusinessApi().getVerifyTemplateList(new TypeCallback<List<VerifTemplateInfo>>() {
            @Override
            public void onSuccess(List<VerifTemplateInfo> data, String body, String msg) {
                templates.clear();
                // A null result leaves the list empty.
                if (data != null) templates.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                // On failure the previous list stays on screen.
                showToast(msg);
            }
        });
    }

    public static class VerifAdapter extends BaseRecyclerAdapter<VerifTemplateInfo, VerifAdapter.VerifViewHolder> {

        public VerifAdapter(List<VerifTemplateInfo> templates) {
            super(templates, VerifViewHolder.class, R.layout.item_verif);
        }

        @Override
        public void bindItem(VerifViewHolder holder, int position) {
            final VerifTemplateInfo template = dataList.get(position);
            holder.mTvName.setText(template.getName());
            holder.mTvTitle.setText(template.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped template itself is handed to the edit screen as an extra.
                    EditVerifActivity.start(v.getContext(), template);
                }
            });
        }

        public static class VerifViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvTitle;
            public TextView mTvName;

            public VerifViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the name and title views once per holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
