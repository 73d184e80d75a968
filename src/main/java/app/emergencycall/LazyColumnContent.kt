package app.emergencycall

import androidx.compose.foundation.lazy.LazyListScope
import app.list.ListDividers
import app.options.OptionItem
import app.selection.SelectionEvent

/** Lazy column content builder */
fun interface LazyColumnContent {
    /**
     * Adds items to the receiving LazyListScope and is run inside a LazyColumn content block.
     */
    operator fun invoke(scope: LazyListScope)

    companion object {

        /** Two items, each followed by a divider, when [showAll]; else one item and a divider */
        fun dividedItems(showAll: Boolean, onEvent: (Any) -> Unit) =
            LazyColumnContent { scope ->
                if (showAll) {
                    // Items have no keys, so positions identify them. Toggling showAll changes the
                    // count from four to two.
                    scope.item { ListItemContent(onEvent, 0) }
                    // The divider runs with this item's own scope.
                    scope.item { LoadingItemLambda.FIRST(this) }
                    scope.item { ListItemContent(onEvent, 1) }
                    scope.item { LoadingItemLambda.SECOND(this) }
                } else {
                    scope.item { ListItemContent(onEvent, 2) }
                    scope.item { LoadingItemLambda.THIRD(this) }
                }
            }

        /** Two items, each followed by a divider, when [showAll]; else one item and a divider */
        fun dividedListItems(showAll: Boolean, onEvent: (Any) -> Unit) =
            LazyColumnContent { scope ->
                if (showAll) {
                    // Uses indexes 11 to 13 and the shared ListDividers instead of
                    // LoadingItemLambda.
                    scope.item { ListItemContent(onEvent, 11) }
                    // ListDividers values are passed as item content, so they must be
                    // LazyItemScope composables.
                    scope.item(content = ListDividers.first)
                    scope.item { ListItemContent(onEvent, 12) }
                    scope.item(content = ListDividers.second)
                } else {
                    scope.item { ListItemContent(onEvent, 13) }
                    scope.item(content = ListDividers.third)
                }
            }
    }
}

/** Passes each [OptionItem] to [onEvent] as a [SelectionEvent] together with [flag] */
fun selectionHandler(flag: Boolean, onEvent: (SelectionEvent) -> Unit): (OptionItem) -> Unit =
    { item -> onEvent(SelectionEvent(flag, item)) }
