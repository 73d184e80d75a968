package com.galrifen.android.challenge.data.model.request

import id.b_2

/**
 * Shipping names default to firstname and lastname when not passed, and info and email fields
 * default to empty strings. zipCode has no default, so it must always be given.
 */
data class ChallengeRewardRedeemPremiumRequest(
    @b_2("firstname")
    val firstname: String,
    @b_2("lastname")
    val lastname: String,
    @b_2("address")
    val fullAddress: String,
    @b_2("contactNumber")
    val mobilePhone: String,
    @b_2("email")
    val email: String = "",
    @b_2("info1")
    val info1: String = "",
    @b_2("info2")
    val info2: String = "",
    @b_2("info3")
    val info3: String = "",
    @b_2("info4")
    val info4: String = "",
    @b_2("info5")
    val info5: String = "",
    @b_2("shippingFirstName")
    val shippingFirstName: String = firstname,
    @b_2("shippingLastName")
    val shippingLastName: String = lastname,
    @b_2("zipcode")
    val zipCode: String
)
