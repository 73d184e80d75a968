/*
 * Loads one page of reward history into a RewardViewModel and writes the results straight into its
 * Compose state. A refresh first blanks the reward state and later replaces the list, while other
 * pages append to it. Failures are reported, then shown as a full-screen state on page one or as a
 * navigation error on later pages. Cancellation propagates unchanged.
 */
package app.challenge4

import app.error.NetworkError
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.OneShotEvent
import uistate.Success

suspend fun loadRewardPageCoroutine(
    viewModel: RewardViewModel,
    action: RewardAction,
    page : Int
) {
    try {
        viewModel.isLoading.value = true
        if (action is RewardAction.RefreshRewards) {
            viewModel.rewardState.value = EmptyState
        }
        // Page size is fixed at 10, and the page number comes from the caller, which passes 1 for
        // a refresh.
        val challengRewardHistoryStateWarpper = viewModel.rewardRepository.fetchRewardHistory(page = page, pageSize = 10)
        viewModel.isLoading.value = false
        // A Failure result is rethrown so that it reaches the same catch blocks as a thrown
        // exception.
        val success = when (challengRewardHistoryStateWarpper) {
            is Failure -> throw challengRewardHistoryStateWarpper.throwable
            is Success -> challengRewardHistoryStateWarpper
        }
        val wrapper = success.data
        if (action is RewardAction.RefreshRewards) {
            // Clearing only after a successful fetch keeps the old items in rewardPages if a
            // refresh fails.
            viewModel.rewardPages.clear()
        }
        viewModel.rewardPages.addAll(wrapper.items)
        // A null nextPage sets navigationState to null, which replaces any earlier NextPage.
        viewModel.navigationState.value = wrapper.nextPage?.let {
            NextPage(OneShotEvent(it))
        }
        viewModel.rewardState.value = CategoryUiState(Unit)
    } catch (e : NetworkError){
        CrashReporter.instance.reportCrash(e)
        viewModel.isLoading.value = false
        if (page == 1){
            viewModel.rewardState.value = uistate.LoadingState(e)
        } else {
            viewModel.navigationState.value = Error(e)
        }
    } catch (e : CancellationException) {
        // Rethrown so that cancelling the job in startJob stops the coroutine instead of being
        // reported and shown as an error.
        throw e
    } catch (e : Throwable) {
        CrashReporter.instance.reportCrash(e)
        if (page == 1){
            viewModel.rewardState.value = uistate.LoadingState(e)
        } else {
            viewModel.navigationState.value = Error(e)
        }
    }

}
