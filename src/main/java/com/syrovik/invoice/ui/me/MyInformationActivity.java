/*
 * Profile screen where the user changes the avatar, binds or unbinds WeChat, logs out or deletes
 * the account. onCreate registers with EventBus so that LoginInfo events reach onWechatAuthEvent.
 * initData sets up the API and an upload helper for a single cropped image, and onResume redraws
 * from the user cached in UserManager. Server actions show a loading state and hide it when the
 * reply arrives, then save returned user data to UserManager and update the views. Account
 * deletion and logout both reopen MainActivity with JUMP_TYPE_LOGOUT.
 */
package com.syrovik.invoice.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.briletec.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.syrovik.invoice.BdApplication;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.MainActivity;

import modules.common.android.kit.media.upload.config.UploadConfig;

import app.common.ImageLoader;
import modules.common.android.kit.media.upload.ImageUploadHelper;
import oss.upload.UploadTask;
import app.net.api.UserApi;
import app.net.api.OssApi;
import app.login.LoginInfo;
import app.feature.EventKeys;
import app.dialog2.AlertDialogBuilder;
import app.http.TypeCallback;
import app.net.config.UserManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInformationActivity extends BaseActivity {

    @BindView(R.id.myinformation_tv_name)
    public TextView mTvName;

    @BindView(R.id.myinformation_tv_wx)
    public TextView mTvWx;

    @BindView(R.id.myinformation_img_avatar)
    public SimpleDraweeView mImgAvatar;

    /**
     * Working copy of the user. showUserInfo replaces it from UserManager, and the WeChat row
     * click reads it, so it must be loaded (onResume) before taps arrive.
     */
    private UserInfo userInfo;
    private ImageUploadHelper imagePicker;
    private UserApi userApi;

    /**
     * On success nothing is done if the activity is already finishing; otherwise MainActivity is
     * reopened the same way as for logout, and this screen closes.
     */
    private void cancelAccount() {
        showLoading();
        userApi.deleteAccount(new TypeCallback<String>() {
            @Override
            public void onFailure(int code, String desc, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onSuccess(String data, String desc, String msg) {
                if (isFinishing()) {
                    return;
                }
                hideLoading();
                Intent intent = new Intent(MyInformationActivity.this, MainActivity.class);
                // NEW_TASK | CLEAR_TOP brings MainActivity forward and drops the activities above
                // it. JUMP_TYPE_LOGOUT is the same value logout sends.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("MAIN_JUMP_TYPE", MainActivity.JUMP_TYPE_LOGOUT);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * The code arrives through onWechatAuthEvent. On success the returned user replaces the cached
     * one and is saved, and the nickname is shown only when a unionid came back.
     */
    private void bindWechat(String code) {
        showLoading();
        userApi.bindWeChat(code, new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String desc, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onSuccess(UserInfo data, String desc, String msg) {
                hideLoading();
                if (data == null) {
                    return;
                }
                userInfo = data;
                showToast("解定成功");
                UserManager.getInstance().saveUserInfo(data);
                if (!TextUtils.isEmpty(userInfo.getUnionid())) {
                    mTvWx.setText(userInfo.getNickname());
                }
            }
        });
    }

    /**
     * This method does not clear the stored user. It only reopens MainActivity with JUMP_TYPE_LOGOUT
     * and closes this screen.
     */
    private void onLogoutClick(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("MAIN_JUMP_TYPE", MainActivity.JUMP_TYPE_LOGOUT);
        startActivity(intent);
        finish();
    }

    private void onCancelAccountClick(View v) {
        cancelAccount();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInformationActivity.class));
    }

    /**
     * After unbinding, the row shows the unbound text only when the returned user has no unionid;
     * a null reply changes nothing.
     */
    private void unbindWechat() {
        showLoading();
        userApi.cancelWechatBinding(new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String desc, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onSuccess(UserInfo data, String desc, String msg) {
                hideLoading();
                if (data == null) {
                    return;
                }
                showToast("解绑成功");
                userInfo = data;
                UserManager.getInstance().saveUserInfo(data);
                if (TextUtils.isEmpty(userInfo.getUnionid())) {
                    mTvWx.setText("未绑定");
                }

            }
        });
    }

    private void onUnbindWechatClick(View v) {
        unbindWechat();
    }

    /**
     * Called with the uploaded URL, which onUploaded has already put into userInfo. On success
     * that local userInfo, not the returned data, is saved, and showUserInfo redraws from
     * UserManager.
     */
    private void updateAvatar(final String url) {
        showLoading();
        userApi.updateAvatar(url, new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int code, String desc, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onSuccess(UserInfo data, String desc, String msg) {
                hideLoading();
                UserManager.getInstance().saveUserInfo(userInfo);
                showUserInfo();
            }
        });

    }

    private void showUserInfo() {
        // Always reloads from UserManager, so the screen reflects saves made elsewhere; with no
        // stored user nothing is drawn. The WeChat text is set only when bound, leaving the
        // layout's text otherwise.
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {

            ImageLoader.loadImageWhenSized(userInfo.getAvatar(),mImgAvatar);
            mTvName.setText(userInfo.getName());
            if (!TextUtils.isEmpty(userInfo.getUnionid())) {
                mTvWx.setText(userInfo.getNickname());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuthEvent(LoginInfo loginInfo) {
        if (TextUtils.isEmpty(loginInfo.account)) {
            return;
        }
        bindWechat(loginInfo.account);

    }

    @Override
    public void initData() {
        setToolbarTitle("个人资料");
        userApi = new UserApi();
        imagePicker = new ImageUploadHelper(this,new OssApi());
        // Limits each pick to one image, cropped before upload.
        imagePicker.selector.setMaxCount(1);
        imagePicker.selector.setCrop(true);
        imagePicker.setUploadConfig(new UploadConfig("com.syrovik.invoice"));
        imagePicker.setOnUploadListener(new ImageUploadHelper.OnUploadListener() {
            @Override
            public void onAllUploaded(boolean success, List<UploadTask> completedFiles) {


            }

            @Override
            public void onUploaded(boolean success, UploadTask task) {
                if (success) {
                    // The new URL goes into userInfo before the server call. On failure, the
                    // loading state opened in onUploadStart is closed here.
                    userInfo.setAvatar(task.getUrl());
                    updateAvatar(task.getUrl());

                } else {
                    hideLoading();
                    showToast("上传失败，请重新选择");
                }
            }

            @Override
            public void onUploadStart(boolean success, UploadTask task) {
                // Tells the task not to delete its file once uploaded.
                task.setDeleteOnUploaded(false);
                // The loading text is posted to the UI thread so it works on whatever thread the
                // upload callback runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingWithText("正在修改");
                    }
                });
            }

            @Override
            public void onProgress(String id, int percent) {

            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imagePicker is null until initData runs; otherwise activity results are forwarded so the
        // picker receives the chosen image.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_myinformation);
        setupViews();
        // Without this registration, onWechatAuthEvent would not receive the WeChat authorization
        // result.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
    }

    @OnClick({R.id.myinformation_ly_avatar, R.id.myinformation_ly_name, R.id.myinformation_ly_wx, R.id.myinfomation_tv_outlogin, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myinformation_ly_wx:
                // A unionid means WeChat is already bound, so the tap offers unbinding. Otherwise
                // it sends a WeChat auth request with the snsapi_userinfo scope, and binding
                // continues when a LoginInfo event reaches onWechatAuthEvent.
                if (!TextUtils.isEmpty(userInfo.getUnionid())) {
                    new AlertDialogBuilder(this)
                            .create()
                            .reset()
                            .setMsg("是否解绑微信")
                            .setPositiveButtonWithListener("解绑", v -> onUnbindWechatClick(v))
                            .setNegativeButton("取消")
                            .show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "";
                BdApplication.getInstance().getWxApi().sendReq(req);
                break;
            case R.id.myinformation_ly_avatar:
                imagePicker.selector.show();
                break;
            case R.id.myinfomation_tv_outlogin:
                trackEvent(EventKeys.meOutKey);
                // Logout and deletion are offered only to a signed-in user; otherwise the logout
                // tap does nothing beyond tracking the event.
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                new AlertDialogBuilder(this)
                        .create()
                        .reset()
                        .setMsg("是否退出登录")
                        .setPositiveButtonWithListener("退出", v -> onLogoutClick(v))
                        .setNegativeButton("取消")
                        .show();
                break;
            case R.id.tv_delete:
                if (!UserManager.getInstance().isLogin()) {

                    return;
                }
                // Deletion needs confirmation in this dialog before cancelAccount is called.
                new AlertDialogBuilder(this)
                        .create()
                        .reset()
                        .setMsg("注销帐户将删除您的账号内所有数据（包含但不仅限个人资料、发票数据、剩余查验次数等）。您已购买的会员服务也将提前结束，并且不能退款。请确定要进行注销操作？")
                        .setPositiveButtonWithListener("确定", v -> onCancelAccountClick(v))
                        .setNegativeButton("取消")
                        .show();
                break;
        }
    }
}
