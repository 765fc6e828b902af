/*
 * Builds a fixed list of six invoice-header rows and fills each row's value from a caller-supplied
 * map. getPayableList delegates to getItemList, which creates fresh PayableItemInfo rows, each
 * with a display label and a lookup key, then passes them to fillData. fillData sets each row's
 * value from getValues, which walks the key's dot-separated segments through nested maps.
 */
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

    public static List<PayableItemInfo> createItemList(PayableItemInfo... items) {
        // Copies the values into an ArrayList, so the result can grow, unlike the fixed-size view
        // from Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * 更新数据
     *
     * @param list
     * @param data
     * @return
     */
    private static List<PayableItemInfo> fillData(List<PayableItemInfo> list, Map<String, Object> data) {
        for (PayableItemInfo item : list) {
            item.setValue(getValues(item, data));
        }
        return list;
    }

    public static List<PayableItemInfo> getItemList(Map<String, Object> data) {
        List<PayableItemInfo> result = createItemList(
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
        // An empty or null key yields a null value.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Object value = data;
        String[] segments = key.split("\\.");
        for (String segment : segments) {
            // A segment is applied only while the current value is a Map; a null map yields null,
            // and once a non-map value is reached the remaining segments are skipped. For example,
            // with key a.b and a mapped to "x", the result is "x".
            if (value instanceof Map) {
                value = ((Map<?, ?>) value).get(segment);
            }
        }
        return value;
    }

}
