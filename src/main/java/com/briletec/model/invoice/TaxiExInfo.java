/*
 * Serializable taxi receipt details: plate number, mileage, and pick-up and drop-off times, all
 * strings with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 出租车
 */
public class TaxiExInfo implements Serializable {
    private String carNumber;
    /**
     * Text, not a number, so any distance arithmetic needs parsing first.
     */
    private String mileage;
    /**
     * Up and down times are separate strings; nothing checks their order.
     */
    private String upTime;
    private String downTime;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }
}
