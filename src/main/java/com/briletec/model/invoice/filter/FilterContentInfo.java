/*
 * Serializable filter group: a title plus the FilterItemInfo entries listed under it.
 */
package com.briletec.model.invoice.filter;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选分组
 */
public class FilterContentInfo implements Serializable {
    private String title;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<FilterItemInfo> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FilterItemInfo> getList() {
        return list;
    }

    public void setList(List<FilterItemInfo> list) {
        this.list = list;
    }
}
