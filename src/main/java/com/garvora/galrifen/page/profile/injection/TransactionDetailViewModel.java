/*
 * Holds one transaction's ten display values as plain strings, each read and written through its
 * own getter and setter with no checks, trimming or conversion. A getter returns exactly what its
 * setter last stored, or null if that setter was never called.
 */
package com.garvora.galrifen.page.profile.injection;

import java.io.Serializable;

/**
 * One transaction as the detail page shows it, every value already formatted as text. Serializable
 * because it travels in the detail fragment's arguments.
 */
public class TransactionDetailViewModel implements Serializable {
    /**
     * All fields are String, which is itself Serializable, so the object can go into a Bundle
     * whole without custom serialization code.
     */
    private String date;
    private String time;
    private String product;
    private String location;
    private String quality;
    private String value;
    /**
     * The three point values are kept as text, so nothing here computes or checks a sum or
     * difference between award, redeem and balance.
     */
    private String awardPoint;
    private String redeemPoint;
    private String balancePoint;
    private String co2;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAwardPoint() {
        return awardPoint;
    }

    public void setAwardPoint(String awardPoint) {
        this.awardPoint = awardPoint;
    }

    public String getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(String redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public String getBalancePoint() {
        return balancePoint;
    }

    public void setBalancePoint(String balancePoint) {
        this.balancePoint = balancePoint;
    }

    public String getCo2() {
        return co2;
    }

    public void setCo2(String co2) {
        this.co2 = co2;
    }
}
