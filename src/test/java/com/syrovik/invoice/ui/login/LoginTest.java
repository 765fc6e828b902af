/*
 * Tests sign-in by phone and SMS code and by WeChat, including binding a new WeChat account to a
 * phone. The SMS helper solves the captcha with the answer the server recorded and returns the
 * code the server sent. WeChat answers are delivered through wechatAnswers; the asserts show an
 * answer "x" yielding the unionid "wx_x". Each successful path ends with the login screens
 * finished, MainActivity started and UserManager holding the user.
 */
package com.syrovik.invoice.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.EditText;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.config.UserManager;

public class LoginTest extends AppTest {

    /** Types the phone, solves the captcha and waits for the SMS code the stand-in sends. */
    private String requestSmsCode(RegisterActivity register, String phone) {
        register.mEtPhone.setText(phone);
        click(register.mTvSendcode);
        Dialog captcha = ShadowDialog.getLatestDialog();
        await(() -> ((android.widget.ImageView) captcha.findViewById(R.id.code_verifi_img_icon)).getDrawable() != null);
        String uuid = server.captchas.keySet().iterator().next();
        ((EditText) captcha.findViewById(R.id.code_verifi_et_result)).setText(server.captchas.get(uuid));
        click(captcha.findViewById(R.id.btn_pos));
        await(() -> server.smsCodes.containsKey(phone) && !register.mTvSendcode.isEnabled());
        return server.smsCodes.get(phone);
    }

    @Test
    public void phoneAndSmsCodeSignIn() {
        consented();
        LoginActivity login = launch(LoginActivity.class);
        click(login.mTvPhone);
        RegisterActivity register = next(RegisterActivity.class);

        // A seven-digit number is refused locally with a toast, before any captcha is shown.
        register.mEtPhone.setText("1380000");
        click(register.mTvSendcode);
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());

        String code = requestSmsCode(register, "13800000020");
        // Whichever of "111111" or "000000" differs from the real code is entered, so the code is
        // wrong in every case.
        register.mEtCode.setText(code.equals("000000") ? "111111" : "000000");
        click(register.mTvRegister);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        register.mEtCode.setText(code);
        click(register.mTvRegister);
        await(register::isFinishing);
        next(MainActivity.class);
        // The login screen beneath also finishes, so Back cannot return to it.
        assertTrue(login.isFinishing());
        assertEquals("13800000020", UserManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void wechatSignInOfABoundAccount() {
        consented();
        JsonObject user = server.newUser("13800000021");
        user.addProperty("unionid", "wx_known");
        LoginActivity login = launch(LoginActivity.class);
        click(login.mTvWx);
        // With no WeChat package installed the tap only shows a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Not WeChat's own signature, so the SDK declines to talk to it, as to any stand-in.
        wechat.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(app().getPackageManager()).installPackage(wechat);
        click(login.mTvWx);
        // The answer "known" yields the unionid "wx_known" set on the user above, so the account
        // is found and signed in.
        wechatAnswers("known");
        await(login::isFinishing);
        next(MainActivity.class);
        assertEquals(user.get("id").getAsString(), UserManager.getInstance().getUserInfo().getId());
    }

    @Test
    public void anUnknownWechatAccountIsBoundToAPhone() {
        consented();
        LoginActivity login = launch(LoginActivity.class);
        // A denied answer comes before the accepted one; the final assert shows it sent no auth
        // request.
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        wechatAnswers("newcomer");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        RegisterActivity register = next(RegisterActivity.class);
        // In binding mode the register button reads "完成".
        assertEquals("完成", register.mTvRegister.getText().toString());

        register.mEtCode.setText(requestSmsCode(register, "13800000022"));
        click(register.mTvRegister);
        await(register::isFinishing);
        next(MainActivity.class);
        UserInfo saved = UserManager.getInstance().getUserInfo();
        // The new unionid is stored both in the saved user and on the server's user record.
        assertEquals("wx_newcomer", saved.getUnionid());
        assertEquals("wx_newcomer", server.users.get(saved.getId()).get("unionid").getAsString());
        assertTrue(login.isFinishing());
        // The denied answer sent nothing.
        assertEquals(1, requests("user/auth"));
    }
}
