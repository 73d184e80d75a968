package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * opening may be null; when present, its string keys map to DayHours entries.
 */
data class Store(
    @b_2("storeId")
    val storesId: String? = null,
    @b_2("mapIcon")
    val icon: String? = null,
    @b_2("opening")
    val opening: Map<String, DayHours>? = null
)
