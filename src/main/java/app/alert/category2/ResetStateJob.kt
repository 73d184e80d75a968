/*
 * Emits IdleState on the event flow; selectCategory launches it so no earlier event lingers after
 * a category switch.
 */
package app.alert.category2

import uistate.IdleState

class ResetStateJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(IdleState)
    }
}
