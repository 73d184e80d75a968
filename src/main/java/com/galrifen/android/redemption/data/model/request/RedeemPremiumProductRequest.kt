/*
 * Holds the Gson request body for redeeming a premium product. It carries the buyer's name,
 * address and contact details, the shipping name and zipcode, and an optional OTP pair.
 */
package com.galrifen.android.redemption.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: fullAddress is sent as address and mobilePhone as
 * contactNumber. Email and info1 to info5 default to empty strings. otpValue and otpRefCode
 * default to null, so a request can be built without an OTP.
 */
data class RedeemPremiumProductRequest(
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("address") val fullAddress: String,
    @SerializedName("contactNumber") val mobilePhone: String,
    @SerializedName("email") val email: String = "",
    @SerializedName("info1") val info1: String = "",
    @SerializedName("info2") val info2: String = "",
    @SerializedName("info3") val info3: String = "",
    @SerializedName("info4") val info4: String = "",
    @SerializedName("info5") val info5: String = "",
    @SerializedName("shippingFirstName") val shippingFirstName: String,
    @SerializedName("shippingLastName") val shippingLastName: String,
    @SerializedName("zipcode") val zipCode: String,
    @SerializedName("otpValue") val otpValue: String? = null,
    @SerializedName("otpRefCode") val otpRefCode: String? = null,
)
