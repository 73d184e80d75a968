/*
 * Suspends until the LazyListState has jumped to the item at index.
 */
package app.manage.area

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToItemCoroutine(
    lazyState: LazyListState,
    index: Int
) {
    lazyState.scrollToItem(index)
}
