/*
 * Tests the manual invoice entry form: required fields, how the invoice code picks which fields
 * are shown, and what happens when the user's points run out. The form helper launches the entry
 * screen and takes its first fragment; fill sets code, number, date, check code and amount in that
 * order. A verified invoice ends the screen and opens its detail, and the points balance is
 * checked against the server's constants.
 */
package com.syrovik.invoice.ui.invoice.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.briletec.model.UserInfo;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.ui.me.vip.PayVipActivity;
import com.syrovik.invoice.ui.task.TaskListActivity;
import com.syrovik.invoice.widget.dialog.ADDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

public class InvoiceInputTest extends AppTest {

    private InvoiceInputFragment form() {
        consented();
        InvoiceInputActivity screen = launch(InvoiceInputActivity.class);
        return (InvoiceInputFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The invoice number is always 12345678 and the date always 2026-12-01; only code, check code
     * and amount vary.
     */
    private static void fill(InvoiceInputFragment form, String code, String checkCode, String cash) {
        form.mLyInvoiceCode.getContentEditText().setText(code);
        form.mLyInvoiceNumber.getContentEditText().setText("12345678");
        pickDate(form.mLyTime.findViewById(R.id.common_ly_content), 2026, 12, 1);
        form.mLyCheckCode.getContentEditText().setText(checkCode);
        form.mLyCash.getContentEditText().setText(cash);
    }

    @Test
    public void aVerifiedInvoiceOpensItsDetailAndAnEmptyFieldIsRefused() {
        UserInfo user = signedIn("13800000050");
        InvoiceInputFragment form = form();
        click(form.mTvCommit);
        // With every field empty the first missing one reported is the invoice code.
        assertEquals("请输入发票代码", toast());

        fill(form, "044001900111", "654321", "");
        // The code 044001900111 hides the amount field, so the empty amount passed to fill is not
        // asked for.
        assertEquals(View.GONE, form.mLyCash.getVisibility());
        click(form.mTvCommit);
        await(() -> form.getActivity().isFinishing());
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        String shown = texts(detail.findViewById(R.id.sb_recyclerview));
        assertTrue(shown, shown.contains("044001900111") && shown.contains("12345678") && shown.contains("2026-12-01") && shown.contains("65432 1"));
        // One verification charges CHECK_PRICE once: a user starting with START_POINTS is left
        // with START_POINTS minus CHECK_PRICE.
        assertEquals(BackendServer.START_POINTS - BackendServer.CHECK_PRICE, server.balance(user.getId()));
    }

    @Test
    public void theCodeDecidesWhetherTheAmountIsAsked() {
        signedIn("13800000051");
        InvoiceInputFragment form = form();
        // The code takes digits only from the keyboard.
        EditText code = form.mLyInvoiceCode.getContentEditText();
        // Real key events pass through the field's input filter; the letter A is dropped, leaving
        // the nine digits 440019130.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("4400191A30".toCharArray())) {
            code.dispatchKeyEvent(key);
        }
        assertEquals("440019130", code.getText().toString());
        // A pasted code with a letter in eighth place matches no type, and a result from another
        // screen reaches the page without harm.
        code.setText("4400191A30");
        ((InvoiceInputActivity) form.getActivity()).onActivityResult(1, android.app.Activity.RESULT_CANCELED, null);
        // The code 4400191130 shows the amount field with its pre-tax label and hides the check
        // code field.
        fill(form, "4400191130", "", "");
        assertEquals(View.VISIBLE, form.mLyCash.getVisibility());
        assertEquals(View.GONE, form.mLyCheckCode.getVisibility());
        assertEquals("开具金额(不含税)", form.mLyCash.getLeftText().getText().toString());
        click(form.mTvCommit);
        // The shown amount is required; the commit is refused with a toast and the screen stays
        // open.
        assertEquals("请输入税前金额", toast());
        assertFalse(form.getActivity().isFinishing());
    }

    @Test
    public void usedUpPointsOfferVipOrTasks() {
        UserInfo user = signedIn("13800000052");
        // A zero balance makes the commit answer with the offer dialog instead of a result.
        server.users.get(user.getId()).addProperty("balance", 0);
        InvoiceInputFragment form = form();
        fill(form, "044001900111", "654321", "");
        click(form.mTvCommit);
        await(() -> ShadowDialog.getLatestDialog() instanceof ADDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        click(offer.findViewById(R.id.dialog_tv_vip));
        // Tapping the VIP choice closes the offer before opening the payment screen.
        assertFalse(offer.isShowing());
        next(PayVipActivity.class);

        click(form.mTvCommit);
        // The second commit must raise a new offer dialog, not the one already dismissed.
        await(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog() instanceof ADDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_save));
        next(TaskListActivity.class);
        // Neither refused commit stored an invoice.
        assertTrue(server.invoices.of(user.getId()).isEmpty());
    }
}
