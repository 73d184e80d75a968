/*
 * Suspends while scrolling the held lazy list state to its first item, index 0, without animation.
 */
package app.galrifen.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class LoaderSuspend(private val loader: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.scrollToItem(0)
    }
}
