/*
 * Gson request body for a point pay token: a QR string or a card number plus optional coordinates,
 * all nullable and null by default.
 */
package com.galrifen.android.point.data.model.request

import com.google.gson.annotations.SerializedName

data class PointPayTokenRequestModel(
    @SerializedName("qr") val qr: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
)
