/*
 * Holds one promotion location: an integer id, a display name and a latitude and longitude pair,
 * each mapped by the cyneno SerializedName annotation from a JSON key of the same name.
 * Implementing Serializable lets the object pass through Java serialization. The public fields and
 * the getter and setter pairs read and write the same four values.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.io.Serializable;

public class PromotionPlaceModel implements Serializable {

    @SerializedName("LocationID")
    public int LocationID;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Latitude")
    public double Latitude;
    @SerializedName("Longitude")
    public double Longitude;

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
