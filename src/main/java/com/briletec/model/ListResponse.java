/*
 * Generic serializable page of results: the items of one page, plus a flag telling whether more
 * pages follow.
 */
package com.briletec.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据，page 从 0 开始
 */
public class ListResponse<T> implements Serializable {
    private List<T> content;    //当前页数据
    /**
     * Defaults to false when never set.
     */
    private boolean last;   //是否最后一页

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
