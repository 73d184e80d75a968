/*
 * Holds a price payload with oil and gas entries as arrays, a banner, a remark and a date string.
 * Its OilList elements are the package-level OilPriceModel, not the nested class in NewPriceModel.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class PriceModel {
    public PriceModel() {}

    @SerializedName("OilList")
    public OilPriceModel[] mOilPriceModels;

    @SerializedName("Banner")
    public String mBanner;

    @SerializedName("GasList")
    public GasPriceModel[] mGasPriceModels;

    @SerializedName("OilRemark")
    public String mRemark;

    @SerializedName("OilDateNow")
    public String mDate;
}
