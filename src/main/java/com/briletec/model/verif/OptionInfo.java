/*
 * A serializable bean for one option of a check template: an id, a display name and whether it is
 * selected, plus, for date options, a format and the chosen value. It holds data only; each setter
 * stores its argument as given and each getter returns it unchanged.
 */
package com.briletec.model.verif;

import java.io.Serializable;

/**
 * 查验模板选项
 */
public class OptionInfo implements Serializable {
    private String id;
    private String name;  //选项名称
    private String dateFormat;  //日期选项的格式，如 Y-M-D，其他选项为空
    private String value;  //所选日期，毫秒
    private boolean isSelect;  //是否选中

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

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * With a boolean field named isSelect, the accessor pair is isSelect()/setSelect(), so bean
     * introspection sees a property called select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
