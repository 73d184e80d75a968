/*
 * Request body carrying a location id, plus an optional sor value defaulting to null.
 */
package com.galrifen.android.stationmap.data.model.request

import com.google.gson.annotations.SerializedName

data class AddFavoriteLocationRequest(
    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("sor")
    val sor: String? = null
)
