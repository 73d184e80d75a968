/*
 * Performs one step of a check on a three-state flag. True calls onTrueAction once, with
 * handledState recording that it has been handled. False calls onFalseAction each time run sees
 * it. Null waits one second and then stores the result of valueProvider.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class MenuStateWatcher(
    private val onTrueAction: () -> Unit,
    private val valueProvider: () -> Boolean,
    private val onFalseAction: () -> Unit,
    private val valueState: MutableState<Boolean?>,
    private val handledState: MutableState<Boolean>
) {
    /**
     * Each call handles only the value present when it starts. A value stored after the delay is
     * acted on only when run is called again.
     */
    suspend fun run(scope: CoroutineScope) {
        val value = valueState.value
        if (value == true) {
            if (!handledState.value) {
                onTrueAction.invoke()
                handledState.value = true
            }
        } else {
            if (value != null) {
                onFalseAction.invoke()
            } else {
                delay(1.seconds)
                valueState.value = valueProvider.invoke()
            }
        }
    }
}
