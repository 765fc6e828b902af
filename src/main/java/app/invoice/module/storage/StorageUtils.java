package app.invoice.module.storage;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Folders under the app's external files dir, or its files dir where there is no external storage.
 */
public class StorageUtils {

    /**
     * The pictures folder, with a trailing separator so a file name can be appended.
     */
    public static String getDirPath(Context context) {
        return dir(context, "pictures") + File.separator;
    }

    public static String getDirPath(String subDir) {
        return dir(Utils.getApp(), subDir);
    }

    private static String dir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
