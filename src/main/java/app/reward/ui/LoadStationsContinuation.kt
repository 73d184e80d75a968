/*
 * Loads one page of 16 nearby stations for the phase stored on the view model and appends it to
 * lastLocation. The full-screen loading flag changes only while phase is null or at most 1. On
 * success the next phase comes from the last accumulated station's nextPage. The location state
 * becomes the full list, with OilPriceContinuation added when another page exists. A NetworkError
 * sets hasPermission, other failures append a retry ErrorState unless phase is 1, and on phase 1
 * the exception goes to errorState.
 */
package app.reward.ui

import app.error.NetworkError
import uistate.Failure
import uistate.Success
import kotlinx.coroutines.CoroutineScope
import stationmap.StationStoreInfoEntity as Station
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
    if ((viewModel.phase ?: 0) <= 1) {
        viewModel.isLoading.value = false
    }
    when (queryResult) {
        is Success -> {
            val list = queryResult.value as Iterable<Station>
            val plus = viewModel.lastLocation + list
            viewModel.lastLocation = plus
            val lastStation: Station? = plus.lastOrNull() as Station?
            val nextPhase = lastStation?.nextPage
            viewModel.phase = nextPhase
            if (nextPhase != null) {
                viewModel.location.value = listOf<StationMapUiState>(StationListItem(viewModel.lastLocation as List<Station>), OilPriceContinuation)
            } else {
                viewModel.location.value = listOf<StationMapUiState>(StationListItem(viewModel.lastLocation as List<Station>))
            }
        }
        is Failure -> {
            val exception = queryResult.exception
            if (exception is NetworkError) {
                viewModel.hasPermission.value = true
            } else if (viewModel.phase != 1) {
                viewModel.location.value =
                    (viewModel.location.value as List<*>) + ErrorState(RetryAction(viewModel, 2))
            } else {
                viewModel.errorState.value = exception
            }
        }
    }
}

/** The load as a launch block, as the view model and its retry start it. */
internal class LoadStationsContinuation(private val viewModel: StationMapViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadStationsContinuation(viewModel)
}
