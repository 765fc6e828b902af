/*
 * Tests the invoice folder, the list on MainActivity's second tab, against invoices placed in the
 * server's InvoiceStore for the signed-in user. invoice builds one record whose entry time lies
 * the given number of days back. folder switches to tab 1 and waits for the first page of
 * listHelper. ids and reloaded read the loaded order, and reloaded waits for it. The main test
 * goes through sorting, the type and date filter, the code search and opening a detail screen in
 * that order. Each step starts from the list state the previous step left.
 */
package com.syrovik.invoice.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briletec.model.UserInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.google.gson.JsonObject;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.clip.SearchFilterView;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.feature.UserScopedCache;
import server.InvoiceStore;

public class InvoiceFragmentTest extends AppTest {
    /**
     * A long, so daysAgo * DAY is computed in long: 30 days is 2,592,000,000 ms, beyond int's
     * largest value.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Must be set before invoice is called, which files records under this user's id.
     */
    private UserInfo user;

    /** An invoice of the user on the stand-in, entered the given number of days ago. */
    private void invoice(String id, String type, String code, String billingDate, int daysAgo) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", id);
        invoice.addProperty("code", code);
        invoice.addProperty("number", "0000" + id);
        invoice.addProperty("subject", "销售方" + id);
        invoice.addProperty("amountTax", "100.00");
        invoice.addProperty("billingDate", InvoiceStore.millis(billingDate));
        // Epoch milliseconds as a string; daysAgo 0 gives the newest entry.
        invoice.addProperty("entryTime", String.valueOf(System.currentTimeMillis() - daysAgo * DAY));
        InvoiceStore.applyType(invoice, type);
        // Stored only on the server; the folder sees it at its next request.
        server.invoices.of(user.getId()).put(id, invoice);
    }

    private InvoiceFragment folder() {
        consented();
        MainActivity main = launch(MainActivity.class);
        main.mTabLayout.setCurrentTab(1);
        InvoiceFragment folder = (InvoiceFragment) main.getSupportFragmentManager().getFragments().get(1);
        // items is read as null until the first page has arrived, so the wait covers both the
        // helper and its items.
        await(() -> folder.listHelper != null && folder.listHelper.getItems() != null);
        return folder;
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(InvoiceFragment folder) {
        List<String> ids = new ArrayList<>();
        for (InvoiceInfo info : (List<InvoiceInfo>) folder.listHelper.getItems()) ids.add(info.getId());
        return ids;
    }

    private static void reloaded(InvoiceFragment folder, String... first) {
        // Only the leading ids are compared, so later pages don't matter; it waits because each
        // reload answers asynchronously.
        await(() -> ids(folder).size() >= first.length && ids(folder).subList(0, first.length).equals(java.util.Arrays.asList(first)));
    }

    private static View tab(InvoiceFragment folder, int index) {
        // The drop-down's first child holds the tab views: index 0 is the sort tab, index 1 the
        // filter tab.
        return ((ViewGroup) folder.mDropDownMenu.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void theFolderListsSortsFiltersSearchesAndOpensAnInvoice() {
        user = signedIn("13800000040");
        // For example, i=9 gives code 04400119, billing date 20260101 (9 % 9 + 1 = 1) and entry 11
        // days ago; i=10 is entered 10 days ago, the newest of the ten.
        for (int i = 1; i <= 10; i++) invoice("v" + i, "VAT_GENERAL_INVOICE", "0440011" + i, "2026010" + (i % 9 + 1), 20 - i);
        invoice("t1", "TRAIN_TICKET", "T001", "20250301", 30);
        invoice("t2", "TRAIN_TICKET", "T002", "20261101", 0);
        InvoiceFragment folder = folder();

        // Newest entry first, ten to a page; load-more brings the rest.
        reloaded(folder, "t2", "v10", "v9");
        // By entry time the order is t2, v10 down to v1, then t1, so the first ten stop at v2, and
        // load-more adds v1 and t1.
        assertEquals(10, ids(folder).size());
        View first = row(folder.listHelper.recyclerView, 0);
        assertEquals("T002", ((TextView) first.findViewById(R.id.invoice_tv_code)).getText().toString());
        assertEquals("火车票", ((TextView) first.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("2026-11-01", ((TextView) first.findViewById(R.id.invoice_tv_kp_time)).getText().toString());
        assertEquals("￥ 100.00", ((TextView) first.findViewById(R.id.item_invoice_tv_amountTax)).getText().toString());
        folder.listHelper.refreshLayout.autoLoadMore();
        await(() -> ids(folder).size() == 12);
        assertEquals("t1", ids(folder).get(11));

        // Sort by billing date, oldest first.
        click(tab(folder, 0));
        RecyclerView sorts = folder.mDropDownMenu.findViewById(R.id.common_recyclerview);
        // Row 3 is billing date ascending, as the tab text checked below shows.
        click(row(sorts, 3));
        // t1 is billed in 2025 and v9 on 20260101, so they lead.
        reloaded(folder, "t1", "v9", "v1");
        assertEquals("开票日期升序", folder.mDropDownMenu.sortTabText.getText().toString());

        // Filter: train tickets billed on 1 November 2026 and entered up to today, one of them
        // after the panel was made.
        invoice("t3", "TRAIN_TICKET", "T003", "20261101", 0);
        click(tab(folder, 1));
        RecyclerView types = folder.mDropDownMenu.findViewById(R.id.invoice_filter_recylerview);
        await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        // On the device's screen the panel scrolls down to its last type and to 确定.
        assertTrue(endShown(types.getChildAt(types.getAdapter().getItemCount() - 1)));
        assertTrue(endShown(folder.mDropDownMenu.findViewById(R.id.invoice_filter_tv_ok)));
        View train = null;
        // If no row is named 火车票, row's wait on a missing position fails the test.
        for (int i = 0; train == null; i++) {
            View button = row(types, i);
            if ("火车票".contentEquals(((TextView) button.findViewById(R.id.item_btn_tv_name)).getText())) train = button;
        }
        click(train);
        // Billing from and to 2026-11-01 leaves t2 and t3 among the train tickets; t1 was billed
        // in 2025.
        pickDate(folder.mDropDownMenu.findViewById(R.id.data_filter_ly_start_time_buy).findViewById(R.id.common_tv_content), 2026, 11, 1);
        pickDate(folder.mDropDownMenu.findViewById(R.id.data_filter_ly_end_time_buy).findViewById(R.id.common_tv_content), 2026, 11, 1);
        Calendar today = Calendar.getInstance();
        pickDate(folder.mDropDownMenu.findViewById(R.id.data_filter_ly_end_time_enter).findViewById(R.id.common_tv_content),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        click(folder.mDropDownMenu.findViewById(R.id.invoice_filter_tv_ok));
        await(() -> ids(folder).equals(java.util.Arrays.asList("t2", "t3")));
        // The filter tab shows the chosen type followed by a space.
        assertEquals("火车票 ", ((TextView) tab(folder, 1)).getText().toString());

        // Search by code, with the type filter reset.
        click(tab(folder, 1));
        // Reset must also clear the dates: v5 is billed on 20260106, outside the earlier
        // 2026-11-01 range. 04400115 is v5's code from i=5.
        click(folder.mDropDownMenu.findViewById(R.id.invoice_filter_tv_restting));
        ((TextView) folder.mDropDownMenu.findViewById(R.id.data_filter_ed_search)).setText("04400115");
        click(folder.mDropDownMenu.findViewById(R.id.invoice_filter_tv_ok));
        await(() -> ids(folder).equals(java.util.Collections.singletonList("v5")));

        click(row(folder.listHelper.recyclerView, 0));
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        // The detail screen receives the invoice id as the INVOICE_ID extra.
        assertEquals("v5", detail.getIntent().getStringExtra("INVOICE_ID"));
    }

    @Test
    public void theFilterTypesAreCachedForEachUserAndShownBeforeTheServerAnswers() {
        user = signedIn("13800000041");
        InvoiceFragment folder = folder();
        // The filter types answer is kept under INVOICE_STATE_FILTER2 in the per-user cache.
        await(() -> UserScopedCache.getInstance().getCached("INVOICE_STATE_FILTER2") != null);
        // Built on the main thread: only the cache can have filled it before the answer is handled.
        assertEquals(1, new SearchFilterView(folder.getContext()).mLyContent.getChildCount());
        // Another user has no cached types, so a panel built for them starts empty.
        signedIn("13800000042");
        assertEquals(0, new SearchFilterView(folder.getContext()).mLyContent.getChildCount());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() {
        user = signedIn("13800000043");
        consented();
        // InvoiceActivity holds the folder as its only fragment, at index 0.
        InvoiceActivity list = launch(InvoiceActivity.class);
        InvoiceFragment folder = (InvoiceFragment) list.getSupportFragmentManager().getFragments().get(0);
        await(() -> folder.listHelper != null);
        assertTrue(folder.listHelper.getItems().isEmpty());
        // With no items, the row at position 0 is the helper's emptyView.
        assertEquals(folder.listHelper.emptyView, row(folder.listHelper.recyclerView, 0));
    }
}
