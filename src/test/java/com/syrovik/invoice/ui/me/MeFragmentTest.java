/*
 * Drives MeFragment, the third page of MainActivity's view pager, against the test server. A
 * signed-in account shows its name and counts, and each row or icon starts its own screen; a
 * cleared user sees the sign-in prompt and is sent to login. meTab records consent, launches
 * MainActivity into the main field, pages to index 2 and casts the fragment at that index, so it
 * relies on the fragment manager listing the pager's fragments in page order.
 */
package com.syrovik.invoice.ui.me;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.briletec.model.UserInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.ui.me.vip.PayVipActivity;
import com.syrovik.invoice.ui.me.setting.SettingActivity;
import com.syrovik.invoice.ui.me.setting.VerifSettingActvitiy;
import com.syrovik.invoice.ui.me.setting.feedback.FeedBackActivity;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;
import com.syrovik.invoice.ui.task.TaskListActivity;

import org.junit.Test;

import app.net.config.UserManager;

public class MeFragmentTest extends AppTest {
    private MainActivity main;

    private MeFragment meTab() {
        consented();
        main = launch(MainActivity.class);
        main.mViewPager.setCurrentItem(2);
        return (MeFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    @Test
    public void theTabShowsTheUserAndPointsAndOpensEachScreen() {
        UserInfo user = signedIn("13800000100");
        // The name is set on the server record before the tab opens, so seeing it on screen shows
        // the tab read the profile from the server.
        server.users.get(user.getId()).addProperty("name", "王五");
        MeFragment me = meTab();
        await(() -> "王五".equals(me.mTvName.getText().toString()));
        // Neither count is set by this test, so both come from the account that signedIn created.
        assertEquals("30", me.mTvCount.getText().toString());
        assertEquals("3", me.mTvDayCount.getText().toString());
        assertEquals(View.VISIBLE, me.mImgPay.getVisibility());
        assertEquals(View.GONE, me.mLyPayVip.getVisibility());

        Class<?>[] rows = {AddPayableActivity.class, VerifSettingActvitiy.class, FeedBackActivity.class, SettingActivity.class};
        // The rows are found by ids 0 to 3 inside mLyItem, so each id must match the activity at
        // the same index in rows; reordering either one breaks the pairing.
        for (int i = 0; i < rows.length; i++) {
            click(me.mLyItem.findViewById(i));
            // asSubclass narrows Class<?> to an Activity class for next and throws
            // ClassCastException for any non-activity entry.
            next(rows[i].asSubclass(android.app.Activity.class));
        }
        click(me.mImgPay);
        next(PayVipActivity.class);
        click(me.getView().findViewById(R.id.tv_task));
        next(TaskListActivity.class);
        click(me.mImgAvatar);
        next(MyInformationActivity.class);
    }

    @Test
    public void signedOutTheTabAsksToSignIn() {
        signedIn("13800000101");
        MeFragment me = meTab();
        // The saved user is cleared while the tab is already showing, and main is then reopened,
        // so the tab must re-read the user on return instead of keeping the signed-in name.
        UserManager.getInstance().clear();
        reopen(main);
        assertEquals("点击登录", me.mTvName.getText().toString());
        click(me.mImgAvatar);
        next(LoginActivity.class);
    }

    /**
     * Native graphics are set for this test only, so the avatar picture is decoded as a real
     * bitmap before hasImage is polled.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTabOpensSignedOut() {
        // No signedIn call comes first, so the tab opens with no user at all.
        MeFragment me = meTab();
        assertEquals("点击登录", me.mTvName.getText().toString());
        // The default avatar is loaded from the app's own picture.
        await(() -> me.mImgAvatar.getHierarchy().hasImage());
    }
}
