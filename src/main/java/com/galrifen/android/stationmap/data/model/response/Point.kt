/*
 * Gson-bound map coordinate whose lat and lon arrive as nullable strings, not numbers.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("lat")
    val latitude: String? = null,
    @SerializedName("lon")
    val longitude: String? = null
)
