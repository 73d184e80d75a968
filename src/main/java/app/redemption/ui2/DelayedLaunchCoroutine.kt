/*
 * Waits 800 milliseconds, then starts viewModel.loadData in a new coroutine launched from the view
 * model with default start.
 */
package app.redemption.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay

class DelayedLaunchCoroutine(
    private val viewModel: RedemptionSearchViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        delay(800L)
        val viewModel1 = viewModel
        viewModel1.launch(CoroutineStart.DEFAULT) {
            viewModel.loadData()
        }
    }
}
