/*
 * Holds one oil price entry parsed from JSON by Gson, with each field bound to the key in its
 * SerializedName annotation. Prices and price differences stay strings, so any formatting or
 * arithmetic happens where they are read.
 */
package com.galrifen.android.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves the field null, or false for isSamePrice.
 */
data class OilPriceResponseModel(
    @SerializedName("oilCode")
    val oilCode: String? = null,
    @SerializedName("oilName")
    val oilName: String? = null,
    @SerializedName("priceYesterday")
    val priceYesterday: String? = null,
    @SerializedName("priceToday")
    val priceToday: String? = null,
    @SerializedName("priceTomorrow")
    val priceTomorrow: String? = null,
    @SerializedName("priceDifYesterday")
    val priceDifYesterday: String? = null,
    @SerializedName("priceDifTomorrow")
    val priceDifTomorrow: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("isSamePrice")
    val isSamePrice: Boolean? = false,
    @SerializedName("placeholderUrl")
    val placeholderUrl: String? = null,
    @SerializedName("screenLabel")
    val screenLabel: OilScreenLabelModel? = null
)
