/*
 * Edits the user's invoice title in one of two modes, company or personal. initData prefills every
 * field from the title cached in UserScopedCache and picks personal mode when that title has no
 * tax code. setPersonal swaps which input rows are visible and recolors the two tabs. save checks
 * the fields of the current mode and sends a CompanyInfo through saveInvoiceTitle; only after the
 * server accepts it does save write that object back under KEY_INVOICE_TITLE and close the screen.
 */
package com.syrovik.invoice.ui.payable.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.company.CompanyInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

import app.feature.UserScopedCache;
import app.http.TypeCallback;
import app.net.api.BusinessApi;

/**
 * 开票信息: the invoice title of a company, or of a person, saved to the server and kept here
 * for the home card and the title card.
 */
public class AddPayableActivity extends BaseActivity {
    /** Where the saved title is kept, per user. */
    public static final String KEY_INVOICE_TITLE = "INVOICE_TITLE";
    public TextView mTvCompany;
    public TextView mTvPersonal;
    public CustomLayoutInputView mLyUserName;
    public CustomLayoutInputView mLyTitle;
    public CustomLayoutInputView mLyNumber;
    public CustomLayoutInputView mLyAddress;
    public CustomLayoutInputView mLyPhone;
    public CustomLayoutInputView mLyBankname;
    public CustomLayoutInputView mLyBankAccount;
    public LinearLayout mLyContent;
    /**
     * This is the current mode, and it decides which fields save checks and sends.
     */
    private boolean personal;
    /**
     * Holds the cached title loaded in initData, or null when there is none. Its id is carried
     * into the next save.
     */
    private CompanyInfo saved;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPayableActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_add_payable);
    }

    @Override
    public void initData() {
        setToolbarTitle("开票信息");
        saved = (CompanyInfo) UserScopedCache.getInstance().get(KEY_INVOICE_TITLE);
        if (saved != null) {
            // The title name goes to both the company-name row and the personal-name row, so
            // switching tabs keeps it.
            mLyTitle.setText(saved.getTitleName());
            mLyUserName.setText(saved.getTitleName());
            mLyNumber.setText(saved.getTaxCode());
            mLyAddress.setText(saved.getAddress());
            mLyPhone.setText(saved.getPhone());
            mLyBankname.setText(saved.getBank());
            mLyBankAccount.setText(saved.getBankAccount());
        }
        // With no cached title the screen opens in company mode; a cached title with an empty tax
        // code opens in personal mode.
        setPersonal(saved != null && TextUtils.isEmpty(saved.getTaxCode()));
    }

    private void setPersonal(boolean personal) {
        this.personal = personal;
        // This is the visibility for the company-only rows, always the opposite of the personal
        // name row.
        int company = personal ? View.GONE : View.VISIBLE;
        mLyUserName.setVisibility(personal ? View.VISIBLE : View.GONE);
        for (View row : new View[]{mLyTitle, mLyNumber, mLyAddress, mLyPhone, mLyBankname, mLyBankAccount}) {
            row.setVisibility(company);
        }
        // The selected tab is blue and the other tab is dark.
        mTvCompany.setTextColor(getResources().getColor(personal ? R.color.common_font_dark_black : R.color.common_bg_blue));
        mTvPersonal.setTextColor(getResources().getColor(personal ? R.color.common_bg_blue : R.color.common_font_dark_black));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_payable_tv_company) {
            setPersonal(false);
        } else if (id == R.id.add_payable_tv_personal) {
            setPersonal(true);
        } else if (id == R.id.tv_ok) {
            save();
        }
    }

    private void save() {
        final CompanyInfo info = new CompanyInfo();
        // A new object is built each time, but it keeps the cached id so the server receives the
        // existing title's id.
        if (saved != null) info.setId(saved.getId());
        if (personal) {
            if (TextUtils.isEmpty(mLyUserName.getTextContent())) {
                showToast("请输入姓名");
                return;
            }
            // Personal mode sends only the name and sets no tax code, which is what initData later
            // reads as a personal title.
            info.setTitleName(mLyUserName.getTextContent());
        } else {
            if (TextUtils.isEmpty(mLyTitle.getTextContent())) {
                showToast("请输入单位名称");
                return;
            }
            // Company mode requires the name and the tax number; the address, phone and bank
            // fields may be empty.
            if (TextUtils.isEmpty(mLyNumber.getTextContent())) {
                showToast("请输入纳税人识别号");
                return;
            }
            info.setTitleName(mLyTitle.getTextContent());
            info.setTaxCode(mLyNumber.getTextContent());
            info.setAddress(mLyAddress.getTextContent());
            info.setPhone(mLyPhone.getTextContent());
            info.setBank(mLyBankname.getTextContent());
            info.setBankAccount(mLyBankAccount.getTextContent());
        }
        showLoading();
        new BusinessApi().saveInvoiceTitle(info, new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                // A non-empty response is taken as the title's id, so a first save gets one; an
                // empty response keeps the id set earlier.
                if (!TextUtils.isEmpty(data)) info.setId(data);
                // The title is cached only on success, so a failed save leaves the previous title
                // in place.
                UserScopedCache.getInstance().put(KEY_INVOICE_TITLE, info);
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
