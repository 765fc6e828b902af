/*
 * Shows a share sheet, holding a title and a server page address, over a bare AppCompatActivity.
 * The test checks that the WeChat friend button, the moments button and cancel each close the
 * sheet and start no activity. sheet idles the main looper after show, because the fragment
 * transaction that adds the dialog only runs once pending main-thread work has been processed.
 */
package com.syrovik.invoice.ui.share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.briletec.model.ShareInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;

import org.junit.Test;

public class ShareFragmentTest extends AppTest {

    private ShareFragment sheet(FragmentActivity host) {
        ShareInfo info = new ShareInfo();
        info.setTitle("发票查验");
        info.setUrl(server.url("h5/privacy.html"));
        ShareFragment sheet = ShareFragment.newInstance(info);
        sheet.show(host.getSupportFragmentManager(), ShareFragment.TAG);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    @Test
    public void sharingToAFriendOrMomentsClosesTheSheetWithoutWechat() {
        AppCompatActivity host = launch(AppCompatActivity.class);
        // A new sheet is shown for each target, since each click removes the one before it.
        for (int target : new int[]{R.id.dialog_course_share_wx, R.id.dialog_course_share_wx_circle, R.id.share_tv_cancel}) {
            ShareFragment sheet = sheet(host);
            click(sheet.getDialog().findViewById(target));
            assertFalse(sheet.isAdded());
        }
        // This is checked once after the loop, so none of the three buttons may have started an
        // activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
