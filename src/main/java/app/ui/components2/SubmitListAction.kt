package app.ui.components2

import androidx.compose.foundation.lazy.LazyListState
import app.ui.screens2.scrollToIndexIfPresent
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is not used; differs from RefreshListAction only in reading month.
 */
class SubmitListAction(
    private val onItemsLoaded: (List<Any?>) -> Unit,
    private val items: List<Any?>,
    private val pageInfo: FallbackDate,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the items to the callback, then scrolls the list to the index
     * given by [FallbackDate.month] if present.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onItemsLoaded(items)
        scrollToIndexIfPresent(pageInfo.month, items, listState)
    }
}
