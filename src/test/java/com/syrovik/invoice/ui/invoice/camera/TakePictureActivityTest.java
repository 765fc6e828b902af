/*
 * Drives the photo screen end to end: one shot from the camera and three pictures from the album
 * are recognised, and the result list and the server's store are checked. The camera's shot is
 * handed straight to the preview's callback as a picture carrying QR text. Tapping the thumbnail
 * strip ends the screen and opens OcrResultListActivity. The last asserts read the server's
 * invoice map for the signed-in user.
 */
package com.syrovik.invoice.ui.invoice.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.ocr.OcrResultListActivity;
import com.syrovik.invoice.ui.invoice.view.ZXingPreView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePictureActivityTest extends AppTest {

    @Test
    public void aPhotographedInvoiceIsUploadedRecognisedAndListed() {
        UserInfo user = signedIn("13800000080");
        // The camera permission is granted before launch, so the screen can start its preview
        // without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        consented();
        TakePictureActivity shooter = launch(TakePictureActivity.class);
        click(shooter.findViewById(R.id.take_pic_tv_take));
        // The camera's part: the shot it saved. (Robolectric has no JPEG encoder for preview frames.)
        ZXingPreView camera = shooter.findViewById(R.id.take_pic_preview);
        // The shutter tap alone must leave the preview busy; the shot only arrives when the
        // callback below is fed.
        assertTrue(camera.processing);
        camera.takeCallBack.onResult(qrPicture("01,10,044001900111,87654321,56.60,20261120,11112222333344445555,A1"));
        // The thumbnail strip appearing shows the first shot was taken in before the album
        // pictures are added.
        await(() -> shooter.mLySmall.getVisibility() == View.VISIBLE);
        // And three pictures picked at once from the album.
        click(shooter.findViewById(R.id.take_pic_tv_photo));
        picked(shooter, qrPicture("01,04,044001900111,00000001,10.00,20261120"),
                qrPicture("01,04,044001900111,00000002,10.00,20261120"), qrPicture("01,04,044001900111,00000003,10.00,20261120"));

        // Tapping the strip submits every gathered picture; the activity finishing marks the
        // hand-off to the result list.
        click(shooter.mLySmall);
        await(shooter::isFinishing);
        OcrResultListActivity results = next(OcrResultListActivity.class);
        String shown = texts(results.mRecyclerview);
        assertTrue(shown, shown.contains("87654321") && shown.contains("00000001") && shown.contains("00000002") && shown.contains("00000003"));
        // Four entries: one shot plus three album pictures, each stored separately under the
        // user's id.
        assertEquals(4, server.invoices.of(user.getId()).size());
        // Only the first entry the map yields is checked, so this holds for whichever of the four
        // comes first.
        JsonObject recognised = server.invoices.of(user.getId()).values().iterator().next();
        assertEquals("UNSAVED", recognised.get("entryStatus").getAsString());
    }
}
