/*
 * Holds a fleet card's picture value from JSON, null when absent.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class FleetCard(
    @SerializedName("cardPicture")
    val cardPicture: String? = null,
)
