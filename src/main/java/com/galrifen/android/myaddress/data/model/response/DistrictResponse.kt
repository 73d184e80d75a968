package com.galrifen.android.myaddress.data.model.response

import id.b_2

/**
 * All fields, including code, are nullable and default to null.
 */
data class DistrictResponse(
    @b_2("districtCode")
    val code: String? = null,
    @b_2("districtNameTH")
    val districtNameTH: String? = null,
    @b_2("districtNameEN")
    val districtNameEN: String? = null
)
