/*
 * Reads the JSON location object into a GeoPointModel exposed as data, left null when absent.
 */
package com.galrifen.android.stationmap.data.model.response

import com.galrifen.android.stationmap.data.model.common.GeoPointModel
import com.google.gson.annotations.SerializedName

data class PlacesLatLngResponseModel(
    @SerializedName("location")
    val data: GeoPointModel? = null
)
