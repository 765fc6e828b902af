/*
 * Shows one invoice: a type tag and seller, a warning block, a field list, attachments and a
 * change log. initData sets up a RefreshListHelper over mLyContent, with refresh off and
 * detailAdapter as its loader, and loads a banner ad for non-VIP users. It shows the InvoiceInfo
 * from the intent at once and, if an id is given, fetches that invoice and calls showInvoice again
 * with it. showInvoice is the only method that fills the views and sets invoiceInfo, which the
 * email and delete buttons read. A successful delete posts an InvoiceEvents on the EventBus and
 * then finishes.
 */
package com.syrovik.invoice.ui.invoice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.invoice.InvoiceInfo;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.adapter.LogAdapter;
import com.syrovik.invoice.ui.invoice.detail.adapter.PhotoAdapter;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

import org.greenrobot.eventbus.EventBus;

import app.common.AppUtils2;
import app.dialog2.AlertDialogBuilder;
import app.http.TypeCallback;
import app.invoice.ui.InvoiceDetailAdapter;
import app.invoice2.InvoiceEvents;
import app.net.api.InvoiceApi;
import app.net.config.UserManager;
import app.ui.base.recycler.list.data.DataLoader;
import app.ui.refresh.ListRefreshCallback;
import app.ui.refresh.RefreshListHelper;
import invoice.form.InvoiceFormBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * 发票详情: every field of the invoice's type, its attachments and change log. With an id the
 * stored invoice is loaded; the invoice passed in is shown meanwhile.
 */
public class InvoiceDetailActivity extends BaseActivity {
    private static final String EXTRA_ID = "INVOICE_ID";
    private static final String EXTRA_INFO = "INVOICE_INFO";
    public LinearLayout mLyError;
    public TextView mTvError;
    public TextView mTvDesc;
    public LinearLayout mLyContent;
    public RecyclerView mRecyclerviewAttachment;
    public LinearLayout mLyAttachment;
    public LinearLayout mLyHead;
    public LinearLayout mLyFoot;
    public LinearLayout mLyRoot;
    public LinearLayout mLyCommit;
    public ImageView mImgFlag;
    public ImageView mImgFapiao;
    public TextView mTvDelete;
    public TextView mTvEmail;
    public LinearLayout mLyTip;
    public TextView mTvTag;
    public BannerExpressAdView mLyBannerAd;
    private final InvoiceApi invoiceApi = new InvoiceApi();
    private final InvoiceDetailAdapter detailAdapter = new InvoiceDetailAdapter();
    private RefreshListHelper listHelper;
    /**
     * Null until showInvoice first runs; until then onViewClicked ignores clicks.
     */
    private InvoiceInfo invoiceInfo;

    public static void start(Context context, String invoiceId, InvoiceInfo info) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra(EXTRA_ID, invoiceId);
        intent.putExtra(EXTRA_INFO, info);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_invoice_detail);
    }

    @Override
    public void initData() {
        setToolbarTitle("发票详情");
        listHelper = new RefreshListHelper(this, mLyContent);
        // With refresh off and an empty loadPage, rows come only from setData in showInvoice.
        listHelper.setRefreshEnabled(false);
        listHelper.setListCallback(new ListRefreshCallback() {
            @Override
            public void loadPage(int pageIndex) {
            }

            @Override
            public DataLoader getPresenter() {
                return detailAdapter;
            }
        });
        if (!UserManager.getInstance().getUserInfo().isVip()) {
            // The two numbers are the requested ad width and height.
            mLyBannerAd.loadAd("DETAIL_BANNER_AD_ID", 400, 130);
        }
        InvoiceInfo info = (InvoiceInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        // The passed invoice is drawn at once, so the screen isn't blank while the fetch runs.
        if (info != null) {
            showInvoice(info);
        }
        String id = getIntent().getStringExtra(EXTRA_ID);
        if (!TextUtils.isEmpty(id)) {
            showLoading();
            invoiceApi.getInvoiceDetail(id, new TypeCallback<InvoiceInfo>() {
                @Override
                public void onSuccess(InvoiceInfo data, String body, String msg) {
                    hideLoading();
                    // Skips redrawing when the response is null or arrives after the activity has
                    // begun finishing.
                    if (data != null && !isFinishing()) {
                        showInvoice(data);
                    }
                }

                @Override
                public void onFailure(int code, String body, String msg) {
                    hideLoading();
                    showToast(msg);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void showInvoice(InvoiceInfo info) {
        invoiceInfo = info;
        mTvTag.setText(info.getTypeStr());
        if (!TextUtils.isEmpty(info.getTypeColor())) {
            // Stroke width 2, a 5dp corner radius converted to pixels, and the type colour for
            // both stroke and fill.
            AppUtils2.setCapsuleStrokeBackground(mTvTag, 2, AppUtils2.initDensityAndConvert(this, 5.0F), info.getTypeColor(), info.getTypeColor());
        }
        mTvDesc.setText(info.getSalesName());
        // The flag image shows only when tipStatus equals 2.
        mImgFlag.setVisibility(info.getTipStatus() == 2 ? View.VISIBLE : View.GONE);
        mLyTip.setVisibility(TextUtils.isEmpty(info.getReason()) ? View.GONE : View.VISIBLE);
        mTvError.setText(info.getReason());

        Gson gson = new Gson();
        // Round-trips the invoice through JSON to get a field-name-to-value map in JSON order.
        // Gson leaves out null fields, and numbers come back as Double, so 12 becomes 12.0.
        Map<String, Object> map = gson.fromJson(gson.toJson(info), LinkedTreeMap.class);
        // buildOutputItems picks which fields to list from the invoice type and the map.
        listHelper.setData(InvoiceFormBuilder.buildOutputItems(info.getType(), map));

        boolean hasAttachments = info.getAttachments() != null && !info.getAttachments().isEmpty();
        mLyAttachment.setVisibility(hasAttachments ? View.VISIBLE : View.GONE);
        if (hasAttachments) {
            mRecyclerviewAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerviewAttachment.setAdapter(new PhotoAdapter(info.getAttachments()));
        }

        // showInvoice can run twice, first with the intent's invoice and then with the fetched
        // one. Clearing first keeps the logs from being added twice.
        mLyFoot.removeAllViews();
        if (info.getLogs() != null && !info.getLogs().isEmpty()) {
            RecyclerView logs = new RecyclerView(this);
            logs.setLayoutManager(new LinearLayoutManager(this));
            logs.setAdapter(new LogAdapter(info.getLogs()));
            mLyFoot.addView(logs);
        }
        // Shown only when a log list was just added.
        mLyFoot.setVisibility(mLyFoot.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // An invoice without an id hides the email and delete actions, since both need the id.
        mLyCommit.setVisibility(TextUtils.isEmpty(info.getId()) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (invoiceInfo == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.invoice_detail_tv_email) {
            new SendEmailDialog(this, invoiceInfo.getId()).show();
        } else if (id == R.id.invoice_detail_tv_delete) {
            new AlertDialogBuilder(this).create().reset()
                    .setMsg("确定删除这张发票吗?")
                    .setPositiveButtonWithListener("删除", v -> deleteInvoice())
                    .setNegativeButton("取消")
                    .show();
        }
    }

    private void deleteInvoice() {
        // The delete API takes a list of ids; here it holds this one invoice.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(invoiceInfo.getId());
        showLoading();
        invoiceApi.deleteUserInvoices(ids, new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                // Posted before finish(), so listeners hear of the deletion as this screen closes.
                EventBus.getDefault().post(new InvoiceEvents());
                showToast("删除成功");
                finish();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Checked for null because onDestroy can run without the ad view having been bound.
        if (mLyBannerAd != null) {
            mLyBannerAd.destroy();
        }
        super.onDestroy();
    }
}
