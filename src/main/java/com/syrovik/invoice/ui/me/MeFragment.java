/*
 * Shows the signed-in user's profile, balance and VIP state and opens the account-related screens.
 * initData builds the four-row menu and loads a banner ad for non-VIP users. Each onResume reads
 * the cached user from UserManager, draws it at once through refreshView, and asks the server for
 * a fresh copy, which is saved and redrawn when it arrives. Menu taps go through onClick; header
 * taps go through onViewClicked after a login check; and a session-expired reply logs the user
 * out.
 */
package com.syrovik.invoice.ui.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.me.setting.SettingActivity;
import com.syrovik.invoice.ui.me.setting.VerifSettingActvitiy;
import com.syrovik.invoice.ui.me.setting.feedback.FeedBackActivity;
import com.syrovik.invoice.ui.me.vip.PayVipActivity;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;
import com.syrovik.invoice.ui.task.TaskListActivity;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionUtils;

import app.common.base.BaseFragment;
import app.common.ImageLoader;
import app.common.AppUtils2;
import modules.common.android.kit.widget.item.MenuItemGroup;
import app.net.api.UserApi;
import app.net.config.UserManager;
import app.login.LoginChangedEvent;
import app.feature.CommonUtils;
import app.feature.EventKeys;

import app.feature.VersionUpdateChecker;
import app.http.TypeCallback;

public class MeFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Cached user, where null means signed out; it is reloaded from UserManager in onResume and
     * replaced by server data in loadUserInfo.
     */
    private UserInfo userInfo;
    private UserApi userApi;
    private MenuItemGroup menuGroup;
    private VersionUpdateChecker updateChecker;

    @BindView(R.id.me_tv_name)
    public TextView mTvName;
    @BindView(R.id.me_sd_avatar)
    public SimpleDraweeView mImgAvatar;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_day_count)
    public TextView mTvDayCount;
    @BindView(R.id.me_ly_item)
    public LinearLayout mLyItem;
    @BindView(R.id.me_banner_ad)
    public BannerExpressAdView mLyBannerAd;
    @BindView(R.id.ly_pay_vip)
    public ConstraintLayout mLyPayVip;
    @BindView(R.id.tv_vip_time)
    public TextView mTvVipTime;
    @BindView(R.id.tv_vip_pay)
    public TextView mTvVipPay;
    @BindView(R.id.img_pay)
    public SimpleDraweeView mImgPay;
    @BindView(R.id.cardview_task)
    public CardView mCardviewTask;

    private boolean hasCallPhonePermission(Context context) {
        return Build.VERSION.SDK_INT < 16 || ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public static MeFragment newInstance() {
        return new MeFragment();
    }


    /**
     * Clears the stored user before posting LoginChangedEvent, so subscribers see the signed-out
     * state. It then opens the login screen with the given error type and finishes the host
     * activity, so getActivity() must not be null here.
     */
    public void logout(int type) {
        UserManager.getInstance().clear();
        EventBus.getDefault().post(new LoginChangedEvent());
        LoginActivity.startWithError(getContext(), type, null);
        getActivity().finish();
    }



    /**
     * Asks the server only when a cached user exists, so a signed-out user triggers no request.
     * The callback runs later and may find the views unbound, which refreshView checks for.
     */
    public void loadUserInfo() {
        if (userInfo == null) {
            return;
        }
        userApi.getCurrentUserInfo(new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String body, String msg) {
                // Failures with code 500218 show no toast: the session is over and the user is
                // sent to log in again.
                if (userInfo != null && code != 500218) {
                    showToast(msg);
                }
                if (code == 500218) {
                    logout(LoginActivity.TYPE_ERROR_DIALOG);
                }
            }

            @Override
            public void onSuccess(UserInfo data, String body, String msg) {
                // A null payload keeps the previous user, but the view is still redrawn.
                if (data != null) {
                    userInfo = data;
                    UserManager.getInstance().saveUserInfo(data);

                }
                refreshView();
            }
        });
    }

    public void refreshView() {
        // mTvName is null while the views are not bound, so drawing is skipped then.
        if (mTvName == null) {
            return;
        }

        if (userInfo != null) {
            mTvName.setText(userInfo.getName());
            ImageLoader.loadImageWhenSized(userInfo.getAvatar(), mImgAvatar);
            AppUtils2.hideRightDrawable(getContext(),mTvName);
            mImgPay.setVisibility(View.VISIBLE);
            mCardviewTask.setVisibility(View.VISIBLE);

            // The non-VIP layout is set first: pay image and task card shown, VIP panel hidden. A
            // VIP user then gets the reverse, with the balance also written into the VIP panel.
            mLyPayVip.setVisibility(View.GONE);
            if (userInfo.isVip()) {
                mImgPay.setVisibility(View.GONE);
                mCardviewTask.setVisibility(View.GONE);
                mLyPayVip.setVisibility(View.VISIBLE);
                mTvVipTime.setText("剩余查验点数:   "+userInfo.getBalance()+"点");
            }
            // Prefixing "" turns the numbers into text; an int passed straight to setText would be
            // looked up as a string resource id.
            mTvCount.setText(""+userInfo.getBalance());
            mTvDayCount.setText(""+userInfo.getAvailableCount());

        } else {
            mTvName.setText("点击登录");
            mImgAvatar.setImageURI("res:///" + R.mipmap.me_avatar_default);
            AppUtils2.hideRightDrawable(getContext(),mTvName);
            mImgPay.setVisibility(View.GONE);
            mCardviewTask.setVisibility(View.GONE);
            mLyPayVip.setVisibility(View.GONE);
            mTvCount.setText("0");
            mTvDayCount.setText("0");
        }
    }

    @Override
    public void initData() {
        updateChecker = new VersionUpdateChecker(getContext());
        userApi = new UserApi();
        menuGroup = new MenuItemGroup();
        // Titles and icons are listed in MeItemType order, and onClick maps a clicked row back by
        // that position, so the arrays and the enum must be reordered together.
        menuGroup.titleIds = new int[]{R.string.me_payable, R.string.me_verif, R.string.me_feadback, R.string.me_about};
        menuGroup.iconIds = new int[]{R.mipmap.me_1, R.mipmap.me_2, R.mipmap.me_3, R.mipmap.me_4};
        menuGroup.showArrow = true;
        menuGroup.build(getActivity(), mLyItem, menuGroup.titleIds.length, this);
        // Stops one short of the end so every row but the last gets a divider; with four rows,
        // rows 0 to 2 get one.
        for (int i = 0; i < menuGroup.itemViews.length - 1; i++) {
            menuGroup.itemViews[i].showDivider(true);
        }
        // The banner ad is loaded only for non-VIP users, signed-out ones included.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null || !userInfo.isVip()) {
            mLyBannerAd.loadAd("BANNER_AD_ID_PLACEHOLDER", 400, 130);
        }
    }

    @Override
    public void onClick(View v) {
        // Treats the view id as an index into MeItemType, which relies on the menu rows carrying
        // ids 0 to 3 in build order; any other id throws ArrayIndexOutOfBoundsException.
        MeItemType itemType = MeItemType.values()[v.getId()];
        switch (itemType) {
            case ITEM_FEADBACK:
                trackEvent(EventKeys.feedbackKey);
                FeedBackActivity.start(getContext());
                break;
            case ITEM_ABOUT:
                trackEvent(EventKeys.aboutKey);
                SettingActivity.start(getContext());
                break;
            case ITEM_VERIF:
                trackEvent(EventKeys.verifKey);
                VerifSettingActvitiy.start(getContext());
                break;
            case ITEM_PAYABLE:
                trackEvent(EventKeys.payableKey);
                AddPayableActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the banner ad when the view goes away; the null check covers a view that was
        // never bound.
        if (mLyBannerAd != null) {
            mLyBannerAd.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // verifyPermissions is true only when every result is granted, so the toast shows if any
        // permission was denied.
        if (!PermissionUtils.verifyPermissions(grantResults)) {
            // 未授予权限
            showToast("请到设置界面允许拨打电话操作");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached user is read first so loadUserInfo knows whether to ask the server, and
        // refreshView draws that cached state without waiting for the reply.
        userInfo = UserManager.getInstance().getUserInfo();
        loadUserInfo();
        refreshView();

    }

    @OnClick({R.id.me_sd_avatar, R.id.me_ly_usercontent, R.id.tv_task, R.id.img_pay, R.id.tv_vip_pay, R.id.ly_pay_vip})
    public void onViewClicked(View view) {
        // Every header tap is gated by checkLogin; when it returns false nothing opens.
        if (!CommonUtils.checkLogin(getContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_task:
                TaskListActivity.start(getContext());
                break;
            case R.id.me_ly_usercontent:
            case R.id.me_sd_avatar:
                trackEvent(EventKeys.meSettingKey);
                MyInformationActivity.start(getContext());
                break;
            case R.id.tv_vip_pay:
            case R.id.img_pay:
                PayVipActivity.start(getContext());
                break;
        }
    }


    @Override
    public View createView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        return createContentView(container, R.layout.fragment_me);
    }

    /**
     * Constant order is the menu row order set in initData, because onClick looks rows up by
     * ordinal.
     */
    public enum MeItemType {
        ITEM_PAYABLE,
        ITEM_VERIF,
        ITEM_FEADBACK,
        ITEM_ABOUT,

    }
}
