/*
 * Reloads the challenge list for the selected tab and replaces the shown items with the fetched
 * page, then sets uiState to Loaded, CanLoadMore or LoadFailed. It shares selectedTab, nextPage,
 * challenges and uiState with ChallengeLoadMoreAction through the same view model.
 */
package app.challenge.ui

import kotlinx.coroutines.CoroutineScope
import app.challenge.RequestGetChallengeList
import app.challenge3.ChallengeListSourceImpl
import com.galrifen.android.challenge.data.model.request.ChallengeRequestStatus
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import liststate.CanLoadMore
import liststate.LoadFailed
import liststate.Loaded
import uistate.Failure
import uistate.Success
import java.util.concurrent.CancellationException

/**
 * An action to refresh the challenge list data.
 */
class ChallengeRefreshAction(val viewModel: ChallengeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
                // Unlike load-more, the fetched items replace the list rather than being appended
                // to it.
                viewModel.challenges.value = result.data.items
                val uiState = viewModel.uiState
                uiState.value = Loaded()
                val nextPage = result.data.nextPage
                viewModel.nextPage = nextPage
                // Loaded is set first and is upgraded to CanLoadMore only when a next page exists
                // and the new list is non-empty.
                if (nextPage != null && viewModel.challenges.value.isNotEmpty()) {
                    uiState.value = CanLoadMore()
                }
            }
            is Failure -> {
                val error = result.error
                // A CancellationException is ignored, so the previous uiState is kept.
                if (error !is CancellationException) {
                    viewModel.uiState.value = LoadFailed(error)
                }
            }
        }
    }
}
