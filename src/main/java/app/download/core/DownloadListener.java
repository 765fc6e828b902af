/*
 * Events a downloader sends as a task changes state, called on whatever thread causes the change.
 */
package app.download.core;

import app.task.DownloadTaskInfo;

public interface DownloadListener {

    void onTaskFailed(DownloadTaskInfo task);

    void onTaskFinished(DownloadTaskInfo task);

    void onTaskProgress(DownloadTaskInfo task);

    void onTaskPaused(DownloadTaskInfo task);

    void onTaskStarted(DownloadTaskInfo task);

    void onTaskChanged(DownloadTaskInfo task);
}
