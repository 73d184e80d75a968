/*
 * Fills a LazyRow with one ServiceItemRenderer per list entry; variant 0 passes layout 0 to the
 * renderer, and every other variant passes 1.
 */
package app.home.menu

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowItems(
    private val items: List<*>,
    private val onItemClick: (Int, String) -> Unit,
    private val label: String,
    private val variant: Int
) : (LazyListScope) -> Unit {

    override fun invoke(row: LazyListScope) {
        when (variant) {
            0 -> row.items(count = items.size) { index ->
                ServiceItemRenderer(items, onItemClick, label, 0, index)
            }
            else -> row.items(count = items.size) { index ->
                ServiceItemRenderer(items, onItemClick, label, 1, index)
            }
        }
    }
}
