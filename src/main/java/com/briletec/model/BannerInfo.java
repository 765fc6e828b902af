/*
 * Serializable banner or ad entry: an image address, a jump type and a string map of jump
 * parameters, each with plain accessors.
 */
package com.briletec.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 广告/横幅
 */
public class BannerInfo implements Serializable {
    private String icon;  //图片地址
    private String gotoType;  //跳转类型，NOT 为不跳转
    /**
     * Null until set; the getter returns the stored map itself, not a copy.
     */
    private Map<String, String> kv;  //跳转参数

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGotoType() {
        return gotoType;
    }

    public void setGotoType(String gotoType) {
        this.gotoType = gotoType;
    }

    public Map<String, String> getKv() {
        return kv;
    }

    public void setKv(Map<String, String> kv) {
        this.kv = kv;
    }
}
