package com.galrifen.android.stationmap.data.model.request

import id.b_2

/**
 * sor defaults to null, so callers may pass only locationId.
 */
data class AddFavoriteLocationRequest(
    @b_2("locationId")
    val locationId: String,

    @b_2("sor")
    val sor: String? = null
)
