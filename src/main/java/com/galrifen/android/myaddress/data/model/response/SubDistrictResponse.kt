package com.galrifen.android.myaddress.data.model.response

import id.b_2

/**
 * postalCodes holds Ints while AddressResponse.postalCode is a String, so matching them needs a
 * conversion.
 */
data class SubDistrictResponse(
    @b_2("subDistrictCode")
    val code: String? = null,
    @b_2("subDistrictNameTH")
    val subDistrictNameTH: String? = null,
    @b_2("subDistrictNameEN")
    val subDistrictNameEN: String? = null,
    @b_2("postalCodes")
    val postalCodes: List<Int>? = null
)
