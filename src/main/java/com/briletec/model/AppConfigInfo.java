/*
 * Serializable app configuration with a getter and setter per field: the launch ad, the latest and
 * forced-upgrade versions, the release notes, and the package download address with its MD5.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 应用配置
 */
public class AppConfigInfo implements Serializable {
    private BannerInfo AD;  //开屏广告，为空表示没有
    /**
     * Both version fields are raw strings; this class neither parses nor compares them.
     */
    private String LATEST_VERSION;  //最新版本
    private String OTA_VERSION;  //强制升级版本
    private String WHATS_NEW;  //更新说明
    private String DOWNLOAD_URL;  //安装包地址
    /**
     * Stored as given; this class neither computes nor checks the hash.
     */
    private String MD5;  //安装包MD5

    public BannerInfo getAD() {
        return AD;
    }

    public void setAD(BannerInfo AD) {
        this.AD = AD;
    }

    public String getLATEST_VERSION() {
        return LATEST_VERSION;
    }

    public void setLATEST_VERSION(String LATEST_VERSION) {
        this.LATEST_VERSION = LATEST_VERSION;
    }

    public String getOTA_VERSION() {
        return OTA_VERSION;
    }

    public void setOTA_VERSION(String OTA_VERSION) {
        this.OTA_VERSION = OTA_VERSION;
    }

    public String getWHATS_NEW() {
        return WHATS_NEW;
    }

    public void setWHATS_NEW(String WHATS_NEW) {
        this.WHATS_NEW = WHATS_NEW;
    }

    public String getDOWNLOAD_URL() {
        return DOWNLOAD_URL;
    }

    public void setDOWNLOAD_URL(String DOWNLOAD_URL) {
        this.DOWNLOAD_URL = DOWNLOAD_URL;
    }

    public String getMD5() {
        return MD5;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }
}
