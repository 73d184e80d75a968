/*
 * Gson model for one sub-district entry, with names in two languages and its postal codes.
 */
package com.galrifen.android.myaddress.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * postalCodes is a list because one sub-district can carry several codes. Each code is read as an
 * integer, and the list is null when the key is absent.
 */
data class SubDistrictResponse(
    @SerializedName("subDistrictCode")
    val code: String? = null,
    @SerializedName("subDistrictNameTH")
    val subDistrictNameTH: String? = null,
    @SerializedName("subDistrictNameEN")
    val subDistrictNameEN: String? = null,
    @SerializedName("postalCodes")
    val postalCodes: List<Int>? = null
)
