/*
 * Sets a shared visibility flag to true after a half-second delay.
 */
package mytree

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ShowAfterDelay(private val visible: MutableState<Boolean>) {

    suspend fun show() {
        delay(500L)
        visible.value = true
    }
}
