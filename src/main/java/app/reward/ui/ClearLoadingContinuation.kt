/*
 * Unless the location state equals LoadedMarker, calls c() on the sheet state and clears the
 * selected station.
 */
package app.reward.ui

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

internal suspend fun clearLoadingContinuation(
    locationState: MutableState<*>,
    loadingState: SheetState,
    viewModel: StationMapViewModel
) {
    if (locationState.value != LoadedMarker) {
        loadingState.c()
        viewModel.selectedStation.value = null
    }
}
