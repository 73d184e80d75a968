/*
 * Fills a lazy list with one unkeyed leading header item, then itemCount rows. Each row becomes a
 * sticky header or a normal item, depending on the type typeProvider returns for its index.
 */
package app.ui.components2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.galrifen.android.corecompose.KingPagingType

class PagedListContent(
    private val itemCount: Int,
    private val headerContent: @Composable () -> Unit,
    private val typeProvider: (Int) -> KingPagingType,
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { headerContent() }

        for (index in 0 until itemCount) {
            when (typeProvider(index)) {
                // Both branches key rows by index, so keys stay unique within this loop, and both
                // call itemContent with the same index.
                KingPagingType.HEADER -> lazyListScope.stickyHeader(key = index) { itemContent(index) }
                KingPagingType.CONTENT -> lazyListScope.item(key = index) { itemContent(index) }
            }
        }
    }
}
