/*
 * Tests the app's update flow from offer to install. newVersionServed fills the package with
 * seeded random bytes, puts it on the server, adds the latest version to the server config, loads
 * that config into AppConfigManager through UserApi, then signs a user in. The tests then launch
 * MainActivity, which shows VersionUpdateDialog. A normal version downloads through
 * DownloadFileService, which the test must start by hand with runService. An OTA version downloads
 * under a ProgressDialog. installed then checks the install intent the app started last and
 * compares the saved file's bytes and MD5 with what the server holds.
 */
package com.syrovik.invoice.downloadfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.briletec.model.AppConfigInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.ui.me.setting.SettingActivity;
import com.syrovik.invoice.widget.dialog.VersionUpdateDialog;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;

import app.download.core.DownloadManager;
import app.net.api.UserApi;
import app.net.config.AppConfigManager;

public class UpdateTest extends AppTest {
    /**
     * The package the server serves; every test fills it before use, and installed compares the
     * download against it.
     */
    private final byte[] apk = new byte[300_000];

    /** FileProvider keeps the folders of the first test it served; each test has folders of its own. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // get(null) below only works because the field is static; setAccessible is needed since
        // the field is not reachable from outside FileProvider.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The stand-in serves a newer package; the app has fetched the config, as at its start. */
    private void newVersionServed(String latest) {
        // A fixed seed gives the same bytes in every run, so a failing comparison repeats exactly.
        new Random(7).nextBytes(apk);
        server.putFile("files/update.apk", apk);
        server.config.addProperty("LATEST_VERSION", latest);
        // let blocks until the server answers, so the config is in place before any screen is
        // launched.
        AppConfigManager.getInstance().setConfig(new Answer<AppConfigInfo>() { }.let(a -> new UserApi().getAppConfig(a)).data);
        signedIn("13800000140");
        consented();
    }

    /** Runs the download service the app asked the system to start. */
    private static void runService(Intent intent) {
        assertEquals(DownloadFileService.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run a service the app only asked to start; create runs onCreate,
        // then startCommand runs onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(DownloadFileService.class, intent).create().startCommand(0, 1);
    }

    private void installed() throws Exception {
        installed("update.apk");
    }

    private void installed(String task) throws Exception {
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The task name chooses which download to read: "update.apk" is used after the service
        // path, "chapiaodashi.apk" after the OTA path.
        File file = new File(DownloadManager.getInstance("apk").getTask(task).getPath());
        assertTrue(install.getData().toString().endsWith(file.getName()));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        StringBuilder md5 = new StringBuilder();
        // Lower-case hex, two digits a byte; b & 0xff turns a byte such as -1 into 255, so it
        // prints "ff" and not a sign-extended value.
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) md5.append(String.format("%02x", b & 0xff));
        // The digest must equal the MD5 entry in the server's config.
        assertEquals(server.config.get("MD5").getAsString(), md5.toString());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        newVersionServed("2.1.0");
        launch(MainActivity.class);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof VersionUpdateDialog);
        assertEquals("修复了一些问题", ((VersionUpdateDialog) offer).mTvMsg.getText().toString());
        assertEquals(android.view.View.VISIBLE, ((VersionUpdateDialog) offer).mIvClose.getVisibility());
        // The tap shows the toast and asks the system to start the service, which runService then
        // runs.
        click(((VersionUpdateDialog) offer).mTvOk);
        assertEquals("开始下载", toast());
        runService(shadowOf(app()).getNextStartedService());
        // isDownloading is a static flag on the service; await keeps idling the main looper until
        // the download clears it.
        assertTrue(DownloadFileService.isDownloading);
        await(() -> !DownloadFileService.isDownloading);
        installed();
    }

    @Test
    public void anOtaVersionCannotBeClosedAndIsInstalledUnderAProgressDialog() throws Exception {
        // With OTA_VERSION equal to the latest version the offer is forced: no close icon, and
        // back leaves it showing.
        server.config.addProperty("OTA_VERSION", "2.0.1");
        newVersionServed("2.0.1");
        launch(MainActivity.class);
        VersionUpdateDialog offer = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.GONE, offer.mIvClose.getVisibility());
        offer.onBackPressed();
        assertTrue(offer.isShowing());
        click(offer.mTvOk);
        android.app.ProgressDialog progress = (android.app.ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        installed("chapiaodashi.apk");
    }

    @Test
    public void aFailedOtaDownloadClosesItsProgressDialogAndSaysSo() {
        server.config.addProperty("OTA_VERSION", "2.0.1");
        // Pointing DOWNLOAD_URL at a file the server lacks makes the download fail.
        server.config.addProperty("DOWNLOAD_URL", server.url("files/missing.apk"));
        newVersionServed("2.0.1");
        launch(MainActivity.class);
        click(((VersionUpdateDialog) ShadowDialog.getLatestDialog()).mTvOk);
        android.app.ProgressDialog progress = (android.app.ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertEquals("下载失败", toast());
        // The static flag must be cleared after the failure, and no install screen may have been
        // started.
        assertFalse(app.dialog.ApkDownloadHelper.downloading);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void theSameVersionIsNotOfferedAndTheManualCheckSaysSo() {
        // A latest version of "2.0.0" gets no offer, and the manual check from settings shows the
        // up-to-date toast.
        newVersionServed("2.0.0");
        launch(MainActivity.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.setting_ly_version));
        assertEquals("你已是最新版本了", toast());
    }

    @Test
    public void anInterruptedDownloadResumesWhereItStopped() throws Exception {
        newVersionServed("2.1.0");
        // The server cuts the body after 100,000 bytes, so the first run fails with exactly that
        // much saved in the task.
        server.dropAfter = 100_000;
        Intent start = new Intent(app(), DownloadFileService.class);
        runService(start);
        await(() -> !DownloadFileService.isDownloading);
        assertEquals("下载失败", toast());
        assertEquals(100_000, DownloadManager.getInstance("apk").getTask("update.apk").getDownloadedLength());

        // The same intent runs again and continues the task; installed then needs all 300,000
        // bytes in order, so a repeated or skipped range fails.
        runService(start);
        await(() -> !DownloadFileService.isDownloading);
        installed();
    }
}
