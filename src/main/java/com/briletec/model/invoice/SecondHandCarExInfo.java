/*
 * Serializable extra details for a used-car invoice: buyer and seller addresses and phone numbers,
 * each a string with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 二手车
 */
public class SecondHandCarExInfo implements Serializable {
    /**
     * Buyer and seller fields are independent; nothing links or copies one to the other.
     */
    private String purchaserAddress;
    /**
     * Phone numbers are stored exactly as set, with no format check or normalisation.
     */
    private String purchaserPhone;
    private String salesAddress;
    private String salesPhone;

    public String getPurchaserAddress() {
        return purchaserAddress;
    }

    public void setPurchaserAddress(String purchaserAddress) {
        this.purchaserAddress = purchaserAddress;
    }

    public String getPurchaserPhone() {
        return purchaserPhone;
    }

    public void setPurchaserPhone(String purchaserPhone) {
        this.purchaserPhone = purchaserPhone;
    }

    public String getSalesAddress() {
        return salesAddress;
    }

    public void setSalesAddress(String salesAddress) {
        this.salesAddress = salesAddress;
    }

    public String getSalesPhone() {
        return salesPhone;
    }

    public void setSalesPhone(String salesPhone) {
        this.salesPhone = salesPhone;
    }
}
