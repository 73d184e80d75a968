/*
 * Logs an analytics event for a station detail, adding the user's last known location from the
 * fused provider, or the point (0.0, 0.0) when the fetch gives no SuccessResult.
 */
package app.stationmap.detail

import com.galrifen.android.stationmap.presentation.MapDetailSource
import app.map.LatLngEntity
import app.location2.FusedLocationSource
import app.location2.SuccessResult
import stationmap.StationMapDetailAddressEntity
import unnamed.StationEvent

// emit station event

internal suspend fun StationDetailEmitter(
    viewModel: StationMapDetailViewModel,
    stationId: String,
    station: StationMapDetailAddressEntity,
    source: MapDetailSource
) {
    val fetchResult = (viewModel.locationProvider as FusedLocationSource).fetchLastLocation()
    // Any result that is not a SuccessResult becomes null here, which leads to the fallback point
    // below.
    val location = (fetchResult as? SuccessResult)?.data
    viewModel.events.logEvent(
        StationEvent(
            stationId = stationId,
            stationName = station.name,
            pinIconUrl = station.remotePinIconUrl,
            user = location ?: LatLngEntity(0.0, 0.0),
            station = station.latLngEntity,
            source = source.name.lowercase()
        )
    )
}
