package app.common;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel as epoch-millis strings.
 */
public class DateUtils {

    /**
     * Null or empty gives "". Text that is not a number is returned unchanged, for example a date
     * the server already formatted.
     */
    public static String formatDate(String millis, String pattern) {
        if (TextUtils.isEmpty(millis)) return "";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
