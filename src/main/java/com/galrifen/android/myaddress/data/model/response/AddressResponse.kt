/*
 * Gson model for one address record from the server, holding name fields in two languages, contact
 * and location parts, owner id and timestamps. Each JSON key is mapped onto a Kotlin property
 * through its serialized name.
 */
package com.galrifen.android.myaddress.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so any key missing from the JSON leaves that
 * field null. Timestamps stay raw strings with no parsing here. isSolidAddress reads the
 * "solidAddress" key, and null there means "not sent", which differs from false.
 */
data class AddressResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("firstNameTH")
    val firstNameTh: String? = null,
    @SerializedName("lastNameTH")
    val lastNameTh: String? = null,
    @SerializedName("firstNameEN")
    val firstNameEn: String? = null,
    @SerializedName("lastNameEN")
    val lastNameEn: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("houseNo")
    val houseNumber: String? = null,
    @SerializedName("villageAndAlley")
    val villageAndAlley: String? = null,
    @SerializedName("road")
    val road: String? = null,
    @SerializedName("subDistrict")
    val subDistrict: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("deletedAt")
    val deletedAt: String? = null,
    @SerializedName("solidAddress")
    val isSolidAddress: Boolean? = null
)
