/*
 * Turns a lazy-list position into a reorderable row. It looks up the entity at that index, wraps
 * it in the library's ReorderableItem, and renders a ReorderableMenuItem with the drag flag the
 * library reports.
 */
package app.home.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galrifen.android.home.shared.domain.MenuEntity
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

class MenuItemList(
    private val entities: List<Any>,
    private val reorderState: ReorderableLazyListState,
    private val enabled: Boolean,
    private val onClick: (Any?) -> Unit,
    private val state: MutableState<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The list is typed as Any, so the element must be a MenuEntity and index must be in
        // range, or this throws.
        val entity = entities[index] as MenuEntity
        // A null id falls back to an empty-string key, and enabled decides whether this row can be
        // dragged.
        itemScope.ReorderableItem(
            reorderState,
            key = entity.id ?: "",
            enabled = enabled
        ) { isDragging ->
            ReorderableMenuItem(
                enabled,
                onClick,
                entity,
                index,
                state
            )(this, isDragging)
        }
    }
}
