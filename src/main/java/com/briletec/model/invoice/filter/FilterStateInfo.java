/*
 * Serializable snapshot of the invoice list's filter state: which kind of filter produced it, the
 * selected invoice types and entry states, a sort choice, a search key, billing and entry date
 * ranges, and further string filters such as cost centre, group type and month. Each field is a
 * plain value with its own getter and setter, and no method checks ranges or combines fields.
 */
package com.briletec.model.invoice.filter;

import java.io.Serializable;
import java.util.List;

/**
 * 发票列表的筛选状态
 */
public class FilterStateInfo implements Serializable {
    /**
     * Meant to hold one of the three TYPE_ constants below, but the setter accepts any int, and
     * the default 0 matches none of them.
     */
    private int type;  //筛选来源
    private List<FilterItemInfo> listType;  //发票类型
    private FilterItemInfo sortInfo;  //排序
    private String searchKey;  //搜索关键字
    /**
     * The range bounds are millisecond values stored as strings; nothing here parses them or
     * checks that start comes before end.
     */
    private String billingStart;  //开票日期起，毫秒
    private String billingEnd;  //开票日期止，毫秒
    private String entryStart;  //录入日期起，毫秒
    private String entryEnd;  //录入日期止，毫秒
    private String status;  //来源类型
    private List<FilterItemInfo> listSelectState;  //录入状态
    /**
     * The only field given an initial value; the other strings stay null until set.
     */
    private String filter = "";  //筛选条件
    private String costId;  //费用中心id
    private String groupType;  //对象类型
    /**
     * A single month stored as a millisecond string, with no rounding to the start of the month
     * here.
     */
    private String signDate;  //所属月份，毫秒
    public static final int TYPE_INVOICE_FILTER = 1;   //发票类型筛选
    public static final int TYPE_SORT_FILTER = 2;  //排序
    public static final int TYPE_DATA_FILTER = 3;  //搜索、日期、类型筛选

    /**
     * The selected entry states; the request sends them as inputStatus.
     */
    public List<FilterItemInfo> getListState() {
        // Returns the same list as getListSelectState, because both getters read one field, which
        // only setListSelectState changes.
        return listSelectState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FilterItemInfo> getListType() {
        return listType;
    }

    public void setListType(List<FilterItemInfo> listType) {
        this.listType = listType;
    }

    public FilterItemInfo getSortInfo() {
        return sortInfo;
    }

    public void setSortInfo(FilterItemInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getBillingStart() {
        return billingStart;
    }

    public void setBillingStart(String billingStart) {
        this.billingStart = billingStart;
    }

    public String getBillingEnd() {
        return billingEnd;
    }

    public void setBillingEnd(String billingEnd) {
        this.billingEnd = billingEnd;
    }

    public String getEntryStart() {
        return entryStart;
    }

    public void setEntryStart(String entryStart) {
        this.entryStart = entryStart;
    }

    public String getEntryEnd() {
        return entryEnd;
    }

    public void setEntryEnd(String entryEnd) {
        this.entryEnd = entryEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FilterItemInfo> getListSelectState() {
        return listSelectState;
    }

    public void setListSelectState(List<FilterItemInfo> listSelectState) {
        this.listSelectState = listSelectState;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
