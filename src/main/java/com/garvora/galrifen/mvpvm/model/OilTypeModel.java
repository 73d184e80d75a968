/*
 * Describes one oil type by id, code, name and icon, filled either from the payload or through the
 * four-argument constructor.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class OilTypeModel {

    public OilTypeModel() {}

    public OilTypeModel(int id, String code, String name, String icon) {
        mId = id;
        mCode = code;
        mName = name;
        mIcon = icon;
    }

    @SerializedName("OilID")
    public int mId;

    @SerializedName("OilCode")
    public String mCode;

    @SerializedName("OilName")
    public String mName;

    @SerializedName("Icon")
    public String mIcon;

    @Override
    public String toString() {
        // Returns only the name, so anywhere the object is turned into text shows mName.
        return mName;
    }
}
