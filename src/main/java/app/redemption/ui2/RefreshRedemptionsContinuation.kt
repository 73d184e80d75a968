/*
 * Reloads the redemption list from the first page with the current query and sort. Before the
 * use-case call it resets the list state: Content rows, items and pageIndex are cleared and
 * loading is shown. On success it copies the result's items into a new list, stores nextPage and
 * redraws. On failure a NetworkError sets isSearchVisible and any other error sets refreshing.
 * Both paths then record the query and call reloadAllItems.
 */
package app.redemption.ui2

import app.error.NetworkError
import uistate.Success
import app.redemption3.CampaignListItemsWrapper
import com.galrifen.android.redemption.domain.usecase.RecentSearchStore
import com.google.android.gms.internal.measurement.s1_2

internal suspend fun refreshRedemptionsContinuation(viewModel: RedemptionListViewModel) {
    viewModel.isLoading.value = true
    viewModel.isSearchVisible.value = false
    // Only Content rows are removed, so other rows stay in displayedItems.
    viewModel.displayedItems.removeIf { it is Content }
    viewModel.addLoadingItemIfNeeded()
    viewModel.isSortMenuOpen.value = true
    viewModel.items?.clear()
    viewModel.items = null
    // pageIndex stays null until a successful result supplies its nextPage.
    viewModel.pageIndex = null

    val query = viewModel.searchQuery.value
    val sort = viewModel.sortingMethod.value
    // Always restarts from the first page
    val result = s1_2.z(viewModel.redemptionUseCase, query, 1, sort)

    viewModel.isLoading.value = false
    when (result) {
        is Success -> {
            viewModel.setRefreshing(false)
            val source = result.value as CampaignListItemsWrapper
            val newList = java.util.ArrayList<Any>()
            for (item in source.items) {
                newList.add(item)
            }
            viewModel.items = newList
            viewModel.pageIndex = source.nextPage
            viewModel.pendingUpdate = true
            viewModel.updateDisplayedItems()
            viewModel.addLoadingItemIfNeeded()
        }
        else -> {
            val error = exceptionOrNull(result)
            if (error is NetworkError) {
                viewModel.isSearchVisible.value = true
            } else {
                viewModel.setRefreshing(true)
            }
        }
    }

    // This runs after both outcomes, so a failed query is still saved as a recent search.
    val searchTerm = viewModel.searchQuery.value
    (viewModel.recentSearchStore as RecentSearchStore).addRecentSearch(searchTerm)
    viewModel.reloadAllItems()
}
