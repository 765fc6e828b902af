/*
 * Decides from the app config whether a newer build exists and shows one of two update dialogs. A
 * mandatory dialog appears when the OTA version is ahead of the installed version name; a
 * dismissible one appears when only the latest version is ahead. Both check methods compare
 * versions and post a message to the handler, whose handleMessage calls showUpdateDialog with the
 * message code. The dialog therefore opens on a later pass of the handler's looper, not inside the
 * check call. The shown dialogs are kept in fields so that a repeat request while one is showing
 * is skipped.
 */
package app.feature;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import com.blankj.utilcode.util.LogUtils;
import com.briletec.model.AppConfigInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.downloadfile.DownloadFileService;
import com.syrovik.invoice.widget.dialog.VersionUpdateDialog;

import app.common.ToastUtils;
import app.dialog.ApkDownloadHelper;
import app.dialog.VersionUpdateDialogHelper;
import app.net.config.AppConfigManager;

/**
 * 版本更新检查器，负责检查版本更新并显示相应的对话框
 */
public class VersionUpdateChecker {

    private static final String TAG = "VersionUpdateChecker";

    private Context context;
    /**
     * Set whenever the latest-version dialog is requested with complete config, even if one is
     * already showing. After that, the silent check stops offering that dialog for the life of
     * this checker; the OTA dialog is not limited by this flag.
     */
    private boolean latestDialogShown = false;

    // 新版本更新对话框（点击后启动下载服务）
    public VersionUpdateDialog latestUpdateDialog;
    // OTA 更新对话框（不可取消）
    public VersionUpdateDialog otaUpdateDialog;

    /**
     * Message codes shared by the check methods and handleMessage; any other code posted to the
     * handler is ignored.
     */
    private static final int WHAT_OTA_UPDATE = 99;
    private static final int WHAT_LATEST_UPDATE = 100;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * this checker, and the dialogs are shown on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_OTA_UPDATE:
                    showUpdateDialog(WHAT_OTA_UPDATE);
                    break;
                case WHAT_LATEST_UPDATE:
                    showUpdateDialog(WHAT_LATEST_UPDATE);
                    break;
            }
        }
    };

    public VersionUpdateChecker(Context context) {
        this.context = context;
    }

    /**
     * Only WHAT_LATEST_UPDATE takes the first branch; any other value takes the non-cancelable branch.
     * Nothing is shown without config, WHATS_NEW or DOWNLOAD_URL.
     */
    private void showUpdateDialog(final int type) {
        AppConfigInfo info = AppConfigManager.getInstance().getConfig();


        if (info == null || info.getWHATS_NEW() == null || info.getDOWNLOAD_URL() == null) {
            return;
        }
        // The title puts a V before the latest version; for a LATEST_VERSION of 2.1, the version
        // part reads V2.1.
        Spanned title = Html.fromHtml(context.getString(R.string.version_update, "升级到新版本", "V" + info.getLATEST_VERSION()));

        if (type == WHAT_LATEST_UPDATE) {
            latestDialogShown = true;
            if (latestUpdateDialog != null && latestUpdateDialog.isShowing()) {
                return;
            }
            latestUpdateDialog = VersionUpdateDialogHelper.showVersionUpdateDialog(context, title, info.getWHATS_NEW(), "马上升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The running check matches the service by class name. If the download service
                    // is already running, a tap dismisses the dialog without starting the service
                    // again or showing a toast.
                    boolean isServiceRunning = CommonUtils.isServiceRunning(context, "com.syrovik.invoice.downloadfile.DownloadFileService");
                    if (!isServiceRunning) {
                        //如果下载没开启，那么就开始开启下载服务，并且提示用户
                        Intent intent = new Intent();
                        intent.setClass(context, DownloadFileService.class);
                        context.startService(intent);
                        ToastUtils.show("开始下载");
                    }

                }
            });
            latestUpdateDialog.setCloseable(true);
        } else {
            if (otaUpdateDialog != null && otaUpdateDialog.isShowing()) {
                return;
            }
            otaUpdateDialog = VersionUpdateDialogHelper.showVersionUpdateDialog(context, title, info.getWHATS_NEW(), "立即升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    new ApkDownloadHelper(context).startDownload();
                }
            });

            // Unlike the latest dialog, this one cannot be cancelled by back press or outside
            // taps, and it gets setCloseable(false).
            otaUpdateDialog.setCanceledOnTouchOutside(false);
            otaUpdateDialog.setCancelable(false);
            otaUpdateDialog.setCloseable(false);

        }
    }

    /**
     * 检查版本更新（主动检查，会显示Toast提示）
     */
    public void checkForUpdate() {
        // The manual check stops here while a download is in progress; the silent check has no
        // such guard.
        if (DownloadFileService.isDownloading) {
            ToastUtils.show("正在下载,请稍等...");
            return;
        }

        AppConfigInfo appConfigInfo = AppConfigManager.getInstance().getConfig();
        // The defaults stop a missing version from triggering a dialog: 0 for the latest
        // comparison and -1 for OTA, so only a positive compareVersion result posts a message.
        int compareVersion = 0;
        if (appConfigInfo != null && appConfigInfo.getLATEST_VERSION() != null) {
            compareVersion = CommonUtils.compareVersion(appConfigInfo.getLATEST_VERSION(), CommonUtils.getVersionName(context));
            LogUtils.i(TAG, "compareVersion==" + compareVersion);
        }

        int otaVersion = -1;
        if (appConfigInfo != null && appConfigInfo.getOTA_VERSION() != null) {
            otaVersion = CommonUtils.compareVersion(appConfigInfo.getOTA_VERSION(), CommonUtils.getVersionName(context));
            LogUtils.i(TAG, "otaVersion==" + otaVersion);
        }

        // OTA takes priority: if both versions are ahead of the installed one, only the OTA
        // message is posted. If neither is ahead, this manual path shows the up-to-date toast.
        if (otaVersion > 0) {
            Message msg = new Message();
            msg.what = WHAT_OTA_UPDATE;
            handler.sendMessage(msg);
        } else if (compareVersion > 0) {
            Message msg = new Message();
            msg.what = WHAT_LATEST_UPDATE;
            handler.sendMessage(msg);
        } else {
            ToastUtils.show("你已是最新版本了");
        }
    }

    /**
     * 检查版本更新（被动检查，不显示Toast）
     */
    public void checkForUpdateSilently() {
        AppConfigInfo appConfigInfo = AppConfigManager.getInstance().getConfig();
        int compareVersion = 0;
        if (appConfigInfo != null && appConfigInfo.getLATEST_VERSION() != null) {
            compareVersion = CommonUtils.compareVersion(appConfigInfo.getLATEST_VERSION(), CommonUtils.getVersionName(context));
            LogUtils.i(TAG, "compareVersion==" + compareVersion);
        }

        int otaVersion = -1;
        if (appConfigInfo != null && appConfigInfo.getOTA_VERSION() != null) {
            otaVersion = CommonUtils.compareVersion(appConfigInfo.getOTA_VERSION(), CommonUtils.getVersionName(context));
            LogUtils.i(TAG, "otaVersion==" + otaVersion);
        }

        if (otaVersion > 0) {
            Message msg = new Message();
            msg.what = WHAT_OTA_UPDATE;
            handler.sendMessage(msg);
        } else if (compareVersion > 0 && !latestDialogShown) {
            Message msg = new Message();
            msg.what = WHAT_LATEST_UPDATE;
            handler.sendMessage(msg);
        }
    }
}
