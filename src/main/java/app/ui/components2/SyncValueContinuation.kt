package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * After waiting [timer] milliseconds, copies the current [value] into [holder] if they differ.
 */
class SyncValueAfterDelay(
    val timer: Long,
    val holder: MutableStateFlow<String>,
    val value: MutableState<String>
) {
    /**
     * The value is read after the delay, so it copies whatever value holds then, not what it held
     * when called.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(timer)
        if (value.value != holder.value) {
            holder.value = value.value
        }
    }
}
