/*
 * Runs HTTP downloads with OkHttp, capping how many requests are active. runTask admits a task
 * into waitingTasks when a slot is free, then streams the response into the task's temp file on
 * OkHttp's callback thread, sending a byte range when part is already on disk. Finishing, pausing
 * or failing frees the slot through startNextTask, which starts the next task still in PRE status.
 * The maps are guarded by this object's monitor, while the read loop polls task status to stop on
 * pause.
 */
package app.download.core;

import com.blankj.utilcode.util.LogUtils;

import app.task.DownloadTaskInfo;
import app.cache.SpCache;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public class HttpDownloader extends BaseDownloader {


    private OkHttpClient client = new OkHttpClient();


    @Override
    public DownloadTaskInfo getTask(String tid) {
        synchronized (this) {
            DownloadTaskInfo info = tasks.get(tid);
            if (info != null) {
                return info;
            }
            return null;
        }
    }

    @Override
    public int getTaskProgress(String tid) {
        synchronized (this) {
            DownloadTaskInfo task = tasks.get(tid);
            if (task != null) {
                return task.getProgress();
            }
            return 0;
        }
    }

    @Override
    public DownloadTaskInfo.Status getTaskStatus(String tid) {
        synchronized (this) {
            DownloadTaskInfo info = tasks.get(tid);
            if (info != null) {
                return info.getStatus();
            }
            return DownloadTaskInfo.Status.STATUS_DOWNLOAD_NO_EXIST;
        }
    }

    /**
     * Only the status changes: a running read loop stops after its current buffer without
     * finishing, and a queued PRE task is no longer picked by startNextTask. The listener is
     * called while the lock is held.
     */
    @Override
    public void pauseTask(String tid) {
        synchronized (this) {
            DownloadTaskInfo info = tasks.get(tid);
            if (info != null) {
                info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_PAUSE);
                if (listener != null) {
                    //callback to UI
                    listener.onTaskPaused(info);
                }
            }
        }
    }

    @Override
    public void runTask(final DownloadTaskInfo task) {
        boolean running;
        // A task lacking URL, id or path, or one already finished, is ignored with no listener
        // call.
        if (task == null || task.getUrl() == null || task.getId() == null || task.getPath() == null) {
            return;
        }
        if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH) {
            return;
        }
        synchronized (this) {
            DownloadTaskInfo info = tasks.get(task.getId());
            if (info == null) {
                tasks.put(task.getId(), task);
            }
            // A task already in waitingTasks still has its request running (paused and resumed
            // before its read loop noticed), so that loop goes on and no second request starts.
            // Otherwise it stays in tasks unchanged and only starts later if its status is PRE.
            running = waitingTasks.get(task.getId()) != null;
            if (waitingTasks.size() < maxCount || running) {
                waitingTasks.put(task.getId(), task);
            } else {
                //如果任务数超过最大数直接返回
                return;
            }
        }
        // A resumed running task is reported as started too, but only a fresh one sends a request,
        // and canStart lets a subclass hold it back after admission.
        task.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOADING);
        if (listener != null) {
            listener.onTaskStarted(task);
        }
        if (running || !canStart(task)) {
            return;
        }
        Request.Builder builder = null;
        // Request.Builder.url throws on a malformed URL; the task then fails and frees its slot at
        // once.
        try {
            builder = new Request.Builder().url(task.getUrl());
        } catch (Exception e) {
            task.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FAILED);
            if (listener != null) {
                listener.onTaskFailed(task);
            }
            e.printStackTrace();
            startNextTask(task);
            return;
        }
        // For example, 250 of 1000 bytes on disk gives the header bytes=250-1000.
        if (task.getDownloadedLength() != 0 && task.getTotalLength() != 0) {
            String start = task.getDownloadedLength() + "-" + task.getTotalLength();
            String range = "bytes=" + start;
            builder.addHeader("RANGE", range);
        }
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                byte[] buffer = new byte[2048];
                int len = 0;
                int total;
                final File file = new File(task.getTempPath());
                try {
                    // An error status carries no file; it fails the task like a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    inputStream = response.body().byteStream();
                    total = (int) response.body().contentLength();
                    LogUtils.e("tag", "onResponse total---->  " + total);
                    // The first known total is stored under the task id, where loadTasks uses it
                    // to judge temp files. A stored total takes precedence afterwards. An unknown
                    // length (-1) is never stored.
                    if (total > 0 && task.getTotalLength() == 0) {
                        task.setTotalLength(total);
                        SpCache.put(task.getId(), total);
                    }
                    // A 206 reply's contentLength counts only the remaining bytes, so resuming at
                    // 250 of 1000 reads 750 here while total stays 1000 and progress runs on from
                    // 0.25.
                    if (task.getTotalLength() != 0) {
                        total = task.getTotalLength();
                    }
                    // The temp file is appended to when resuming and truncated otherwise. A server
                    // that ignores the range sends the whole file, which then starts over.
                    if (response.code() != 206) {
                        task.setDownloadedLength(0);
                    }
                    fileOutputStream = new FileOutputStream(file, task.getDownloadedLength() != 0);
                    int readLen = task.getDownloadedLength();
                    // readLen starts from the bytes already on disk, and progress is reported only
                    // when a total is known.
                    while ((len = inputStream.read(buffer)) != -1 && task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOADING) {
                        fileOutputStream.write(buffer, 0, len);
                        readLen += len;
                        if (total > 0) {
                            task.setProgress(readLen * 1f / total);
                            if (listener != null) {
                                listener.onTaskProgress(task);
                            }
                        }
                        task.setDownloadedLength(task.getDownloadedLength() + len);
                    }
                    fileOutputStream.flush();
                    // Only a loop that reached end of stream moves the temp file to the final
                    // path; a paused task keeps its temp file for a later range request.
                    if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOADING) {
                        file.renameTo(new File(task.getPath()));
                        task.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH);
                        if (listener != null) {
                            listener.onTaskFinished(task);
                        }
                    } else if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_PAUSE) {
                    }
                    // Finished and paused tasks both give up their slot here.
                    startNextTask(task);
                    LogUtils.d("h_bl", "文件下载成功");
                } catch (Exception e) {
                    // Any error while reading or writing, including an error status, fails the
                    // task the same way as a network error; bytes already written stay in the temp
                    // file.
                    LogUtils.d("h_bl", "文件下载失败");
                    //文件下载失败
                    onFailure(null, null);
                } finally {
                    // Both streams are closed whatever the outcome, and close errors are ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                task.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FAILED);
                if (listener != null) {
                    listener.onTaskFailed(task);
                }
                startNextTask(task);
            }
        });
    }


    /**
     * Frees prTask's slot and starts at most one PRE task, in HashMap iteration order. runTask
     * finds that task already in tasks, so the map is not changed while iterated, and its nested
     * lock on this is reentrant.
     */
    public void startNextTask(DownloadTaskInfo prTask) {
        synchronized (this) {
            waitingTasks.remove(prTask.getId());
            Iterator<DownloadTaskInfo> iterator = tasks.values().iterator();
            while (iterator.hasNext()) {
                DownloadTaskInfo task = iterator.next();
                if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_PRE) {
                    //说明有等待中的任务,立即开启
                    runTask(task);
                    break;
                }
            }
        }
    }


    /**
     * Always true here, so every admitted fresh task sends its request.
     */
    @Override
    public boolean canStart(DownloadTaskInfo task) {
        return true;
    }

    @Override
    public void onUrlUpdated(String url) {

    }


}
