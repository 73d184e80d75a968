/*
 * Drives popup visibility from the tri-state shownState. Null means undecided: it waits one second
 * and stores shouldShow(). True shows once, guarded by hasShownState. False hides.
 */
package app.notification2

import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class PopupVisibilityJob(
    private val onShow: () -> Unit,
    private val shouldShow: () -> Boolean,
    private val onHide: () -> Unit,
    private val shownState: MutableState<Boolean?>,
    private val hasShownState: MutableState<Boolean?>,
) {
    suspend fun run() {
        when (shownState.value) {
            true -> {
                // hasShownState must be non-null whenever shownState is true, or the !! throws.
                if (!hasShownState.value!!) { onShow(); hasShownState.value = true }
            }
            null -> {
                delay(1.toDuration(DurationUnit.SECONDS))
                shownState.value = shouldShow()
            }
            else -> onHide()
        }
    }
}
