/*
 * Serializable wrapper holding a list of FilterContentInfo groups as one object, with a plain
 * getter and setter.
 */
package com.briletec.model.invoice.filter;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选分组缓存
 */
public class FilterInfos implements Serializable {
    private List<FilterContentInfo> content;

    public List<FilterContentInfo> getContent() {
        return content;
    }

    public void setContent(List<FilterContentInfo> content) {
        this.content = content;
    }
}
