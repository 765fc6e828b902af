/*
 * Lists the invoices returned by recognition and lets the user open each one for editing. The list
 * is kept in step with the results of the edit screen. start packs the list, entry type, user and
 * cost info into the Intent, and initData unpacks them and wires OcrResultAdapter to the invoices
 * list. A tap on an editable row records its index in selectedPosition. onMessageEvent later uses
 * that index to remove or replace the entry, then redraws the whole list.
 */
package com.syrovik.invoice.ui.invoice.ocr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.EditInvoiceActivity;

import app.common.config.listener.OnItemSelectListener;
import app.invoice2.InvoiceRefreshEvent;
import app.net.api.InvoiceApi;
import invoice.type.IdCardType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrResultListActivity extends BaseActivity {
    private static final String KEY_LIST = "LIST";
    private static final String KEY_ENTER_TYPE = "ENTERTYPE";

    private InvoiceApi invoiceApi;
    private AddCostInfo costInfo;
    private List<InvoiceInfo> invoices = new ArrayList<>();
    private UserInfo user;
    private int enterType;
    /**
     * Index of the last row opened for editing. It stays 0 until a row is tapped.
     */
    private int selectedPosition;

    @BindView(R.id.common_bottom_tv_commit)
    public TextView mTvCommit;
    @BindView(R.id.ocr_list_recyclerview)
    public RecyclerView mRecyclerview;

    private OcrResultAdapter adapter;

    public OcrResultListActivity() {
        invoiceApi = new InvoiceApi();
    }

    /**
     * The list must be an ArrayList so it can go into the Intent as a Serializable. initData reads
     * it back under the same key.
     */
    public static void start(Context context, AddCostInfo addCostInfo, ArrayList<InvoiceInfo> list, int enterType, UserInfo userInfo) {
        Intent intent = new Intent(context, OcrResultListActivity.class);
        intent.putExtra(KEY_LIST, list);
        intent.putExtra(KEY_ENTER_TYPE, enterType);
        intent.putExtra(IdCardType.KEY_USER_INFO, userInfo);
        intent.putExtra("AddCostInfo", addCostInfo);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread. An add-cost event drops the row at selectedPosition, and an invoice
     * event replaces that row with the event's invoice. Any other type changes nothing but still
     * refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvoiceRefreshEvent event) {
        if (event.getType() == InvoiceRefreshEvent.TYPE_ADD_COST) {
            invoices.remove(selectedPosition);
        } else if (event.getType() == InvoiceRefreshEvent.TYPE_INVOICE) {
            invoices.set(selectedPosition, event.getInvoiceInfo());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        setToolbarTitle("识别结果");
        mTvCommit.setText("确定");

        // -1 when the extra is missing.
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, -1);
        user = (UserInfo) getIntent().getSerializableExtra(IdCardType.KEY_USER_INFO);
        costInfo = (AddCostInfo) getIntent().getSerializableExtra("AddCostInfo");

        // Items are added to invoices, the list the adapter shows. A missing extra leaves the list
        // empty.
        List<InvoiceInfo> list = (List<InvoiceInfo>) getIntent().getSerializableExtra(KEY_LIST);
        if (list != null)
            invoices.addAll(list);

        getToolbar().setListener(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OcrResultAdapter(invoices);
        mRecyclerview.setAdapter(adapter);
        adapter.setListener(new OnItemSelectListener<InvoiceInfo>() {
            @Override
            public void onItemSelect(View view, InvoiceInfo info, int position) {
                // A row with the locked entry status or the locked type is not opened and leaves
                // selectedPosition unchanged.
                if (IdCardType.LOCKED_ENTRY_STATUS.equals(info.getEntryStatus()) || IdCardType.LOCKED_INVOICE_TYPE.equals(info.getType())) {
                    return;
                }
                selectedPosition = position;
                // selectedPosition is set before the edit screen starts, because the refresh event
                // that screen triggers is applied to this index.
                EditInvoiceActivity.startForInvoice(mContext, info, user);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        setContentLayout(R.layout.activity_ocr_result_list);
    }

    /**
     * The left bottom button closes the screen without sending anything back.
     */
    @OnClick(R.id.bottom_ly_left)
    public void onViewClicked() {
        finish();
    }
}
