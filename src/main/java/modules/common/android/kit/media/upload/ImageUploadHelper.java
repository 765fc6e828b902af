/*
 * Connects a CameraPicker to an UploadManager. The file paths from each pick become a batch of
 * UploadTasks, each optionally cropped to a square, and each task is enqueued. Upload callbacks
 * are passed on to OnUploadListener. A pending list counts tasks down, and once it is empty
 * onAllUploaded reports the combined result. The activity must forward its results to
 * onActivityResult so that the picker can deliver the paths.
 */
package modules.common.android.kit.media.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.http.ApiConstants;
import modules.common.android.kit.media.upload.config.UploadConfig;
import oss.upload.UploadCallbackApi;
import oss.upload.UploadManager;
import oss.upload.UploadTask;
import photo.picker.CameraPicker;
import photo.picker.Picker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures with the camera or from the album and uploads each through UploadManager. The
 * listener hears each start, progress and result on the main thread, then the whole batch.
 */
public class ImageUploadHelper {

    /**
     * onUploadStart is called only with true here; onUploaded and onAllUploaded carry the real
     * outcome.
     */
    public interface OnUploadListener {
        void onAllUploaded(boolean success, List<UploadTask> tasks);

        void onUploaded(boolean success, UploadTask task);

        void onUploadStart(boolean success, UploadTask task);

        void onProgress(String id, int percent);
    }

    /**
     * Chooses the pictures: camera or album.
     */
    public class Selector {
        /**
         * Read when a batch is built, so changing it affects only later picks.
         */
        private boolean crop;

        public void setMaxCount(int count) {
            picker.setMaxPics(count);
        }

        public void setSingleMode(boolean singleMode) {
            picker.setSingleMode(singleMode);
        }

        /**
         * A cropped picture is cut to the centred square before upload.
         */
        public void setCrop(boolean crop) {
            this.crop = crop;
        }

        /**
         * Asks whether to take a picture or pick one from the album.
         */
        public void show() {
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                        if (which == 0) {
                            picker.takePhoto(activity);
                        } else {
                            openAlbum();
                        }
                    })
                    .show();
        }

        public void openAlbum() {
            picker.launchPicker();
        }
    }

    /**
     * The request code the picker is attached with; onActivityResult hands every code to the
     * picker.
     */
    public static final int REQUEST_CODE_PICK = 1001;
    public final Selector selector = new Selector();
    private final Activity activity;
    private final CameraPicker picker = new CameraPicker();
    private final UploadManager uploadManager;
    /**
     * batch holds the current pick's tasks and is rebuilt on each pick; pending holds every
     * unfinished task, across picks.
     */
    private final List<UploadTask> batch = new ArrayList<>();
    private final List<UploadTask> pending = new ArrayList<>();
    private OnUploadListener listener;
    /**
     * Set to true for each new batch and ANDed with every result, so one failure makes the whole
     * batch report false.
     */
    private boolean batchOk;

    public ImageUploadHelper(Activity activity, ApiConstants api) {
        this.activity = activity;
        uploadManager = new UploadManager(api);
        picker.attach(activity, REQUEST_CODE_PICK);
        picker.setListener(new Picker.ResultListener() {
            @Override
            public void onResult(List<Uri> uris, List<String> paths) {
                upload(paths);
            }
        });
        uploadManager.setListener(new UploadCallbackApi.UploadListener() {
            // Starts are announced from upload instead, as each task is enqueued.
            @Override
            public void onStart(UploadTask task) {
            }

            @Override
            public void onProgress(UploadTask task) {
                if (listener != null) listener.onProgress(task.id, task.getProgress());
            }

            @Override
            public void onSuccess(UploadTask task) {
                finish(true, task);
            }

            @Override
            public void onFailure(UploadTask task) {
                finish(false, task);
            }
        });
    }

    public void setUploadConfig(UploadConfig config) {
        uploadManager.setPathPrefix(config.getPathPrefix());
    }

    public void setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        picker.onActivityResult(requestCode, resultCode, data);
    }

    private void upload(List<String> paths) {
        // An empty or null pick changes nothing, so the previous batch and its flag stay as they
        // were.
        if (paths == null || paths.isEmpty()) return;
        // A new pick resets batch and batchOk, but tasks from an earlier pick still in pending
        // stay there, so onAllUploaded also waits for them.
        batch.clear();
        batchOk = true;
        for (String path : paths) {
            // Cropping runs here, before any upload, and the source path is kept on the task
            // either way.
            UploadTask task = new UploadTask(selector.crop ? cropSquare(path) : path);
            task.setSrcPath(path);
            task.setImageType();
            batch.add(task);
        }
        pending.addAll(batch);
        for (UploadTask task : new ArrayList<>(batch)) {
            if (listener != null) listener.onUploadStart(true, task);
            uploadManager.enqueue(task);
        }
    }

    private void finish(boolean success, UploadTask task) {
        // For example, results true, false, true leave batchOk false.
        batchOk &= success;
        if (listener != null) listener.onUploaded(success, task);
        // remove returns false for a task not in pending, so a repeated callback for the same task
        // cannot end the batch twice.
        if (pending.remove(task) && pending.isEmpty() && listener != null) {
            // The listener gets a copy, so a later pick clearing batch does not change the list it
            // received.
            listener.onAllUploaded(batchOk, new ArrayList<>(batch));
        }
    }

    /**
     * Writes the centred square of the picture beside it; the original is returned when it cannot
     * be read.
     */
    private String cropSquare(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        // For example, a 4000x3000 picture gives a side of 3000, and the square starts at x 500, y
        // 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // The copy goes into the cache directory as crop_ plus the original file name, so a later
        // picture with the same name overwrites it.
        File out = new File(activity.getCacheDir(), "crop_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            // A failed write falls back to the uncropped file.
            return path;
        }
    }
}
