/*
 * Asks the mark-read use case to mark every notification read. On success, it marks each loaded
 * item read locally, re-emits the list state and returns the event to IdleState; on failure, it
 * emits ErrorEvent.
 */
package app.alert.category2

import app.notification.MarkReadUseCase
import app.core.result.ActionResult.Failed as FailedResult
import app.core.result.ActionResult.Success
import app.notification.request.NotificationParams.MarkRead as MarkReadRequest
import uistate.EmptyState
import uistate.ErrorEvent
import uistate.IdleState

class DismissAllJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // EmptyState is emitted before the request, so collectors see it while the call is
        // pending.
        viewModel.eventFlow.emit(EmptyState)
        when ((viewModel.deviceSource as MarkReadUseCase).invoke(MarkReadRequest(isMarkAllFlag = true))) {
            is Success -> {
                // Only items already in pendingItems are changed locally; pages not yet loaded are
                // not touched.
                viewModel.pendingItems.forEach { it.isRead = true }
                viewModel.resetState()
                viewModel.eventFlow.emit(IdleState)
            }
            is FailedResult -> {
                viewModel.eventFlow.emit(ErrorEvent())
            }
        }
    }
}
