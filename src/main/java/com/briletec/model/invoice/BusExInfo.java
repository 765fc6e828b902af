/*
 * Serializable bus ticket details: departure time, start and end stations, rider name and rider ID
 * card, all strings with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 汽车票
 */
public class BusExInfo implements Serializable {
    /**
     * A string, so no date parsing or time zone is applied here.
     */
    private String certainTime;
    private String startStation;
    /**
     * Start and destination are independent; nothing checks that they differ.
     */
    private String destination;
    private String rider;
    /**
     * Stored exactly as set, unchecked.
     */
    private String userIdCard;

    public String getCertainTime() {
        return certainTime;
    }

    public void setCertainTime(String certainTime) {
        this.certainTime = certainTime;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getRider() {
        return rider;
    }

    public void setRider(String rider) {
        this.rider = rider;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }
}
