/*
 * Walks the three guide pages while signed out. guid_ly_view is visible on the second page and
 * gone on the third. Tapping the visible enter button finishes the guide, stores showGuide as true
 * in SpCache and starts LoginActivity.
 */
package com.syrovik.invoice.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;

import org.junit.Test;

import app.cache.SpCache;

public class GuideActivityTest extends AppTest {

    @Test
    public void threePagesThenEnterGoesToLoginWhenSignedOut() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guid_ly_view).getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.GONE, guide.findViewById(R.id.guid_ly_view).getVisibility());

        View enter = null;
        // Each page fragment has its own guide_tv_ok; only the one left visible is tapped, and if
        // none is visible enter stays null and click fails.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            View button = page.getView().findViewById(R.id.guide_tv_ok);
            if (button.getVisibility() == View.VISIBLE) enter = button;
        }
        click(enter);
        assertTrue(guide.isFinishing());
        assertEquals(Boolean.TRUE, SpCache.get("showGuide"));
        next(LoginActivity.class);
    }
}
