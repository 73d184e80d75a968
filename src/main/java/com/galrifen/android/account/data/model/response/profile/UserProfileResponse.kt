/*
 * Holds a user's profile as Gson decodes it from a JSON response, with each property bound to the
 * JSON key named in its SerializedName annotation. Every property is nullable and defaults to
 * null, so any key missing from the JSON leaves that property null.
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use. The private properties (member number, address parts, CO2 ranking) are still filled by Gson
 * and still count in equals, hashCode and toString, but other code cannot read them. Points and
 * CO2 values arrive as strings, and samePriceFlag has three states: true, false, or null when
 * absent.
 */
data class UserProfileResponse(
    @SerializedName("membershipCardNumber")
    val memberShipCard: String? = null,
    @SerializedName("memberNumber")
    private val memberNumber: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("firstNameTH")
    val firstNameTH: String? = null,
    @SerializedName("lastNameTH")
    val lastNameTH: String? = null,
    @SerializedName("firstNameEN")
    val firstNameEN: String? = null,
    @SerializedName("lastNameEN")
    val lastNameEN: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("userTier")
    val userTier: String? = null,
    @SerializedName("userTierLabel")
    val userTierLabel: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("houseNo")
    private val houseNo: String? = null,
    @SerializedName("villageAndAlley")
    private val villageAndAlley: String? = null,
    @SerializedName("road")
    private val road: String? = null,
    @SerializedName("subDistrict")
    private val subDistrict: String? = null,
    @SerializedName("district")
    private val district: String? = null,
    @SerializedName("province")
    private val province: String? = null,
    @SerializedName("postalCode")
    private val postalCode: String? = null,
    @SerializedName("country")
    private val country: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("co2Total")
    val co2Total: String? = null,
    @SerializedName("co2Ranking")
    private val co2Ranking: String? = null,
    @SerializedName("totalPoints")
    val totalPoints: String? = null,
    @SerializedName("samePriceFlag")
    val samePriceFlag: Boolean? = null,
    @SerializedName("thaiId")
    val thaiId: String? = null,
)
