/*
 * Refreshes the landing map around the device location. It marks location as enabled and shows
 * either an empty or a refreshing UI. It then resets the camera zoom and centers the map, without
 * animation, on the fetched location or on defaultCenter. Finally it records LOCATION_ALLOWED.
 */
package com.galrifen.android.stationmap.presentation.landing

import app.map2.CenterPositionUpdate
import kotlinx.coroutines.CoroutineScope
import uistate.EmptyState

class RefreshLocationCoroutine(
    private val viewModel: LandingViewModel,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationEnabledState.value = true
        // When isRefresh is true, the UI state is replaced with EmptyState; when it is false, the
        // refreshing flag is turned on instead.
        if (isRefresh) viewModel.setUiState(EmptyState)
        else viewModel.setRefreshing(true)
        val cameraOwner = viewModel.mapController.cameraOwner
        // The zoom is set to nearbyZoom before the repository fetch, so the camera already holds
        // it when the center update is emitted.
        cameraOwner.value = cameraOwner.value.withDefaultZoom(viewModel.nearbyZoom)
        val lastLocation = viewModel.fetchFromRepository()
        if (lastLocation != null) {
            viewModel.emitMapEvent(
                CenterPositionUpdate(
                    centerPosition = lastLocation,
                    animated = false
                )
            )
        } else {
            viewModel.emitMapEvent(
                CenterPositionUpdate(
                    centerPosition = viewModel.defaultCenter,
                    animated = false,
                )
            )
        }
        // Set last, after either branch has emitted its center event.
        viewModel.initStatus = InitializeStatus.LOCATION_ALLOWED
    }
}
