/*
 * Robolectric tests of shared helpers: date formatting, a repeating loop on the main looper,
 * decimal input limits, version comparison, the SpCache store, pinned resource ids and the
 * settings screen at start-up. The loop tests move time forward through the main looper's shadow.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.briletec.model.UserInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.TimeZone;

import app.cache.SpCache;
import app.dialog.DecimalTextWatcher;
import app.feature.CommonUtils;

/** The rules of the shared helpers and of the screens' base class. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void datesTravelAsMillisStrings() {
        TimeZone zone = TimeZone.getDefault();
        // The expected day depends on the time zone, so the zone is fixed to GMT+8 and the old
        // default is restored in finally, leaving other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2026-12-01", DateUtils.formatDate("1796054400000", "yyyy-MM-dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // A null input gives an empty string, and a value that is not a number comes back
        // unchanged.
        assertEquals("", DateUtils.formatDate(null, "yyyy-MM-dd"));
        assertEquals("2026年12月", DateUtils.formatDate("2026年12月", "yyyy-MM-dd"));
    }

    @Test
    public void aLoopRunsEachDelayWhileItsConditionHolds() {
        int[] runs = {0};
        // Each run increments and then compares. Counts 1 and 2 are under 3 and keep the loop
        // going, and 3 ends it, so exactly three runs happen, none of them before 500 ms.
        HandlerLoop.startLoop(500, () -> ++runs[0] < 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, runs[0]);

        // Cancelling right after the start stops the first run, so the always-true condition never
        // executes and the count stays at 3.
        HandlerLoop.startLoop(500, () -> ++runs[0] > 0).cancelPending();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, runs[0]);
    }

    @Test
    public void amountsKeepTheirDigitLimits() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.addTextChangedListener(new DecimalTextWatcher(amount, 4, 2, null));
        // The value 123456.789 becomes 1234.78, so extra integer digits and decimals are cut
        // without rounding; a trailing point is left alone.
        amount.setText("123456.789");
        assertEquals("1234.78", amount.getText().toString());
        amount.setText("12.");
        assertEquals("12.", amount.getText().toString());
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        // Parts compare as numbers, so 10 beats 9, and missing trailing parts count as zero, which
        // makes 2.1 equal 2.1.0.
        assertTrue(CommonUtils.compareVersion("2.10.0", "2.9.9") > 0);
        assertTrue(CommonUtils.compareVersion("2.0.0", "2.0.1") < 0);
        assertEquals(0, CommonUtils.compareVersion("2.1", "2.1.0"));
    }

    @Test
    public void theStoreKeepsObjectsWithTheirType() {
        UserInfo user = new UserInfo();
        user.setName("张三");
        SpCache.put("user", user);
        assertEquals("张三", ((UserInfo) SpCache.get("user")).getName());
        SpCache.put("count", 3);
        assertEquals(3, SpCache.getInt("count", 0));
        SpCache.remove("count");
        assertEquals(7, SpCache.getInt("count", 7));
    }

    @Test
    public void idsWrittenAsNumbersInTheCodeKeepTheirValues() throws Exception {
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Reads the type, name and hex id from each public.xml entry; the id parsed in base 16
        // must match what the resources report for that name.
        java.util.regex.Matcher pinned = java.util.regex.Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"")
                .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/values/public.xml")), "UTF-8"));
        int count = 0;
        while (pinned.find()) {
            assertEquals(pinned.group(2), Integer.parseInt(pinned.group(3), 16), resources.getIdentifier(pinned.group(2), pinned.group(1), "com.syrovik.invoice"));
            count++;
        }
        // Exactly 13 pinned entries are expected, so adding or removing one means changing this
        // count.
        assertEquals(13, count);
    }

    @Test
    public void screensAreBoundBeforeTheirDataAndBackCloses() {
        // setup takes the activity through create, start and resume before the title, version and
        // toolbar are checked.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("关于", ((android.widget.TextView) settings.findViewById(R.id.toolbar_tv_title)).getText().toString());
        assertEquals("V2.0.0", settings.mTvVersion.getText().toString());
        assertTrue(settings.getToolbar().findViewById(R.id.toolbar_iv_left) != null);
        settings.findViewById(R.id.toolbar_iv_left).performClick();
        assertTrue(settings.isFinishing());
    }
}
