/*
 * Reads source once. Only when the value is an IdleState does it call
 * viewModel.contentDelegate.fetchHome and then A() on the result; any other state does nothing.
 */
package app.card.ui

import R.V0_2
import app.callbacks.HomeViewModel
import uistate.IdleState

class WaitForReadyCoroutine(
    private val viewModel: HomeViewModel,
    private val source: V0_2<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = source.value
        if (state is IdleState) {
            val deferredResult = viewModel.contentDelegate.fetchHome()
            deferredResult.A()
        }
    }
}
