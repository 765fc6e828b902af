/*
 * Runs a full-screen, title-less walkthrough of three guide pages in a ViewPager, with indicator
 * views whose colors follow the selected page. onCreate sets the window flags and inflates the
 * binding. initData then builds one GuideFragment per entry in guideImages and sets the inner
 * adapter over the shared fragments list. It also hooks page changes to highlightTab and calls it
 * once for page 0. The adapter and initData share the one fragments list, so the page count is
 * whatever initData put into it.
 */
package com.syrovik.invoice.ui.guide;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bainuo.doctor.common.base.BaseActivity;
import com.syrovik.invoice.R;

import app.ui.binding.ActivityGuideBinding;
import app.guide.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Only the length of this array is read here; it fixes the page count at three, and each
     * fragment gets just its index.
     */
    private int[] guideImages;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * Filled in the constructor, so the length is known before initData runs.
     */
    public GuideActivity() {
        guideImages = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    }

    @Override
    public void initData() {
        hideToolbar();
        // The list is never cleared, so calling initData a second time would add duplicate pages.
        for (int i = 0; i < guideImages.length; i++) {
            // Each fragment gets its position, so i = 2 builds the third page.
            fragments.add(GuideFragment.newInstance(i));
        }

        // The adapter is set after the list is filled, so the pager's first getCount call already
        // returns 3.
        binding.viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to position 2 (the third page) lands in highlightTab's else branch and
                // hides guideLayout.
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the indicators for the starting page by hand instead of waiting for the page-change
        // listener.
        highlightTab(0);
    }

    /**
     * Only positions 0 and 1 recolor the views. Any other position hides guideLayout and leaves
     * the colors as they were. Returning to page 1 makes the views visible again.
     */
    private void highlightTab(int position) {
        if (position == 0) {
            binding.guideLayout.setVisibility(View.VISIBLE);
            binding.firstView.setBackgroundColor(getResources().getColor(R.color.common_bg_blue));
            binding.secondView.setBackgroundColor(getResources().getColor(R.color.my_page_bg));
            binding.thirdView.setBackgroundColor(getResources().getColor(R.color.my_page_bg));
        } else if (position == 1) {
            binding.guideLayout.setVisibility(View.VISIBLE);
            binding.firstView.setBackgroundColor(getResources().getColor(R.color.my_page_bg));
            binding.secondView.setBackgroundColor(getResources().getColor(R.color.common_bg_blue));
            binding.thirdView.setBackgroundColor(getResources().getColor(R.color.my_page_bg));
        } else {
            binding.guideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the outer fragments list, so the page count is zero until initData has filled it.
     */
    public class GuidePagerAdapter extends FragmentPagerAdapter{

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in initData; FragmentPagerAdapter asks for it only when
            // its FragmentManager has no fragment for that position.
            return fragments.get(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before any content view is set, so it runs ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both value and mask, so it sets only that flag and leaves
        // the other window flags alone.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // initData dereferences binding, so it has to run after this assignment.
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentViewWithRoot(binding.getRoot());
    }
}
