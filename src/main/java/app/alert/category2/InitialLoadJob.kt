/*
 * Sends a request to delete all notifications. On success, it empties the loaded items, re-emits
 * the list state and emits CategoryUiState(Unit); on failure, it emits ErrorEvent.
 */
package app.alert.category2

import app.core.result.ActionResult.Failed as FailedResult
import app.core.result.ActionResult.Success
import app.notification.DeleteNotificationUseCase
import app.notification.request.NotificationParams.DeleteNotification as NotificationDeleteRequest
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.ErrorEvent

class InitialLoadJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // EmptyState goes out before the request, so collectors see it during the call.
        viewModel.eventFlow.emit(EmptyState)
        when ((viewModel.notificationSource as DeleteNotificationUseCase).invoke(NotificationDeleteRequest(isDeleteAllFlag = true))) {
            Success -> {
                // Only pendingItems is cleared; nextPage keeps its value.
                viewModel.pendingItems = emptyList()
                viewModel.resetState()
                viewModel.eventFlow.emit(CategoryUiState(Unit))
            }
            is FailedResult -> {
                viewModel.eventFlow.emit(ErrorEvent())
            }
        }
    }
}
