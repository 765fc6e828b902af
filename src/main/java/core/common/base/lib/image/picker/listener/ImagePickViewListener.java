/*
 * Callbacks for an image picker view, each receiving the upload tasks that were updated, added or
 * removed.
 */
package core.common.base.lib.image.picker.listener;

import oss.upload.UploadTask;

import java.util.List;

public interface ImagePickViewListener {
    void onImagesUpdated(List<UploadTask> images);

    void onImagesAdded(List<UploadTask> images);

    void onImagesRemoved(List<UploadTask> images);
}
