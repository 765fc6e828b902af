/*
 * Wraps invoice endpoints: lookup by code, scanning and OCR recognition, detail and paged listing,
 * email sending, WeChat and Alipay result lookups, deletion and blockchain queries. Each method
 * fills a new map, renaming or reformatting caller values into the server's field names. It then
 * passes the map, a path and a typed callback to the inherited get or post. Some maps are raw so
 * they can hold lists as values. getInvoicePage does the most work, turning a FilterStateInfo into
 * optional query fields.
 */
package app.net.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.briletec.model.ListResponse;
import com.briletec.model.SignInvoiceInfo;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.briletec.model.invoice.InvoiceListInfo;
import com.briletec.model.invoice.WechatCardInfo;
import com.briletec.model.invoice.filter.FilterContentInfo;
import com.briletec.model.invoice.filter.FilterItemInfo;
import com.briletec.model.invoice.filter.FilterStateInfo;

import app.common.config.AppConstants;
import app.http.TypeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceApi extends BaseApi {

    public InvoiceApi() {

    }

    public void queryInvoiceByCode(String invoiceCode, String invoiceNumber, String billDate, String checkCode, String amount, TypeCallback<InvoiceInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("code", invoiceCode);
        mapData.put("number", invoiceNumber);
        // billDate must be epoch milliseconds as a decimal string. Long.parseLong throws
        // NumberFormatException for null or non-numeric input before any request is made. The
        // value is formatted with the pattern yyyyMMdd.
        mapData.put("billingDate", TimeUtils.millis2String(Long.parseLong(billDate), "yyyyMMdd"));
        // checkCode and amount are optional and are omitted when null or empty.
        if (!TextUtils.isEmpty(checkCode))
            mapData.put("checkCode", checkCode);
        if (!TextUtils.isEmpty(amount))
            mapData.put("amount", amount);
        post("invoice/invoice/queryByCode", mapData, callBack);
    }

    public void scanInvoiceCode(String scanResult, TypeCallback<InvoiceInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("code", scanResult);
        // Adds the app-wide group type from AppConstants next to the raw scan text.
        mapData.put("groupType", AppConstants.GROUP_TYPE);
        post("invoice/invoice/scanCode", mapData, callBack);
    }

    /**
     * Uses the caller's full path and passes null instead of a parameter map.
     */
    public void getInvoiceByUrl(String url, TypeCallback<String> callBack) {
        get(url, null, callBack);
    }

    /**
     * Forwards an arbitrary path and an untyped map unchanged.
     */
    public void postInvoiceUrl(String url, Map mapData, TypeCallback<InvoiceInfo> callBack) {
        post(url, mapData, callBack);
    }

    public void sendInvoiceEmail(String invoiceId, String email, TypeCallback<String> callBack) {
        // bizId carries the invoice id. email is added only when non-empty.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("bizId", invoiceId);
        if (!TextUtils.isEmpty(email))
            mapData.put("email", email);
        post("invoice/invoice/send/email", mapData, callBack);
    }

    public void syncWechatInvoices(List<WechatCardInfo> items, String originalId, TypeCallback<String> callBack) {
        // This is a raw map so the WechatCardInfo list can be stored as a value. originalId is
        // included only when non-empty.
        Map mapData = new HashMap<String, Object>();
        mapData.put("items", items);
        if (!TextUtils.isEmpty(originalId))
            mapData.put("originalId", originalId);
        post("invoice/invoice/synWechat", mapData, callBack);
    }

    public void deleteUserInvoices(ArrayList<String> list, TypeCallback<String> callBack) {
        // The whole ids list is placed as a single value under "ids".
        Map mapData = new HashMap<String, Object>();
        mapData.put("ids", list);
        post("invoice/invoice/user/del", mapData, callBack);
    }

    public void batchQuerySignInvoice(String invoiceToken, String originalId, TypeCallback<SignInvoiceInfo> callBack) {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("invoiceToken", invoiceToken);
        mapData.put("originalId", originalId);
        post("invoice/index/batchQuery", mapData, callBack);
    }

    public void getAliPayResult(String uuid, TypeCallback<ArrayList<InvoiceInfo>> callBack) {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("uuid", uuid);
        get("invoice/index/aliPayAsynResult", mapData, callBack);
    }

    public void getCompanyUserPage(String page, String searchKey, TypeCallback<ListResponse<UserInfo>> callBack) {
        Map<String, String> mapData = new HashMap<>();
        // status is fixed to "1", and page is passed through as the caller's string.
        mapData.put("status", "1");
        if (!TextUtils.isEmpty(searchKey))
            mapData.put("searchKey", searchKey);
        mapData.put("page", page);
        get("invoice/company/user/pageList", mapData, callBack);
    }

    public void getInvoiceDetail(String invoiceId, TypeCallback<InvoiceInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("id", invoiceId);
        get("invoice/invoice/detail", mapData, callBack);
    }

    public void getInvoiceTypes(String groupType, TypeCallback<List<FilterContentInfo>> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("groupType", groupType);
        get("invoice/invoice/getInvoiceType", mapData, callBack);
    }

    public void getInvoicePage(FilterStateInfo stateInfo, int page, TypeCallback<InvoiceListInfo<InvoiceInfo>> callBack) {
        Map mapData = new HashMap<String, Object>();
        // filter is always sent, converted by string concatenation. The remaining fields are
        // optional and skipped when empty or null. Several keys are renamed for the server:
        // billingEnd/Start become billingDateEnd/Start, and entryEnd/Start become
        // createAtEnd/Start.
        mapData.put("filter", "" + stateInfo.getFilter());
        if (!TextUtils.isEmpty(stateInfo.getCostId()))
            mapData.put("costId", stateInfo.getCostId());

        if (!TextUtils.isEmpty(stateInfo.getBillingEnd()))
            mapData.put("billingDateEnd", stateInfo.getBillingEnd());
        if (!TextUtils.isEmpty(stateInfo.getBillingStart()))
            mapData.put("billingDateStart", stateInfo.getBillingStart());
        if (!TextUtils.isEmpty(stateInfo.getEntryEnd()))
            mapData.put("createAtEnd", stateInfo.getEntryEnd());
        if (!TextUtils.isEmpty(stateInfo.getEntryStart()))
            mapData.put("createAtStart", stateInfo.getEntryStart());
        if (!TextUtils.isEmpty(stateInfo.getSearchKey()))
            mapData.put("searchKey", stateInfo.getSearchKey());
        if (!TextUtils.isEmpty(stateInfo.getGroupType()))
            mapData.put("groupType", stateInfo.getGroupType());
        // Only the sort option's id is sent, under sortType.
        if (stateInfo.getSortInfo() != null)
            mapData.put("sortType", stateInfo.getSortInfo().getId());
        if (!TextUtils.isEmpty(stateInfo.getSignDate()))
            mapData.put("signDate", TimeUtils.millis2String(Long.parseLong(stateInfo.getSignDate()), "yyyy-MM"));

        if (stateInfo.getListType() != null && !stateInfo.getListType().isEmpty()) {
            // Joins the selected type ids with a comma after each one, so ids 1 and 3 give "1,3,"
            // including the trailing comma. A null or empty list leaves type out.
            StringBuffer buffer = new StringBuffer();
            for (FilterItemInfo itemInfo : stateInfo.getListType()) {
                buffer.append(itemInfo.getId());
                buffer.append(",");
            }

            mapData.put("type", buffer.toString());
        }
        // inputStatus is built the same way from the state selections.
        if (stateInfo.getListState() != null && !stateInfo.getListState().isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (FilterItemInfo itemInfo : stateInfo.getListState()) {
                buffer.append(itemInfo.getId());
                buffer.append(",");
            }
            mapData.put("inputStatus", buffer.toString());
        }

        if (!TextUtils.isEmpty(stateInfo.getStatus()))
            mapData.put("claimStatus", stateInfo.getStatus());
        // page is added last and is always present.
        mapData.put("page", String.valueOf(page));
        get("invoice/invoice/pageList", mapData, callBack);
    }

    public void getWechatSyncResult(String uuid, TypeCallback<ArrayList<InvoiceInfo>> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("uuid", uuid);
        get("invoice/invoice/synWechatResult", mapData, callBack);
    }

    public void recognizeInvoiceOcr(String path, TypeCallback<List<InvoiceInfo>> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("path", path);
        // isMany is fixed at "1", and the app-wide group type is attached to every OCR request.
        mapData.put("isMany", "1");
        //发票分组
        mapData.put("groupType", AppConstants.GROUP_TYPE);
        post("invoice/invoice/ocr", mapData, callBack);
    }

    public void queryBlockChainInvoice(String code, TypeCallback<InvoiceInfo> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("bill_record", code);
        post("invoice/invoice/blockChain", params, callBack);
    }

}
