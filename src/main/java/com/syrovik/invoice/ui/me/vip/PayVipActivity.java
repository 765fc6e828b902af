/*
 * Lets the signed-in user buy a recharge package. initData shows the cached user's avatar, name
 * and VIP state, then fills a three-column grid from getRechargePackages. The cards list is shared
 * with VipCardAdapter, so each load clears and refills it in place before notifying the adapter.
 * When the pay button is pressed, pay requires the agreement checkbox and a selected card, asks
 * the server for an order through payRechargeCard, and hands the result to WxPayManager for a
 * WeChat payment.
 */
package com.syrovik.invoice.ui.me.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.ListResponse;
import com.briletec.model.PayCardInfo;
import com.briletec.model.PayInfo;
import com.briletec.model.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;

import app.common.ImageLoader;
import app.http.TypeCallback;
import app.net.api.BusinessApi;
import app.net.config.ApiUrls;
import app.net.config.UserManager;
import app.pay.WxPayManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys check points or VIP: pick a package, accept the VIP agreement, pay with WeChat.
 */
public class PayVipActivity extends BaseActivity {
    public RecyclerView mRecyclerview;
    public TextView mTvPay;
    public SimpleDraweeView mImgAvatar;
    public TextView mTvName;
    public TextView mTvTime;
    public CheckBox mCheckBox;
    private final BusinessApi businessApi = new BusinessApi();
    /**
     * This list is handed to the adapter once and then refilled in place on each load rather than
     * replaced.
     */
    private final List<PayCardInfo> cards = new ArrayList<>();
    private VipCardAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayVipActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay_vip);
    }

    @Override
    public void initData() {
        setToolbarTitle("开通VIP");
        // Precondition: a user must be cached in UserManager, because its fields are read below
        // without a check.
        UserInfo user = UserManager.getInstance().getUserInfo();
        ImageLoader.loadImageWhenSized(user.getAvatar(), mImgAvatar);
        mTvName.setText(user.getName());
        // A VIP user sees "VIP有效期至 " followed by getVipTime exactly as returned; any other user
        // sees the not-opened text.
        mTvTime.setText(user.isVip() ? "VIP有效期至 " + user.getVipTime() : "未开通VIP");
        adapter = new VipCardAdapter(cards);
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerview.setAdapter(adapter);
        businessApi.getRechargePackages(new TypeCallback<ListResponse<PayCardInfo>>() {
            @Override
            public void onSuccess(ListResponse<PayCardInfo> data, String body, String msg) {
                cards.clear();
                // A null response or null content leaves the grid empty instead of failing, and
                // the old cards are dropped either way.
                if (data != null && data.getContent() != null) cards.addAll(data.getContent());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                showToast(msg);
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        // Clicks from views with any other id are ignored.
        if (id == R.id.tv_vip_protocol) {
            CommonWebViewActivity.start(this, ApiUrls.VIP_PROTOCOL_URL, "会员服务协议");
        } else if (id == R.id.pay_tv_pay) {
            pay();
        }
    }

    private void pay() {
        if (!mCheckBox.isChecked()) {
            showToast("请先阅读并同意《会员服务协议》");
            return;
        }
        // The adapter's selection starts at 0, so the first package counts as chosen once any have
        // loaded; the result is null only while the list is shorter than the selected index, for
        // example when it is empty.
        PayCardInfo card = adapter.getSelectedCard();
        if (card == null) {
            showToast("请选择套餐");
            return;
        }
        showLoading();
        businessApi.payRechargeCard(card.getId(), new TypeCallback<PayInfo>() {
            @Override
            public void onSuccess(PayInfo data, String body, String msg) {
                hideLoading();
                // Loading is hidden first. Both the parsed PayInfo and the raw response body go to
                // WxPayManager, together with this class's name and the WeChat type.
                new WxPayManager(PayVipActivity.this).startPay(data, body, PayVipActivity.class.getName(), WxPayManager.TYPE_WECHAT);
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
