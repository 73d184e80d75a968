/*
 * Holds a remark's time string and text, read from keys that match the property names.
 */
package com.galrifen.android.oilprice.data.model.response

import com.google.gson.annotations.SerializedName

data class OilPriceRemarkModel(
    @SerializedName("oilMessageDateTime")
    val oilMessageDateTime: String?,
    @SerializedName("message")
    val message: String?
)
