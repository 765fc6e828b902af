/*
 * Downloads the app's update package and installs it, showing a blocking progress dialog while it
 * runs. The constructor registers this object as the callback of the shared "apk" download
 * manager, and startDownload creates the dialog and queues the one task. The manager then calls
 * onProgressChanged and onStatusChanged, which update or close the dialog. The dialog exists only
 * after startDownload has run, so the callbacks depend on that call coming first.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.briletec.model.AppConfigInfo;

import app.net.config.AppConfigManager;
import app.download.core.DownloadManager;
import app.download.core.TaskCallback;
import app.task.DownloadTaskInfo;
import app.feature.CommonUtils;
import app.common.ToastUtils;

public class ApkDownloadHelper implements TaskCallback {
    public DownloadManager downloader;
    private Context context;
    private ProgressDialog progressDialog;
    private AppConfigInfo appConfig;

    /**
     * Static, so it is shared by every instance. It is cleared when a download finishes or fails.
     */
    public static boolean downloading = false;

    public ApkDownloadHelper(Context context) {
        this.context = context;
        appConfig = AppConfigManager.getInstance().getConfig();
        downloader = DownloadManager.getInstance("apk");
        downloader.setTaskCallback(this);
        // Only one task may run at a time in this manager.
        downloader.setMaxCount(1);
        // Removes any earlier task under the same file name that startDownload reuses.
        downloader.deleteTask("chapiaodashi.apk");
    }

    @Override
    public void onStatusChanged(DownloadTaskInfo task) {
        handleDownloadInfo(task);
    }

    @Override
    public void onProgressChanged(DownloadTaskInfo task) {
        progressDialog.setProgress(task.getProgress());
    }

    public void startDownload() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes it; only a finished or failed status
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setMax(100);
        progressDialog.show();
        downloading = true;
        downloader.addTask(appConfig.getDOWNLOAD_URL(), "chapiaodashi.apk", false, appConfig.getMD5());

    }

    private void handleDownloadInfo(DownloadTaskInfo task) {
        // a finished download is installed and a failed one reported; the other states are ignored
        if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH) {
            progressDialog.dismiss();
            downloading = false;
            CommonUtils.installApk(context, task);
        } else if (task.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FAILED) {
            progressDialog.dismiss();
            downloading = false;
            ToastUtils.show("下载失败");
        }
    }

}
