package app.bottomsheet

import app.analytics3.AnalyticsEvent
import app.map.LatLngEntity
import app.map2.LatLngItemsSource
import uistate.EmptyState

/**
 * Finds stations along the route, puts them on the map, logs the result and moves to the route
 * result step. Returns false after reporting any thrown error.
 */
private suspend fun StationMapViewModel.routeSearchContinuation(): Boolean {
    try {
        // A missing route result goes through the same catch path as any other failure.
        if (nearbyResult == null) {
            throw Exception("No route result for finding station along route")
        }
        routeSearchState = EmptyState
        val filteredResult = fetchStationsAlongRoute { findStationsAlongRoute() }
        setStationsOverlay(filteredResult)
        val summary = routeSummary.value
        if (summary != null) {
            val totalDurationMin = summary.totalDuration.inWholeMinutes.toInt()

            val event =
                if (filteredResult.isNotEmpty()) {
                    AnalyticsEvent.LogFavoriteDialogFlow(
                        source = summary.start,
                        destination = summary.dest,
                        stationCount = filteredResult.size,
                        estimatedTimeMinutes = totalDurationMin,
                        distanceInMeters = summary.totalDistanceInMeters,
                        isSelectingOrigin = isSelectingDestination.value,
                        currentLocation = currentLocation ?: LatLngEntity(0.0, 0.0),
                    )
                } else {
                    AnalyticsEvent.LogFavoriteDialogFlow(
                        source = summary.start,
                        destination = summary.dest,
                        estimatedTimeMinutes = totalDurationMin,
                        distanceInMeters = summary.totalDistanceInMeters,
                        isSelectingOrigin = isSelectingDestination.value,
                        currentLocation = currentLocation ?: LatLngEntity(0.0, 0.0),
                    )
                }
            analytics.log(event)
        }
        val pendingFavItems = nearbyResult?.stationItemListAll ?: emptyList()
        // Queues one selection over the pending items plus every found station; nothing is queued
        // when both are empty.
        val allItems = pendingFavItems + filteredResult.map { it.station.latLng }
        if (allItems.isNotEmpty()) {
            mapViewModel.pendingSelection.value = LatLngItemsSource(allItems)
        }
        // The intro is hidden and the step advanced only once every earlier step has succeeded.
        _showTripPlannerIntro.value = false
        _tripPlannerStep.value = RouteResultStep
        return true
    } catch (e: Throwable) {
        recordAndReportError(e)
        handleRouteSearchError(e)
        return false
    }
}
