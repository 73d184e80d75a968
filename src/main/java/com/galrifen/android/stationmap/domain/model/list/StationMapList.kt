package com.galrifen.android.stationmap.domain.model.list

import app.image.StationImage
import app.map.LatLngEntity

/** One entry of the station map landing's list. */
sealed class StationMapItemEntity

/** A station of the list, with where it is and its map icon. */
data class StationMapAddressEntity(
    val id: String,
    val name: String,
    val address: String,
    val distanceKm: String,
    val location: LatLngEntity,
    val icon: StationImage?,
) : StationMapItemEntity()

/** The list's entry when the stations could not be loaded for want of a connection. */
data object NetworkErrorState : StationMapItemEntity()

/** The list's entry when the stations could not be loaded for any other reason. */
data object UnknownErrorState : StationMapItemEntity()

/** A load that failed for want of a connection. */
class NetworkException(cause: Throwable? = null) : Exception(cause)
