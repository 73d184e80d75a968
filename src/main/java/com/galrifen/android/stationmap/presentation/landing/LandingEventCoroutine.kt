/*
 * Runs one station search for a landing event. It consumes pending center and zoom requests,
 * writes new StationSearchParams into cameraBounds according to the event type, waits delayMs,
 * then searches and passes the results to updateStations. cameraBounds, isEmptyState, isDetailOpen
 * and pendingAction are view-model state that one call leaves for the next. PromotionUpdate in
 * particular reads the pendingAction and isDetailOpen written by earlier calls. Failures clear the
 * empty-state flag and go to handleLoadError, while cancellation propagates.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.analytics3.AnalyticsEvent
import cache.StationCache
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionA
import com.galrifen.android.stationmap.domain.model.filter.SharedFilterHolder.FilterEventTrackCategory
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import uistate.Success
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import search.StationSearchParams

internal suspend fun LandingViewModel.landingEvent(event: StationSearchEvent, delayMs: Long) {
    // A non-null result from consume marks the request as present. Both requests are consumed
    // before applyFilterSelection reads the flags.
    val isCenterQueried = centerRequest?.consume() != null
    val isZoomRequested2 = zoomRequest?.consume() != null
    applyFilterSelection(isCenterQueried, isZoomRequested2)
    // PromotionUpdate never turns refreshing on, so its early return below leaves no spinner
    // running.
    setRefreshing(event !is PromotionUpdate)
    // The repository location wins over lastLocation. If both are null, the user coordinates are
    // sent as 0.0, 0.0.
    val currentLocation = fetchFromRepository() ?: lastLocation
    val selectedPosMap = mapController.selectedPosition.value
    // A radius is sent only while no area filter is set. Otherwise radius is null, except for
    // PrivilegeContinuation, which always sends one.
    val isAreaFilterOff = DefaultFilterOptionA.areaFilter == null
    // Passed to updateStations. Campaign, NearbyArea and OilPrice events keep the current page by
    // setting it false.
    var shouldResetPage = true
    when (event) {
        is PrivilegeContinuation -> {
            // The radius is truncated to whole kilometres with a floor of 5. For example, 3200 m
            // gives 3, which is raised to 5. A fresh linkedMapOf drops any activeFlags.
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                event.centerLocation.latitude,
                event.centerLocation.longitude,
                max((event.radiusInMeter / 1000).toInt(), 5),
                true,
                null,
                null,
                linkedMapOf(),
            )
        }
        is GreenChallengeContinuation -> {
            // The center is the selected map position, falling back to the previous cameraBounds
            // center. The zoom value divided by 1000 is truncated, so 12000 gives 12.
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                selectedPosMap?.latitude ?: cameraBounds.mapLatitude,
                selectedPosMap?.longitude ?: cameraBounds.mapLongitude,
                if (isAreaFilterOff) max((mapController.zoomLevel.value.toDouble() / 1000).toInt(), 5) else null,
                isAreaFilterOff,
                null,
                getSearchText().takeIf { !it.isBlank() },
                linkedMapOf(),
            )
        }
        is CampaignContinuation -> {
            // Unlike the reset cases, the previous activeFlags carry over.
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                event.centerLocation.latitude,
                event.centerLocation.longitude,
                if (isAreaFilterOff) max((event.radiusInMeter / 1000).toInt(), 5) else null,
                false,
                null,
                getSearchText().takeIf { !it.isBlank() },
                cameraBounds.activeFlags,
            )
            shouldResetPage = false
        }
        is NearbyAreaContinuation -> {
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                event.centerLocation.latitude,
                event.centerLocation.longitude,
                if (isAreaFilterOff) max((event.radiusInMeter / 1000).toInt(), 5) else null,
                false,
                null,
                getSearchText().takeIf { !it.isBlank() },
                cameraBounds.activeFlags,
            )
            shouldResetPage = false
        }
        is OilPriceContinuation -> {
            // OilPrice searches ignore the search text.
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                selectedPosMap?.latitude ?: cameraBounds.mapLatitude,
                selectedPosMap?.longitude ?: cameraBounds.mapLongitude,
                if (isAreaFilterOff) max((mapController.zoomLevel.value.toDouble() / 1000).toInt(), 5) else null,
                false,
                null,
                null,
                cameraBounds.activeFlags,
            )
            shouldResetPage = false
        }
        is PromotionUpdate -> {
            // This returns before the try, so pendingAction is not updated for a skipped
            // PromotionUpdate.
            if (!isEmptyState.value) return
            val noCachedStations = StationCache.stations.isEmpty()
            val wasNearbyArea = pendingAction is NearbyAreaContinuation
            // The radius is derived from the zoom only when the cache has stations, the previous
            // action was not NearbyArea, and the detail is closed. Otherwise the last sent radius
            // is reused. For example, 300 gives 600, 1500 is clamped to 2000, and 0 is raised to
            // 5.
            val radiusKm = if (!noCachedStations && !wasNearbyArea && !isDetailOpen) {
                (mapController.zoomLevel.value.toDouble() / 1000).toInt()
            } else {
                cameraBounds.radius ?: (mapController.zoomLevel.value.toDouble() / 1000).toInt()
            }
            // Doubles the radius, clamped to 5..2000.
            val expandedRadius = (radiusKm * 2).coerceIn(5, 2000)
            cameraBounds = StationSearchParams(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                selectedPosMap?.latitude ?: cameraBounds.mapLatitude,
                selectedPosMap?.longitude ?: cameraBounds.mapLongitude,
                if (isAreaFilterOff) expandedRadius else null,
                false,
                null,
                getSearchText().takeIf { !it.isBlank() },
                cameraBounds.activeFlags,
            )
        }
    }
    try {
        // The delay is inside try, so a cancellation while waiting still sets pendingAction in
        // the finally block.
        delay(delayMs)
        // A Failure result is rethrown, so it reaches the Throwable handler below.
        val result = getNearbyUseCase.searchStations(cameraBounds, DefaultFilterOptionA)
        val stations = when (result) {
            is Failure -> throw result.data
            is Success -> result.data
        }
        // For PromotionUpdate the flag stays set only if a result is not yet in stationList.
        isEmptyState.value = event !is PromotionUpdate ||
            stations.any { station -> stationList.none { it.id == station.id } }
        // Once set, isDetailOpen makes later PromotionUpdates reuse cameraBounds.radius at the
        // branch above.
        if (!isDetailOpen && event is PromotionUpdate) {
            isDetailOpen = true
        }
        // join waits for updateStations to finish before refreshing is turned off.
        launch(CoroutineStart.DEFAULT) { updateStations(stations, shouldResetPage, true) }.join()
        setRefreshing(false)
        // Analytics are sent only for a successful GreenChallengeContinuation, using the location
        // that was just searched.
        if (event is GreenChallengeContinuation) {
            val filter = DefaultFilterOptionA
            analytics.track(
                AnalyticsEvent(
                    query = getSearchText(),
                    quickFilter = filter.filterSpec(FilterEventTrackCategory.QUICK_FILTER),
                    fullFilter = filter.filterSpec(FilterEventTrackCategory.FULL_FILTER),
                    oilType = filter.filterSpec(FilterEventTrackCategory.OIL_TYPE),
                    location = "${cameraBounds.myLatitude},${cameraBounds.myLongitude}",
                ),
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as a load error. The finally block still
        // runs.
        throw e
    } catch (t: Throwable) {
        C_2.j()
        isEmptyState.value = false
        handleLoadError(t)
        setRefreshing(false)
    } finally {
        // Runs after success, failure or cancellation, so the next PromotionUpdate sees this event
        // as the previous action.
        pendingAction = event
    }
}
