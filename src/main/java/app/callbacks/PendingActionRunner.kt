/*
 * Resumes the pending Boolean continuation, if any, with the context's shouldProceed result; the
 * stored continuation is left in place.
 */
package app.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.coroutines.resumeSafely
import app.support.shouldProceed
import kotlin.coroutines.Continuation

class PendingActionRunner(
    private val context: Context,
    private val pendingContinuation: MutableState<Continuation<Boolean>?>
) {
    suspend fun run() {
        pendingContinuation.value?.let { cont ->
            cont.resumeSafely(context.shouldProceed())
        }
    }
}
