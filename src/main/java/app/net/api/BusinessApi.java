/*
 * Builds parameter maps for invoice titles, recharge packages and orders, tasks and verification
 * templates. Each method hands its map, an endpoint path and a typed callback to the inherited get
 * or post helper. Every call creates a fresh map, so no request state is shared between calls.
 */
package app.net.api;

import android.text.TextUtils;

import com.briletec.model.ListResponse;
import com.briletec.model.OrderInfo;
import com.briletec.model.PayCardInfo;
import com.briletec.model.PayInfo;
import com.briletec.model.TaskInfo;
import com.briletec.model.company.CompanyInfo;
import com.briletec.model.verif.VerifTemplateInfo;

import app.http.TypeCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessApi extends BaseApi {

    public BusinessApi() {

    }


    // Collects the non-null values of the bean's getters, keyed by property name
    private <T> Map<String, String> beanToMap(T tBean) {
        Map map = new HashMap<String, String>();
        Method[] methods = tBean.getClass().getMethods();
        try {
            for (Method method : methods) {
                final String methodName = method.getName();
                if (methodName.contains("get")) {
                    // invoke passes no arguments, so a matching method that needs parameters
                    // throws. The catch then ends the whole loop and returns whatever entries were
                    // collected so far.
                    Object value = method.invoke(tBean);
                    if (value != null) {
                        String string = String.valueOf(value);
                        // The key is the text after the first "get", with its first letter
                        // lowercased, so getTaxCode gives "taxCode".
                        String keyName = methodName.substring(methodName.indexOf("get") + 3);
                        keyName = keyName.substring(0, 1).toString().toLowerCase() + keyName.substring(1);
                        map.put(keyName, string);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public void saveInvoiceTitle(CompanyInfo info, TypeCallback<String> callBack) {
        // taxCode and titleName are always sent. The other fields, including id, are added only
        // when non-empty.
        Map<String, String> mapData = new HashMap<>();
        mapData.put("taxCode", info.getTaxCode());
        mapData.put("titleName", info.getTitleName());
        if (!TextUtils.isEmpty(info.getBank()))
            mapData.put("bank", info.getBank());
        if (!TextUtils.isEmpty(info.getBankAccount()))
            mapData.put("bankAccount", info.getBankAccount());
        if (!TextUtils.isEmpty(info.getPhone()))
            mapData.put("phone", info.getPhone());
        if (!TextUtils.isEmpty(info.getAddress()))
            mapData.put("address", info.getAddress());
        if (!TextUtils.isEmpty(info.getId()))
            mapData.put("id", info.getId());


        post("invoice/invoiceTitle/setInvoiceTitle", mapData, callBack);
    }

    public void getRechargePackages(TypeCallback<ListResponse<PayCardInfo>> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("page", "0");
        get("invoice/rechargePackage/pageList", mapData, callBack);
    }

    /**
     * The card id is sent under rechargeCardId, and the callback receives a PayInfo.
     */
    public void payRechargeCard(String cardId, TypeCallback<PayInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("rechargeCardId", cardId);
        get("invoice/rechargeOrder/rechargeFromApp", mapData, callBack);
    }

    public void getTaskList(TypeCallback<List<TaskInfo>> callBack) {
        get("task/list", new HashMap<>(), callBack);
    }

    public void getVerifyTemplateList(TypeCallback<List<VerifTemplateInfo>> callBack) {
        get("invoice/verifyTemplate/list", new HashMap<>(), callBack);
    }

    public void getUserOrderPage(int page, TypeCallback<ListResponse<OrderInfo>> callBack) {

        Map<String, String> mapData = new HashMap<>();
        // page is sent as its decimal string, so 2 becomes "2".
        mapData.put("page", page + "");
        get("invoice/userNumber/userPageList", mapData, callBack);
    }

    public void finishTask(String taskId, TypeCallback<String> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("taskId", taskId);
        post("taskFinish/add", mapData, callBack);
    }

    public void selectVerifyOption(VerifTemplateInfo info, TypeCallback<String> callBack) {
        // This is a raw map because the option list is stored as a value next to the id, so its
        // values are not limited to strings.
        Map mapData = new HashMap<String, Object>();
        mapData.put("verifyTemplateId", info.getId());
        mapData.put("verifyTemplateOptionVOList", info.getVerifyTemplateOptionList());
        post("invoice/verifyTemplate/selectOption", mapData, callBack);
    }

}
