/*
 * Covers the list of recognised invoices and their edit screen: a photographed toll receipt
 * retyped and saved, a duplicate that needs confirmation, and a row deleted from the list.
 * Recognised invoices are either produced through the camera flow or built as JSON, filed with the
 * server and passed to the list screen directly. Saving requires an attached original, added from
 * the album or through the camera app's result. A static submit clock is reset before each test,
 * so a submit from one test cannot suppress the next test's.
 */
package com.syrovik.invoice.ui.invoice.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briletec.model.UserInfo;
import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.camera.TakePictureActivity;
import com.syrovik.invoice.ui.invoice.input.EditInvoiceActivity;
import com.syrovik.invoice.ui.invoice.input.fragment.EditInvoiceFragment;
import com.syrovik.invoice.ui.invoice.view.ZXingPreView;
import com.syrovik.invoice.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.bainuo.doctor.common.widget.wheelview.WheelView;
import app.feature.CommonUtils;
import server.BackendServer;
import server.InvoiceStore;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrResultListActivityTest extends AppTest {
    private UserInfo user;

    /** The double-submit guard is a static clock reading; each test's clock starts anew. */
    @Before
    public void forgetLastSubmit() throws Exception {
        // The field is static, so setLong takes null as the instance; setAccessible is needed
        // because the field is read from outside its class.
        java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("lastSubmit");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * Builds an invoice with a fixed code, number, amount and date, with the given entry status
     * and NOT_CLAIMED, and files it for the current user. Two calls with the same type share code
     * and number, which is what makes them duplicates.
     */
    private JsonObject recognised(String id, String type, String status) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", id);
        invoice.addProperty("code", "044001900111");
        invoice.addProperty("number", "12345678");
        invoice.addProperty("amountTax", "25.00");
        invoice.addProperty("billingDate", InvoiceStore.millis("20261120"));
        invoice.addProperty("entryStatus", status);
        invoice.addProperty("claimStatus", "NOT_CLAIMED");
        InvoiceStore.applyType(invoice, type);
        server.invoices.of(user.getId()).put(id, invoice);
        return invoice;
    }

    /**
     * Each JSON record is turned into an InvoiceInfo with the same Gson the server uses, then the
     * list screen is started from a plain activity with an empty cost record and -1.
     */
    private OcrResultListActivity results(JsonObject... invoices) {
        ArrayList<InvoiceInfo> list = new ArrayList<>();
        for (JsonObject invoice : invoices) list.add(BackendServer.GSON.fromJson(invoice, InvoiceInfo.class));
        consented();
        OcrResultListActivity.start(launch(android.app.Activity.class), new AddCostInfo(), list, -1, user);
        return next(OcrResultListActivity.class);
    }

    private EditInvoiceActivity edit(OcrResultListActivity results, int position) {
        click(row(results.mRecyclerview, position));
        return next(EditInvoiceActivity.class);
    }

    private static EditInvoiceFragment form(EditInvoiceActivity editor) {
        return (EditInvoiceFragment) editor.getSupportFragmentManager().getFragments().get(0);
    }

    /** Attaches the original: a picture from the album, uploaded to the stand-in's storage. */
    private static void attachOriginal(EditInvoiceActivity editor) {
        // Item 1 of the chooser is the album; the wait covers both the picked image showing and
        // its upload finishing, since saving before the upload ends would lack the attachment.
        EditInvoiceFragment form = form(editor);
        click(row(form.mPickerView, 0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        picked(editor, qrPicture("original"));
        await(() -> form.mPickerView.getImages().size() == 1 && form.mPickerView.isUploadFinished());
    }

    private static void type(EditInvoiceFragment form, String title, String value) {
        // The rows are laid out first so the label row exists; the value field is then looked up
        // in the label's parent row.
        layout(form.listHelper.recyclerView);
        View row = (View) withText(form.listHelper.recyclerView, title).getParent();
        ((TextView) row.findViewById(R.id.item_et_right)).setText(value);
    }

    /** The home page's photo tile, a shot of the QR code and its recognition into the result list. */
    private OcrResultListActivity photographed(String qr) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        consented();
        click(launch(MainActivity.class).findViewById(R.id.main_page_tv_takepicture));
        TakePictureActivity shooter = next(TakePictureActivity.class);
        click(shooter.findViewById(R.id.take_pic_tv_take));
        ((ZXingPreView) shooter.findViewById(R.id.take_pic_preview)).takeCallBack.onResult(qrPicture(qr));
        click(shooter.mLySmall);
        await(shooter::isFinishing);
        return next(OcrResultListActivity.class);
    }

    /** Attaches the original with 拍照: the camera app writes its shot where asked and answers OK. */
    private static void photographOriginal(EditInvoiceActivity editor) throws Exception {
        // Item 0 of the chooser is the camera: the started intent carries the EXTRA_OUTPUT uri,
        // the picture is written there and RESULT_OK is sent back. The try block closes both
        // streams, so the file is complete before the result arrives.
        EditInvoiceFragment form = form(editor);
        click(row(form.mPickerView, 0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(editor).getNextStartedActivityForResult().intent;
        try (OutputStream out = editor.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
             InputStream shot = new FileInputStream(qrPicture("original"))) {
            shot.transferTo(out);
        }
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> form.mPickerView.getImages().size() == 1 && form.mPickerView.isUploadFinished());
    }

    @Test
    public void aPhotographedTollReceiptIsEditedAsAnotherTypeAndSaved() throws Exception {
        user = signedIn("13800000090");
        OcrResultListActivity results = photographed("01,ROAD_TOLL,144031900777,00012345,35.00,20251120");
        // The recognised toll type appears in the list by its label "过路费".
        assertTrue(texts(results.mRecyclerview).contains("过路费"));
        EditInvoiceActivity editor = edit(results, 0);
        EditInvoiceFragment form = form(editor);
        // Every row is laid out on the device's screen, and the page scrolls down to the last.
        RecyclerView rows = form.listHelper.recyclerView;
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
        assertTrue(endShown(rows.getChildAt(rows.getChildCount() - 1)));
        // The station is entered under the toll type, before the type is changed.
        type(form, "入口站", "前海");

        click(form.getView().findViewById(R.id.item_ly_invoice_type));
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.dlg_wheel)).setCurrentItem(0);
        click(wheel.findViewById(R.id.dlg_wheel_tv_ok));
        assertEquals("客运汽车", form.mTvInvoiceType.getText().toString());
        layout(form.listHelper.recyclerView);
        assertTrue(withText(form.listHelper.recyclerView, "出发车站") != null);

        photographOriginal(editor);
        click(form.mTvPost);
        await(editor::isFinishing);
        // Saving confirms the entry as type BUS and keeps the recognised number; the value typed
        // as the entry station is stored in busEx as startStation, so it carries over to the new
        // type's field.
        JsonObject saved = server.invoices.of(user.getId()).values().iterator().next();
        assertEquals("CONFIRMED", saved.get("entryStatus").getAsString());
        assertEquals("BUS", saved.get("type").getAsString());
        assertEquals("00012345", saved.get("number").getAsString());
        assertEquals("前海", saved.getAsJsonObject("busEx").get("startStation").getAsString());
        assertEquals(1, saved.getAsJsonArray("attachments").size());
        // The list row, still open beneath the editor, now shows the new type.
        assertTrue(texts(results.mRecyclerview).contains("客运汽车"));
    }

    @Test
    public void aDuplicateIsSubmittedOnlyWhenConfirmedAndADeletedRowLeaves() {
        user = signedIn("13800000091");
        // c1 is already confirmed on the server but is not in the list; u1 shares its code and
        // number, so submitting u1 asks "继续提交" first.
        recognised("c1", "VAT_GENERAL_INVOICE", "CONFIRMED");
        JsonObject again = recognised("u1", "VAT_GENERAL_INVOICE", "UNSAVED");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        for (String name : new String[]{"纸", "笔"}) {
            JsonObject line = new JsonObject();
            line.addProperty("commodityName", name);
            lines.add(line);
        }
        // Two detail lines let the save be checked for keeping each line separate and in order.
        again.add("items", lines);
        JsonObject other = recognised("u2", "TAXI_INVOICE", "UNSAVED");
        other.addProperty("number", "99990000");
        OcrResultListActivity results = results(again, other);

        EditInvoiceActivity editor = edit(results, 0);
        attachOriginal(editor);
        click(form(editor).mTvPost);
        await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交") != null);
        // Until the user confirms, the duplicate stays UNSAVED.
        assertEquals("UNSAVED", server.invoices.of(user.getId()).get("u1").get("entryStatus").getAsString());
        // Time is let pass before the second submit, so the double-submit guard does not count it
        // as a repeat.
        pass(1000);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续提交"));
        await(editor::isFinishing);
        assertEquals("CONFIRMED", server.invoices.of(user.getId()).get("u1").get("entryStatus").getAsString());
        // Each detail line is saved back into its own element.
        assertEquals("[纸, 笔]", String.valueOf(server.invoices.of(user.getId()).get("u1").getAsJsonArray("items").asList().stream()
                .map(line -> line.getAsJsonObject().get("commodityName").getAsString()).collect(java.util.stream.Collectors.toList())));

        // The second row is u2; deleting it removes it from the server and leaves one row in the
        // open list.
        EditInvoiceActivity second = edit(results, 1);
        click(form(second).mTvDelete);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(second::isFinishing);
        assertFalse(server.invoices.of(user.getId()).containsKey("u2"));
        assertEquals(1, results.mRecyclerview.getAdapter().getItemCount());

        click(results.mTvCommit);
        // With no unsaved work left, the commit closes the list at once, without waiting.
        assertTrue(results.isFinishing());
    }
}
