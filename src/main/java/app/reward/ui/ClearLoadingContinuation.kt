package app.reward.ui

import androidx.compose.runtime.MutableState
import androidx.compose.material3.s1_2

internal suspend fun clearLoadingContinuation(
    locationState: MutableState<*>,
    loadingState: s1_2,
    viewModel: StationMapViewModel
) {
    // Once the location is LoadedMarker, loading and selection stay as they are.
    if (locationState.value != LoadedMarker) {
        loadingState.c()
        viewModel.selectedStation.value = null
    }
}
