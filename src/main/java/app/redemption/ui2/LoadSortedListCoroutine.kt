/*
 * Reloads the list from page 1 with the current sort and selected category, discarding earlier
 * promotions and totals. It then rebuilds the promotions without appending.
 */
package app.redemption.ui2

import app.error.NetworkError
import app.ui.screen.MappingFunction
import app.ui5.SuccessState
import java.util.concurrent.CancellationException

internal suspend fun RedemptionViewModel.LoadSortedListCoroutine() {
    try {
        if (isPagingSupported()) {
            resetPaging()
        }
        // State is reset before the fetch, so a failure leaves promotions and totalPages null.
        promotions?.clear()
        promotions = null
        totalPages = null

        val respData = fetchPage(
            pageIndex = 1,
            sortingMethod = sortingMethod.value,
            category = selectedCategoryId,
        )

        promotions = ArrayList(respData.items)
        totalPages = respData.totalCount
        listDirty = true
        rebuildPromotions(append = false)
        refreshList()
    } catch (e: Throwable) {
        // NetworkError and cancellation pass through unchanged. Any other error first replaces
        // matching items with a SuccessState entry and is then rethrown.
        throw when (e) {
            is NetworkError -> e
            is CancellationException -> e
            else -> {
                items.removeAll(MappingFunction(21))
                items.add(SuccessState)
                e
            }
        }
    }
}
