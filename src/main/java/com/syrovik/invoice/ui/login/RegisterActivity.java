/*
 * Runs the phone screen in one of two modes, chosen by the TYPE extra read in initData. SIGNIN is
 * SMS-code login; SIGNUP_BIND binds a phone to a WeChat user who has no account yet. Sending a
 * code first shows CodeVerifiDialog. Its verified uuid and value go to sendSmsCode, whose success
 * starts a countdown on the send button. The main button checks the phone, the code and the
 * agreement flag. It then calls loginByCode for SIGNIN, or submitAccount with the WeChat ids from
 * the passed UserInfo for SIGNUP_BIND. On a normal success, both save the user, post
 * LoginChangedEvent, close any open LoginActivity and open the main screen.
 */
package com.syrovik.invoice.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.ClearEditText;
import com.blankj.utilcode.util.RegexUtils;
import com.briletec.model.CodeVerifiInfo;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.BdApplication;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.widget.dialog.CodeVerifiDialog;

import app.http.TypeCallback;
import app.login.LoginChangedEvent;
import app.net.api.UserApi;

import app.net.config.ApiUrls;
import invoice.type.IdCardType;
import app.net.config.UserManager;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    private UserApi userApi;
    @BindView(R.id.register_et_phone)
    public ClearEditText mEtPhone;
    @BindView(R.id.register_et_code)
    public ClearEditText mEtCode;
    @BindView(R.id.register_tv_sendcode)
    public TextView mTvSendcode;
    @BindView(R.id.register_tv_register)
    public TextView mTvRegister;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    private static final String TYPE_KEY = "TYPE";
    /**
     * Screen mode from the TYPE extra. It picks the labels in initData, the request made on submit
     * and the success branch in submitAccount, and it is also the type handed to the captcha
     * dialog.
     */
    private String type;
    /**
     * Only set when the screen was started with a user. SIGNUP_BIND submit reads the union id,
     * open id and access token from it.
     */
    private UserInfo userInfo;
    @BindView(R.id.register_layout_protocal)
    public LinearLayout mLyProtocal;
    @BindView(R.id.register_ic_check)
    public ImageView mImgCheck;
    /**
     * Starts checked; onRegisterIcClick flips it, and isAgreementChecked blocks submit while it is
     * false.
     */
    private boolean agreed=true;
    /**
     * Number shown on the send button: each tick lowers it by one, and onFinish puts it back to 60
     * for the next run.
     */
    private int countdownSeconds=60;
    /**
     * The timer length is fixed when the field is built, from the starting 60: 60 × 1000 = 60000
     * ms, with a tick every 1000 ms. For example, the first tick shows 59 and the next shows 58.
     * The button stays disabled from startCountdown until onFinish enables it again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdownSeconds--;
            mTvSendcode.setText("验证码(" + countdownSeconds + ")");
        }

        @Override
        public void onFinish() {
            countdownSeconds = 60;
            mTvSendcode.setText("重新获取验证码");
            mTvSendcode.setEnabled(true);
        }
    };

    /**
     * Starts without a user, so userInfo stays null; LoginActivity uses this for SIGNIN.
     */
    public static void start(Context context, String type) {
        startWithUserInfo(context,type,null);
    }

    /**
     * userInfo travels as a Serializable extra and is read back in initData.
     */
    public static void startWithUserInfo(Context context, String type, UserInfo userInfo) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(IdCardType.EXTRA_USER_INFO, userInfo);
        context.startActivity(intent);
    }

    /**
     * 获取验证码之后的操作
     */
    private void startCountdown() {
        // Runs only after sendPhoneCode succeeds; disabling the button stops repeat sends until
        // the timer's onFinish.
        mTvSendcode.setText("正在获取验证码");
        mTvSendcode.setEnabled(false);
        showToast("获取验证码成功");
        countDownTimer.start();
    }

    /**
     * 验证码登录
     */
    private void loginByCode(final String account, String password, String authCode,String authType) {
        showLoading();
        // Code login sends the phone as the account, a null password, the SMS code as authCode and
        // LoginActivity.CODE_KEY as the auth type.
        userApi.login(account, password, authCode, authType, new TypeCallback<UserInfo>() {
            @Override
            public void onFailure(int errorCode, String rspStr, String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(UserInfo data, String rspStr, String message) {
                hideLoading();
                if (isFinishing()) {
                    return;
                }
                // Same empty-id rule as LoginActivity: the new screen binds a phone with
                // "SIGNUP_BIND".
                if(data!=null&&TextUtils.isEmpty(data.getId())){
                    RegisterActivity.startWithUserInfo(mContext,"SIGNUP_BIND",data);
                }else {
                    UserManager.getInstance().saveUser(data);
                    showToast("登录成功");
                    EventBus.getDefault().post(new LoginChangedEvent());
                    // Closes the login screen still under this one, looked up by class simple
                    // name; it may already be gone, hence the null check. Otherwise back would
                    // return to login after signing in.
                    Activity loginActivity = BdApplication.getInstance().findActivity(LoginActivity.class.getSimpleName());
                    if (loginActivity != null) {
                        loginActivity.finish();
                    }
                    MainActivity.launchMain(mContext);
                    finish();
                }
            }
        });
    }
    /**
     * The only caller is the SIGNUP_BIND submit. It passes the screen type, a null password, the
     * SMS code and the WeChat ids from userInfo.
     */
    private void submitAccount(final String registerType, String mobileNumber, String password, String code,String unionId,String openId,String accessToken) {
        showLoading();
        userApi.registerOrResetPassword(registerType, mobileNumber, password, code,unionId,openId,accessToken, new TypeCallback<UserInfo>() {

            @Override
            public void onFailure(int errorCode, String rspStr, String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(UserInfo data, String rspStr, String message) {
                hideLoading();
                if (isFinishing()) {
                    return;
                }
                // The success branch follows the field type, not registerType. FORGETPWD just
                // closes, and UPDATE_PWD sends the user to MainActivity with the logout jump type.
                // Every other type, SIGNUP_BIND included, logs the returned user in.
                if ("FORGETPWD".equals(type)) {
                    showToast("修改密码成功");
                    finish();
                } else if ("UPDATE_PWD".equals(type)) {
                    showToast("修改密码成功,请重新登录");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // CLEAR_TOP with NEW_TASK brings MainActivity forward and removes the
                    // activities above it, so the logout jump lands on a single main screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("MAIN_JUMP_TYPE", MainActivity.JUMP_TYPE_LOGOUT);
                    startActivity(intent);
                    finish();
                } else {
                    UserManager.getInstance().saveUser(data);
                    EventBus.getDefault().post(new LoginChangedEvent());
                    // Same login-screen cleanup as in loginByCode, so back does not reopen login
                    // after binding.
                    Activity loginActivity = BdApplication.getInstance().findActivity(LoginActivity.class.getSimpleName());
                    if (loginActivity != null) {
                        loginActivity.finish();
                    }
                    MainActivity.launchMain(mContext);
                    finish();
                }
            }
        });
    }

    /**
     * This type parameter shadows the field. uuid and captchaNo come from the captcha dialog.
     */
    private void sendSmsCode(String phone,String type,String uuid,String captchaNo) {
        // The countdown starts only once the server accepts the send. On failure the button stays
        // enabled, so the user can retry.
        showLoading();
        userApi.sendPhoneCode(phone, type, uuid, captchaNo, new TypeCallback<String>() {
            @Override
            public void onFailure(int errorCode, String rspStr, String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(String data, String rspStr, String message) {
                hideLoading();
                startCountdown();
            }
        });
    }
    /**
     * Besides answering, it shows the agreement toast when it returns false.
     */
    public boolean isAgreementChecked() {
        if (!agreed) {
            showToast("请先阅读协议");
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        userInfo= (UserInfo) getIntent().getSerializableExtra(IdCardType.EXTRA_USER_INFO);
        type = getIntent().getStringExtra(TYPE_KEY);
        userApi = new UserApi();
        // Any other type keeps the layout's default labels and visibility.
        if ("SIGNIN".equals(type)) {
            mTvRegister.setText("登录");
            setToolbarTitle("手机登录");
            mTvTip.setVisibility(View.GONE);
        } else if ("SIGNUP_BIND".equals(type)) {
            mTvRegister.setText("完成");
            setToolbarTitle("绑定手机");
            // Binding hides the agreement row, but submit still checks agreed, which starts true.
            mLyProtocal.setVisibility(View.GONE);
            mTvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_register);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the button after the screen is gone; the field
        // is then set to null.
        if(countDownTimer!=null){
             countDownTimer.cancel();
             countDownTimer=null;
        }
    }

    @OnClick({R.id.register_tv_sendcode, R.id.register_tv_register,R.id.register_tv_protocal,R.id.register_tv_user_protocal})
    public void onViewClicked(View view) {
        // Both fields are read on every click, including the protocol links, where they go unused.
        String phone = mEtPhone.getEditableText().toString();
        String code = mEtCode.getEditableText().toString();
        switch (view.getId()) {
            case R.id.register_tv_sendcode:
                // The number's basic mobile shape is checked before any dialog or request.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号码格式不对");
                    return;
                }
                // The captcha dialog gets the screen type and phone. The SMS is sent only when it
                // reports a verified captcha, with that captcha's uuid and value.
                CodeVerifiDialog codeVerifiDialog=new CodeVerifiDialog(mContext,type,phone);
                codeVerifiDialog.setConfirmButton("确定", new CodeVerifiDialog.OnVerifiedListener() {
                    @Override
                    public void onVerified(CodeVerifiInfo codeVerifiInfo) {
                        sendSmsCode(phone,type,codeVerifiInfo.getUuid(),codeVerifiInfo.getValue());
                    }
                });
                codeVerifiDialog.showDialog();
                break;
            case R.id.register_tv_register:
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号码格式不对");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                // The agreement check comes last, after phone and code, so its toast shows only
                // once both are valid.
                if (!isAgreementChecked()) {
                    return;
                }
                // A type other than SIGNIN or SIGNUP_BIND passes every check here but sends
                // nothing.
                if ("SIGNIN".equals(type)) {
                    loginByCode(phone,null,code, LoginActivity.CODE_KEY);
                } else if ("SIGNUP_BIND".equals(type)) {
                    // userInfo must be non-null here; SIGNUP_BIND is reached with the user
                    // returned by a login whose id was empty.
                    submitAccount(type, phone,null,code,userInfo.getUnionid(),userInfo.getOpenid(),userInfo.getAccessToken());
                }
                break;
            case R.id.register_tv_user_protocal:
                CommonWebViewActivity.start(mContext, ApiUrls.USER_PROTOCOL_URL,null);
                break;
            case R.id.register_tv_protocal:
                CommonWebViewActivity.start(mContext, ApiUrls.PROTOCOL_URL,null);
                break;
        }
    }

    @OnClick(R.id.register_ic_check)
    public void onRegisterIcClick() {
        // Each tap flips agreed and swaps the icon to match: select_check when agreed,
        // select_normal when not.
        agreed=!agreed;
        if(agreed){
            mImgCheck.setImageResource(R.mipmap.select_check);
        }else {
            mImgCheck.setImageResource(R.mipmap.select_normal);
        }
    }
}
