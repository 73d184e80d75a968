package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Both fields default to null, so check each before loading the icon or opening the URL.
 */
data class StationSubService(
    @b_2("locationSubserviceAndroidUrl")
    val locationSubServiceUrl: String? = null,
    @b_2("icon")
    val icon: String? = null
)
