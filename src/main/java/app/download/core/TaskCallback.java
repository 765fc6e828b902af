/*
 * Receives task updates that DownloadManager relays through its handler.
 */
package app.download.core;

import app.task.DownloadTaskInfo;

public interface TaskCallback {

    void onStatusChanged(DownloadTaskInfo task);

    void onProgressChanged(DownloadTaskInfo task);
}
