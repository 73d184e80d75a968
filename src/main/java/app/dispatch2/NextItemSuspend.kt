package app.dispatch2

import androidx.compose.runtime.MutableState
import app.reward.repository.RewardRepository
import rewardstate.RewardStateItem

suspend fun advanceToNextItem(viewModel: RewardViewModelBase, repository: RewardRepository, loading: MutableState<Boolean>) {
    val list = (viewModel as RewardListViewModel).rewardItemsState.value
    // Position of the first item entry, or null when the list has none.
    val index = list.indexOfFirst { it is RewardStateItem }.takeIf { it >= 0 }
    if (index != null) {
        // Passes the one-based position, e.g. first item at index 2 calls loadPage(3).
        repository.loadPage(index + 1)
        viewModel.onTabSelected(1)
    }
    // Cleared whether or not an item was found.
    loading.value = false
}
