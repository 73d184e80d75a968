/*
 * Foundation option read from server keys; toString returns mName for list display, which holds
 * the text "null" until a name is mapped in.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class FoundationModel {

    @SerializedName("FoundationName")
    public String mName = "null";

    @SerializedName("FoundationID")
    public int mId;

    @SerializedName("FoundationCode")
    public String mCode;

    @Override
    public String toString() {
        return mName;
    }
}
