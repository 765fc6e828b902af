/*
 * Exercises the invoice detail screen against invoices placed straight into the server's store: a
 * VAT invoice with line items, an air itinerary with flights, sending by e-mail and deleting. Each
 * test signs in first and sets the user field, which the invoice helper needs, since it files
 * invoices under that user's id. The open helper launches the detail screen by invoice id and
 * waits until the commit bar shows, the sign that the record has loaded. The delete test also
 * keeps the main screen's invoice tab open to see its list shrink.
 */
package com.syrovik.invoice.ui.invoice.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briletec.model.UserInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.InvoiceFragment;
import com.syrovik.invoice.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.InvoiceStore;

public class InvoiceDetailActivityTest extends AppTest {
    private UserInfo user;

    /**
     * Builds a minimal invoice with a fixed amount, a number of "8800" plus the id, a billing date
     * of 20261001 and the current time as entry time, then files it for the current user. The
     * caller may add fields to the returned object afterwards, because it is the same object the
     * store holds, so they are seen when the screen loads it.
     */
    private JsonObject invoice(String id, String type) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", id);
        invoice.addProperty("number", "8800" + id);
        invoice.addProperty("amountTax", "300.00");
        invoice.addProperty("billingDate", InvoiceStore.millis("20261001"));
        invoice.addProperty("entryTime", String.valueOf(System.currentTimeMillis()));
        // The type string decides which type-specific fields the store fills in.
        InvoiceStore.applyType(invoice, type);
        server.invoices.of(user.getId()).put(id, invoice);
        return invoice;
    }

    /**
     * Takes alternating keys and values: line("a", "1", "b", "2") gives {"a":"1","b":"2"}. An odd
     * count reads past the array end at pairs[i + 1] and throws.
     */
    private static JsonObject line(String... pairs) {
        JsonObject line = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) line.addProperty(pairs[i], pairs[i + 1]);
        return line;
    }

    private InvoiceDetailActivity open(String id) {
        consented();
        InvoiceDetailActivity detail = launch(InvoiceDetailActivity.class,
                new Intent(app(), InvoiceDetailActivity.class).putExtra("INVOICE_ID", id));
        // Waiting on the commit bar keeps the asserts from running before the loaded record has
        // been drawn.
        await(() -> detail.mLyCommit.getVisibility() == android.view.View.VISIBLE);
        return detail;
    }

    @Test
    public void aVatInvoiceShowsItsFieldsAndLineItems() {
        user = signedIn("13800000060");
        JsonObject vat = invoice("d1", "VAT_SPECIAL_INVOICE");
        vat.addProperty("salesName", "某某科技有限公司");
        vat.addProperty("code", "4400191130");
        JsonArray items = new JsonArray();
        items.add(line("commodityName", "办公用品", "amount", "200.00", "taxRate", "13", "tax", "26.00"));
        items.add(line("commodityName", "打印纸", "amount", "65.49", "taxRate", "13", "tax", "8.51"));
        vat.add("items", items);
        InvoiceDetailActivity detail = open("d1");
        // The type tag and the seller name come from the record's type and salesName.
        assertEquals("增值税专用发票", detail.mTvTag.getText().toString());
        assertEquals("某某科技有限公司", detail.mTvDesc.getText().toString());
        String shown = texts(detail.findViewById(R.id.sb_recyclerview));
        // The billing date filed as 20261001 is shown formatted as 2026-10-01, and the items array
        // adds a details section.
        assertTrue(shown, shown.contains("4400191130") && shown.contains("2026-10-01") && shown.contains("发票明细"));
        assertTrue(shown, shown.contains("办公用品") && shown.contains("打印纸") && shown.contains("8.51"));
    }

    @Test
    public void anAirItineraryShowsItsFlights() {
        user = signedIn("13800000061");
        JsonObject air = invoice("d2", "AIR_ITINERARY");
        // The passenger name, fare and flight legs sit under the airEx object, with legs in its
        // itineraries array.
        JsonObject ex = line("name", "李四", "fare", "1200.00");
        JsonArray legs = new JsonArray();
        legs.add(line("startStation", "北京", "destination", "上海", "number", "CA1501", "seatLevel", "Y"));
        legs.add(line("startStation", "上海", "destination", "广州", "number", "MU5301", "seatLevel", "F"));
        ex.add("itineraries", legs);
        air.add("airEx", ex);
        RecyclerView list = open("d2").findViewById(R.id.sb_recyclerview);
        // Every row is laid out on the device's screen, and the page scrolls down to the last.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        assertTrue(endShown(list.getChildAt(list.getChildCount() - 1)));
        String shown = texts(list);
        assertTrue(shown, shown.contains("李四") && shown.contains("CA1501") && shown.contains("北京") && shown.contains("1200.00"));
        // Both legs and a fee section must be in the laid-out rows.
        assertTrue(shown, shown.contains("MU5301") && shown.contains("广州") && shown.contains("费用明细"));
    }

    @Test
    public void theInvoiceIsSentByEmailAndTheAddressRemembered() {
        user = signedIn("13800000062");
        invoice("d3", "VAT_GENERAL_INVOICE");
        InvoiceDetailActivity detail = open("d3");
        // The first send with an empty address must be refused with a toast before any mail is
        // recorded.
        click(detail.mTvEmail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_tv_send));
        assertEquals("请输入邮箱地址", toast());
        ((TextView) dialog.findViewById(R.id.dialog_email_tv_email)).setText("me@example.com");
        click(dialog.findViewById(R.id.dialog_tv_send));
        await(() -> !dialog.isShowing());
        // Exactly one mail request reached the server, carrying the invoice id as bizId and the
        // typed address.
        assertEquals(1, server.emails.size());
        assertEquals("d3", server.emails.get(0).get("bizId").getAsString());
        assertEquals("me@example.com", server.emails.get(0).get("email").getAsString());

        // Reopening the dialog lists the sent address as its first row, and tapping that row fills
        // the address field.
        click(detail.mTvEmail);
        Dialog again = ShadowDialog.getLatestDialog();
        click(row(again.findViewById(R.id.email_recyclerview), 0));
        assertEquals("me@example.com", ((TextView) again.findViewById(R.id.dialog_email_tv_email)).getText().toString());
    }

    @Test
    public void aDeletedInvoiceLeavesTheFolder() {
        user = signedIn("13800000063");
        invoice("d4", "VAT_GENERAL_INVOICE");
        invoice("d5", "VAT_GENERAL_INVOICE");
        consented();
        MainActivity main = launch(MainActivity.class);
        // Selecting the invoice tab creates its fragment, found as the second fragment; its list
        // must first hold both invoices.
        main.mTabLayout.setCurrentTab(1);
        InvoiceFragment folder = (InvoiceFragment) main.getSupportFragmentManager().getFragments().get(1);
        await(() -> folder.listHelper != null && folder.listHelper.getItems().size() == 2);

        // The detail screen opens above the main screen, so the folder fragment stays alive to be
        // checked after the delete.
        InvoiceDetailActivity detail = open("d4");
        click(detail.mTvDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's button is found by its label "删除".
        click(withText(confirm.getWindow().getDecorView(), "删除"));
        await(detail::isFinishing);
        assertFalse(server.invoices.of(user.getId()).containsKey("d4"));
        // The folder's list falls to one item without being reopened, so the deletion must reach
        // the open tab.
        await(() -> folder.listHelper.getItems().size() == 1);
    }
}
