package app.map

import app.compose2.AppUtils

/**
 * Only iconSource may be null; isMarkerSelected defaults to false when omitted.
 */
data class MarkerEntity(
    val id: String,
    val title: String,
    val description: String? = null,
    val latLngEntity: LatLngEntity,
    val iconSource: AppUtils?,
    val isMarkerSelected: Boolean = false
)
