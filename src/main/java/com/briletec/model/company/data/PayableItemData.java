package com.briletec.model.company.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Describe: 我的单位信息列表
 */

public class PayableItemData {

    /**
     * Copying into an ArrayList makes the result resizable, unlike the fixed-size Arrays.asList
     * view. With no arguments the result is an empty list.
     */
    public static List<PayableItemInfo> createItemList(PayableItemInfo... item) {
        return new ArrayList<>(Arrays.asList(item));
    }

    /**
     * 更新数据
     *
     * @param list
     * @param data
     * @return
     */
    private static List<PayableItemInfo> fillData(List<PayableItemInfo> list, Map<String, Object> data) {
        // Sets each value in place, so the returned list is the same object that was passed in.
        for (PayableItemInfo item : list) {
            item.setValue(getValues(item, data));
        }
        return list;
    }

    public static List<PayableItemInfo> getItemList(Map<String, Object> data) {
        List<PayableItemInfo> result = new ArrayList<>();
        // Rows keep this argument order. Each key is looked up in data by getValues.
        result = createItemList(
                new PayableItemInfo("名称", "titleName"),
                new PayableItemInfo("税号", "taxCode"),
                new PayableItemInfo("单位地址", "address"),
                new PayableItemInfo("注册电话","phone"),
                new PayableItemInfo("开户银行","bank"),
                new PayableItemInfo("银行账号","bankAccount"));
        return fillData(result, data);
    }

    public static List<PayableItemInfo> getPayableList(Map<String, Object> data){
        return getItemList(data);
    }

    /**
     * 取值，key 中以 "." 分隔的各段逐层向下查找
     * @param item
     * @param data
     * @return
     */
    private static Object getValues(PayableItemInfo item, Map<String, Object> data) {
        String key = item.getKey();
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Walks nested maps one key segment at a time: key "a.b" on {a={b=1}} yields 1. A missing
        // segment yields null.
        Object obj = data;
        String[] field = key.split("\\.");
        for (String f : field) {
            if (obj instanceof Map) {
                obj = ((Map<?, ?>) obj).get(f);
            }
        }
        return obj;
    }

}
