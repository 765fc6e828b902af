/*
 * Abstract base for downloaders that holds their shared state: the concurrency limit, the single
 * listener for task events, every task by id, and the tasks that runTask has admitted to a
 * download slot. Subclasses supply lookup, pause and run.
 */
package app.download.core;

import app.task.DownloadTaskInfo;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDownloader {

    public int maxCount = 1;

    public DownloadListener listener;

    public Map<String, DownloadTaskInfo> tasks = new HashMap<>();

    //正在下载中的任务
    public Map<String, DownloadTaskInfo> waitingTasks = new HashMap<>();


    public int getMaxCount() {
        return maxCount;
    }

    public DownloadListener getListener(){
        return listener;
    }


    public void setMaxCount(int maxCount) {
        // Values below 1 are raised to 1, so a limit of 0 still allows one download.
        maxCount = Math.max(1,maxCount);
        this.maxCount = maxCount;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public abstract boolean canStart(DownloadTaskInfo task);

    public abstract void onUrlUpdated(String link);

    public abstract DownloadTaskInfo getTask(String tid);

    public abstract int getTaskProgress(String tid);


    public abstract DownloadTaskInfo.Status getTaskStatus(String tid);

    public abstract void pauseTask(String tid);

    public abstract void runTask(DownloadTaskInfo task);
}
