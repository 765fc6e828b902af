/*
 * Feeds content to the scan screen in two ways: as a simulated camera frame handed to the HMS
 * RemoteView inside mLyScanCode, or as a picture picked from the album. A VAT invoice code is
 * verified for CHECK_PRICE points, shown in InvoiceDetailActivity and stored once on the server.
 * Plain text opens ScanResultActivity, and a web address opens CommonWebViewActivity. scanner
 * grants camera and storage permission and records consent before launching.
 */
package com.syrovik.invoice.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import com.briletec.model.UserInfo;
import com.huawei.hms.hmsscankit.RemoteView;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest extends AppTest {
    /**
     * A comma-separated invoice payload; the test relies only on its third field, 044001900111,
     * appearing on the detail screen.
     */
    private static final String VAT_QR = "01,04,044001900111,12345678,120.00,20261201,12345678901234567890,ABCD";

    private ScanActivity scanner() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        consented();
        return launch(ScanActivity.class);
    }

    private static void showToCamera(ScanActivity scanner, String text) {
        // The camera is opened only so it can be passed along with the frame, and it is released
        // right after so later calls can open it again.
        Camera camera = Camera.open();
        ((RemoteView) scanner.mLyScanCode.getChildAt(0)).onPreviewFrame(cameraFrame(camera, text), camera);
        camera.release();
    }

    private void verifiedAndShown(ScanActivity scanner, UserInfo user) {
        await(scanner::isFinishing);
        // The toast names a 10-point charge while the balance check uses CHECK_PRICE, so the two
        // must agree.
        assertEquals("查验成功，查验点数-10", toast());
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.sb_recyclerview)).contains("044001900111"));
        assertEquals(BackendServer.START_POINTS - BackendServer.CHECK_PRICE, server.balance(user.getId()));
        // Exactly one stored invoice is expected for the user after the scan.
        assertEquals(1, server.invoices.of(user.getId()).size());
    }

    @Test
    public void aCameraScanOfAnInvoiceCodeVerifiesIt() {
        UserInfo user = signedIn("13800000070");
        ScanActivity scanner = scanner();
        // The torch button starts with camera_light2 and shows camera_light after one click.
        assertEquals(R.mipmap.camera_light2, shadowOf(scanner.mTvOpen.getCompoundDrawables()[0]).getCreatedFromResId());
        click(scanner.mTvOpen);
        assertEquals(R.mipmap.camera_light, shadowOf(scanner.mTvOpen.getCompoundDrawables()[0]).getCreatedFromResId());
        showToCamera(scanner, VAT_QR);
        verifiedAndShown(scanner, user);
    }

    @Test
    public void aPictureFromTheAlbumIsDecodedAndVerified() {
        UserInfo user = signedIn("13800000071");
        // The picture is generated before the screen launches, and picked then delivers it as the
        // album choice.
        String picture = qrPicture(VAT_QR);
        ScanActivity scanner = scanner();
        click(scanner.findViewById(R.id.tv_open_picture));
        picked(scanner, picture);
        verifiedAndShown(scanner, user);
    }

    @Test
    public void otherContentIsShownOrOpened() {
        signedIn("13800000072");
        ScanActivity scanner = scanner();
        // Both kinds of content go to the same scanner in turn, so it must keep taking frames
        // after it has opened a result screen.
        showToCamera(scanner, "ROOM 3-201");
        assertEquals("ROOM 3-201", next(ScanResultActivity.class).mTvName.getText().toString());

        showToCamera(scanner, server.url("h5/privacy.html"));
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(server.url("h5/privacy.html"), shadowOf(page.webview).getLastLoadedUrl());
    }
}
