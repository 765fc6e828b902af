/*
 * Serializable id and display-name pair for an option, with plain accessors; both fields stay null
 * until set.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 选项
 */
public class ValueInfo implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
