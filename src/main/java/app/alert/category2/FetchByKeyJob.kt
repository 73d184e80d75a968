/*
 * Sends a delete request for the single notification whose slug equals key. The result is ignored,
 * and pendingItems and uiState are not changed.
 */
package app.alert.category2

import app.notification.DeleteNotificationUseCase
import app.notification.request.NotificationParams.DeleteNotification as NotificationDeleteRequest

class FetchByKeyJob(
    private val viewModel: CategoryViewModel,
    private val key: String,
) {
    suspend operator fun invoke() {
        (viewModel.notificationSource as DeleteNotificationUseCase).invoke(NotificationDeleteRequest(slug = key))
    }
}
