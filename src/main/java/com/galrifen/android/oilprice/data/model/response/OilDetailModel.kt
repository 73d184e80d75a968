/*
 * Holds one fuel entry that Gson builds from a JSON object: code and name, point details, prices
 * for three days, two price differences and five icon strings. Every property is nullable, so
 * callers must null-check each field before use.
 */
package com.galrifen.android.oilprice.data.model.response

import com.google.gson.annotations.SerializedName

data class OilDetailModel(
    @SerializedName("oilCode")
    val oilCode: String?,
    @SerializedName("oilName")
    val oilName: String?,
    @SerializedName("pointBack")
    val pointBack: Int?,
    @SerializedName("isReceivedPoint")
    val isReceivedPoint: Boolean?,
    @SerializedName("priceYesterday")
    val priceYesterday: Double?,
    @SerializedName("priceToday")
    val priceToday: Double?,
    @SerializedName("priceTomorrow")
    val priceTomorrow: Double?,
    @SerializedName("priceDifYesterday")
    val priceDifYesterday: Double?,
    @SerializedName("priceDifTomorrow")
    val priceDifTomorrow: Double?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("iconWeb2")
    val iconWeb2: String?,
    @SerializedName("iconWeb3")
    val iconWeb3: String?,
    @SerializedName("iconWeb4")
    val iconWeb4: String?,
    @SerializedName("iconWeb5")
    val iconWeb5: String?
)
