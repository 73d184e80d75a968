/*
 * Maps one station entry to its code and name, with latitude and longitude read as doubles from
 * the Lat and Long keys.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class NearMeStationModel {
    public NearMeStationModel() {}

    @SerializedName("StationCode")
    public String mStationCode;

    @SerializedName("StationName")
    public String mStationName;

    @SerializedName("Lat")
    public double mLat;

    @SerializedName("Long")
    public double mLong;
}
