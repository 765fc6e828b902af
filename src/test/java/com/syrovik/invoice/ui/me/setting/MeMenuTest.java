/*
 * Covers three screens reached from the me tab: the verification settings list with its template
 * editor, the feedback form, and the settings page with its sign-out. Each test signs in, records
 * consent and launches the screen directly. It then checks both what the screen shows and what the
 * test server received: the saved template options, the feedback record or the removed token.
 */
package com.syrovik.invoice.ui.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.briletec.model.UserInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.ui.me.setting.feedback.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.net.config.UserManager;

public class MeMenuTest extends AppTest {

    @Test
    public void aVerificationTemplateOptionIsChosenWithItsDateAndSaved() {
        UserInfo user = signedIn("13800000130");
        consented();
        VerifSettingActvitiy settings = launch(VerifSettingActvitiy.class);
        click(row(settings.mRecyclerview, 0));
        EditVerifActivity edit = next(EditVerifActivity.class);
        assertEquals("查验范围", edit.mTvTitle.getText().toString());
        // Option 1 is selected first and only then given a date through its own date row; the
        // assertions below expect that same option, index 1 in verifyTemplateOptionList, to be
        // saved as selected with a value.
        click(row(edit.mRecyclerview, 1).findViewById(R.id.item_verif_ly_content));
        // Only the presence of a saved value is checked later, not the date itself.
        pickDate(row(edit.mRecyclerview, 1).findViewById(R.id.ly_date).findViewById(R.id.common_ly_content), 2026, 3, 1);
        click(edit.mTvCommit);
        await(edit::isFinishing);

        // templates keeps a list per user, and element 0 is the template edited here.
        JsonObject range = server.templates.get(user.getId()).get(0).getAsJsonObject();
        assertEquals("指定日期之后", range.get("title").getAsString());
        JsonObject after = range.getAsJsonArray("verifyTemplateOptionList").get(1).getAsJsonObject();
        assertTrue(after.get("isSelect").getAsBoolean());
        assertTrue(after.has("value"));
        // reopen brings the list back to the front; the await allows time for the saved title to
        // be loaded and shown.
        reopen(settings);
        await(() -> texts(settings.mRecyclerview).contains("指定日期之后"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        UserInfo user = signedIn("13800000131");
        consented();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        // The empty submit is refused with a toast, so the first stored feedback below must come
        // from the second submit.
        click(feedback.mTvCommit);
        assertEquals("请输入反馈内容", toast());
        feedback.mEdContent.setText("识别很准");
        feedback.mEdConTact.setText("13800000131");
        click(feedback.mTvCommit);
        await(feedback::isFinishing);
        JsonElement sent = server.feedback.get(0);
        assertEquals("识别很准", sent.getAsJsonObject().get("content").getAsString());
        // The user id is never typed into the form, so the screen has to add it from the signed-in
        // user.
        assertEquals(user.getId(), sent.getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void settingsShowTheVersionAndSignOut() {
        UserInfo user = signedIn("13800000132");
        consented();
        SettingActivity settings = launch(SettingActivity.class);
        assertEquals("V2.0.0", settings.mTvVersion.getText().toString());
        click(settings.findViewById(R.id.setting_tv_out));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
        await(settings::isFinishing);
        // Signing out must revoke the token on the server as well as clear the local user.
        assertFalse(server.tokens.containsKey(user.getToken()));
        next(MainActivity.class);
        next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());
    }
}
