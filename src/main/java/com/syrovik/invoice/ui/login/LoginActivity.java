/*
 * Starts sign-in in one of two ways: a WeChat authorization request, or a hand-off to the phone
 * screen. It finishes the login when a WeChat result reaches this screen. A tap on the WeChat
 * button sends an auth request through the app's WeChat API. A later LoginInfo event on the
 * EventBus carries an account code, which onWxAuthEvent passes to performLogin with WECHAT_APP_KEY
 * as the auth type. performLogin sends a user with an empty id to RegisterActivity for phone
 * binding, and otherwise saves the user, announces the change and opens the main screen. The bus
 * registration in onCreate, undone in onDestroy, is what lets those events arrive.
 */
package com.syrovik.invoice.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.briletec.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.syrovik.invoice.BdApplication;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.MainActivity;

import app.http.TypeCallback;
import app.login.LoginChangedEvent;
import app.login.LoginInfo;
import app.dialog2.AlertDialogBuilder;
import app.feature.EventKeys;
import app.net.api.UserApi;

import app.net.config.UserManager;
import app.cache.SpCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    /**
     * Auth-type strings passed to UserApi.login; RegisterActivity sends CODE_KEY for code login,
     * and SIGNIN_KEY is the screen type this class hands it for phone login.
     */
    public static final String WECHAT_APP_KEY="WECHATAPP";
    public static final String CODE_KEY="CODE";
    public static final String PASSWORD_KEY="PASSWORD";
    public static final String SIGNIN_KEY="SIGNIN";
    /**
     * SpCache key under which performLogin stores the account it was given, which is null on the
     * WeChat path.
     */
    private static final String PHONE_KEY = "PHONE_KEY";
    private UserApi userApi;
    @BindView(R.id.login_tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.login_tv_wx)
    public TextView mTvWx;

    /**
     * TYPE_KEY and the "ERROR_MSG" extra carry type and errorMsg into initData; only
     * TYPE_ERROR_DIALOG (1) makes it show a dialog.
     */
    public static final String TYPE_KEY = "TYPE";
    private int type;
    private String errorMsg;
    public static final int TYPE_ERROR_DIALOG = 1;

    /**
     * A plain start passes type 0, which matches no dialog type, and a null message.
     */
    public static void start(Context context) {
        startWithError(context, 0, null);
    }

    public static void startWithError(Context context, int type, String errorMsg) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra("ERROR_MSG", errorMsg);
        context.startActivity(intent);
    }
    /**
     * Runs on the main thread for each LoginInfo posted while this screen is registered. Empty
     * accounts and the value "-2" are skipped, so no login request is made for them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxAuthEvent(LoginInfo loginInfo) {
        if (!TextUtils.isEmpty(loginInfo.account) && !"-2".equals(loginInfo.account)) {
            performLogin(null, null, loginInfo.account, WECHAT_APP_KEY);
        }
    }

    /**
     * Account and password go to UserApi.login as given; on the WeChat path both are null and the
     * WeChat code travels in authCode.
     */
    private void performLogin(final String account, String password, String authCode, String authType) {
        showLoading();
        // userApi is created in initData, so this call relies on initData having run first.
        userApi.login(account, password, authCode, authType, new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int errorCode, String rspStr, String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(UserInfo data, String rspStr, String message) {
                hideLoading();
                // The response can arrive after the user has left; without this check a finishing
                // screen would still open other screens and save the user.
                if (isFinishing()) {
                    return;
                }
                // A non-null user with an empty id has no bound account yet, so it opens
                // RegisterActivity in SIGNUP_BIND mode carrying the returned info, and this screen
                // stays open. A null data falls through to the else branch.
                if(data!=null&&TextUtils.isEmpty(data.getId())){
                    RegisterActivity.startWithUserInfo(mContext,"SIGNUP_BIND",data);
                }else {
                    SpCache.put(PHONE_KEY, account);
                    UserManager.getInstance().saveUser(data);
                    showToast("登录成功");
                    // Subscribers learn of the login through LoginChangedEvent before the main
                    // screen opens and this one closes.
                    EventBus.getDefault().post(new LoginChangedEvent());
                    MainActivity.launchMain(mContext);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        setToolbarTitle("登录");
        initToolbar();
        userApi = new UserApi();
        // Missing extras give type 0 and a null message, so no dialog is shown.
        type = getIntent().getIntExtra(TYPE_KEY, 0);
        errorMsg = getIntent().getStringExtra("ERROR_MSG");
        if (type == TYPE_ERROR_DIALOG) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this)
                    .create().reset();
            // The error dialog cannot be cancelled by the back key or an outside touch.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.setTitle("提示")
                    .setMsg(errorMsg)
                    .setPositiveButton("确定")
                    .show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login);
        // Paired with the unregister in onDestroy; without it, LoginInfo posts would never reach
        // onWxAuthEvent.
        EventBus.getDefault().register(this);
        setStatusBarColor(R.color.white,true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.login_tv_wx, R.id.login_tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_wx:
                // Without the WeChat package installed the user gets a toast and no request is
                // sent.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast("未安装微信");
                    return;
                }
                trackEvent(EventKeys.WX_LOGIN);
                // The request asks for the snsapi_userinfo scope with an empty state. No result is
                // handled here; login continues only when a LoginInfo event reaches onWxAuthEvent.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "";
                BdApplication.getInstance().getWxApi().sendReq(req);
                break;
            case R.id.login_tv_phone:
                // Phone login opens RegisterActivity in SIGNIN mode.
                RegisterActivity.start(mContext, SIGNIN_KEY);
                break;
            default:
                break;
        }
    }
}
