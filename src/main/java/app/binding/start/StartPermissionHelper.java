/*
 * Routes the start activity's storage-write permission through the platform request flow.
 * requestStoragePermission either goes straight to handleStoragePermission when the permission is
 * already held, or asks the system. The activity must then forward the system's answer to
 * onRequestPermissionsResult. Both sides share request code 0, and results for any other code are
 * ignored.
 */
package app.binding.start;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.syrovik.invoice.ui.start.StartActivity;

import permissions.dispatcher.PermissionUtils;

public final class StartPermissionHelper {

    private static final int REQUEST_CODE_STORAGE = 0;

    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StartPermissionHelper() {
    }

    public static void requestStoragePermission(StartActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.handleStoragePermission();
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    public static void onRequestPermissionsResult(StartActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // A denial goes to the activity's @OnPermissionDenied handler, which shows the
                // dialog that leads to the app's settings; it does not request again.
                if (target.getApplicationInfo().targetSdkVersion >= 23 || PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
                    // verifyPermissions passes only when every result is granted. Otherwise
                    // control goes back to the activity's requestStoragePermission instead of
                    // handleStoragePermission.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.handleStoragePermission();
                    } else {
                        target.requestStoragePermission();
                    }
                } else {
                    target.requestStoragePermission();
                }
                break;
            default:
                break;
        }
    }
}
