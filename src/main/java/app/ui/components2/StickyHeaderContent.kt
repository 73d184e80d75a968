/*
 * Item content that always renders content for the index fixed at construction and ignores the
 * index passed to invoke.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class StickyHeaderContent(
    private val content: @Composable LazyItemScope.(Int) -> Unit,
    private val index: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, headerIndex: Int) {
        lazyItemScope.content(this.index)
    }
}
