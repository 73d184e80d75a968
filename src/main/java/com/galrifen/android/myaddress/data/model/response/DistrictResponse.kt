/*
 * Gson model for one district entry, naming it in two languages.
 */
package com.galrifen.android.myaddress.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable; a missing key leaves it null.
 */
data class DistrictResponse(
    @SerializedName("districtCode")
    val code: String? = null,
    @SerializedName("districtNameTH")
    val districtNameTH: String? = null,
    @SerializedName("districtNameEN")
    val districtNameEN: String? = null
)
