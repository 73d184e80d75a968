/*
 * Holds a set of interest flags as strings; each field is serialized under its annotation name and
 * starts as "N". Besides a getter and setter per flag, setValueAtPosition and getValueAtPosition
 * let list code read and write a flag by row index. The position order is fixed by the two switch
 * statements and is not the field order, so both must change together. isYes compares
 * case-insensitively with "Y", so "y" also counts as yes.
 */
package com.garvora.galrifen.page.setting.injection;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.HashMap;

@Deprecated
public class InterestSetting {

    @SerializedName("Food")
    private String Food = "N";
    @SerializedName("Media")
    private String Media = "N";
    @SerializedName("Shopping")
    private String Shopping = "N";
    @SerializedName("Hotel")
    private String Hotel = "N";
    @SerializedName("Insurance")
    private String Insurance = "N";
    @SerializedName("BCProduct")
    private String BCProduct = "N";
    @SerializedName("Car")
    private String Car = "N";
    @SerializedName("Home")
    private String Home = "N";
    @SerializedName("Electronic")
    private String Electronic = "N";
    @SerializedName("Beauty")
    private String Beauty = "N";
    @SerializedName("Travel")
    private String Travel = "N";
    @SerializedName("Camera")
    private String Camera = "N";
    @SerializedName("Health")
    private String Health = "N";
    @SerializedName("Mom")
    private String Mom = "N";

    public HashMap<String, String> mData;

    /**
     * Maps positions 0 to 12 onto flags in the list order, not the field order: position 2 writes
     * Beauty and position 8 writes Electronic. Any other position, including a negative one, is
     * ignored without error, so an out-of-range index changes nothing.
     */
    public void setValueAtPosition(int pos, String value) {
        switch(pos) {
            case 0:
                Food = value;
                break;
            case 1:
                Media = value;
                break;
            case 2:
                Beauty = value;
                break;
            case 3:
                Shopping = value;
                break;
            case 4:
                Hotel = value;
                break;
            case 5:
                Insurance = value;
                break;
            case 6:
                BCProduct = value;
                break;
            case 7:
                Car = value;
                break;
            case 8:
                Electronic = value;
                break;
            case 9:
                Home = value;
                break;
            case 10:
                Travel = value;
                break;
            case 11:
                Camera = value;
                break;
            case 12:
                Mom = value;
                break;
        }
    }

    /**
     * Uses the same position order as setValueAtPosition, so a value stored at position n reads
     * back at n. For example, setValueAtPosition(9, "Y") followed by getValueAtPosition(9) returns
     * "Y" from Home. Positions outside 0 to 12 return null, which callers must handle.
     */
    public String getValueAtPosition(int pos) {
        switch(pos) {
            case 0:
                return Food;
            case 1:
                return Media;
            case 2:
                return Beauty;
            case 3:
                return Shopping;
            case 4:
                return Hotel;
            case 5:
                return Insurance;
            case 6:
                return BCProduct;
            case 7:
                return Car;
            case 8:
                return Electronic;
            case 9:
                return Home;
            case 10:
                return Travel;
            case 11:
                return Camera;
            case 12:
                return Mom;
        }
        return null;
    }

    /**
     * Throws NullPointerException when given null, which can happen if a setter has stored null.
     */
    private boolean isYes(String value) {
        return value.equalsIgnoreCase("Y");
    }

    /**
     * The named accessors store any string exactly as given, with no check that it is "Y" or "N".
     */
    public String getFood() {
        return Food;
    }

    public void setFood(String food) {
        Food = food;
    }

    public String getMedia() {
        return Media;
    }

    public void setMedia(String media) {
        Media = media;
    }

    public String getShopping() {
        return Shopping;
    }

    public void setShopping(String shopping) {
        Shopping = shopping;
    }

    public String getHotel() {
        return Hotel;
    }

    public void setHotel(String hotel) {
        Hotel = hotel;
    }

    public String getInsurance() {
        return Insurance;
    }

    public void setInsurance(String insurance) {
        Insurance = insurance;
    }

    public String getBCProduct() {
        return BCProduct;
    }

    public void setBCProduct(String BCProduct) {
        this.BCProduct = BCProduct;
    }

    public String getCar() {
        return Car;
    }

    public void setCar(String car) {
        Car = car;
    }

    public String getHome() {
        return Home;
    }

    public void setHome(String home) {
        Home = home;
    }

    public String getElectronic() {
        return Electronic;
    }

    public void setElectronic(String electronic) {
        Electronic = electronic;
    }

    public String getBeauty() {
        return Beauty;
    }

    public void setBeauty(String beauty) {
        Beauty = beauty;
    }

    public String getTravel() {
        return Travel;
    }

    public void setTravel(String travel) {
        Travel = travel;
    }

    public String getCamera() {
        return Camera;
    }

    public void setCamera(String camera) {
        Camera = camera;
    }

    /**
     * Health is read and written only through these accessors, because no index in the position
     * methods maps to it.
     */
    public String getHealth() {
        return Health;
    }

    public void setHealth(String health) {
        Health = health;
    }

    public String getMom() {
        return Mom;
    }

    public void setMom(String mom) {
        Mom = mom;
    }

}
