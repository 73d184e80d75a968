/*
 * Claims one plain reward by id for the detail view model. The screen first goes to a loading
 * state. A Failure result is rethrown so the catch blocks below handle it. On success the reward's
 * name goes on screen and a refresh is requested. A network error also sets the loading flag
 * before the error state is shown.
 */
package app.challenge.rewarddetail

import com.google.android.gms.measurement.internal.C_2
import app.error.NetworkError
import uistate.CategoryUiState
import uistate.ErrorState
import uistate.Failure
import uistate.EmptyState as LoadingState
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RewardDetailViewModel.claimRewardCoroutine(rewardId: String) {
    try {
        setScreenState(LoadingState)
        loadingState.value = false

        val rewardName: String = when (
            val claimReward = rewardSource.claimReward(rewardId)
        ) {
            is Failure -> throw claimReward.exception
            is Success -> {
                claimReward.data.name
            }
        }
        // Only a switch into CategoryUiState records the reward-earned event.
        if (screenState.value !is CategoryUiState<*>) {
            setScreenState(CategoryUiState(rewardName))
            trackRewardEarned(rewardId)
        }

        // This is reached only on success; any exception skips it.
        handleAction(RefreshAction)
    } catch (e: NetworkError) {
        C_2.j()
        setLoading(true)
        setScreenState(ErrorState(e))
    } catch (e: CancellationException) {
        // Rethrown ahead of the Throwable catch so that cancelling the job never becomes an error
        // screen.
        throw e
    } catch (e: Throwable) {
        C_2.j()
        setScreenState(ErrorState(e))
    }
}
