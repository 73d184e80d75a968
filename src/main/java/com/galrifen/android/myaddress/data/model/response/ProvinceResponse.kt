package com.galrifen.android.myaddress.data.model.response

import id.b_2

/**
 * All fields, including code, are nullable and default to null.
 */
data class ProvinceResponse(
    @b_2("provinceCode")
    val code: String? = null,
    @b_2("provinceNameTH")
    val provinceNameTH: String? = null,
    @b_2("provinceNameEN")
    val provinceNameEN: String? = null
)
