/*
 * Downloads an app update as a started service. Each start reads the download URL and MD5 from the
 * app config, opens an ongoing notification with a progress bar, and hands update.apk to the "apk"
 * DownloadManager with this service as its callback. Progress callbacks redraw the notification. A
 * finished or failed status runs finishDownload, which clears the shared static flag, removes the
 * notification and stops the service. After that, a finished file is passed to the installer and a
 * failure shows a toast.
 */
package com.syrovik.invoice.downloadfile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.briletec.model.AppConfigInfo;
import com.syrovik.invoice.R;

import app.common.ToastUtils;
import app.download.core.DownloadManager;
import app.download.core.TaskCallback;
import app.feature.CommonUtils;
import app.net.config.AppConfigManager;
import app.task.DownloadTaskInfo;

/**
 * Downloads the new version named by the app config, showing its progress in a notification,
 * then asks the system to install it. Only one download runs at a time.
 */
public class DownloadFileService extends Service implements TaskCallback {
    /**
     * Static, so it outlives a single service instance; it is set when a download begins and
     * cleared only in finishDownload.
     */
    public static boolean isDownloading;
    private static final String CHANNEL = "download";
    private static final int NOTIFICATION_ID = 1001;
    private static final String FILE_NAME = "update.apk";
    private NotificationManager notificationManager;
    private RemoteViews progressView;
    private NotificationCompat.Builder builder;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppConfigInfo config = AppConfigManager.getInstance().getConfig();
        // Returns before touching the notification if a download is already running or no URL is
        // configured. START_NOT_STICKY means the system does not recreate the service after
        // killing it.
        if (isDownloading || config == null || config.getDOWNLOAD_URL() == null) {
            return START_NOT_STICKY;
        }
        isDownloading = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On older versions the channel id passed to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // progressView and builder must both exist before showProgress(0) runs, since it reads
        // both.
        progressView = new RemoteViews(getPackageName(), R.layout.gp_down_notification);
        builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(progressView)
                .setOngoing(true);
        showProgress(0);
        DownloadManager downloader = DownloadManager.getInstance("apk");
        downloader.setTaskCallback(this);
        // A finished file is an earlier update; what an interrupted download left is resumed.
        DownloadTaskInfo earlier = downloader.getTask(FILE_NAME);
        if (earlier != null && earlier.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH) {
            downloader.deleteTask(FILE_NAME);
        }
        downloader.addTask(config.getDOWNLOAD_URL(), FILE_NAME, false, config.getMD5());
        return START_NOT_STICKY;
    }

    private void showProgress(int percent) {
        // The bar's maximum is 100, so percent is taken as 0 to 100. For example, 42 fills the bar
        // to 42 and shows "正在下载 42%".
        progressView.setProgressBar(R.id.progressBar, 100, percent, false);
        progressView.setTextViewText(R.id.progressTv, "正在下载 " + percent + "%");
        // Posting under the same NOTIFICATION_ID replaces the previous notification instead of
        // adding a new one.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onStatusChanged(DownloadTaskInfo task) {
        // Only the finish and failed statuses are acted on; every other status change is ignored.
        if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH) {
            finishDownload();
            CommonUtils.installApk(this, task);
        } else if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FAILED) {
            finishDownload();
            ToastUtils.show("下载失败");
        }
    }

    @Override
    public void onProgressChanged(DownloadTaskInfo task) {
        showProgress(task.getProgress());
    }

    /**
     * Clears the flag before stopSelf, so the next start can begin a new download.
     */
    private void finishDownload() {
        isDownloading = false;
        notificationManager.cancel(NOTIFICATION_ID);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
