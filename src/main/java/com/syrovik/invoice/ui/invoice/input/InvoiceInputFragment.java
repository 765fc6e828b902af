/*
 * Provides the manual invoice check form. Each edit of the invoice code runs getInvoiceTypeCode,
 * which derives a type code from the code's length and digits. updateFieldsForCode then shows
 * either the check-code field or the amount field and relabels the amount. On commit, required
 * fields are validated in order and the query goes to InvoiceApi. On success the form is cleared,
 * an InvoiceEvents is posted, the detail screen is opened and the host finishes; a failure shows a
 * toast and, for code 30, an ADDialog.
 */
package com.syrovik.invoice.ui.invoice.input;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.common.base.BaseFragment;
import app.feature.EventKeys;
import app.http.TypeCallback;
import app.invoice2.InvoiceEvents;
import app.net.api.InvoiceApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.widget.dialog.ADDialog;
import com.syrovik.invoice.widget.layout.CustomDateDialogView;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class InvoiceInputFragment extends BaseFragment {
    private static final String ENTRY_TYPE_KEY = "ENTYPE";
    private InvoiceApi invoiceApi;

    @BindView(R.id.invoive_input_ly_invoiceCode)
    public CustomLayoutInputView mLyInvoiceCode;
    @BindView(R.id.invoive_input_ly_invoiceNumber)
    public CustomLayoutInputView mLyInvoiceNumber;
    @BindView(R.id.invoive_input_ly_time)
    public CustomDateDialogView mLyTime;
    @BindView(R.id.invoive_input_ly_checkCode)
    public CustomLayoutInputView mLyCheckCode;
    @BindView(R.id.invoive_input_ly_cash)
    public CustomLayoutInputView mLyCash;
    @BindView(R.id.common_bottom_tv_commit)
    public TextView mTvCommit;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static InvoiceInputFragment newInstance() {
        InvoiceInputFragment fragment = new InvoiceInputFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * These twelve-character codes are matched exactly, and a match returns "10" before any of the
     * other twelve-character rules run.
     */
    public String[] specialInvoiceCodes = {
            "144031539110",
            "131001570151",
            "133011501118",
            "111001571071",
    };

    /**
     * When no type can be derived, the method returns without touching the fields. For example, a
     * half-typed code of length 5 leaves visibility as the previous edit set it.
     */
    private void updateFieldsForCode(String code) {
        String invoiceTypeCode = getInvoiceTypeCode(code);
        if (TextUtils.isEmpty(invoiceTypeCode)) {
            return;
        }
        // These four types use the check-code field instead of the amount field.
        if ("04".equals(invoiceTypeCode)
                || "10".equals(invoiceTypeCode)
                || "11".equals(invoiceTypeCode)
                || "14".equals(invoiceTypeCode)) {
            mLyCash.setVisibility(View.GONE);
            mLyCheckCode.setVisibility(View.VISIBLE);
            return;
        }
        mLyCash.setVisibility(View.VISIBLE);
        mLyCheckCode.setVisibility(View.GONE);
        // Example: type "03" is labelled "不含税价", "15" is labelled "车价合计", and types such as "01"
        // or "08" get the default label; the hint reuses the same text.
        String cashText = "";
//        按照查验类型，判断应该显示的字段
        switch (invoiceTypeCode) {
            case "03":
                cashText = "不含税价";
                break;
            case "15":
                cashText = "车价合计";
                break;
            default:
                cashText = "开具金额(不含税)";
                break;
        }
//        根据类型设置查验字段
        mLyCash.getLeftText().setText(cashText);
        mLyCash.getContentEditText().setHint("请输入" + cashText);
    }

    /**
     * 根据发票代码判断发票的类型
     *
     * @param invoiceCode 发票代码
     * @return 所属的发票类型
     */
    public String getInvoiceTypeCode(String invoiceCode) {
        if (invoiceCode == null) {
            return null;
        }
        String typeCode;
        // For ten-character codes the eighth character decides: 1 or 5 gives "01", 6 or 3 gives
        // "04", and 7 or 2 gives "02". For example, "3200091130" has '1' at index 7 and yields
        // "01".
        if (invoiceCode.length() == 10) {
            // A non-digit eighth character gives a value outside 0..9, so no type matches.
            int typeDigit = invoiceCode.charAt(7) - '0';
            if (typeDigit == 1 || typeDigit == 5) {
                typeCode = "01";
            } else if (typeDigit == 6 || typeDigit == 3) {
                typeCode = "04";
            } else if (typeDigit == 7 || typeDigit == 2) {
                typeCode = "02";
            } else {
                typeCode = null;
            }
        } else if (invoiceCode.length() == 12) {
            for (String code : specialInvoiceCodes) {
                if (code.equals(invoiceCode)) {
                    return "10";
                }
            }
            if (invoiceCode.charAt(0) == '0') {
                // The last two characters pick the type. For example, "011001800304" ends in "04"
                // and yields "04", while an unlisted ending yields null.
                String typeSuffix = invoiceCode.substring(10, 12);
                switch (typeSuffix) {
                    case "04":
                    case "05":
                        typeCode = "04";
                        break;
                    case "06":
                    case "07":
                        typeCode = "11";
                        break;
                    case "11":
                        typeCode = "10";
                        break;
                    case "12":
                        typeCode = "14";
                        break;
                    case "13":
                        typeCode = "08";
                        break;
                    case "17":
                        typeCode = "15";
                        break;
                    default:
                        typeCode = null;
                }
            } else {
                // Example: "144031720211" has '2' at index 7 and yields "03"; any other eighth
                // character yields null.
                if ("2".equals(invoiceCode.substring(7, 8))) {
                    typeCode = "03";
                } else {
                    typeCode = null;
                }
            }
        } else {
            // Every other length, including the empty string, has no type.
            typeCode = null;
        }
        return typeCode;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_input, container, false);
    }

    @OnClick(R.id.common_bottom_tv_commit)
    public void onViewClicked() {
        // Checks run in order, and the first failure shows its toast and stops. The check code and
        // amount are required only while their fields are visible, but both values are passed to
        // the query as they were read.
        if (TextUtils.isEmpty(mLyInvoiceCode.getTextContent())) {
            showToast("请输入发票代码");
            return;
        }
        if (TextUtils.isEmpty(mLyInvoiceNumber.getTextContent())) {
            showToast("请输入发票号码");
            return;
        }
        if (TextUtils.isEmpty(mLyTime.getDate())) {
            showToast("请选择开票日期");
            return;
        }
        String checkCode = mLyCheckCode.getTextContent();
        if (mLyCheckCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(checkCode)) {
            showToast("请输入校验码后6位");
            return;
        }
        String cash = mLyCash.getTextContent();
        if (mLyCash.getVisibility() == View.VISIBLE && TextUtils.isEmpty(cash)) {
            showToast("请输入税前金额");
            return;
        }
        // The commit event is tracked only after every validation has passed.
        trackEvent(EventKeys.MANUAL_CHECK_COMMIT);
        queryInvoice(mLyInvoiceCode.getTextContent(), mLyInvoiceNumber.getTextContent(), mLyTime.getDate(), checkCode, cash);
    }
    @Override
    public void initData() {
        mTvCommit.setText("查验");
        // Restricts the amount field to numeric input, with a decimal point allowed.
        mLyCash.getContentEditText().setInputType(EditorInfo.TYPE_CLASS_NUMBER |
                EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // queryInvoice depends on this instance, so a commit only works after initData has run.
        invoiceApi = new InvoiceApi();
        mLyInvoiceCode.getContentEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Field visibility is worked out again after every edit of the code.
                updateFieldsForCode(s.toString());
            }
        });
//        允许输入前一天的日期
        mLyTime.setEndDate(getYesterdayMillis());
    }

    /**
     * 查询发票
     */
    private void queryInvoice(String invoiceCode, String invoiceNumber, String date, String checkCode, String cash) {
        // Both callbacks call hideLoading, so the indicator is cleared whether the query succeeds
        // or fails.
        showLoading();
        invoiceApi.queryInvoiceByCode(invoiceCode, invoiceNumber, date, checkCode, cash, new TypeCallback<InvoiceInfo>() {
            @Override
            public void onFailure(int code, String body, String msg) {
                // The toast and hideLoading run before the finishing check, so the message appears
                // even while the activity is closing.
                showToast(msg);
                hideLoading();
                if (getActivity().isFinishing()) {
                    return;
                }
                // Failure code 30 is the only case that opens the ADDialog.
                if (code ==30 ) {
                    new ADDialog(getActivity()).show();
                }
            }

            @Override
            public void onSuccess(InvoiceInfo data, String body, String msg) {
                hideLoading();
                if (getActivity().isFinishing()) {
                    return;
                }
                // 清除所有的输入
                mLyCash.setText(null);
                mLyCheckCode.setText(null);
                mLyInvoiceCode.setText(null);
                mLyInvoiceNumber.setText(null);
                mLyTime.setText(null);
                // When data is null the form is still cleared, but the screen stays open and no
                // event is posted.
                if (data != null) {
                    // The event is posted before the detail screen starts and before the host
                    // activity finishes.
                    EventBus.getDefault().post(new InvoiceEvents());
                    InvoiceDetailActivity.start(getContext(), data.getId(), data);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Subtracts one calendar day from the current moment and keeps the time of day; initData uses
     * the result as the date picker's latest selectable date.
     */
    public long getYesterdayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        return calendar.getTimeInMillis();
    }
}
