/*
 * Waits 1.5 seconds, then publishes the step from the current stats into shared Compose state.
 */
package mytree

import androidx.compose.runtime.MutableState
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import kotlinx.coroutines.delay

internal class MyTreeStepLoader(
    private val progress: MyTreeStatsProgress,
    private val stepState: MutableState<MyTreeStep?>,
) {
    /**
     * If the calling coroutine is cancelled during the delay, stepState stays unchanged.
     */
    suspend fun load() {
        delay(1500L)

        val myTreeStep = progress.currentStats.step
        stepState.value = myTreeStep
    }
}
