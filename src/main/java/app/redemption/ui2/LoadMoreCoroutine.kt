/*
 * Appends one page of promotions. It fetches using totalPages as the page index, or 1 when that is
 * null, and adds the page's items. It stores the returned total and rebuilds the list in append
 * mode. Only a NetworkError turns the loading flag on. On any failure, items matched by the
 * adapter are removed and a LoadingState entry is added.
 */
package app.redemption.ui2

import app.error.NetworkError
import app.ui.screen.MappingFunction
import app.ui5.LoadingState
import com.google.android.gms.measurement.internal.C_2

internal suspend fun RedemptionViewModel.LoadMoreCoroutine() {
    try {
        setShowLoading(false)
        preparePage()
        val page = totalPages ?: 1
        val next = fetchPage(
            pageIndex = page,
            sortingMethod = sortingMethod.value,
            category = selectedCategoryId,
        )
        // LoadSortedListCoroutine leaves promotions null if its fetch fails, so the list is
        // recreated here before appending.
        if (promotions == null) {
            promotions = ArrayList()
        }
        promotions?.addAll(next.items)
        totalPages = next.totalCount
        listDirty = true
        rebuildPromotions(append = true)
        refreshList()
    } catch (e: NetworkError) {
        C_2.j()
        setShowLoading(true)
        items.apply {
            removeIf(PredicateAdapter(MappingFunction(26), 1))
            add(LoadingState)
        }
    } catch (e: Throwable) {
        C_2.j()
        setShowLoading(false)
        items.apply {
            removeIf(PredicateAdapter(MappingFunction(27), 2))
            add(LoadingState)
        }
    }
}
