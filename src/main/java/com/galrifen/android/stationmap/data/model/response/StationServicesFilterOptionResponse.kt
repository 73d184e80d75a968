package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * All fields are nullable and are checked in StationServicesFilterSpecResponse.toFilter.
 */
data class StationServicesFilterOptionResponse(
    @b_2("serviceCode")
    val serviceCode: String? = null,
    @b_2("serviceNameTH")
    val serviceNameTh: String? = null,
    @b_2("serviceNameEN")
    val serviceNameEn: String? = null,
    @b_2("serviceIcon")
    val iconUrl: String? = null,
    @b_2("flag")
    val flag: String? = null
)
