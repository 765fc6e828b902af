/*
 * Hosts the invoice list on a plain screen with a toolbar titled "发票列表" (invoice list). initData
 * adds one InvoiceFragment into the content container of common_fragment_layout.
 */
package com.syrovik.invoice.ui.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bainuo.doctor.common.base.BaseActivity;
import com.syrovik.invoice.R;

public class InvoiceActivity extends BaseActivity {
    public static final String COST_ID_EXTRA = "COSTID";
    private static final String TYPE_EXTRA = "TYPE";

    public static void start(Context context) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.common_fragment_layout);
    }

    @Override
    public void initData() {
        setToolbarTitle("发票列表");
        // Uses add rather than replace, so each call of initData puts another fragment into the
        // container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragme_ly_content, InvoiceFragment.newInstance())
                .commit();
    }

}
