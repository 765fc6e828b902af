/*
 * Lets the user send the invoice whose id was given at construction to an email address, and keeps
 * a history of the addresses sent to. The constructor inflates the layout, binds the views, loads
 * the history from SpCache into the emails list and shows it in a list. Tapping a row copies its
 * address into the input field. onViewClicked either closes the dialog or sends the typed address
 * through InvoiceApi. Only a successful send updates the history and saves it back under the same
 * key.
 */
package com.syrovik.invoice.ui.invoice.detail;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;

import app.cache.SpCache;
import app.common.ToastUtils;
import app.common.base.BaseRecyclerAdapter;
import app.http.TypeCallback;
import app.net.api.InvoiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends an invoice to an email address. Addresses used before are listed; tapping one fills it in.
 */
public class SendEmailDialog extends Dialog {
    /**
     * SpCache key for the address history, read in the constructor and written after each
     * successful send.
     */
    private static final String KEY_EMAILS = "SEND_EMAIL_HISTORY";
    public ClearEditText mEdEmail;
    public TextView mgTvClean;
    public TextView mTvSend;
    public RecyclerView mRecyclerview;
    public View mViewHeight;
    private final String invoiceId;
    private final List<String> emails = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public SendEmailDialog(Context context, String invoiceId) {
        super(context, R.style.AlertDialogStyle);
        this.invoiceId = invoiceId;
        setContentView(R.layout.dialog_send_email);
        ButterKnife.bind(this);
        // The cached value is cast unchecked to a list of strings; when nothing is stored yet, the
        // history starts empty.
        List<String> saved = (List<String>) SpCache.get(KEY_EMAILS);
        if (saved != null) emails.addAll(saved);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerview.setAdapter(new BaseRecyclerAdapter<String, EmailHolder>(emails, EmailHolder.class, R.layout.item_email) {
            @Override
            public void bindItem(EmailHolder holder, int position) {
                final String email = dataList.get(position);
                ((TextView) holder.itemView).setText(email);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEdEmail.setText(email);
                    }
                });
            }
        });
    }

    /**
     * Any view other than the clean button is treated as the send button, so a new clickable view
     * routed here would also send.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.dialog_tv_clean) {
            dismiss();
            return;
        }
        final String email = mEdEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show("请输入邮箱地址");
            return;
        }
        new InvoiceApi().sendInvoiceEmail(invoiceId, email, new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                // Moves the address to the front without duplicating it: with history [a, b, c],
                // sending b gives [b, a, c], and a new d gives [d, a, b, c]. The history has no
                // length limit.
                emails.remove(email);
                emails.add(0, email);
                // A new ArrayList is stored rather than the emails field itself.
                SpCache.put(KEY_EMAILS, new ArrayList<>(emails));
                ToastUtils.show("发送成功");
                dismiss();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public static class EmailHolder extends RecyclerView.ViewHolder {
        public EmailHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
