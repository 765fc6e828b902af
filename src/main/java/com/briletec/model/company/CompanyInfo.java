/*
 * Serializable record of a company's invoicing and account details: title name, tax code, address,
 * phone, bank and account number, plus approval, licence, owner and industry fields, audit fields,
 * and two sets of usage counters. Every instance field has a plain getter and setter that stores
 * or returns the value as given, with no validation and no derived values. Nothing here converts
 * between the int and String counter fields or checks them against each other.
 */
package com.briletec.model.company;

import java.io.Serializable;

/**
 * Describe: 公司信息
 */

public class CompanyInfo implements Serializable {
      /**
       * Type tags COMPANY and USER, held as static strings, so they belong to the class and are
       * shared by all instances rather than stored per object.
       */
      public static String TYPE_COMPANY = "COMPANY";
      public static String TYPE_ME_COMPANY = "USER";
     private String address;// 道路详细地址
    private String approvalData;
    private String approvalStatus;
    private String bank;// 银行名称
    private String bankAccount; //银行账号
    private String businessLicense;
    /**
     * The counters come in mixed types: checkCount and checkTotalCount are int, while
     * checkCountBalance is a String, so any arithmetic between them needs the balance parsed
     * first; the discern fields follow the same pattern.
     */
    private int checkCount;
    private String checkCountBalance;
    private int checkTotalCount;
    /**
     * Timestamps such as createAt, updateAt and establishAt are plain strings, so their format is
     * whatever the setter receives.
     */
    private String createAt;
    private String createBy;
    private int discernCount;
    private String discernCountBalance;
    private int discernTotalCount;
    private String establishAt;
    private String id;
    private String industryId;
    /**
     * Defaults to false; the accessors are isEdit and setEdit, so under the JavaBeans naming
     * convention the property is named edit rather than isEdit, and isSelect follows the same
     * rule.
     */
    private boolean isEdit;
    private boolean isSelect;
    private String owner;
    private String phone;
    private String taxCode;  //纳税人识别码
    /**
     * The field names titleName, taxCode, address, phone, bank and bankAccount are the same
     * strings PayableItemData uses as map lookup keys.
     */
    private String titleName; // 公司抬头名称
    private String updateAt;
    private String updateBy;
    private String userId;  //人id

    public String getAddress() {
        return address;
    }

    public String getApprovalData() {
        return approvalData;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public String getCheckCountBalance() {
        return checkCountBalance;
    }

    public int getCheckTotalCount() {
        return checkTotalCount;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getDiscernCount() {
        return discernCount;
    }

    public String getDiscernCountBalance() {
        return discernCountBalance;
    }

    public int getDiscernTotalCount() {
        return discernTotalCount;
    }

    public String getEstablishAt() {
        return establishAt;
    }

    public String getId() {
        return id;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovalData(String approvalData) {
        this.approvalData = approvalData;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCheckCountBalance(String checkCountBalance) {
        this.checkCountBalance = checkCountBalance;
    }

    public void setCheckTotalCount(int checkTotalCount) {
        this.checkTotalCount = checkTotalCount;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDiscernCount(int discernCount) {
        this.discernCount = discernCount;
    }

    public void setDiscernCountBalance(String discernCountBalance) {
        this.discernCountBalance = discernCountBalance;
    }

    public void setDiscernTotalCount(int discernTotalCount) {
        this.discernTotalCount = discernTotalCount;
    }

    /**
     * Writes the isEdit field; the parameter name drops the is prefix.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEstablishAt(String establishAt) {
        this.establishAt = establishAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
