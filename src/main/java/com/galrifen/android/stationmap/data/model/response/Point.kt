package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Coordinates are nullable strings; callers must parse them and check for null.
 */
data class Point(
    @b_2("lat")
    val latitude: String? = null,
    @b_2("lon")
    val longitude: String? = null
)
