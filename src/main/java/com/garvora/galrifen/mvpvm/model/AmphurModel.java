/*
 * One amphur parsed from JSON: numeric id, code and name.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class AmphurModel {
    @SerializedName("AmphurID")
    public int mId;
    @SerializedName("AmphurCode")
    public String mCode;
    @SerializedName("AmphurName")
    public String mName = "null";

    /**
     * Returns the name so list adapters display it; an absent name shows the literal text "null".
     */
    @Override
    public String toString() {
        return mName;
    }
}
