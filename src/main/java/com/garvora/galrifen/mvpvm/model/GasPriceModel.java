/*
 * Gas price row from the server: name, icon, and old, new and difference prices as floats, plus a
 * deprecated older-price key that is still mapped.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class GasPriceModel {

    @SerializedName("GasName")
    public String mName;

    @Deprecated
    @SerializedName("GasPriceOlden")
    public float mPriceOlden;

    @SerializedName("GasPriceOld")
    public float mPriceOld;

    @SerializedName("GasPriceNew")
    public float mPriceNew;

    @SerializedName("GasPriceDif")
    public float mPriceDif;

    @SerializedName("Icon")
    public String mIcon;

}
