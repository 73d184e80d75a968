/*
 * Fetches sorted items only for members with a paging flow, then always marks the sort header
 * dirty and publishes state.
 */
package app.redemption.ui2

internal suspend fun RedemptionViewModel.RefreshCoroutine() {
    if (isMember() && getPagingFlow() != null) {
        fetchSortedItems()
    }
    sortHeaderDirty = true
    publishViewState()
}
