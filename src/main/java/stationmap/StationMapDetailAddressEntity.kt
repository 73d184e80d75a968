/*
 * Address section of a station detail: location, distance and opening hours.
 */
package stationmap

import image.ImageSource
import app.map.LatLngEntity

/**
 * Only isFavoriteStation is a var, so favourite state can change in place while other fields stay
 * fixed.
 */
data class StationMapDetailAddressEntity(
    val remotePinIconUrl: String,
    val pinIconSource: ImageSource?,
    val name: String,
    val distance: String,
    val latLngEntity: LatLngEntity,
    val address: String,
    val stationTime: OpeningTime,
    val inthaninTime: OpeningTime?,
    val isStandAloneInthanin: Boolean,
    var isFavoriteStation: Boolean,
) : OpenStationDetailEvent
