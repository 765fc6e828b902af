/*
 * Serializable set of WeChat Pay parameters, each a string field with a plain getter and setter.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 微信支付参数
 */
public class PayInfo implements Serializable {
    /**
     * Fields are only stored and returned; nothing here builds the request, checks the signature
     * or turns the timestamp into a number.
     */
    private String appid;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Held as a string, so no numeric range or time zone is applied here.
     */
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
