/*
 * Checks that tapping a push notification opens its URL in CommonWebViewActivity. One test has
 * MainActivity already running. In the other the app is closed, so the tap starts StartActivity,
 * and the page opens only after MainActivity is launched. notificationTapped sends the feedback
 * broadcast the push service uses, with the URL at kv.url in custom_content. It then idles the
 * main looper so the receiver has run before next reads the started activity.
 */
package com.syrovik.invoice.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.ui.start.StartActivity;
import com.tencent.android.tpush.XGPushClickedResult;

import org.junit.Test;

public class PushReceiverTest extends AppTest {

    /** A tapped notification, as the push service reports it to the app. */
    private void notificationTapped(String url) {
        // setPackage keeps the broadcast to the app's own receivers.
        app().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.FEEDBACK")
                .setPackage(app().getPackageName())
                .putExtra("feedback_type", "clicked")
                .putExtra("action_type", (long) XGPushClickedResult.NOTIFACTION_CLICKED_TYPE)
                .putExtra("custom_content", "{\"kv\":{\"url\":\"" + url + "\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedNotificationOpensItsPageInTheRunningApp() {
        signedIn("13800000160");
        consented();
        launch(MainActivity.class);
        notificationTapped(server.url("h5/vip.html"));
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(server.url("h5/vip.html"), shadowOf(page.webview).getLastLoadedUrl());
    }

    @Test
    public void withTheAppClosedTheNotificationStartsItAndMainOpensThePage() {
        signedIn("13800000161");
        consented();
        notificationTapped(server.url("h5/vip.html"));
        // With nothing running, the tap first starts StartActivity; the web page follows only once
        // MainActivity starts.
        next(StartActivity.class);
        launch(MainActivity.class);
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(server.url("h5/vip.html"), shadowOf(page.webview).getLastLoadedUrl());
    }
}
