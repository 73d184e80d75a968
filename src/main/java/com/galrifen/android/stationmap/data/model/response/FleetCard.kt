package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * This holds only the card picture value, which is null when absent.
 */
data class FleetCard(
    @b_2("cardPicture")
    val cardPicture: String? = null,
)
