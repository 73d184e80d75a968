/*
 * Gson wrapper for the quick filter list; a missing items key leaves items null.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class QuickFiltersSpecResponse(
    @SerializedName("items")
    val items: List<QuickFilterOptionsResponseModel>? = null
)
