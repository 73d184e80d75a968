package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * icon defaults to null, so an object without it still constructs.
 */
data class Services(
    @b_2("mapIcon")
    val icon: String? = null
)
