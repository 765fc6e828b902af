package com.syrovik.invoice.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.briletec.model.UserInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.BackendServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest extends AppTest {
    private static final String VAT_QR = "01,04,044001900111,12345678,120.00,20261201,12345678901234567890,ABCD";

    private ScanActivity scanner() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        consented();
        return launch(ScanActivity.class);
    }

    private static BitMatrix qr(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The camera's part: one NV21 preview frame of the code, handed to the scanning view. */
    private static void showToCamera(ScanActivity scanner, String text) {
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        BitMatrix code = qr(text);
        for (int y = 0; y < Math.min(code.getHeight(), size.height); y++) {
            for (int x = 0; x < Math.min(code.getWidth(), size.width); x++) {
                if (code.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        ((RemoteView) scanner.mLyScanCode.getChildAt(0)).onPreviewFrame(frame, camera);
        camera.release();
    }

    private void verifiedAndShown(ScanActivity scanner, UserInfo user) {
        await(scanner::isFinishing);
        assertEquals("查验成功，查验点数-10", toast());
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        assertTrue(texts(detail.findViewById(R.id.sb_recyclerview)).contains("044001900111"));
        assertEquals(BackendServer.START_POINTS - BackendServer.CHECK_PRICE, server.balance(user.getId()));
        assertEquals(1, server.invoices.of(user.getId()).size());
    }

    @Test
    public void aCameraScanOfAnInvoiceCodeVerifiesIt() {
        UserInfo user = signedIn("13800000070");
        ScanActivity scanner = scanner();
        click(scanner.mTvOpen);
        showToCamera(scanner, VAT_QR);
        verifiedAndShown(scanner, user);
    }

    @Test
    public void aPictureFromTheAlbumIsDecodedAndVerified() throws Exception {
        UserInfo user = signedIn("13800000071");
        BitMatrix code = qr(VAT_QR);
        Bitmap picture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) picture.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File file = new File(app().getCacheDir(), "invoice.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanActivity scanner = scanner();
        click(scanner.findViewById(R.id.tv_open_picture));
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(file.getAbsolutePath());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        verifiedAndShown(scanner, user);
    }

    @Test
    public void otherContentIsShownOrOpened() {
        signedIn("13800000072");
        ScanActivity scanner = scanner();
        showToCamera(scanner, "ROOM 3-201");
        assertEquals("ROOM 3-201", next(ScanResultActivity.class).mTvName.getText().toString());

        showToCamera(scanner, server.url("h5/privacy.html"));
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        assertEquals(server.url("h5/privacy.html"), shadowOf(page.webview).getLastLoadedUrl());
    }
}
