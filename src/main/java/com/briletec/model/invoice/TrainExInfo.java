/*
 * Serializable train ticket details: departure time, rider name and ID card, train number, seat
 * level, and start and end stations, all strings with plain accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 火车票
 */
public class TrainExInfo implements Serializable {
    /**
     * A single string for the departure time that nothing here splits or parses, unlike
     * ItineraryInfo, which keeps date and time apart.
     */
    private String certainTime;
    private String rider;
    /**
     * Stored as given, with no length or checksum validation.
     */
    private String userIdCard;
    private String number;
    /**
     * Free text, with no fixed list of seat levels here.
     */
    private String seatLevel;
    private String startStation;
    private String destination;

    public String getCertainTime() {
        return certainTime;
    }

    public void setCertainTime(String certainTime) {
        this.certainTime = certainTime;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSeatLevel() {
        return seatLevel;
    }

    public void setSeatLevel(String seatLevel) {
        this.seatLevel = seatLevel;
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
}
