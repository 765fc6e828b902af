/*
 * A serializable bean for one check template: its id, name, current title and a list of OptionInfo
 * options. Each setter stores its argument as given and each getter returns it.
 */
package com.briletec.model.verif;

import java.io.Serializable;
import java.util.List;

/**
 * 查验模板
 */
public class VerifTemplateInfo implements Serializable {
    private String id;
    private String name;  //模板名称
    private String title;  //当前选择
    private List<OptionInfo> verifyTemplateOptionList;  //选项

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it show in this template.
     */
    public List<OptionInfo> getVerifyTemplateOptionList() {
        return verifyTemplateOptionList;
    }

    /**
     * Keeps the caller's list reference; a null list is stored as null.
     */
    public void setVerifyTemplateOptionList(List<OptionInfo> verifyTemplateOptionList) {
        this.verifyTemplateOptionList = verifyTemplateOptionList;
    }
}
