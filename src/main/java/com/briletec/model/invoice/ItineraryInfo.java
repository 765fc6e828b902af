/*
 * Serializable flight leg, used in the itinerary list of AirExInfo: start and destination, number,
 * date, time and seat level, all strings.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 航段
 */
public class ItineraryInfo implements Serializable {
    private String startStation;
    private String destination;
    /**
     * Held as text exactly as given; no format is enforced.
     */
    private String number;
    /**
     * Date and time sit in two string fields that are never combined or parsed here, so ordering
     * legs by time needs both.
     */
    private String certainDate;
    private String certainTime;
    /**
     * Free text; no fixed set of seat levels is defined here.
     */
    private String seatLevel;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCertainDate() {
        return certainDate;
    }

    public void setCertainDate(String certainDate) {
        this.certainDate = certainDate;
    }

    public String getCertainTime() {
        return certainTime;
    }

    public void setCertainTime(String certainTime) {
        this.certainTime = certainTime;
    }

    public String getSeatLevel() {
        return seatLevel;
    }

    public void setSeatLevel(String seatLevel) {
        this.seatLevel = seatLevel;
    }
}
