package app.bottomsheet

import app.analytics3.AnalyticsEvent
import app.map.LatLngEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.EmptyState

/**
 * Finds stations along the route, puts them on the map, logs the result and moves to the route
 * result step. Returns false after reporting any thrown error.
 */
internal suspend fun StationMapViewModel.routeSearchContinuation(): Boolean {
    try {
        // A missing route result goes through the same catch path as any other failure.
        if (nearbyResult == null) {
            throw Exception("No route result for finding station along route")
        }
        setUiState(EmptyState)
        val filteredResult = runSearch(checkNotNull(origin).getState(), checkNotNull(nearbyResult))
        updateMarkers(filteredResult)
        val summary = _uiCurrentLocation.value
        // The trip's analytics event (AnalyticsEvent.LogFavoriteDialogFlow) is held by no file.
        // if (summary != null) {
        //     val totalDurationMin = summary.totalDuration.inWholeMinutes.toInt()

        //     val event =
        //         if (filteredResult.isNotEmpty()) {
        //             AnalyticsEvent.LogFavoriteDialogFlow(
        //                 source = summary.start,
        //                 destination = summary.dest,
        //                 stationCount = filteredResult.size,
        //                 estimatedTimeMinutes = totalDurationMin,
        //                 distanceInMeters = summary.totalDistanceInMeters,
        //                 isSelectingOrigin = isSelectingDestination.value,
        //                 currentLocation = currentLocation ?: LatLngEntity(0.0, 0.0),
        //             )
        //         } else {
        //             AnalyticsEvent.LogFavoriteDialogFlow(
        //                 source = summary.start,
        //                 destination = summary.dest,
        //                 estimatedTimeMinutes = totalDurationMin,
        //                 distanceInMeters = summary.totalDistanceInMeters,
        //                 isSelectingOrigin = isSelectingDestination.value,
        //                 currentLocation = currentLocation ?: LatLngEntity(0.0, 0.0),
        //             )
        //         }
        //     analytics.log(event)
        // }

        // The map's camera selection (app.map2) and the intro/step states are not built: no map is drawn.
        // val pendingFavItems = nearbyResult?.stationItemListAll ?: emptyList()
        // // Queues one selection over the pending items plus every found station; nothing is queued
        // // when both are empty.
        // val allItems = pendingFavItems + filteredResult.map { it.station.latLng }
        // if (allItems.isNotEmpty()) {
        //     mapViewModel.pendingSelection.value = LatLngItemsSource(allItems)
        // }
        // // The intro is hidden and the step advanced only once every earlier step has succeeded.
        // _showTripPlannerIntro.value = false
        // _tripPlannerStep.value = RouteResultStep
        _uiCurrentPolicy.value = LandingScreen.Ready
        return true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CrashReporter.flush(e)
        onError(e)
        return false
    }
}

/** The compiled form that LandingStateAction 2 queues: the suspend lambda over [routeSearchContinuation]. */
class RouteSearchContinuation(private val viewModel: StationMapViewModel, continuation: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.routeSearchContinuation()
}
