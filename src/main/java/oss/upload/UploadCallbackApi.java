/*
 * Declares the contract for an upload queue: tasks are enqueued or cancelled by id, and one
 * listener receives start, progress, success and failure callbacks for each task.
 */
package oss.upload;

import app.http.ApiConstants;

public interface UploadCallbackApi {
    public interface UploadListener {
        void onStart(UploadTask task);

        void onProgress(UploadTask task);

        void onSuccess(UploadTask task);

        void onFailure(UploadTask task);
    }

    public void setApi(ApiConstants api);

    public boolean enqueue(UploadTask task);

    public boolean cancelTask(String id);

    public void setListener(UploadCallbackApi.UploadListener listener);

    boolean cancelAll();
}
