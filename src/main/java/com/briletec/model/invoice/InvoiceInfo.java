/*
 * Holds one invoice record as a Serializable bean: buyer and seller details, amounts kept as
 * strings, owner and entry data, reimbursement and source statuses, nested detail objects per
 * ticket type, line items, attachments and change logs, plus the boolean flags select and
 * hasDetail. Each field has a plain getter and setter, and no setter validates or copies its
 * argument. Only getAmountTax and getDeductionTax transform what they return: they substitute
 * "0.00" when the stored string is null or empty, so what callers read can differ from what was
 * set and from what toString prints. The items list starts as an empty ArrayList, while
 * attachments, logs and every nested detail object start null.
 */
package com.briletec.model.invoice;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发票实体
 */


public class InvoiceInfo implements Serializable
{
    private String id;  //发票id
    private String number;  //发票号码
    private String code;    //发票代码
    private String checkCode;   //校验码
    private String machineCode;   //机器编号
    private String kind;    //发票样式
    private String type;    //发票类型
    /**
     * Left out of toString, as are tipCountStr, tipStatus and hasDetail.
     */
    private String typeStr; //发票类型描述
    private String purchaserName;   //购买方名称
    private String purchaserTaxNo;  //购买方纳税人识别号
    private String purchaserAddressPhone;   //购买方地址电话
    private String purchaserBank;   //购买方开户行
    /**
     * Dates and times are kept as strings as received; nothing here parses or checks their format.
     */
    private String billingDate; //开票日期
    private String salesName;   //销售方名称
    private String salesTaxNo;  //销售方纳税人识别号
    private String salesAddressPhone;   //销售方地址电话
    private String salesBank;   //销售方开户行
    /**
     * Raw value as set; null or empty is read back as "0.00" through getAmountTax, but toString
     * prints the raw value.
     */
    private String amountTax;   //价税合计
    /**
     * Amount, tax and rate fields are plain strings with no parsing here, so any numeric check or
     * arithmetic falls to the caller.
     */
    private String amount;  //金额
    private String tax; //税额
    /**
     * Raw value as set; getDeductionTax applies the same "0.00" fallback as getAmountTax.
     */
    private String deductionTax; //抵扣税额
    /**
     * Boxed Integer, so it stays null until set, unlike status and tipStatus which default to 0;
     * unboxing a null value into an int throws NullPointerException.
     */
    private Integer deductionStatus;   //抵扣状态
    private String ownerId; //拥有人id
    private String ownerName;   //拥有人名称
    private String ownerDepartmentId;   //拥有人部门id
    private String ownerDepartmentName; //拥有人部门名称
    private String entryId; //录入人id
    private String entryName;   //录入人名称
    private String entryDepartmentId;   //录入人部门id
    private String entryDepartmentName; //录入人部门名称
    private String entryTime;   //录入时间
    /**
     * Primitive int, 0 until set; statusStr holds its text separately and nothing here keeps the
     * two in step.
     */
    private int status; //状态
    private String statusStr;   //状态描述
    /**
     * Null until setAttachments is called, so readers must check before iterating.
     */
    private List<String> attachments;   //附件url
    private String remark;  //备注
    private String customizeRemark; //自定义备注
    /**
     * Starts as an empty list so getItems returns non-null for a fresh object; setItems can still
     * replace it with null or with a list shared with the caller.
     */
    private List<InvoiceItem> items=new ArrayList<>();   //子项
    private String payee;   //收款人
    private String reviewer;    //复核人
    private String drawer;  //开票人
    private String area;    //所属区域
    /**
     * Nested detail objects all start null; Java serialization writes each non-null one, so its
     * runtime class must itself be Serializable or writing the invoice throws
     * NotSerializableException.
     */
    private SecondHandCarExInfo secondHandCarEx;    //二手车信息
    private AirExInfo airEx;    //机票信息
    private MotorVehicleExInfo motorVehicleEx;  //机动车信息
    private RoadTollExInfo roadTollEx;  //过路费
    private TaxiExInfo taxiEx;  //出租车
    private TrainExInfo trainEx;    //火车票
    private BusExInfo busEx;    //汽车票
    private MachineExInfo machineEx;    //机打纸质发票
    private String title;
    /**
     * Null until setLogs is called, unlike items which has a default list.
     */
    private List<LogcatInfo> logs;  //修改记录
    private String typeColor;   //类型颜色
    private String entryStatus; //录入状态
    private String reason;  //原因
    private String subject; //科目
    private String colour;  //类目颜色
    private String linkOrderNo; //关联单据编号
    private String reportAmount;    //报销金额
    private String invoiceBillCategoryId;   //发票业务id
    private String invoiceBillCategoryName; //发票业务名称
    private String groupType;   //对象类型
    private String statusType;  //报销状态
    private String statusTypeStr;   //报销状态描述
    private String claimStatus; //来源类型
    private String claimStatusText; //来源类型描述
    private String taxRate; //税率
    private String ocr;
    private String tipCountStr; //发票笔数
    /**
     * Primitive int defaulting to 0; tipCountStr is a separate string and neither appears in
     * toString.
     */
    private int tipStatus;  //发票状态
    /**
     * Defaults to false; read through isSelect() and written through setSelect(boolean).
     */
    private boolean isSelect;   //是否选中
    /**
     * Defaults to true, so a new instance reports having detail until setHasDetail(false) is
     * called.
     */
    private boolean hasDetail=true;   //是否有详情

    private String costId;  //费用中心id
    private String billId;  //票据id

    /**
     * Null unless setAirEx was called; the other nested detail getters behave the same way.
     */
    public AirExInfo getAirEx()
    {
        return airEx;
    }

    /**
     * No fallback here: an unset amount returns null, unlike getAmountTax.
     */
    public String getAmount()
    {
        return amount;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both read back as "0.00"; a string of
     * spaces is not empty and comes back as stored. Example: after setAmountTax(null) this returns
     * "0.00", while toString shows amountTax='null'.
     */
    public String getAmountTax(){
        if (TextUtils.isEmpty(amountTax)){
            return "0.00";
        }
        return amountTax;
    }


    public String getArea()
    {
        return area;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getAttachments()
    {
        return attachments;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillingDate()
    {
        return billingDate;
    }

    public BusExInfo getBusEx()
    {
        return busEx;
    }

    public String getCheckCode()
    {
        return checkCode;
    }

    public String getClaimStatus()
    {
        return claimStatus;
    }

    public String getClaimStatusText()
    {
        return claimStatusText;
    }

    public String getCode()
    {
        return code;
    }

    public String getColour()
    {
        return colour;
    }

    public String getCostId() {
        return costId;
    }

    public String getCustomizeRemark()
    {
        return customizeRemark;
    }

    /**
     * May return null; assign to an int only after a null check.
     */
    public Integer getDeductionStatus()
    {
        return deductionStatus;
    }

    /**
     * Same fallback as getAmountTax: null or "" yields "0.00", and any other string, including "
     * ", is returned unchanged.
     */
    public String getDeductionTax(){
        if (TextUtils.isEmpty(deductionTax)){
            return "0.00";
        }
        return deductionTax;
    }

    public String getDrawer()
    {
        return drawer;
    }

    public String getEntryDepartmentId()
    {
        return entryDepartmentId;
    }

    public String getEntryDepartmentName()
    {
        return entryDepartmentName;
    }

    public String getEntryId()
    {
        return entryId;
    }

    public String getEntryName()
    {
        return entryName;
    }

    public String getEntryStatus()
    {
        return entryStatus;
    }

    public String getEntryTime()
    {
        return entryTime;
    }

    public String getGroupType()
    {
        return groupType;
    }

    public String getId()
    {
        return id;
    }

    public String getInvoiceBillCategoryId()
    {
        return invoiceBillCategoryId;
    }

    public String getInvoiceBillCategoryName()
    {
        return invoiceBillCategoryName;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing it changes this invoice's items
     * directly.
     */
    public List<InvoiceItem> getItems()
    {
        return items;
    }

    public String getKind()
    {
        return kind;
    }

    public String getLinkOrderNo()
    {
        return linkOrderNo;
    }

    /**
     * Returns null until setLogs is called.
     */
    public List<LogcatInfo> getLogs()
    {
        return logs;
    }

    public String getMachineCode()
    {
        return machineCode;
    }

    public MachineExInfo getMachineEx()
    {
        return machineEx;
    }

    public MotorVehicleExInfo getMotorVehicleEx()
    {
        return motorVehicleEx;
    }

    public String getNumber()
    {
        return number;
    }

    public String getOcr()
    {
        return ocr;
    }

    public String getOwnerDepartmentId()
    {
        return ownerDepartmentId;
    }

    public String getOwnerDepartmentName()
    {
        return ownerDepartmentName;
    }

    public String getOwnerId()
    {
        return ownerId;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public String getPayee()
    {
        return payee;
    }

    public String getPurchaserAddressPhone()
    {
        return purchaserAddressPhone;
    }

    public String getPurchaserBank()
    {
        return purchaserBank;
    }

    public String getPurchaserName()
    {
        return purchaserName;
    }

    public String getPurchaserTaxNo()
    {
        return purchaserTaxNo;
    }

    public String getReason()
    {
        return reason;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getReportAmount()
    {
        return reportAmount;
    }

    public String getReviewer()
    {
        return reviewer;
    }

    public RoadTollExInfo getRoadTollEx()
    {
        return roadTollEx;
    }

    public String getSalesAddressPhone()
    {
        return salesAddressPhone;
    }

    public String getSalesBank()
    {
        return salesBank;
    }

    public String getSalesName()
    {
        return salesName;
    }

    public String getSalesTaxNo()
    {
        return salesTaxNo;
    }

    public SecondHandCarExInfo getSecondHandCarEx()
    {
        return secondHandCarEx;
    }

    public int getStatus()
    {
        return status;
    }

    public String getStatusStr()
    {
        return statusStr;
    }

    public String getStatusType()
    {
        return statusType;
    }

    public String getStatusTypeStr()
    {
        return statusTypeStr;
    }

    public String getSubject()
    {
        return subject;
    }

    /**
     * Returns null when unset; only amountTax and deductionTax have the "0.00" fallback.
     */
    public String getTax()
    {
        return tax;
    }

    public String getTaxRate()
    {
        return taxRate;
    }

    public TaxiExInfo getTaxiEx()
    {
        return taxiEx;
    }

    public String getTipCountStr()
    {
        return tipCountStr;
    }

    /**
     * Returns 0 until set, since the field is a primitive int.
     */
    public int getTipStatus()
    {
        return tipStatus;
    }

    public String getTitle()
    {
        return title;
    }

    public TrainExInfo getTrainEx()
    {
        return trainEx;
    }

    public String getType()
    {
        return type;
    }

    public String getTypeColor()
    {
        return typeColor;
    }

    public String getTypeStr()
    {
        return typeStr;
    }

    /**
     * True unless setHasDetail(false) was called, following the field default.
     */
    public boolean isHasDetail()
    {
        return hasDetail;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setAirEx(AirExInfo airEx)
    {
        this.airEx = airEx;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    /**
     * Stores the value unchanged; the "0.00" fallback is applied only when reading through
     * getAmountTax.
     */
    public void setAmountTax(String amountTax) {
        this.amountTax = amountTax;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setAttachments(List<String> attachments)
    {
        this.attachments = attachments;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillingDate(String billingDate)
    {
        this.billingDate = billingDate;
    }

    public void setBusEx(BusExInfo busEx)
    {
        this.busEx = busEx;
    }

    public void setCheckCode(String checkCode)
    {
        this.checkCode = checkCode;
    }

    public void setClaimStatus(String claimStatus)
    {
        this.claimStatus = claimStatus;
    }

    public void setClaimStatusText(String claimStatusText)
    {
        this.claimStatusText = claimStatusText;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setColour(String colour)
    {
        this.colour = colour;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public void setCustomizeRemark(String customizeRemark)
    {
        this.customizeRemark = customizeRemark;
    }

    /**
     * Accepts null, which puts the status back to unset.
     */
    public void setDeductionStatus(Integer deductionStatus)
    {
        this.deductionStatus = deductionStatus;
    }

    /**
     * Stores the value unchanged; getDeductionTax applies the "0.00" fallback on read.
     */
    public void setDeductionTax(String deductionTax) {
        this.deductionTax = deductionTax;
    }

    public void setDrawer(String drawer)
    {
        this.drawer = drawer;
    }

    public void setEntryDepartmentId(String entryDepartmentId)
    {
        this.entryDepartmentId = entryDepartmentId;
    }

    public void setEntryDepartmentName(String entryDepartmentName)
    {
        this.entryDepartmentName = entryDepartmentName;
    }

    public void setEntryId(String entryId)
    {
        this.entryId = entryId;
    }

    public void setEntryName(String entryName)
    {
        this.entryName = entryName;
    }

    public void setEntryStatus(String entryStatus)
    {
        this.entryStatus = entryStatus;
    }

    public void setEntryTime(String entryTime)
    {
        this.entryTime = entryTime;
    }

    public void setGroupType(String groupType)
    {
        this.groupType = groupType;
    }

    public void setHasDetail(boolean hasDetail)
    {
        this.hasDetail = hasDetail;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setInvoiceBillCategoryId(String invoiceBillCategoryId)
    {
        this.invoiceBillCategoryId = invoiceBillCategoryId;
    }

    public void setInvoiceBillCategoryName(String invoiceBillCategoryName)
    {
        this.invoiceBillCategoryName = invoiceBillCategoryName;
    }

    /**
     * Replaces the default empty list with the caller's reference; passing null makes getItems
     * return null.
     */
    public void setItems(List<InvoiceItem> items)
    {
        this.items = items;
    }

    public void setKind(String kind)
    {
        this.kind = kind;
    }

    public void setLinkOrderNo(String linkOrderNo)
    {
        this.linkOrderNo = linkOrderNo;
    }

    public void setLogs(List<LogcatInfo> logs)
    {
        this.logs = logs;
    }

    public void setMachineCode(String machineCode)
    {
        this.machineCode = machineCode;
    }

    public void setMachineEx(MachineExInfo machineEx)
    {
        this.machineEx = machineEx;
    }

    public void setMotorVehicleEx(MotorVehicleExInfo motorVehicleEx)
    {
        this.motorVehicleEx = motorVehicleEx;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setOcr(String ocr)
    {
        this.ocr = ocr;
    }

    public void setOwnerDepartmentId(String ownerDepartmentId)
    {
        this.ownerDepartmentId = ownerDepartmentId;
    }

    public void setOwnerDepartmentName(String ownerDepartmentName)
    {
        this.ownerDepartmentName = ownerDepartmentName;
    }

    public void setOwnerId(String ownerId)
    {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName)
    {
        this.ownerName = ownerName;
    }

    public void setPayee(String payee)
    {
        this.payee = payee;
    }

    public void setPurchaserAddressPhone(String purchaserAddressPhone)
    {
        this.purchaserAddressPhone = purchaserAddressPhone;
    }

    public void setPurchaserBank(String purchaserBank)
    {
        this.purchaserBank = purchaserBank;
    }

    public void setPurchaserName(String purchaserName)
    {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTaxNo(String purchaserTaxNo)
    {
        this.purchaserTaxNo = purchaserTaxNo;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setReportAmount(String reportAmount)
    {
        this.reportAmount = reportAmount;
    }

    public void setReviewer(String reviewer)
    {
        this.reviewer = reviewer;
    }

    public void setRoadTollEx(RoadTollExInfo roadTollEx)
    {
        this.roadTollEx = roadTollEx;
    }

    public void setSalesAddressPhone(String salesAddressPhone)
    {
        this.salesAddressPhone = salesAddressPhone;
    }

    public void setSalesBank(String salesBank)
    {
        this.salesBank = salesBank;
    }

    public void setSalesName(String salesName)
    {
        this.salesName = salesName;
    }

    public void setSalesTaxNo(String salesTaxNo)
    {
        this.salesTaxNo = salesTaxNo;
    }

    public void setSecondHandCarEx(SecondHandCarExInfo secondHandCarEx)
    {
        this.secondHandCarEx = secondHandCarEx;
    }

    /**
     * Writes the isSelect field; the pair is named isSelect()/setSelect(boolean) rather than after
     * the field.
     */
    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setStatusStr(String statusStr)
    {
        this.statusStr = statusStr;
    }

    public void setStatusType(String statusType)
    {
        this.statusType = statusType;
    }

    public void setStatusTypeStr(String statusTypeStr)
    {
        this.statusTypeStr = statusTypeStr;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setTax(String tax)
    {
        this.tax = tax;
    }

    public void setTaxRate(String taxRate)
    {
        this.taxRate = taxRate;
    }

    public void setTaxiEx(TaxiExInfo taxiEx)
    {
        this.taxiEx = taxiEx;
    }

    public void setTipCountStr(String tipCountStr)
    {
        this.tipCountStr = tipCountStr;
    }

    public void setTipStatus(int tipStatus)
    {
        this.tipStatus = tipStatus;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTrainEx(TrainExInfo trainEx)
    {
        this.trainEx = trainEx;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setTypeColor(String typeColor)
    {
        this.typeColor = typeColor;
    }

    public void setTypeStr(String typeStr)
    {
        this.typeStr = typeStr;
    }

    /**
     * Builds a single-line dump of raw field values: amountTax and deductionTax bypass the "0.00"
     * fallback, and nested objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        // String concatenation turns each null into the text null, so an unset id shows as
        // id='null' and an unset deductionStatus as deductionStatus=null.
        return "InvoiceInfo{" +
                "id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", code='" + code + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", machineCode='" + machineCode + '\'' +
                ", kind='" + kind + '\'' +
                ", type='" + type + '\'' +
                ", purchaserName='" + purchaserName + '\'' +
                ", purchaserTaxNo='" + purchaserTaxNo + '\'' +
                ", purchaserAddressPhone='" + purchaserAddressPhone + '\'' +
                ", purchaserBank='" + purchaserBank + '\'' +
                ", billingDate='" + billingDate + '\'' +
                ", salesName='" + salesName + '\'' +
                ", salesTaxNo='" + salesTaxNo + '\'' +
                ", salesAddressPhone='" + salesAddressPhone + '\'' +
                ", salesBank='" + salesBank + '\'' +
                ", amountTax='" + amountTax + '\'' +
                ", amount='" + amount + '\'' +
                ", tax='" + tax + '\'' +
                ", deductionStatus=" + deductionStatus +
                ", ownerId='" + ownerId + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerDepartmentId='" + ownerDepartmentId + '\'' +
                ", ownerDepartmentName='" + ownerDepartmentName + '\'' +
                ", entryId='" + entryId + '\'' +
                ", entryName='" + entryName + '\'' +
                ", entryDepartmentId='" + entryDepartmentId + '\'' +
                ", entryDepartmentName='" + entryDepartmentName + '\'' +
                ", entryTime='" + entryTime + '\'' +
                ", status=" + status +
                ", statusStr='" + statusStr + '\'' +
                ", attachments=" + attachments +
                ", remark='" + remark + '\'' +
                ", customizeRemark='" + customizeRemark + '\'' +
                ", items=" + items +
                ", payee='" + payee + '\'' +
                ", reviewer='" + reviewer + '\'' +
                ", drawer='" + drawer + '\'' +
                ", area='" + area + '\'' +
                ", secondHandCarEx=" + secondHandCarEx +
                ", airEx=" + airEx +
                ", motorVehicleEx=" + motorVehicleEx +
                ", roadTollEx=" + roadTollEx +
                ", taxiEx=" + taxiEx +
                ", trainEx=" + trainEx +
                ", busEx=" + busEx +
                ", machineEx=" + machineEx +
                ", title='" + title + '\'' +
                ", logs=" + logs +
                ", typeColor='" + typeColor + '\'' +
                ", entryStatus='" + entryStatus + '\'' +
                ", reason='" + reason + '\'' +
                ", subject='" + subject + '\'' +
                ", colour='" + colour + '\'' +
                ", linkOrderNo='" + linkOrderNo + '\'' +
                ", reportAmount='" + reportAmount + '\'' +
                ", invoiceBillCategoryId='" + invoiceBillCategoryId + '\'' +
                ", invoiceBillCategoryName='" + invoiceBillCategoryName + '\'' +
                ", groupType='" + groupType + '\'' +
                ", statusType='" + statusType + '\'' +
                ", statusTypeStr='" + statusTypeStr + '\'' +
                ", claimStatus='" + claimStatus + '\'' +
                ", claimStatusText='" + claimStatusText + '\'' +
                ", taxRate='" + taxRate + '\'' +
                ", ocr='" + ocr + '\'' +
                ", isSelect=" + isSelect +
                ", deductionTax='" + deductionTax + '\'' +
                ", costId='" + costId + '\'' +
                ", billId='" + billId + '\'' +
                '}';
    }
}
