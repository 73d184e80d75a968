/*
 * Reloads categories. It shows the shimmer, replaces the list with fetched categories and selects
 * the first one. It then rebuilds the category view. Non-network failures also set the error flag,
 * and every failure is rethrown to the caller.
 */
package app.redemption.ui2

import app.error.NetworkError
import app.ui5.CategoryShimmer
import redemption.RedemptionCategoryAnalyticModel

internal suspend fun RedemptionViewModel.LoadPagesCoroutine() {
    try {
        if (viewState.value !is CategoryShimmer) {
            viewState.value = CategoryShimmer
        }
        // The list is cleared before fetching, so a failed fetch leaves it empty.
        categories.clear()
        val list = fetchCategories()
        categories.addAll(list)
        selectedCategoryId = list.firstOrNull()?.categoryId
        // For an empty list, every field of the analytic model is null. The category id is also
        // used as the keyword.
        selectedCategory = list.firstOrNull().let { category ->
            RedemptionCategoryAnalyticModel(
                id = category?.categoryId,
                name = category?.categoryName,
                keyword = category?.categoryId,
            )
        }
        categoriesDirty = true
        rebuildCategories()
    } catch (e: NetworkError) {
        throw e
    } catch (e: Throwable) {
        setShowError(true)
        throw e
    }
}
