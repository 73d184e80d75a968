package app.ui.components2

import androidx.compose.foundation.lazy.LazyListState
import app.ui.screens2.scrollToIndexIfPresent
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is not used; differs from SubmitListAction only in reading dayOfMonth.
 */
class RefreshListAction(
    private val onItemsLoaded: (List<Any?>) -> Unit,
    private val items: List<Any?>,
    private val pageInfo: FallbackDate,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the items to the callback, then scrolls the list to the index
     * given by [FallbackDate.dayOfMonth] if present.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onItemsLoaded(items)
        // Runs after the callback; the index is looked up in this same items list.
        scrollToIndexIfPresent(pageInfo.dayOfMonth, items, listState)
    }
}
