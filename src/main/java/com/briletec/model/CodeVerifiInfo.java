/*
 * Serializable picture-captcha holder: its id, the image as encoded text, and the text the user
 * typed.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 图形验证码
 */
public class CodeVerifiInfo implements Serializable {
    private String uuid;  //图形验证码id
    /**
     * Kept as encoded text; nothing in this class decodes it.
     */
    private String img;  //验证码图片，Base64 PNG
    private String value;  //用户输入的验证码

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
