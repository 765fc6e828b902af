/*
 * Serializable parameter object carrying a list of InvoiceInfo entries with a position, an image
 * type string, a page type, a bill id and a page-form tag. Each constructor sets a different
 * subset of fields. location stays at -1 unless a constructor or setter supplies it, pageType
 * stays 0 unless given, and billID and pageForm can be set only through their setters. The nested
 * PageForm interface holds the ADDINVOICE string constant.
 */
package com.briletec.model.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 增加费用
 */

public class AddCostInfo implements Serializable {

    private String billID; //单据主键id

    private String pageForm; //判断对象是什么页面

    /**
     * 初始值是 -1
     */
    private int location = -1;

    /**
     * 图像类型值
     */
    private String type;

    /**
     * Stores the caller's list reference directly, so later changes to that list are seen through
     * getList.
     */
    private List<InvoiceInfo> list;

    /**
     * Left at 0 by every constructor that takes no pageType argument.
     */
    private int pageType;

    public AddCostInfo() {
    }

    public AddCostInfo(int location, String type) {
        this.location = location;
        this.type = type;
    }

    /**
     * Leaves location at -1 and type null.
     */
    public AddCostInfo(List<InvoiceInfo> list) {
        this.list = list;
    }

    public AddCostInfo(List<InvoiceInfo> list, int pageType) {
        this.list = list;
        this.pageType = pageType;
    }

    public AddCostInfo(String type, List<InvoiceInfo> list) {
        this.type = type;
        this.list = list;
    }

    public AddCostInfo(int location, String type, List<InvoiceInfo> list) {
        this.location = location;
        this.type = type;
        this.list = list;
    }

    /**
     * Sets every field except billID and pageForm, which only their setters assign.
     */
    public AddCostInfo(int location, String type, List<InvoiceInfo> list, int pageType) {
        this.location = location;
        this.type = type;
        this.list = list;
        this.pageType = pageType;
    }

    public String getBillID() {
        return billID;
    }

    public List<InvoiceInfo> getList() {
        return list;
    }

    public int getLocation() {
        return location;
    }

    public String getPageForm() {
        return pageForm;
    }

    public int getPageType() {
        return pageType;
    }

    public String getType() {
        return type;
    }

    public void setBillID(String billID) {
        this.billID = billID;
    }

    public void setList(List<InvoiceInfo> list) {
        this.list = list;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setPageForm(String pageForm) {
        this.pageForm = pageForm;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenating list calls the list's toString, so each InvoiceInfo's own toString appears
        // in the output; a null list prints as null.
        return "AddCostInfo{" +
                "location=" + location +
                ", type='" + type + '\'' +
                ", list=" + list +
                ", pageType=" + pageType +
                ", billID='" + billID + '\'' +
                ", pageForm='" + pageForm + '\'' +
                '}';
    }

    public interface PageForm{
        /**
         * Interface fields are implicitly public, static and final, so this is a constant string.
         */
        String addInvoice = "ADDINVOICE";
    }
}
