/*
 * Marks a loaded item read by matching slug, with no server call, then re-emits the list state.
 */
package app.alert.category2

import notification.NotificationItemEntity as NotificationItem

class DismissItemJob(
    private val viewModel: CategoryViewModel,
    private val item: NotificationItem,
) {
    suspend operator fun invoke() {
        // Only the first match changes; with no match, nothing changes but the state is still
        // re-emitted.
        viewModel.pendingItems.firstOrNull { it.slug == item.slug }?.isRead = true
        viewModel.resetState()
    }
}
