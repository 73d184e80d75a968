/*
 * Gson model of a store: its id from storeId, a map icon, and opening hours keyed by string.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("storeId")
    val storesId: String? = null,
    @SerializedName("mapIcon")
    val icon: String? = null,
    @SerializedName("opening")
    val opening: Map<String, DayHours>? = null
)
