package app.alert.category2

import app.notification.MarkReadUseCase
import uistate.EmptyState
import uistate.ErrorEvent
import uistate.FailedResult
import uistate.IdleState
import uistate.LazyConfig

class DismissAllJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // Emitted first so the later event differs from the current value, which the StateFlow
        // would otherwise drop.
        viewModel.eventFlow.emit(EmptyState)
        when ((viewModel.deviceSource as MarkReadUseCase).markRead(MarkReadRequest())) {
            is LazyConfig -> {
                // Marks every loaded item read locally so the list updates without refetching.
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
