/*
 * Fills a lazy list or grid with search content chosen by kind. The scope arrives untyped and is
 * cast to LazyListScope, except for kind 3, which uses LazyGridScope. Each branch hands the same
 * items and click callback to a row composable: SearchResultItemContent or ListItemContent. Some
 * branches also add placeholders, a footer, or grid headers.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.common.ListPlaceholders
import app.grid.GridEntry
import app.grid.GridHeader
import app.grid.GridHeaderCell
import app.grid.GridItem
import app.grid.GridItemCell
import app.home.menu.ListItemContent
import app.lists.ListFooter

/**
 * Passing a scope that does not match kind fails at the cast.
 */
class SearchResultsListBuilder(
    private val items: List<Any>,
    private val itemContent: (Any?) -> Unit,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val listScope = scope as LazyListScope
                val itemProvider = items
                // Keys come from each item's hashCode. Lazy list keys must be unique, so two items
                // with equal hash codes cannot appear in this list together.
                listScope.items(
                    count = itemProvider.size,
                    key = { index -> itemProvider[index].hashCode() }
                ) { index ->
                    SearchResultItemContent(itemProvider, itemContent, itemProvider, 0).Content(this, index)
                }
            }
            1 -> {
                val listScope = scope as LazyListScope
                val itemProvider = items
                listScope.items(
                    count = itemProvider.size,
                    key = { index -> itemProvider[index].hashCode() }
                ) { index ->
                    ListItemContent(itemProvider, itemContent, 1).Content(this, index)
                }
            }
            2 -> {
                val listScope = scope as LazyListScope
                // Two leading placeholders come before the items and two trailing ones come after.
                // With three items the list has seven entries.
                repeat(2) {
                    listScope.item(content = ListPlaceholders.leading)
                }
                val itemProvider = items
                listScope.items(count = itemProvider.size) { index ->
                    ListItemContent(itemProvider, itemContent, 2).Content(this, index)
                }
                repeat(2) {
                    listScope.item(content = ListPlaceholders.trailing)
                }
            }
            // Headers span the full row width via maxLineSpan, and items take one cell each.
            // Entries that are neither type are skipped, but they still count toward the index
            // given to headers.
            3 -> {
                val gridScope = scope as LazyGridScope
                items.forEachIndexed { index, data ->
                    val entry = data as GridEntry
                    if (entry is GridHeader) {
                        gridScope.item(span = { GridItemSpan(maxLineSpan) }) {
                            GridHeaderCell(index, entry)
                        }
                    } else if (entry is GridItem) {
                        gridScope.item(span = { GridItemSpan(1) }) {
                            GridItemCell(entry, itemContent)
                        }
                    }
                }
            }
            4 -> {
                val listScope = scope as LazyListScope
                val itemProvider = items
                listScope.items(count = itemProvider.size) { index ->
                    ListItemContent(itemProvider, itemContent, 4).Content(this, index)
                }
            }
            else -> {
                // Kind 1 here selects the ListEntry layout in SearchResultItemContent. A single
                // footer is added after the last row.
                val listScope = scope as LazyListScope
                val itemProvider = items
                listScope.items(count = itemProvider.size) { index ->
                    SearchResultItemContent(itemProvider, itemContent, itemProvider, 1).Content(this, index)
                }
                listScope.item(content = ListFooter.content)
            }
        }
    }
}
