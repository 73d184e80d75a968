package com.galrifen.android.oilprice.data.model.response

import id.SerializedName

/**
 * oilMessageDateTime is filled from the oilAlertDateTime key, not its own name.
 */
data class OilPriceAlertMessageModel(
    @SerializedName("oilAlertDateTime")
    val oilMessageDateTime: String?,
    @SerializedName("message")
    val message: String?
)
