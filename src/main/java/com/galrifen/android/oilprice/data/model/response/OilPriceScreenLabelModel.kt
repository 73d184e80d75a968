/*
 * Holds screen text from the response: four numbered labels and two subtitle strings, each
 * nullable and read from a JSON key of the same name.
 */
package com.galrifen.android.oilprice.data.model.response

import com.google.gson.annotations.SerializedName

data class OilPriceScreenLabelModel(
    @SerializedName("label1")
    val label1: String?,
    @SerializedName("label2")
    val label2: String?,
    @SerializedName("label3")
    val label3: String?,
    @SerializedName("label4")
    val label4: String?,
    @SerializedName("subtitleBahtLiter")
    val subtitleBahtLiter: String?,
    @SerializedName("subtitleOilType")
    val subtitleOilType: String?
)
