/*
 * Serializable account record holding identity, login tokens, unionid and openid, profile fields,
 * VIP state and two counters, each with a plain getter and setter. Nothing here derives one field
 * from another, so whoever sets the token, the VIP flag and the counts must keep them consistent.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private String id;
    /**
     * token and accessToken are separate fields; this class neither relates nor refreshes either
     * one.
     */
    private String token;
    private String phone;
    private String name;
    private String nickname;
    private String avatar;
    private String unionid;
    private String openid;
    private String accessToken;
    /**
     * Defaults to false; vipTime is a separate string, and nothing checks that the two agree.
     */
    private boolean isVip;  //是否VIP
    /**
     * Kept as text, so no date parsing or expiry check happens here.
     */
    private String vipTime;  //VIP到期时间
    /**
     * Both counters are ints that default to 0 and accept any value, including negatives, because
     * the setters do no checks.
     */
    private int balance;  //查验点数
    private int availableCount;  //今日可用次数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }
}
