/*
 * Runs one paged search fetch for the search view model. It marks loading, clears list entries and
 * asks the use case for the current query, page and sort. It then either appends the results and
 * advances the page, or shows an error entry. In both cases it finally records the query as a
 * recent search.
 */
package app.redemption.ui2

import app.ui5.ErrorState
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class RedemptionFetchCoroutine(
    private val viewModel: RedemptionSearchViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.isSearchVisible.value = false
        // Clearing ListItem entries first keeps stale results out of view while the request runs.
        viewModel.items.removeIf { it is ListItem }
        viewModel.rebuildCategories()
        val query = viewModel.searchQuery.value as String
        // A null pageIndex means no page has been fetched yet, so page 1 is requested.
        val page = viewModel.pageIndex ?: 1
        val sort = viewModel.sortingMethod.value as RedemptionSortingMethod
        val result = viewModel.redemptionUseCase.fetchSortedItems(query, page, sort)
        viewModel.isLoading.value = false
        if (viewModel.displayedItems == null) {
            viewModel.displayedItems = ArrayList()
        }
        if (result is Success) {
            viewModel.setRefreshing(false)
            val items = (result.value as CampaignListItemsWrapper).items
            viewModel.displayedItems?.addAll(items)
            viewModel.pageIndex = (result.value as CampaignListItemsWrapper).nextPage
            // For example, a null nextPage marks everything loaded, while nextPage 3 stores 3 as
            // the next page to request.
            viewModel.allItemsLoaded = (result.value as CampaignListItemsWrapper).nextPage == null
            viewModel.onLoaded()
            viewModel.rebuildCategories()
        } else {
            viewModel.items.removeIf { it is ListItem }
            viewModel.items.add(ErrorState)
        }
        // This runs after both success and failure.
        viewModel.recentSearchStore.addRecentSearch(viewModel.searchQuery.value as String)
        viewModel.updateRecentSearches()
    }
}
