package com.galrifen.android.myaddress.data.model.response

import id.b_2

/**
 * Every field is nullable and defaults to null, so an absent value stays null and readers must
 * handle it. Property names can differ from their annotation strings (houseNumber vs "houseNo");
 * renaming a property leaves its string unchanged.
 */
data class AddressResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("firstNameTH")
    val firstNameTh: String? = null,
    @b_2("lastNameTH")
    val lastNameTh: String? = null,
    @b_2("firstNameEN")
    val firstNameEn: String? = null,
    @b_2("lastNameEN")
    val lastNameEn: String? = null,
    @b_2("phoneNumber")
    val phoneNumber: String? = null,
    @b_2("houseNo")
    val houseNumber: String? = null,
    @b_2("villageAndAlley")
    val villageAndAlley: String? = null,
    @b_2("road")
    val road: String? = null,
    @b_2("subDistrict")
    val subDistrict: String? = null,
    @b_2("district")
    val district: String? = null,
    @b_2("province")
    val province: String? = null,
    @b_2("postalCode")
    val postalCode: String? = null,
    @b_2("country")
    val country: String? = null,
    @b_2("userId")
    val userId: String? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null,
    @b_2("deletedAt")
    val deletedAt: String? = null,
    @b_2("solidAddress")
    val isSolidAddress: Boolean? = null
)
