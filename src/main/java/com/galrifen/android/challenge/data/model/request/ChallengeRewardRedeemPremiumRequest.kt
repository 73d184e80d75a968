/*
 * Defines the request body for redeeming a premium challenge reward, sent as JSON through Gson's
 * SerializedName keys.
 */
package com.galrifen.android.challenge.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from property names, for example fullAddress goes out as address and
 * mobilePhone as contactNumber. The shipping names default to firstname and lastname, so if "Ann"
 * is passed and shippingFirstName is omitted, "Ann" is sent under both keys.
 */
data class ChallengeRewardRedeemPremiumRequest(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("address")
    val fullAddress: String,
    @SerializedName("contactNumber")
    val mobilePhone: String,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("info1")
    val info1: String = "",
    @SerializedName("info2")
    val info2: String = "",
    @SerializedName("info3")
    val info3: String = "",
    @SerializedName("info4")
    val info4: String = "",
    @SerializedName("info5")
    val info5: String = "",
    @SerializedName("shippingFirstName")
    val shippingFirstName: String = firstname,
    @SerializedName("shippingLastName")
    val shippingLastName: String = lastname,
    @SerializedName("zipcode")
    val zipCode: String
)
