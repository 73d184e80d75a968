/*
 * Models the whole price response that Gson builds from JSON: an id, two banner images, time
 * strings, nested alert, remark and screen-label objects, a screen type and two fuel lists.
 */
package com.galrifen.android.oilprice.data.model.response

import com.galrifen.android.oilprice.data.model.request.OilPriceBannerImageModel
import com.google.gson.annotations.SerializedName

data class OilPriceDataModel(
    @SerializedName("oilPriceId")
    val oilPriceId: String?,
    @SerializedName("banner")
    val banner: OilPriceBannerImageModel?,
    @SerializedName("bannerPoint")
    val bannerPoint: OilPriceBannerImageModel?,
    @SerializedName("dateTimeNow")
    val dateTimeNow: String?,
    @SerializedName("oilPriceDateTime")
    val oilPriceDateTime: String?,
    @SerializedName("alert")
    val alert: OilPriceAlertMessageModel?,
    @SerializedName("remark")
    val remark: OilPriceRemarkModel?,
    @SerializedName("screenLabel")
    val screenLabel: OilPriceScreenLabelModel?,
    @SerializedName("screenType")
    val screenType: String?,
    @SerializedName("userOilList")
    val userOilList: List<OilDetailModel>?,
    @SerializedName("oilList")
    val oilList: List<OilDetailModel>?
)
