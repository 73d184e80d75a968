/*
 * Fills a lazy grid or a lazy list from a source value, choosing the layout by an integer variant;
 * any other variant attaches a lifecycle observer effect to an entry instead. Variant 0 emits one
 * grid item per element of a plain list. Variant 1 lays out a sectioned list from a category UI
 * state in a fixed order: summary, sticky header, optional header items, body items, then footer
 * or placeholder. Item rendering goes to MenuItemContent2 instances, created once per invocation
 * and then called with each item scope and index.
 */
package app.home.menu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.compose.lambdas.ListIndexLambda
import app.compose.lambdas.StickyHeaderContent
import app.stationmap.filter2.LifecycleObserverEffect
import sectionmodel.SectionData
import sectionui.HeaderItemsContent
import sectionui.SectionPlaceholders
import summary.SectionItemContent
import uistate.CategoryUiState

/** Builds the content of a lazy grid or list, or registers an observer, depending on [variant]. */
class ListBuilderLambda(
    val variant: Int,
    val source: Any?,
    val onItemClick: Any?,
    val hasModule: Boolean,
) : (Any?) -> Any {

    /**
     * Fixes variant 1, so the state is always read as a sectioned category list.
     */
    constructor(
        state: CategoryUiState<SectionData>?,
        onItemClick: (Any?) -> Any?,
        hasModule: Boolean,
    ) : this(1, state, onItemClick, hasModule)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listBuilder: Any?): Any {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException for a list scope, so variant 0 can only be
                // invoked from a grid builder.
                listBuilder as LazyGridScope
                val items = source as List<*>
                val itemContent = MenuItemContent2(items, hasModule, onItemClick, 0)
                // With a null key, items are identified by position. Count equals the list size,
                // so every index handed to the content lambda is in range.
                listBuilder.items(
                    count = items.size,
                    key = null,
                    contentType = ListIndexLambda(7, items),
                ) { index ->
                    itemContent(this, index)
                }
                return Unit
            }
            1 -> {
                listBuilder as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val state = source as CategoryUiState<SectionData>?
                val summaryContent = SectionItemContent(17, state, onItemClick)
                // Lazy list items appear in the order they are added, so the summary always comes
                // first and the sticky header sits directly above the section items.
                listBuilder.item { summaryContent(this) }
                val stickyHeaderContent = StickyHeaderContent(state, 2)
                listBuilder.stickyHeader { stickyHeaderContent(this) }

                // Header items are only shown when there are any.
                val headerItems = state?.data?.headerItems
                // An empty list and a null one are both treated as absent: for example,
                // headerItems = [] gives null, and no header item is added.
                val shownHeaderItems = if ((headerItems ?: emptyList()).isEmpty()) null else headerItems
                if (shownHeaderItems != null) {
                    val headerContent = HeaderItemsContent(0, shownHeaderItems, hasModule)
                    listBuilder.item { headerContent(this) }
                }

                // A null state or null data gives an empty list, so zero body items are emitted
                // rather than failing.
                val items = state?.data?.items ?: emptyList()
                val itemContent = MenuItemContent2(items, hasModule, state, 1)
                listBuilder.items(
                    count = items.size,
                    key = null,
                    contentType = ListIndexLambda(11, items),
                ) { index ->
                    itemContent(this, index)
                }

                // Without footer items a placeholder item is shown instead.
                val data = state?.data
                // footerData holds the whole data object rather than its footer list, and that
                // object is what the footer content receives. A null state also lands on the
                // placeholder branch.
                val footerData = if ((data?.footerItems ?: emptyList()).isEmpty()) null else data
                if (footerData != null) {
                    val footerContent = SectionItemContent(18, footerData, onItemClick)
                    listBuilder.item { footerContent(this) }
                } else {
                    listBuilder.item(content = SectionPlaceholders.footer)
                }
                return Unit
            }
            else -> {
                // Every variant other than 0 and 1 ends up here, and the cast fails if source is
                // not that entry type.
                val entry = source as g3.i
                val lifecycleObserverEffect = LifecycleObserverEffect(hasModule, onItemClick, entry)
                // The observer is passed on through the entry before the result is built, and the
                // same effect instance goes into both calls.
                entry.i.j.a(lifecycleObserverEffect)
                return A.h1_2(12, entry, lifecycleObserverEffect)
            }
        }
    }
}
