package oss.upload;

import app.http.ApiConstants;

/**
 * Upload queue contract. Listener callbacks receive the task after its state and progress have
 * been updated.
 */
public interface UploadCallbackApi {
    public interface UploadListener {
        void onStart(UploadTask newTask);

        void onProgress(UploadTask newTask);

        void onSuccess(UploadTask newTask);

        void onFailure(UploadTask newTask);
    }

    public void setApi(ApiConstants api);

    /**
     * Returns false when the task is not queued.
     */
    public boolean enqueue(UploadTask newTask);

    public boolean cancelTask(String id);

    public void setListener(UploadCallbackApi.UploadListener listener);

    boolean cancelAll();
}
