/*
 * Serializable road-toll receipt details: time, vehicle type, entrance, exit, plate number and a
 * highway flag, all strings with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 过路费
 */
public class RoadTollExInfo implements Serializable {
    /**
     * Stored as text; no date or time parsing happens here.
     */
    private String time;
    private String carType;
    private String entrance;
    private String exit;
    private String carNumber;
    /**
     * A string rather than a boolean, so whoever fills it decides its accepted values, not this
     * class.
     */
    private String highwayFlag;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getExit() {
        return exit;
    }

    public void setExit(String exit) {
        this.exit = exit;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getHighwayFlag() {
        return highwayFlag;
    }

    public void setHighwayFlag(String highwayFlag) {
        this.highwayFlag = highwayFlag;
    }
}
