package app.reward.ui

import app.error.NetworkError
import uistate.Failure
import uistate.Success
import app.station.Station
import com.galrifen.android.stationmap.domain.usecase.NearbyStoreUseCase

internal suspend fun loadStationsContinuation(
    viewModel: StationMapViewModel
) {
    val currentPhase = viewModel.phase
    // Only the first page shows the full-screen loading state
    if ((currentPhase ?: 0) <= 1) {
        viewModel.isLoading.value = true
    }
    val nearbyStoreResult = (viewModel.stationUseCase as NearbyStoreUseCase)
        .fetchNearbyStores(currentPhase, 16)
    val queryResult = nearbyStoreResult
    // Reads phase again after the fetch, so a change during the suspension decides whether loading
    // clears.
    if ((viewModel.phase ?: 0) <= 1) {
        viewModel.isLoading.value = false
    }
    when (queryResult) {
        is Success -> {
            val list = queryResult.value as Iterable<Station>
            // New stations are appended, so the list grows across pages.
            val plus = viewModel.lastLocation + list
            viewModel.lastLocation = plus
            val lastStation: Station? = plus.lastOrNull()
            // A null nextPage on the last station means no more pages, which drops the trailing
            // OilPriceContinuation.
            val nextPhase = lastStation?.nextPage
            viewModel.phase = nextPhase
            if (nextPhase != null) {
                viewModel.location.value = listOf<StationMapUiState>(StationListItem(viewModel.lastLocation), OilPriceContinuation)
            } else {
                viewModel.location.value = listOf<StationMapUiState>(StationListItem(viewModel.lastLocation))
            }
        }
        is Failure -> {
            val exception = queryResult.exception
            // After a non-network failure past the first page, an inline retry row is appended. On
            // phase 1 the full error shows instead.
            if (exception is NetworkError) {
                viewModel.hasPermission.value = true
            } else if (viewModel.phase != 1) {
                viewModel.location.value =
                    viewModel.location.value + ErrorState(ListFetcher(viewModel, 2))
            } else {
                viewModel.errorState.value = exception
            }
        }
    }
}
