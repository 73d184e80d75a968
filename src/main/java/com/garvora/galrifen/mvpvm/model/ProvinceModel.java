/*
 * Maps a province's id, code and name from JSON.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class ProvinceModel{
    @SerializedName("ProvinceID")
    public int mId;
    @SerializedName("ProvinceCode")
    public String mCode;
    @SerializedName("ProvinceName")
    public String mName = "null";

    @Override
    public String toString() {
        return mName;
    }
}
