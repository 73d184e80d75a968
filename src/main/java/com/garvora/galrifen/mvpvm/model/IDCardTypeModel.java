/*
 * ID card type option whose toString gives the name for list display; isNational compares mId with
 * NATIONAL, so PASSPORT or any other id returns false.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class IDCardTypeModel {

    public static final int NATIONAL = 1;
    public static final int PASSPORT = 2;

    @SerializedName("IdCardTypeName")
    public String mName;

    @SerializedName("IdCardTypeID")
    public int mId;

    public boolean isNational() {
        return mId == NATIONAL;
    }

    @Override
    public String toString() {
        return mName;
    }
}
