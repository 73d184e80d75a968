package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.stationmap.presentation.MapDetailSource
import session.MapSession
import ui.CrashReporter

/**
 * Initial load continuation logic.
 *
 * If [MapSession.isInitialLoad] is not set, opens the station detail from the landing source and returns.
 * Otherwise (the flag is cleared in both cases):
 * 1. Launches the station list update with the current [visibleStations].
 * 2. Clears the visible stations and the selected station id.
 * 3. Shows the loading state after a delay (if the update takes > 800ms).
 * 4. Waits for the list update, cancels the loading job.
 * 5. Emits the detail navigation.
 */
internal suspend fun LandingViewModel.initialLoadContinuation() {
    // Read then cleared, so only the first call after it is set does the full load.
    val initialLoad = MapSession.isInitialLoad
    MapSession.isInitialLoad = false
    if (!initialLoad) {
        emitNavigation(OpenStationDetailEvent(null, MapDetailSource.LANDING))
        return
    }
    // The snapshot is passed before visibleStations is cleared on the next lines.
    val snapshotStations = visibleStations
    val update = launch { stationListUpdate(snapshotStations, releaseOnMainCallback = true, false) }
    visibleStations = emptyList()
    selectedIdState.value = null
    val loading = launch { delayedShowContinuation() }
    update.join()
    try {
        loading.cancel()
    } catch (ignored: Throwable) {
        CrashReporter.report(ignored)
    }
    // Needed when the update outlasted 800 ms and refreshing was already shown.
    setRefreshing(false)
    emitNavigation(DetailContinuation)
}
