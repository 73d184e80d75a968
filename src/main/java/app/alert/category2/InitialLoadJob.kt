package app.alert.category2

import app.notification.DeleteNotificationUseCase
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.ErrorEvent
import uistate.FailedResult
import uistate.LazyConfig

class InitialLoadJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // Emitted first so the result event differs from the current value, since a StateFlow
        // drops a value equal to the one it holds.
        viewModel.eventFlow.emit(EmptyState)
        // Built without a slug, unlike FetchByKeyJob, which passes one.
        when ((viewModel.notificationSource as DeleteNotificationUseCase).deleteNotifications(NotificationDeleteRequest())) {
            LazyConfig -> {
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
