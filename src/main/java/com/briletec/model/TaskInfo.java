/*
 * Serializable task card: id, icon, title, description and button text, all strings with plain
 * accessors and no validation.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 任务
 */
public class TaskInfo implements Serializable {
    /**
     * Any field may be null until set, since no constructor fills them.
     */
    private String id;  //任务id
    private String icon;  //图标
    private String title;  //标题
    private String description;  //说明
    /**
     * Only text; this class holds no action for the button.
     */
    private String buttonText;  //按钮文字

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
