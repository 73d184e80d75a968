/*
 * Requests focus on the held FocusRequester one frame after being launched as a coroutine block,
 * ignoring the scope it is given.
 */
package app.ui.components2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class DelayedDismissAction(private val state: FocusRequester) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits for the next frame, then requests focus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        state.requestFocus()
    }
}
