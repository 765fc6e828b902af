/*
 * Serializable extra details for a motor-vehicle invoice, holding only a tax rate and a tax amount
 * as strings; neither is derived from the other.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 机动车
 */
public class MotorVehicleExInfo implements Serializable {
    private String taxRate;
    private String tax;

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
