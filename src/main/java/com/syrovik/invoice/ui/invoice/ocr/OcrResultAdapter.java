/*
 * Shows a list of recognised invoices in a RecyclerView, one item_invoice row each.
 * onCreateViewHolder inflates the row, and ButterKnife fills the holder's view fields.
 * onBindViewHolder reads the InvoiceInfo at that position and writes its amount, code, number,
 * dates, issuer, type tag and error icon into the row. A tap on a row or on its select area goes
 * to the listener set through setListener, together with the invoice and its position. The adapter
 * reads the caller's list directly, so changes to that list show only after the caller notifies
 * the adapter.
 */
package com.syrovik.invoice.ui.invoice.ocr;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;

import app.common.DateUtils;
import app.common.AppUtils2;

import app.common.config.listener.OnItemSelectListener;

import java.util.List;

public class OcrResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnItemSelectListener<InvoiceInfo> listener;

    /**
     * Held by reference, so the owner's later edits reach getItemCount and onBindViewHolder.
     */
    private List<InvoiceInfo> items;

    public OcrResultAdapter(List<InvoiceInfo> items) {
        this.items = items;
    }

    public void setListener(OnItemSelectListener<InvoiceInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final InvoiceInfo invoice = items.get(position);

        final OcrResultViewHolder ocrResultViewHolder = (OcrResultViewHolder) holder;

        // An empty or null amount still shows the currency sign, as "￥ 0" rather than a bare sign.
        if (!TextUtils.isEmpty(invoice.getAmountTax()))
            ocrResultViewHolder.mTvAmountTax.setText("￥ " +invoice.getAmountTax());
        else
            ocrResultViewHolder.mTvAmountTax.setText("￥ 0");

        // The select area is always hidden here, but it still gets a click listener below.
        ocrResultViewHolder.mLySelect.setVisibility(View.GONE);

        ocrResultViewHolder.mTvCode.setText(invoice.getCode());  // 代码
        ocrResultViewHolder.mTvNumber.setText(invoice.getNumber()); // 发票号码
        // Both dates are formatted as yyyy-MM-dd. The kp-time view takes the billing date, and the
        // billing-date view takes the entry time.
        ocrResultViewHolder.mTvKpTime.setText(DateUtils.formatDate(invoice.getBillingDate(), "yyyy-MM-dd"));
        ocrResultViewHolder.mTvBillingDate.setText(DateUtils.formatDate(invoice.getEntryTime(), "yyyy-MM-dd"));
        ocrResultViewHolder.mTvSalesName.setText(invoice.getSubject()); // 开票单位
        // Reset before the check because a recycled holder keeps the previous row's visibility.
        // Only tip status 2 shows the error icon.
        ocrResultViewHolder.mImgError.setVisibility(View.GONE);

        if (invoice.getTipStatus() == 2)
            ocrResultViewHolder.mImgError.setVisibility(View.VISIBLE);

        ocrResultViewHolder.mTvTag.setText(invoice.getTypeStr());
        // With a type colour, the tag gets a capsule background in that colour, passing 2 and a
        // 5.0 value converted by initDensityAndConvert. Without a colour, the background is
        // cleared so a recycled row drops the old capsule.
        if (!TextUtils.isEmpty(invoice.getTypeColor())) {
            AppUtils2.setCapsuleStrokeBackground(ocrResultViewHolder.mTvTag, 2, AppUtils2.initDensityAndConvert(Utils.getApp(), 5.0F), invoice.getTypeColor(), invoice.getTypeColor());
        } else {
            ocrResultViewHolder.mTvTag.setBackground(null);
        }

        // item 点击
        ocrResultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemSelect(v, invoice, position);
            }
        });

        // 选择框点击
        ocrResultViewHolder.mLySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemSelect(v, invoice, position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invoice, viewGroup, false);
        return new OcrResultViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class OcrResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        public TextView mTvTag;
        @BindView(R.id.item_invoice_ly_content)
        public FrameLayout mLyContent;
        @BindView(R.id.img_error)
        public ImageView mImgError;
        @BindView(R.id.invoice_ly_select)
        public LinearLayout mLySelect;
        @BindView(R.id.invoice_img_select)
        public ImageView mImgSelect;
        @BindView(R.id.invoice_tv_code)
        public TextView mTvCode;
        @BindView(R.id.invoice_tv_number)
        public TextView mTvNumber;
        @BindView(R.id.invoice_tv_kp_time)
        public TextView mTvKpTime;
        @BindView(R.id.item_invoice_tv_amountTax)
        public TextView mTvAmountTax;
        @BindView(R.id.item_invoice_tv_salesName)
        public TextView mTvSalesName;
        @BindView(R.id.item_invoice_tv_billingDate)
        public TextView mTvBillingDate;

        public OcrResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. onBindViewHolder relies on these fields
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
