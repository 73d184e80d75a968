/*
 * Gson model for one province entry, naming it in two languages.
 */
package com.galrifen.android.myaddress.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable; a missing key leaves it null.
 */
data class ProvinceResponse(
    @SerializedName("provinceCode")
    val code: String? = null,
    @SerializedName("provinceNameTH")
    val provinceNameTH: String? = null,
    @SerializedName("provinceNameEN")
    val provinceNameEN: String? = null
)
