/*
 * An activity's screen width, taken from WheelPickerDialog's helper so both report the same value.
 */
package app.common;

import android.app.Activity;

import app.dialog.WheelPickerDialog;

public class ScreenUtils {

    public static int getScreenWidth(Activity activity) {
        return WheelPickerDialog.getScreenWidth(activity);
    }
}
