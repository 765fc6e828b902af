/*
 * Forwards a title and a key straight to InputItem and adds nothing else.
 */
package com.briletec.model.company.data;

import invoice.form.InputItem;

/**
 * Describe: 开票信息的一行，标题、字段名和值
 */
public class PayableItemInfo extends InputItem {

    public PayableItemInfo(String title, String key) {
        super(title, key);
    }
}
