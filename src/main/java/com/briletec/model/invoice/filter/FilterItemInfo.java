/*
 * Serializable filter option: an id, a display value and a selected flag.
 */
package com.briletec.model.invoice.filter;

import java.io.Serializable;

/**
 * 筛选项
 */
public class FilterItemInfo implements Serializable {
    private String id;
    private String value;
    private boolean isSelect;  //是否选中

    /**
     * Leaves every field unset, with isSelect false.
     */
    public FilterItemInfo() {
    }

    /**
     * Sets id and value only; the selected flag starts false.
     */
    public FilterItemInfo(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
