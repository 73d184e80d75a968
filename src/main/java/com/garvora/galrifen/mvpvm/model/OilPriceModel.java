/*
 * Maps one oil price row from OilPrice-prefixed keys into a name, an icon and float prices.
 * PriceModel holds these rows in its OilList array.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class OilPriceModel {
    public OilPriceModel() {}

    @SerializedName("OilName")
    public String mName;

    @Deprecated
    @SerializedName("OilPriceOlden")
    public float mPriceOlden;

    @SerializedName("OilPriceNow")
    public float mPriceNow;

    @SerializedName("OilPriceDif")
    public float mPriceDif;

    @SerializedName("OilPriceNew")
    public float mPriceNew;

    @SerializedName("Icon")
    public String mIcon;
}
