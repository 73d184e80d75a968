/*
 * Resumes a waiting Boolean continuation with true once the context's shouldProceed check passes;
 * otherwise it sets the result flag and leaves the continuation pending.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import android.content.Context
import app.coroutines.resumeSafely
import app.support.shouldProceed
import kotlin.coroutines.Continuation

class BooleanCheckJob(
    private val context: Context,
    private val currentState: MutableState<Continuation<Boolean>?>,
    private val resultState: MutableState<Boolean?>
) {
    suspend fun run() {
        // With no pending continuation there is nothing to do.
        if (currentState.value == null) return
        if (context.shouldProceed()) {
            currentState.value?.resumeSafely(true)
        } else {
            resultState.value = true
        }
    }
}
