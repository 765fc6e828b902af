/*
 * Exercises the profile screen against the test server. Choosing a picture for the avatar uploads
 * it and stores its URL on both the server account and the local user. WeChat binding survives a
 * cancelled answer and is then bound and unbound. Logging out or deleting the account finishes the
 * screen and leads through MainActivity to LoginActivity with no saved user. profile records
 * consent before launching, and confirm presses a button, found by its text, in whichever dialog
 * opened last.
 */
package com.syrovik.invoice.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.net.config.UserManager;

/**
 * Native graphics apply to every test in the class, so bitmap work such as decoding the picked
 * avatar picture runs on real graphics code.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInformationActivityTest extends AppTest {

    private MyInformationActivity profile() {
        consented();
        return launch(MyInformationActivity.class);
    }

    private static void confirm(String button) {
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    @Test
    public void theAvatarIsUploadedAndWechatBoundAndUnbound() {
        UserInfo user = signedIn("13800000110");
        JsonObject account = server.users.get(user.getId());
        MyInformationActivity profile = profile();
        assertEquals("未绑定", profile.mTvWx.getText().toString());

        click(profile.findViewById(R.id.myinformation_ly_avatar));
        // The picture is picked through item 1 of the chooser list, so the test relies on that
        // position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        picked(profile, qrPicture("avatar"));
        await(() -> account.has("avatar"));
        String avatar = account.get("avatar").getAsString();
        // The avatar URL must point into the server's own object store: cutting off the server
        // base leaves the key the upload was stored under, so the base followed by a/b.jpg leaves
        // a/b.jpg.
        assertTrue(avatar, server.objects.containsKey(avatar.substring(server.url("").length())));
        await(() -> UserManager.getInstance().getUserInfo().getAvatar() != null);
        String saved = UserManager.getInstance().getUserInfo().getAvatar();
        // Only the part from the last slash onward is compared, so the local copy may carry a
        // different prefix from the server field but must name the same file.
        assertEquals(avatar.substring(avatar.lastIndexOf('/')), saved.substring(saved.lastIndexOf('/')));

        click(profile.findViewById(R.id.myinformation_ly_wx));
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        click(profile.findViewById(R.id.myinformation_ly_wx));
        // The server then stores this answer as the unionid wx_mine.
        wechatAnswers("mine");
        await(() -> "微信用户".equals(profile.mTvWx.getText().toString()));
        assertEquals("wx_mine", account.get("unionid").getAsString());
        // The cancelled answer sent nothing.
        assertEquals(1, requests("user/bandWeChat"));

        click(profile.findViewById(R.id.myinformation_ly_wx));
        // Tapping the row while bound opens a confirm dialog instead of sending another WeChat
        // request, and 解绑 confirms the unbinding.
        confirm("解绑");
        await(() -> "未绑定".equals(profile.mTvWx.getText().toString()));
        assertFalse(account.has("unionid"));
    }

    @Test
    public void logOutAndDeleteTheAccountEndInLogin() {
        signedIn("13800000111");
        MyInformationActivity profile = profile();
        click(profile.findViewById(R.id.myinfomation_tv_outlogin));
        confirm("退出");
        // The screen is finishing at once, with no await, so logging out does not wait for a
        // server answer; the delete path below is awaited instead.
        assertTrue(profile.isFinishing());
        next(MainActivity.class);
        next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());

        // A second account is signed in within the same test, because the logout above cleared the
        // first one.
        UserInfo user = signedIn("13800000112");
        MyInformationActivity again = profile();
        click(again.findViewById(R.id.tv_delete));
        confirm("确定");
        await(again::isFinishing);
        next(MainActivity.class);
        next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());
        // Deletion must remove the account on the server as well as locally.
        assertFalse(server.users.containsKey(user.getId()));
    }
}
