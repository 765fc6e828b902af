/*
 * Shows the app version, the WeChat binding and links to the agreement page and to logging out.
 * Binding starts when the user taps, by sending a WeChat authorization request. The answer comes
 * back as a LoginInfo EventBus event, which onCreate registers for. A usable account from that
 * answer is passed to bindWeChat, and the user it returns is saved and shown. Logging out asks for
 * confirmation and signs out on the server. On success it restarts MainActivity with the logout
 * jump type, so that MainActivity clears the user and opens login.
 */
package com.syrovik.invoice.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.BdApplication;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog2.AlertDialogBuilder;
import app.feature.CommonUtils;
import app.feature.VersionUpdateChecker;
import app.http.TypeCallback;
import app.login.LoginInfo;
import app.net.api.UserApi;
import app.net.config.ApiUrls;
import app.net.config.UserManager;

/**
 * 关于: the version with an update check, WeChat binding, the agreement page and logging out.
 */
public class SettingActivity extends BaseActivity {
    public TextView mTvVersion;
    public TextView mTvBindwx;
    /**
     * Shared by the WeChat binding and the sign-out calls.
     */
    private final UserApi userApi = new UserApi();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting);
        // Without this registration, onWechatAuthEvent would never receive the bind answer.
        registerEventBus();
    }

    @Override
    public void initData() {
        setToolbarTitle("关于");
        mTvVersion.setText("V" + CommonUtils.getVersionName(this));
        showWechat(UserManager.getInstance().getUserInfo());
    }

    private void showWechat(UserInfo user) {
        // The account counts as bound when the user has a non-empty unionid; a missing user shows
        // as unbound.
        boolean bound = user != null && !TextUtils.isEmpty(user.getUnionid());
        mTvBindwx.setText(bound ? user.getNickname() : "未绑定");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.setting_ly_version) {
            new VersionUpdateChecker(this).checkForUpdate();
        } else if (id == R.id.setting_ly_bindwx) {
            UserInfo user = UserManager.getInstance().getUserInfo();
            // Same test as showWechat: an account that is already bound gets a toast and no new
            // request.
            if (user != null && !TextUtils.isEmpty(user.getUnionid())) {
                showToast("已绑定微信");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is WeChat's scope for reading the user's profile.
            req.scope = "snsapi_userinfo";
            req.state = "";
            BdApplication.getInstance().getWxApi().sendReq(req);
        } else if (id == R.id.setting_tv_up_about) {
            CommonWebViewActivity.start(this, ApiUrls.USER_AGREEMENT_URL, "关于我们");
        } else if (id == R.id.setting_tv_out) {
            new AlertDialogBuilder(this).create().reset()
                    .setMsg("是否退出登录")
                    .setPositiveButtonWithListener("退出", v -> signOut())
                    .setNegativeButton("取消")
                    .show();
        }
    }

    /**
     * WeChat's answer to the bind request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuthEvent(LoginInfo loginInfo) {
        // An empty account or the "-2" marker leaves both the binding and the label unchanged.
        if (TextUtils.isEmpty(loginInfo.account) || "-2".equals(loginInfo.account)) {
            return;
        }
        userApi.bindWeChat(loginInfo.account, new TypeCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String body, String msg) {
                // Saved first, so later checks on the bind row see the new unionid.
                UserManager.getInstance().saveUserInfo(data);
                showWechat(data);
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                showToast(msg);
            }
        });
    }

    private void signOut() {
        showLoading();
        userApi.signOut(new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                // With CLEAR_TOP, activities above an existing MainActivity in the task are
                // closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // MainActivity.initData reads this value and performs the actual logout.
                intent.putExtra("MAIN_JUMP_TYPE", MainActivity.JUMP_TYPE_LOGOUT);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                // On failure the user stays logged in and sees the server's message.
                hideLoading();
                showToast(msg);
            }
        });
    }
}
