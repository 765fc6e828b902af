/*
 * Serializable invoice line item: name, unit price, quantity, amount, tax rate and tax, each a
 * string with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 发票明细
 */
public class InvoiceItem implements Serializable {
    private String commodityName;  //名称
    private String unitPrice;  //单价
    private String quantity;  //数量
    /**
     * Amount is stored on its own rather than computed, so unit price times quantity is never
     * checked against it here.
     */
    private String amount;  //金额
    private String taxRate;  //税率
    /**
     * Likewise, tax is not derived from amount and rate; all the numbers stay text and need
     * parsing before any arithmetic.
     */
    private String tax;  //税额

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
