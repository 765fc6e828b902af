/*
 * Follows the start screen from a first launch: the consent dialog, the Hawk flag it sets, the
 * splash ad and its countdown, and the screen that opens next. consent takes the latest dialog,
 * checks that it is showing and titled with protocol_welcome_title, and returns it. Each test can
 * then press the dialog's positive or negative button or open its link.
 */
package com.syrovik.invoice.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.net.config.ApiUrls;

public class StartActivityTest extends AppTest {

    private Dialog consent(StartActivity start) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(start.getString(R.string.protocol_welcome_title), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        return dialog;
    }

    @Test
    public void acceptingConsentShowsTheSplashAdThenOpensLogin() {
        StartActivity start = launch(StartActivity.class);
        consent(start).findViewById(R.id.btn_pos).performClick();
        // Accepting stores app_user_private_protocol as true; because get defaults to false, a
        // missing key fails this check.
        assertTrue(Hawk.get("app_user_private_protocol", false));
        await(() -> start.mSplashContainer.getChildCount() > 0);
        // The ad path advances 3500 after the ad appears, while the saved-user path starts
        // counting from launch and is given 4500.
        pass(3500);
        next(LoginActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aSavedUserGoesToMainAfterTheCountdown() {
        signedIn("13800000010");
        // No dialog is answered in this test, since consent is recorded before launch.
        consented();
        StartActivity start = launch(StartActivity.class);
        pass(4500);
        next(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        StartActivity start = launch(StartActivity.class);
        consent(start).findViewById(R.id.btn_neg).performClick();
        assertTrue(start.isFinishing());
        // After declining, the flag is either unset or false, and both read as false here.
        assertEquals(false, Hawk.get("app_user_private_protocol", false));
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        StartActivity start = launch(StartActivity.class);
        Spanned message = (Spanned) ((TextView) consent(start).findViewById(R.id.txt_msg)).getText();
        // The first clickable span in the consent message is taken as the agreement link, so the
        // order of the spans matters.
        message.getSpans(0, message.length(), ClickableSpan.class)[0].onClick(null);
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(ApiUrls.USER_AGREEMENT_URL, shadowOf(page.webview).getLastLoadedUrl());
    }
}
