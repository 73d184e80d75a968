package com.galrifen.android.stationmap.presentation.landing

import app.map2.CenterPositionUpdate
import app.station.StationSearchParams
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.Destinations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.stationmap.filter.QuickFilterState
import com.galrifen.android.stationmap.domain.model.filter.AllFilterSpec
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import ui.CrashReporter
import uistate.Result
import uistate.Failure
import uistate.OneShotEvent
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/** The search radius of a nearby load, in km (the landing searches at least 5 km around). */
private const val NEARBY_RADIUS_KM = 5

/**
 * The trip planner's first-time hint: this landing has no state for it (its button is drawn by
 * LandingComposables3's planner screen, left out), so nothing is read or marked here.
 */
internal fun FirstTimeHintLoader(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {}

/**
 * The first load: loads the quick filters (filterJob, which the station load waits for before the
 * route's flags pick theirs), finds the member, centres the map there (or on the default place) and
 * loads the stations around.
 */
internal fun LoadStationsBlock(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    // The view model starts this while the landing composes (it is made there): the main thread's next turn
    // comes once that composition is applied, and Compose reports no write to a state made in a composition
    // not yet applied, so a quick load's end (no connection) would not reach the screen.
    withContext(Dispatchers.Main) {}
    viewModel.filterJob = viewModel.launch(block = FilterLoadBlock(viewModel))
    viewModel.locateAndLoad()
}

/**
 * FilterLoadContinuation's step over this view model's fields: loads the filter spec into the
 * landing's filter state (DefaultFilterOption) and replaces the quick filters with one item per
 * quick filter of the spec, applied where the state's flags hold its flag. A failure is reported
 * and keeps the previous items.
 */
internal fun FilterLoadBlock(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    try {
        val options = DefaultFilterOption.INSTANCE
        val data = when (val result = viewModel.stationFilterLoader.loadFilter(options) as Result<*>) {
            is Failure -> throw result.error
            is Success -> result.data as AllFilterSpec
        }
        val allFilters = data.quickFilters.map { QuickFilterState(it, options.activeFlags.contains(it.filterFlag)) }
        viewModel.quickFilterItems.clear()
        viewModel.quickFilterItems.addAll(allFilters)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        CrashReporter.report(e)
    }
}

internal fun InitialLoadBlock(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = { viewModel.locateAndLoad() }

internal fun MoveToCurrentLocationBlock(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    val location = viewModel.fetchCurrentLocation()
    if (location == null) {
        viewModel.moveToDefaultLocation()
    } else {
        viewModel.state = InitializeStatus.LOCATION_ALLOWED
        viewModel.locationEnabled.value = true
        viewModel.emitMapEvent(CenterPositionUpdate(location, true, viewModel.nearbyZoom))
    }
}

/**
 * The trip-planner button's step (as LocationFallbackSuspend runs it): without the member's
 * location it keeps a one-shot map event (that coroutine's mapState; nothing here reads it), then
 * opens the trip planner.
 */
internal fun RequestLocationFallbackBlock(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.state == InitializeStatus.NO_LOCATION) viewModel.lastEvent = OneShotEvent(Unit)
    (viewModel.appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(Destinations.TRIP_PLANNER))
}

/** Loads the stations around the map's centre: within NEARBY_RADIUS_KM in nearby mode, else all that the search gives. */
internal fun LoadAsyncBlock(viewModel: LandingViewModel, nearbyMode: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.isLoading.value = true
    // The route's car-care and Inthanin requests (the view model's start flags) count for one load.
    viewModel.updateQuickFilterItems(viewModel.centerRequests?.consume() != null, viewModel.zoomRequests?.consume() != null)
    when (val result = viewModel.getNearbyUseCase.searchStations(viewModel.visibleBounds, if (nearbyMode) NEARBY_RADIUS_KM else null)) {
        // The markers, then (once the screen takes the signal) the camera on them, except in a scheduled reload, and the list.
        is Success -> viewModel.initialLocationHandler(result.data, viewModel.pending == null, false)
        is Failure -> viewModel.showError(result.exception)
    }
    viewModel.setRefreshing(false)
    viewModel.isLoading.value = false
}

/** A reload for [mode] after [delayMs], started by the view model's restartJob. */
internal fun StationReloadJobFactory(viewModel: LandingViewModel, mode: StationListMode, delayMs: Long): () -> Job = {
    viewModel.launch(CoroutineStart.LAZY) {
        viewModel.pending = mode
        delay(delayMs)
        viewModel.loadAsync(viewModel.state == InitializeStatus.LOCATION_ALLOWED).join()
        viewModel.pending = null
    }
}

/** Opens the advanced filter once the member's location is known; without it the list reloads. */
internal fun AdvancedFilterContinuation(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.state == InitializeStatus.LOCATION_ALLOWED) {
        (viewModel.appNavigator() as DialogHost).navigateTo(Destinations.ADVANCED_FILTER_STATION)
    } else {
        viewModel.loadAsync(false)
    }
}

/** Opens the station search once the member's location is known; without it the list reloads. */
internal fun SelectedLocationContinuation(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.state == InitializeStatus.LOCATION_ALLOWED) {
        (viewModel.appNavigator() as DialogHost).navigateTo(Destinations.SEARCH_STATION)
    } else {
        viewModel.loadAsync(false)
    }
}

/** Toggles the clicked quick filter and reloads once the member's location is known; without it the list reloads. */
internal fun LandingLocationContinuation(viewModel: LandingViewModel, event: ClickFilterItem): suspend CoroutineScope.() -> Unit = {
    if (viewModel.state == InitializeStatus.LOCATION_ALLOWED) {
        val clicked = event.clickedFilter
        viewModel.toggleFilter(clicked, !clicked.isApplied)
        viewModel.scheduleJob(RefreshListMode)
    } else {
        viewModel.loadAsync(false)
    }
}

internal fun HideLoadingFlagSuspend(viewModel: LandingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.isLoading.value = false
}

/** Finds the member: near them in nearby mode, or at the default place when there is no location. */
private suspend fun LandingViewModel.locateAndLoad() {
    val location = fetchCurrentLocation()
    if (location == null) {
        moveToDefaultLocation()
    } else {
        state = InitializeStatus.LOCATION_ALLOWED
        locationEnabled.value = true
        emitMapEvent(CenterPositionUpdate(location, true, nearbyZoom))
        // No map adapter reports the camera's move (app/map2 is left out), so the search centre is
        // set here as onCameraChangedFromPositionUpdate would set it once the map is on the member.
        visibleBounds = StationSearchParams(location.latitude, location.longitude, location.latitude, location.longitude)
    }
    loadAsync(location != null).join()
}
