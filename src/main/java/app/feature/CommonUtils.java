/*
 * App-wide helpers: installing a downloaded APK through a FileProvider, finding a running service,
 * comparing version strings, reading the version name, requiring a login and throttling repeated
 * submits. The only shared state is lastSubmit, which the throttle reads and writes.
 */
package app.feature;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import app.net.config.UserManager;
import app.task.DownloadTaskInfo;

import com.syrovik.invoice.ui.login.LoginActivity;

import java.io.File;

public class CommonUtils {
    /**
     * Elapsed-realtime millis of the last allowed submit, or 0 before any; static and
     * unsynchronized, so every caller shares it.
     */
    private static long lastSubmit;

    /**
     * Asks the system to install the downloaded package.
     */
    public static void installApk(Context context, DownloadTaskInfo task) {
        File file = new File(task.getPath());
        // The authority must match a provider declared as the package name plus ".fileprovider",
        // or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri, and NEW_TASK allows starting
        // from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This deprecated call returns only the caller's own services on newer Android releases.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares dotted versions part by part as numbers: above 0 when a is newer, 0 when equal.
     * A missing part counts as 0, so "2.1" equals "2.1.0".
     */
    public static int compareVersion(String a, String b) {
        // split takes a regex, so the dot is escaped.
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int x = i < left.length ? parsePart(left[i]) : 0;
            int y = i < right.length ? parsePart(right[i]) : 0;
            // Example: "2.10" against "2.9" compares 10 with 9 and returns 1, though as text
            // "2.10" sorts lower.
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3; a part with no digits becomes
            // "", and its NumberFormatException gives 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name if the package lookup fails.
            return "";
        }
    }

    /**
     * False, with the login screen opened, when nobody is logged in.
     */
    public static boolean checkLogin(Context context) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        // The login screen opens here, so callers only need to stop on false.
        LoginActivity.start(context);
        return false;
    }

    /**
     * Guards against a double submit: false when called again within a second.
     */
    public static boolean isIntervalElapsed() {
        long now = SystemClock.elapsedRealtime();
        // Example: a call at 5000 ms after one allowed at 4500 ms is refused and lastSubmit stays
        // 4500, so a call at 5600 passes.
        if (lastSubmit != 0 && now - lastSubmit < 1000) {
            return false;
        }
        // Only allowed calls are recorded, so refused calls do not extend the wait.
        lastSubmit = now;
        return true;
    }
}
