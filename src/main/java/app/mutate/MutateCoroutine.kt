/*
 * Returns a suspend block that calls mutate on the given view model at default priority.
 */
package app.mutate

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

fun mutateCoroutine(viewModel: VideoPlayerScreen): suspend CoroutineScope.() -> Unit = {
    viewModel.mutate(mutatePriority = MutatePriority.Default, MutateBlock(type = 2, null))
}
