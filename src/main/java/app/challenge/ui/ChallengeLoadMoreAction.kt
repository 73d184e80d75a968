/*
 * Fetches the next page for the selected tab, appends it to the view model's list, then sets
 * uiState to Loaded, CanLoadMore or LoadMoreFailed. It reads and writes selectedTab, nextPage,
 * challenges and uiState on the shared view model, so nextPage must hold the page to request when
 * invoke starts.
 */
package app.challenge.ui

import kotlinx.coroutines.CoroutineScope
import app.challenge.RequestGetChallengeList
import app.challenge3.ChallengeListSourceImpl
import com.galrifen.android.challenge.data.model.request.ChallengeRequestStatus
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import liststate.CanLoadMore
import liststate.LoadMoreFailed
import liststate.Loaded
import uistate.Failure
import uistate.Success
import java.util.concurrent.CancellationException

/**
 * An action to load more items for the challenge list.
 */
class ChallengeLoadMoreAction(val viewModel: ChallengeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the MISSION_PROGRESS tab asks for PROGRESS challenges; every other tab asks for END
        // ones.
        val status = if (viewModel.selectedTab.value == ChallengeListTabsItem.MISSION_PROGRESS) {
            ChallengeRequestStatus.PROGRESS
        } else {
            ChallengeRequestStatus.END
        }
        val page = viewModel.nextPage
        val request = RequestGetChallengeList(status)
        request.status = status
        request.page = page
        val result = (viewModel.source as ChallengeListSourceImpl).fetchChallengeList(request)
        when (result) {
            is Success -> {
                // Append the new page to the items already shown
                val merged = viewModel.challenges.value + result.data.items
                viewModel.challenges.value = merged
                val wrapper = result.data
                viewModel.nextPage = wrapper.nextPage
                val uiState = viewModel.uiState
                uiState.value = Loaded()
                // An empty page ends paging even if the result still carries a nextPage: for
                // example, nextPage 4 with zero items leaves uiState at Loaded.
                if (viewModel.nextPage != null && wrapper.items.isNotEmpty()) {
                    uiState.value = CanLoadMore()
                }
            }
            is Failure -> {
                val error = result.error
                // Cancellation leaves uiState as it was instead of reporting a failure.
                if (error !is CancellationException) {
                    viewModel.uiState.value = LoadMoreFailed(error)
                }
            }
        }
    }
}
