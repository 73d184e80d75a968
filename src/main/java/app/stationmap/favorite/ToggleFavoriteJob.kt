/*
 * Adds one station as a favorite through the view model's use case and writes the outcome into the
 * view model's addFavoriteResult. run must be called from a coroutine. It resets pendingState and
 * the result before the call, and on success it reorders the view model's two favorite lists.
 */
package app.stationmap.favorite

import uistate.EmptyState
import uistate.ErrorState
import uistate.Failure
import uistate.IdleState
import uistate.Success
import uistate.SuccessState

class ToggleFavoriteJob(
    private val viewModel: FavoriteViewModel,
    private val stationId: String,
    private val stationName: String?,
) {
    suspend fun run() {
        viewModel.pendingState.value = IdleState
        viewModel.addFavoriteResult.value = IdleState
        viewModel.addFavoriteResult.value = EmptyState
        val result = viewModel.useCase.addFavoriteLocation(stationId, stationName)
        viewModel.addFavoriteResult.value = when (result) {
            is Success -> {
                // On success the station is also removed from lifeCiclePause.
                viewModel.lifeCiclePause.remove(stationId)
                // The station moves back to the top of both lists.
                viewModel.stationFavorite.find { it.stationId == stationId }?.let {
                    viewModel.stationFavorite = listOf(it) + (viewModel.stationFavorite - it)
                }
                viewModel.rewardFavorite.find { it.stationId == stationId }?.let {
                    viewModel.rewardFavorite = listOf(it) + (viewModel.rewardFavorite - it)
                }
                SuccessState(Unit)
            }

            is Failure -> ErrorState(result.exception)
        }
    }
}
