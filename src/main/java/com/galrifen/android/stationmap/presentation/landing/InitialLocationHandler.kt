/*
 * Extension functions on LandingViewModel that finish an initial station load and build two
 * callbacks around it. initialLocationHandler waits on locationSignal before storing results, and
 * the resume handler resumes the continuation held in that same signal, so the two coordinate only
 * through it.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.map2.MarkerPositionUpdate
import uistate.CategoryUiState
import com.galrifen.android.stationmap.domain.model.list.StationMapItemEntity
import com.google.android.gms.measurement.internal.C_2
import continuation.resumeSafely
import uistate.EmptyState
import uistate.IdleState

internal suspend fun LandingViewModel.initialLocationHandler(
    addressList: List<StationMapItemEntity>,
    isLoading: Boolean,
    animateCamera: Boolean,
) {
    // Markers are built and pushed to mapController before the wait, whatever isLoading is; only
    // the MarkerPositionUpdate event depends on that flag.
    val markerEntities = addressList.mapToItems()
    locationSignal.awaitValue()
    if (isLoading) {
        emitMapEvent(MarkerPositionUpdate(markerEntities, animateCamera))
    }
    currentStations = addressList
    update(CategoryUiState(addressList))
}

/**
 * Creates the lambda for onInitialDefaultLocation callback.
 */
internal fun LandingViewModel.createInitialDefaultLocationHandler(): () -> Unit {
    return {
        // The address state drops to IdleState only when location is allowed and addressState
        // still shows that nothing has been loaded.
        if (state == InitializeStatus.LOCATION_ALLOWED &&
            addressState.value is EmptyState
        ) {
            update(IdleState)
        }
    }
}

/**
 * Creates the lambda that resumes the continuation held in [locationSignal], if any.
 */
internal fun LandingViewModel.createResumeNavigationHandler(): () -> Unit {
    return {
        try {
            val continuation = locationSignal.value
            if (continuation != null) {
                resumeSafely(Unit, continuation)
            }
        } catch (e: Throwable) {
            C_2.j()
        }
    }
}
