/*
 * Maps a station service's id, code and name from JSON; toString returns the name, which is null
 * until it is set.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class ServiceModel{
    @SerializedName("StationServiceID")
    public int mId;
    @SerializedName("StationServiceCode")
    public String mCode;
    @SerializedName("StationServiceName")
    public String mName;

    @Override
    public String toString() {
        return mName;
    }
}
