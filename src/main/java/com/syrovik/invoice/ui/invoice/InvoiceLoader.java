/*
 * Fills item_invoice rows from InvoiceInfo objects and forwards clicks to one listener. bindItem
 * first resets what an earlier invoice may have left on a reused holder: the select panel, the
 * content background, the error icon and the tag background. It then sets them for the current
 * invoice and writes the amount, code, number, dates and subject. In select mode a check panel is
 * shown and highlighted when the invoice's select flag is set. Clicks on the row and on that panel
 * both call the listener, with the clicked view's id.
 */
package com.syrovik.invoice.ui.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;

import app.ui.item.BaseItemHolder;
import app.ui.base.recycler.list.data.DataLoader;
import app.core.frame.base.listener.OnItemClickListener;
import app.common.AppUtils2;
import app.common.DateUtils;


public class InvoiceLoader extends DataLoader<InvoiceLoader.InvoiceViewHolder, InvoiceInfo> {
    /**
     * Read only while binding, so rows already on screen change mode only when they are bound
     * again.
     */
    private boolean                                                 isSelectMode;   //是否为选中模式
    private OnItemClickListener<InvoiceLoader.InvoiceViewHolder, InvoiceInfo> listener;

    @Override
    public void bindItem(final InvoiceLoader.InvoiceViewHolder holder, final InvoiceInfo invoiceInfo, final int position) {
        // TextUtils.isEmpty treats null and "" alike, so both show "￥ 0"; an amount of "12.50"
        // shows "￥ 12.50".
        if (!TextUtils.isEmpty(invoiceInfo.getAmountTax())) {
            holder.mTvAmountTax.setText("￥ " + invoiceInfo.getAmountTax());
        } else {
            holder.mTvAmountTax.setText("￥ " + 0);
        }
        // Reset before the select-mode check, so a row bound earlier in select mode loses its
        // panel and highlight.
        holder.mLySelect.setVisibility(View.GONE);
        holder.mLyContent.setBackground(null);
        if (isSelectMode) {
            holder.mLySelect.setVisibility(View.VISIBLE);
            holder.mImgSelect.setImageResource(R.mipmap.select_normal);
            holder.mLySelect.setBackgroundColor(Utils.getApp().getResources().getColor(R.color.common_bg_light_gray));
            //选中中图片和背景选中
            if (invoiceInfo.isSelect()) {
                holder.mImgSelect.setImageResource(R.mipmap.select_check);
                holder.mLyContent.setBackgroundResource(R.drawable.btn_round_blue_bg4);
                holder.mLySelect.setBackgroundColor(Utils.getApp().getResources().getColor(R.color.common_bg_blue));
            }
        }
        holder.mTvCode.setText(invoiceInfo.getCode());
        holder.mTvNumber.setText(invoiceInfo.getNumber());
        // The kp_time view gets the billing date and the billingDate view gets the entry time,
        // both as yyyy-MM-dd.
        holder.mTvKpTime.setText(DateUtils.formatDate(invoiceInfo.getBillingDate(), "yyyy-MM-dd"));
        holder.mTvBillingDate.setText(DateUtils.formatDate(invoiceInfo.getEntryTime(), "yyyy-MM-dd"));
        holder.mTvSalesName.setText(invoiceInfo.getSubject());

        holder.mImgError.setVisibility(View.GONE);
        // The error icon shows only when tipStatus is exactly 2; every other value hides it.
        if (invoiceInfo.getTipStatus() == 2) {
            holder.mImgError.setVisibility(View.VISIBLE);
        }


        holder.mTvTag.setText(invoiceInfo.getTypeStr());
        // With no type color, the tag has no background, so it keeps none from an earlier row.
        if (!TextUtils.isEmpty(invoiceInfo.getTypeColor())) {
            // The stroke width is 2 and the radius comes from 5.0 through initDensityAndConvert;
            // the type color is passed for both color arguments.
            AppUtils2.setCapsuleStrokeBackground(holder.mTvTag, 2, AppUtils2.initDensityAndConvert(Utils.getApp(), 5.0F), invoiceInfo.getTypeColor(), invoiceInfo.getTypeColor());

        } else {
            holder.mTvTag.setBackground(null);
        }
        // New listeners are made on every bind, so they capture this row's invoice and position.
        // They do nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the clicked view's id, so a receiver can tell the row (itemView)
                    // apart from the select panel.
                    listener.onItemClick(holder, invoiceInfo, position, v.getId());
                }
            }
        });
        holder.mLySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder, invoiceInfo, position, v.getId());
                }
            }
        });
    }

    public void setListener(OnItemClickListener<InvoiceLoader.InvoiceViewHolder, InvoiceInfo> listener) {
        this.listener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    /**
     * The fields are filled by the Butterknife binder for this class; getLayoutId names the layout
     * they come from.
     */
    public static class InvoiceViewHolder extends BaseItemHolder {
        @BindView(R.id.item_invoice_tv_amountTax)
        public TextView mTvAmountTax;
        @BindView(R.id.invoice_tv_code)
        public TextView mTvCode;
        @BindView(R.id.invoice_tv_number)
        public TextView mTvNumber;
        @BindView(R.id.invoice_tv_kp_time)
        public TextView mTvKpTime;
        @BindView(R.id.item_invoice_tv_salesName)
        public TextView mTvSalesName;
        @BindView(R.id.item_invoice_tv_billingDate)
        public TextView mTvBillingDate;
        @BindView(R.id.img_error)
        public ImageView mImgError;
        @BindView(R.id.tv_tag)
        public TextView mTvTag;
        @BindView(R.id.invoice_ly_select)
        public LinearLayout mLySelect; //选中按钮的布局
        @BindView(R.id.item_invoice_ly_content)
        public FrameLayout     mLyContent;
        @BindView(R.id.invoice_img_select)
        public ImageView       mImgSelect; //选中按钮

        @Override
        public int getLayoutId() {
            return R.layout.item_invoice;
        }
    }
}
