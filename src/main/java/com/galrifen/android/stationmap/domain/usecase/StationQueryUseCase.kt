/*
 * Gets a route between two points, then finds stations along it. getDistanceInfo supplies the
 * RouteResult whose bounds, geoPoints and radiusMeters drive fetchNearbyStations. That method
 * fetches the stations inside the bounds and keeps those within radiusMeters of any route point,
 * measured by haversine distance on the injected dispatcher. Errors become Failure, and
 * cancellation is rethrown.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import app.coroutines.CoroutineDispatchers
import app.map.LatLngEntity
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.place.RouteResult
import app.place.StationHolder
import repository.StationApi
import station.StationItem
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class StationQueryUseCase @Inject constructor(
    private val source: CoroutineDispatchers,
    private val api: StationApi
) : StationUseCaseMarkerZ {
    suspend fun getDistanceInfo(
        userLocation: LatLngEntity,
        targetLocation: LatLngEntity
    ): Result<RouteResult> = try {
        // A null route makes requireNotNull throw IllegalArgumentException, which the catch below
        // turns into Failure.
        Success(requireNotNull(api.getRoute(userLocation, targetLocation)))
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        com.google.android.gms.measurement.internal.C_2.j()
        Failure(exception)
    }

    suspend fun fetchNearbyStations(
        userLocation: LatLngEntity,
        calculateDistance: RouteResult,
        stationTransactionFailureReason: DefaultFilterOptionB
    ): Result<List<StationHolder>> = try {
        Success(withContext(source.dispatcher) {
            val places = mutableListOf<StationItem>()
            val gasStations =
                api.getStationsInArea(userLocation, calculateDistance.bounds, stationTransactionFailureReason)
                    .toMutableList()
            // Stations are tested against the route points in order. A station within the radius
            // of any point moves to places, so it appears once, in the order the points first
            // reach it.
            calculateDistance.geoPoints.forEach { point ->
                val iterator = gasStations.iterator()
                while (iterator.hasNext()) {
                    val gasStation = iterator.next()
                    val distance = haversineMeters(
                        point.latitude,
                        point.longitude,
                        gasStation.position.latitude,
                        gasStation.position.longitude
                    )

                    if (distance <= calculateDistance.radiusMeters) {
                        places.add(gasStation)
                        // Removing through the iterator avoids ConcurrentModificationException and
                        // keeps later points from testing a station that has already matched.
                        iterator.remove()
                    }
                }
            }

            places.map { StationHolder(it) }
        })
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        com.google.android.gms.measurement.internal.C_2.j()
        Failure(exception)
    }

    // Great-circle distance in meters (haversine, earth radius 6371 km)
    private fun haversineMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.sin(dLng / 2) * (Math.sin(dLng / 2) * (Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1))))
        // For two points one degree of latitude apart on the same meridian, a is sin²(0.5°) ≈
        // 7.62e-5 and the result is about 111,195 m.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * 6371000.0
    }
}
