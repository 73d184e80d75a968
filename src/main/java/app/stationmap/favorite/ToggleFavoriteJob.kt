package app.stationmap.favorite

import uistate.ErrorState
import uistate.Failure
import uistate.IdleState
import uistate.LoadingState
import uistate.Success
import uistate.SuccessState

class ToggleFavoriteJob(
    private val viewModel: FavoriteViewModel,
    private val stationId: String,
    private val stationName: String,
) {
    suspend fun run() {
        viewModel.pendingState.value = IdleState
        viewModel.addResultState.value = IdleState
        viewModel.pendingState.value = LoadingState
        val result = viewModel.addFavoriteLocationUseCase(stationId, stationName)
        viewModel.pendingState.value = when (result) {
            is Success -> {
                viewModel.favoriteIds.remove(stationId)
                // The station moves back to the top of both lists.
                viewModel.stationFavorites.find { it.stationId == stationId }?.let {
                    viewModel.stationFavorites.remove(it)
                    viewModel.stationFavorites.add(0, it)
                }
                viewModel.accountFavorites.find { it.stationId == stationId }?.let {
                    viewModel.accountFavorites.remove(it)
                    viewModel.accountFavorites.add(0, it)
                }
                SuccessState(Unit)
            }

            is Failure -> ErrorState(result.exception)
        }
    }
}
