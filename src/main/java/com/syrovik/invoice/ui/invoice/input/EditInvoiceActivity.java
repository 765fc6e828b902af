/*
 * Hosts an invoice editing fragment and decides whether leaving needs a confirmation. The static
 * starters all pass through startWithSave, which packs the invoice, enter type, save flag, user
 * and cost object into Intent extras. initData reads those extras back under the same keys and
 * hands them to EditInvoiceFragment.newInstance, then adds the fragment to the layout's content
 * container. Activity results are passed on to that fragment. The system back key and the
 * toolbar's left icon both go through confirmExit.
 */
package com.syrovik.invoice.ui.invoice.input;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dialog2.AlertDialogBuilder;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.fragment.EditInvoiceFragment;

import invoice.type.IdCardType;

public class EditInvoiceActivity extends BaseActivity {

    /**
     * These keys must match between startWithSave's putExtra calls and initData's
     * getSerializableExtra and getBooleanExtra reads, or the values come back null or default.
     */
    private static String EXTRA_INVOICE = "JSONSTR";
    private static String EXTRA_IS_SAVE = "ISSAVE";

    private InvoiceInfo invoiceInfo;
    private int enterType;
    /**
     * Read with a default of true, so only a caller that explicitly passes false can make
     * confirmExit show its dialog.
     */
    private boolean isSave;
    private EditInvoiceFragment editInvoiceFragment;
    private UserInfo userInfo;
    private AddCostInfo addCostInfo;

    /**
     * Prompts only when all three hold: an invoice exists, its entry status equals
     * ENTRY_STATUS_UNSAVED, and isSave is false. For example, startWithNewCost with isSave false
     * and an unsaved invoice shows the dialog, while start() always passes true and finishes at
     * once.
     */
    private void confirmExit() {
        if (invoiceInfo != null && IdCardType.ENTRY_STATUS_UNSAVED.equals(invoiceInfo.getEntryStatus()) && !isSave) {
            new AlertDialogBuilder(this).create().reset().setMsg("退出数据将丢失,确定退出吗?").setPositiveButtonWithListener("确定", view -> {
                onExitConfirmed(view);
            }).setNegativeButton("取消").show();
        } else {
            finish();
        }
    }

    /**
     * The clicked view is ignored; finishing here closes the screen without any further handling
     * of the edits.
     */
    private void onExitConfirmed(View view) {
        finish();
    }

    /**
     * Always passes isSave true, so leaving a screen opened this way never prompts.
     */
    public static void start(Context context, AddCostInfo costInfo, InvoiceInfo invoiceInfo, int enterType, UserInfo userInfo) {
        startWithSave(context, costInfo, invoiceInfo, enterType, true, userInfo);
    }

    public static void startWithSave(Context context, AddCostInfo costInfo, InvoiceInfo invoiceInfo, int type, boolean isSave, UserInfo userInfo) {
        Intent intent = new Intent(context, EditInvoiceActivity.class);
        intent.putExtra(EXTRA_INVOICE, invoiceInfo);
        intent.putExtra(IdCardType.KEY_ENTER_TYPE, type);
        intent.putExtra(EXTRA_IS_SAVE, isSave);
        intent.putExtra(IdCardType.KEY_USER_INFO, userInfo);
        intent.putExtra("AddCostInfo", costInfo);
        context.startActivity(intent);
    }

    /**
     * Passes -1, the same value initData falls back to when the enter-type extra is missing.
     */
    public static void startWithoutEnterType(Context context, AddCostInfo costInfo, InvoiceInfo invoiceInfo, UserInfo userInfo) {
        startWithSave(context, costInfo, invoiceInfo, -1, true, userInfo);
    }

    /**
     * Supplies a new empty AddCostInfo so the fragment never receives a null cost object from this
     * path.
     */
    public static void startWithNewCost(Context context, InvoiceInfo invoiceInfo, int type, boolean isSave, UserInfo userInfo) {
        startWithSave(context, new AddCostInfo(), invoiceInfo, type, isSave, userInfo);
    }

    public static void startForInvoice(Context context, InvoiceInfo invoiceInfo, UserInfo userInfo) {
        startWithSave(context, new AddCostInfo(), invoiceInfo, -1, true, userInfo);
    }

    @Override
    public void initData() {
        setToolbarTitle("发票详情");
        getToolbar().setListener(this);
        invoiceInfo = (InvoiceInfo) getIntent().getSerializableExtra(EXTRA_INVOICE);
        enterType = getIntent().getIntExtra(IdCardType.KEY_ENTER_TYPE, -1);
        userInfo = (UserInfo) getIntent().getSerializableExtra(IdCardType.KEY_USER_INFO);
        addCostInfo = (AddCostInfo) getIntent().getSerializableExtra("AddCostInfo");
        isSave = getIntent().getBooleanExtra(EXTRA_IS_SAVE, true);
        // The fragment is built only after every extra has been read, because all four values go
        // into newInstance.
        editInvoiceFragment = EditInvoiceFragment.newInstance(addCostInfo, invoiceInfo, enterType, userInfo);
        getSupportFragmentManager().beginTransaction().add(R.id.fragme_ly_content, editInvoiceFragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result delivered to this activity is passed on to the fragment; the field is set
        // in initData.
        editInvoiceFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Shares the same exit rule as the toolbar's left icon.
        confirmExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.common_fragment_layout);
    }

    @Override
    public void onLeftIconClickListener(View view) {
        confirmExit();
    }
}
