package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Every field may be absent. Nothing here ties the hours to isOpen.
 */
data class DayHours(
    @b_2("isOpen")
    val isOpen: Boolean? = null,
    @b_2("openingHours")
    val openingHours: String? = null,
    @b_2("closingHours")
    val closingHours: String? = null,
)
