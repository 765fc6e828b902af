/*
 * Thin wrappers over Android's Log, where String.valueOf makes a null message log as "null".
 */
package app.common;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
