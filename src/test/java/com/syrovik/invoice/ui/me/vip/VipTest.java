/*
 * Checks the paid side of the account. Buying a points package needs the agreement box ticked,
 * creates an unpaid order and stops when WeChat is missing. Finishing the first task credits
 * points. Both tests compare against server state, not only against the screen.
 */
package com.syrovik.invoice.ui.me.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briletec.model.UserInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.task.TaskListActivity;

import org.junit.Test;

import server.BackendServer;

public class VipTest extends AppTest {

    @Test
    public void payingNeedsTheAgreementAndEndsUnpaidWithoutWechat() {
        UserInfo user = signedIn("13800000150");
        consented();
        PayVipActivity pay = launch(PayVipActivity.class);
        // The package list is loaded from the server, so the test waits for all three rows before
        // reading their text.
        await(() -> pay.mRecyclerview.getAdapter().getItemCount() == 3);
        String packages = texts(pay.mRecyclerview);
        assertTrue(packages, packages.contains("200点") && packages.contains("29.90"));
        // Row 1 is expected to be the package whose cardId, pkg_200, is checked on the order
        // below.
        click(row(pay.mRecyclerview, 1));

        click(pay.mTvPay);
        assertEquals("请先阅读并同意《会员服务协议》", toast());
        // No order exists while the box is unticked, so the agreement is checked before any order
        // request is made.
        assertTrue(server.orders.isEmpty());

        pay.mCheckBox.setChecked(true);
        click(pay.mTvPay);
        await(() -> "未安装微信".equals(toast()));
        assertEquals(1, server.orders.size());
        assertEquals("pkg_200", server.orders.get(0).get("cardId").getAsString());
        assertEquals("UNPAID", server.orders.get(0).get("status").getAsString());
        // The order was never paid, so the user stays non-VIP.
        assertFalse(server.users.get(user.getId()).get("isVip").getAsBoolean());
    }

    @Test
    public void aWatchedRewardVideoFinishesTheTaskAndAddsPoints() {
        UserInfo user = signedIn("13800000151");
        consented();
        TaskListActivity tasks = launch(TaskListActivity.class);
        click(row(tasks.mRecyclerview, 0).findViewById(R.id.tv_confirm));
        await(() -> "任务完成".equals(toast()));
        // The balance must rise by exactly 10 over the starting points, so no other point change
        // may happen during the task.
        assertEquals(BackendServer.START_POINTS + 10, server.balance(user.getId()));
    }
}
