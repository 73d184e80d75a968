/*
 * Holds a district's id, name and code.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class DistrictModel {
    @SerializedName("DistrictID")
    public int mId;
    /**
     * mName starts as the four-letter string "null", so toString returns that text rather than a
     * null reference until a name is assigned.
     */
    @SerializedName("DistrictName")
    public String mName = "null";
    @SerializedName("DistrictCode")
    public String mCode;

    @Override
    public String toString() {
        return mName;
    }
}
