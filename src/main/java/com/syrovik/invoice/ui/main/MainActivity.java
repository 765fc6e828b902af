/*
 * Hosts the app's three tabs, home, invoice folder and me, in a pager driven by a tab bar.
 * onCreate sets the layout and sets up the views. initData first checks the launch intent for the
 * logout jump type. If it is present, initData clears the user, announces the login change, opens
 * the login screen and ends without building any tabs. Otherwise it creates the fragments in tab
 * order, wires the pager to the tab bar, opens once a banner left pending in SpCache and runs a
 * silent update check.
 */
package com.syrovik.invoice.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.IndexViewPager;
import com.briletec.model.BannerInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.InvoiceFragment;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.fragment.MainPageFragment;
import com.syrovik.invoice.ui.me.MeFragment;

import org.greenrobot.eventbus.EventBus;

import app.banner.BannerClickHandler;
import app.cache.SpCache;
import app.feature.VersionUpdateChecker;
import app.login.LoginChangedEvent;
import app.main.TabEntity;
import app.net.config.UserManager;

import java.util.ArrayList;

/**
 * The main screen: home, invoice folder and me, switched by the tab bar.
 */
public class MainActivity extends BaseActivity {
    /** Sent with MAIN_JUMP_TYPE when the user has logged out, changed password or left. */
    public static final int JUMP_TYPE_LOGOUT = 100;
    public IndexViewPager mViewPager;
    public CommonTabLayout mTabLayout;
    /**
     * Holds the tab fragments: index 0 is home, 1 the invoice folder and 2 me. This matches the
     * order of the tab entries, because a tab's position is used directly as the pager position.
     */
    private final Fragment[] fragments = new Fragment[3];

    public static void launchMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Same as launchMain.
     */
    public static void start(Context context) {
        launchMain(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tab has its own header, so the screen goes without the header wrapper.
        setContentView(R.layout.activity_main);
        setupViews();
    }

    @Override
    public void initData() {
        // SettingActivity.signOut starts this activity with this extra after a successful
        // sign-out; the local user data is cleared here, not there.
        if (getIntent().getIntExtra("MAIN_JUMP_TYPE", 0) == JUMP_TYPE_LOGOUT) {
            UserManager.getInstance().clear();
            EventBus.getDefault().post(new LoginChangedEvent());
            LoginActivity.start(this);
            finish();
            // Returning keeps the pager from being built for an activity that is already
            // finishing.
            return;
        }
        fragments[0] = new MainPageFragment();
        fragments[1] = InvoiceFragment.newInstance();
        fragments[2] = MeFragment.newInstance();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("首页", R.mipmap.tab_home_on, R.mipmap.tab_home_off));
        tabs.add(new TabEntity("票夹", R.mipmap.tab_invoice_on, R.mipmap.tab_invoice_off));
        tabs.add(new TabEntity("我的", R.mipmap.tab_me_on, R.mipmap.tab_me_off));
        // A limit equal to the page count keeps every tab's page alive instead of rebuilding it on
        // each switch.
        mViewPager.setOffscreenPageLimit(fragments.length);
        // With this behaviour only the page on screen is resumed; the other fragments stop at
        // started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above instead of new ones, so each tab keeps a
                // single fragment.
                return fragments[position];
            }
        });
        mTabLayout.setTabData(tabs);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps to the page without the scroll animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A banner tapped in a notification while the app was closed opens once, here.
        BannerInfo banner = (BannerInfo) SpCache.get("LOCAL_UN_HANDLE_BANNER");
        if (banner != null) {
            // The entry is removed before the handler runs, so this banner is opened at most once.
            SpCache.remove("LOCAL_UN_HANDLE_BANNER");
            new BannerClickHandler().handleClick(this, banner);
        }
        // The settings screen runs checkForUpdate when the user asks; this startup check uses the
        // silent variant.
        new VersionUpdateChecker(this).checkForUpdateSilently();
    }
}
