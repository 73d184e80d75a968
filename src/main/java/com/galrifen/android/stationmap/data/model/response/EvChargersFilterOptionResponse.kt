package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Every field is optional. androidStoreUrl is private, so code outside this class cannot read it.
 */
data class EvChargersFilterOptionResponse(
    @b_2("serviceId")
    val serviceId: Int? = null,
    @b_2("serviceNameEN")
    val serviceNameEn: String? = null,
    @b_2("androidUrl")
    private val androidStoreUrl: String? = null,
    @b_2("huaweiUrl")
    val huaweiStoreUrl: String? = null,
    @b_2("icon")
    val iconUrl: String? = null,
    @b_2("flag")
    val flag: String? = null,
)
