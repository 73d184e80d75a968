/*
 * Holds an alert's time string and text; oilMessageDateTime reads the JSON key oilAlertDateTime.
 */
package com.galrifen.android.oilprice.data.model.response

import com.google.gson.annotations.SerializedName

data class OilPriceAlertMessageModel(
    @SerializedName("oilAlertDateTime")
    val oilMessageDateTime: String?,
    @SerializedName("message")
    val message: String?
)
