/*
 * Lets the user pick one option of a verification template and save that choice. The template
 * arrives as an intent extra, and initData shows its name and lists its options. Tapping an option
 * marks it selected and every other option unselected, directly in the OptionInfo objects. A
 * selected option with a date format also shows a date picker, which writes its result into the
 * option's value. onClick sends the whole edited template through BusinessApi and closes the
 * screen on success, so until then the choices exist only in the template.
 */
package com.syrovik.invoice.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.verif.OptionInfo;
import com.briletec.model.verif.VerifTemplateInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomTemplateDateDialogView;

import app.http.TypeCallback;
import app.net.api.BusinessApi;
import app.ui.binding.ItemEditVerifBinding;

import java.util.List;

/**
 * Edits one verification template: one option is chosen; a date option also takes its date.
 */
public class EditVerifActivity extends BaseActivity {
    private static final String EXTRA_TEMPLATE = "TEMPLATE";
    public TextView mTvTitle;
    public RecyclerView mRecyclerview;
    public TextView mTvCommit;
    /**
     * The object whose options the list edits and onClick later submits; the choices are held
     * nowhere else.
     */
    private VerifTemplateInfo template;

    public static void start(Context context, VerifTemplateInfo template) {
        Intent intent = new Intent(context, EditVerifActivity.class);
        intent.putExtra(EXTRA_TEMPLATE, template);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_edit_verif);
    }

    @Override
    public void initData() {
        // The extra must be present, because the template is used straight away with no null
        // check.
        template = (VerifTemplateInfo) getIntent().getSerializableExtra(EXTRA_TEMPLATE);
        setToolbarTitle("查验设置");
        mTvTitle.setText(template.getName());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(new OptionAdapter(template.getVerifyTemplateOptionList()));
    }

    /**
     * Saves by sending the template as edited. On failure the message is shown and the screen
     * stays open, so the user can try again.
     */
    public void onClick() {
        showLoading();
        new BusinessApi().selectVerifyOption(template, new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Uses view binding rather than ButterKnife and keeps no binding in the holder.
     */
    private static class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<OptionInfo> options;

        OptionAdapter(List<OptionInfo> options) {
            this.options = options;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(ItemEditVerifBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The binding is rebuilt from the item view on every bind, since the holder stores
            // none.
            ItemEditVerifBinding binding = ItemEditVerifBinding.bind(holder.itemView);
            final OptionInfo option = options.get(position);
            binding.itemVerifTvName.setText(option.getName());
            binding.tvTag.setText(option.isSelect() ? "已选" : "");
            binding.itemVerifLyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection by reference. With options A, B and C and B selected,
                    // tapping C leaves A and B unselected and C selected. The full refresh then
                    // updates every tag and date row.
                    for (OptionInfo each : options) {
                        each.setSelect(each == option);
                    }
                    notifyDataSetChanged();
                }
            });
            // Keeps the first child and drops any date picker added by an earlier bind of this
            // recycled row; without this, one more picker would pile up on each bind.
            binding.lyDate.removeViews(1, binding.lyDate.getChildCount() - 1);
            // A date row appears only for the selected option, and only when that option has a
            // date format.
            boolean dated = option.isSelect() && !TextUtils.isEmpty(option.getDateFormat());
            binding.lyDate.setVisibility(dated ? View.VISIBLE : View.GONE);
            if (dated) {
                binding.tvDate.setText("起始日期");
                CustomTemplateDateDialogView dateView = new CustomTemplateDateDialogView(holder.itemView.getContext(), null);
                dateView.setDateFormat(option.getDateFormat());
                // The current time is passed as the picker's end date.
                dateView.setEndDate(System.currentTimeMillis());
                dateView.setLeftText("日期");
                dateView.setRightText("请选择");
                // Shows the value stored earlier, so a picked date survives the rebinds that every
                // tap triggers.
                dateView.setText(option.getValue());
                dateView.setOnDialogListener(new CustomTemplateDateDialogView.DialogListener() {
                    @Override
                    public boolean onBeforeSelect(String millis) {
                        option.setValue(millis);
                        return true;
                    }
                });
                binding.lyDate.addView(dateView);
            }
        }

        @Override
        public int getItemCount() {
            // A template without an option list shows an empty list.
            return options == null ? 0 : options.size();
        }
    }
}
