/*
 * Tests the main screen: its three tabs, the home tiles that open other screens, the banner ad's
 * close reasons, a logout jump, a banner left in the cache and an expired token. The main helper
 * accepts consent and launches the screen. Each next call takes the next started activity, so tile
 * taps are checked in the order they were made. Logout and an expired token both leave UserManager
 * empty and end at the login screen.
 */
package com.syrovik.invoice.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.briletec.model.BannerInfo;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.invoice.InvoiceFragment;
import com.syrovik.invoice.ui.invoice.camera.TakePictureActivity;
import com.syrovik.invoice.ui.invoice.input.InvoiceInputActivity;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.fragment.MainPageFragment;
import com.syrovik.invoice.ui.me.MeFragment;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;
import com.syrovik.invoice.ui.scan.ScanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.cache.SpCache;
import app.net.config.UserManager;

public class MainActivityTest extends AppTest {

    private MainActivity main() {
        consented();
        return launch(MainActivity.class);
    }

    @Test
    public void tabsSwitchAndTheHomeTilesOpenTheirScreens() {
        UserInfo user = signedIn("13800000030");
        server.users.get(user.getId()).addProperty("name", "张三");
        MainActivity main = main();
        assertEquals(3, main.mTabLayout.getTabCount());
        MainPageFragment home = (MainPageFragment) main.getSupportFragmentManager().getFragments().get(0);
        // No invoicing company has been added, so the header shows its placeholder.
        assertEquals("添加开票信息", home.mTvCompanyName.getText().toString());

        click(main.findViewById(R.id.main_page_tv_scan));
        next(ScanActivity.class);
        click(main.findViewById(R.id.main_page_tv_input));
        next(InvoiceInputActivity.class);
        click(main.findViewById(R.id.main_page_tv_takepicture));
        next(TakePictureActivity.class);
        click(home.mLyViewCompany);
        next(AddPayableActivity.class);

        // The banner's close mark lists the reasons; one removes the ad.
        click(withText(home.mLyBannerAd, "×"));
        android.widget.ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        pass(100);
        assertEquals("不感兴趣", ((android.widget.TextView) reasons.getChildAt(0)).getText().toString());
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        assertNull(withText(home.mLyBannerAd, "×"));

        // The tab and the pager are moved separately; the Me fragment then loads the name set on
        // the server, and the second fragment is confirmed to be the invoice folder.
        main.mTabLayout.setCurrentTab(1);
        main.mViewPager.setCurrentItem(2);
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().get(2);
        await(() -> "张三".equals(me.mTvName.getText().toString()));
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof InvoiceFragment);
    }

    @Test
    public void jumpTypeLogoutSignsOutToLogin() {
        signedIn("13800000031");
        consented();
        // With the logout jump type the screen finishes at once, clears the saved user and starts
        // the login screen.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("MAIN_JUMP_TYPE", MainActivity.JUMP_TYPE_LOGOUT));
        assertTrue(main.isFinishing());
        assertNull(UserManager.getInstance().getUserInfo());
        next(LoginActivity.class);
    }

    @Test
    public void aBannerLeftByAPushIsOpenedOnce() {
        signedIn("13800000032");
        BannerInfo banner = new BannerInfo();
        banner.setKv(Collections.singletonMap("url", server.url("h5/privacy.html")));
        // The banner is cached before launch; on start the main screen opens its url in a web page
        // and removes the cache entry, so it opens only once.
        SpCache.put("LOCAL_UN_HANDLE_BANNER", banner);
        main();
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(server.url("h5/privacy.html"), shadowOf(page.webview).getLastLoadedUrl());
        assertNull(SpCache.get("LOCAL_UN_HANDLE_BANNER"));
    }

    @Test
    public void anExpiredTokenEndsInLoginWithAMessage() {
        UserInfo user = signedIn("13800000033");
        // Removing the token on the server makes the user's token unknown while the app still
        // holds it.
        server.tokens.remove(user.getToken());
        MainActivity main = main();
        // Moving to the Me page triggers the request that fails; the main screen then finishes and
        // the login screen shows a dialog titled "提示".
        main.mViewPager.setCurrentItem(2);
        await(main::isFinishing);
        LoginActivity login = next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", ((android.widget.TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(login.getWindow() != null);
    }
}
