/*
 * Serializable air itinerary receipt: passenger and sales details, the fare components and total,
 * and a list of flight legs held as ItineraryInfo objects. The accessors only store and return
 * values.
 */
package com.briletec.model.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * 机票行程单
 */
public class AirExInfo implements Serializable {
    /**
     * A plain string; no format or length is enforced.
     */
    private String verificationCode;
    private String name;
    /**
     * ID card and name are stored and returned as given, with no masking or format check.
     */
    private String idCard;
    private String salesCode;
    private String unit;
    /**
     * Fare, fuel surcharge, airport fee, premium and total are separate strings; nothing here
     * checks that the parts add up to the total.
     */
    private String fare;
    private String fuelSurcharges;
    private String airportImprovementFee;
    private String premium;
    private String total;
    /**
     * Null until set; the getter and setter pass the same list reference, so changes made through
     * either side show up in this object.
     */
    private List<ItineraryInfo> itineraries;  //航段

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getFuelSurcharges() {
        return fuelSurcharges;
    }

    public void setFuelSurcharges(String fuelSurcharges) {
        this.fuelSurcharges = fuelSurcharges;
    }

    public String getAirportImprovementFee() {
        return airportImprovementFee;
    }

    public void setAirportImprovementFee(String airportImprovementFee) {
        this.airportImprovementFee = airportImprovementFee;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ItineraryInfo> getItineraries() {
        return itineraries;
    }

    public void setItineraries(List<ItineraryInfo> itineraries) {
        this.itineraries = itineraries;
    }
}
