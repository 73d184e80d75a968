package app.redemption.ui2

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RecentSearchStore
import com.galrifen.android.redemption.domain.usecase.RedemptionListFetcher
import kotlinx.coroutines.CoroutineScope
import uistate.Failure
import uistate.Success
import kotlin.coroutines.Continuation

/**
 * RedemptionListViewModel.runSearch's coroutine (as RedemptionFetchCoroutine, the search of the
 * older RedemptionSearchViewModel design): the campaigns the query names, one page, in the chosen
 * sorting; the query becomes a recent search whether or not the fetch succeeds.
 */
class RunSearchCoroutine(private val viewModel: RedemptionListViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = viewModel.searchQuery.value as String
        viewModel.isSearchVisible.value = false
        if (query.isNotEmpty()) {
            viewModel.isLoading.value = true
            val result = (viewModel.redemptionUseCase as RedemptionListFetcher)
                .fetchRedemptionList(query, viewModel.pageIndex ?: 1, PAGE_SIZE, viewModel.sortingMethod.value as RedemptionSortingMethod)
            viewModel.isLoading.value = false
            when (result) {
                is Success -> {
                    viewModel.items = result.data.items
                    viewModel.pageIndex = result.data.nextPage
                }
                // A failed search shows no result (ErrorState).
                is Failure -> {
                    viewModel.items = null
                    viewModel.pageIndex = null
                }
            }
            (viewModel.campaignUseCase as RecentSearchStore).addRecentSearch(query)
            viewModel.reloadAllItems()
        }
        viewModel.pendingUpdate = true
        viewModel.updateDisplayedItems()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
