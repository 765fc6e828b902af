/*
 * Builds a VersionUpdateDialog with the given title, message and single button, shows it at once
 * and returns it so the caller can dismiss it later.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.bainuo.live.api.R;
import com.syrovik.invoice.widget.dialog.VersionUpdateDialog;

public class VersionUpdateDialogHelper {
    public static VersionUpdateDialog showVersionUpdateDialog(Context context, CharSequence title, CharSequence msg, CharSequence btnName, DialogInterface.OnClickListener listener) {
        VersionUpdateDialog dialog = new VersionUpdateDialog(context, R.style.DialogStyle);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setButton(btnName, listener);
        dialog.show();
        return dialog;
    }
}
