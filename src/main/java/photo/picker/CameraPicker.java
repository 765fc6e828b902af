/*
 * Starts either the camera, writing into a freshly created image file, or the image picker screen,
 * and turns each result into paths for the listener. Results are told apart by request code: the
 * attach code means the picker, and cameraRequestCode means the camera. photoFile carries the
 * target file from launchCamera to the result handler.
 */
package photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import com.app.core.base.media.PickerLauncher;
import com.app.core.base.media.util.ImageFiles;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraPicker extends BasePicker {
    /**
     * Null when file creation failed, and cleared after a capture that did not return RESULT_OK.
     */
    public File photoFile = null;

    /**
     * If the image file cannot be created or does not exist, no camera is launched and no result
     * reaches the listener.
     */
    private void launchCamera(Activity activity){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile = ImageFiles.createFile(Utils.getApp());
        } catch (IOException e) {
            e.printStackTrace();
            photoFile = null;
        }
        if (photoFile != null && photoFile.exists()) {
            // Below API 24 a file Uri can be handed to the camera app directly. From 24 on,
            // sharing file Uris across apps throws FileUriExposedException, so the app's
            // FileProvider hands the camera a content Uri it may write to.
            if (Build.VERSION.SDK_INT < 24) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                activity.startActivityForResult(takePictureIntent, cameraRequestCode);
            } else {
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // attach's request code must differ from cameraRequestCode, because this picker branch is
        // tested first and would take a successful photo.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            // 相册，返回是一个list
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            // setListener must be called before launching, since the listener is called here and
            // below without a null check.
            listener.onResult(null, resultList);
        }else if (requestCode == cameraRequestCode){
            // 拍照
            if (resultCode != Activity.RESULT_OK) {
                // 结果失败就删除拍照文件
                while (true) {
                    // Deletion is tried once; photoFile is dropped either way, so the next pass
                    // ends the loop.
                    if (photoFile == null || !photoFile.exists()) {
                        return;
                    }
                    photoFile.delete();
                    photoFile = null;
                }
            }else {
                // 拍照成功
                if (photoFile!=null) {
                    // The listener gets a one-item list with the photo's absolute path and no
                    // Uris, and photoFile stays set.
                    List<String> list = new ArrayList<>();
                    list.add(photoFile.getAbsolutePath());
                    listener.onResult(null, list);
                }
            }
        }
    }

    @Override
    public void takePhoto(Activity activity) {
        launchCamera(activity);
    }

    @Override
    public void launchPicker() {
        // singleMode picks the single or multi selection screen; both get maxPics and no preview.
        if (singleMode) {
            PickerLauncher.getInstance().singleImage()
                    .maxPics(maxPics).preview(false)
                    .start(activity, requestCode);
        } else {
            PickerLauncher.getInstance().multiImage()
                    .maxPics(maxPics).preview(false)
                    .start(activity, requestCode);
        }
    }

    @Override
    public void launchPickerPreview() {
        // Same choice as launchPicker, with preview turned on.
        if (singleMode) {
            PickerLauncher.getInstance().singleImage()
                    .maxPics(maxPics).preview(true)
                    .start(activity, requestCode);
        } else {
            PickerLauncher.getInstance().multiImage()
                    .maxPics(maxPics).preview(true)
                    .start(activity, requestCode);
        }
    }
}
