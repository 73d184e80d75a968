/*
 * Lays out a box that fills its space and holds an item list sized to the box and inset by the
 * given padding. When hasIndicator is set, an indicator is drawn in the same box on top of the
 * list. Each row is rendered by wrapping the caller's item callback for the given items.
 */
package app.home.menu

import C.D_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.menu.ListItemContent
import app.ui.components.ItemList
import app.ui.components.ListEndIndicator
import loading.LoadingIndicator

internal class ListSheetContent<T>(
    private val state: D_2,
    private val items: List<T>,
    private val hasIndicator: Boolean,
    private val isLoading: Boolean,
    private val itemContent: (T) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            val itemCount = items.size
            // Keys are the item positions themselves. Remembering the lambda gives the list one
            // key function across recompositions. Inserting or removing an item shifts the keys of
            // every item after it.
            val itemKey = remember { { index: Int -> index } }

            ItemList(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = state,
                itemCount = itemCount,
                key = itemKey,
                itemContent = ListItemContent(items, itemContent)
            )

            if (hasIndicator) {
                // While loading, the spinner is shown in place of the end marker. With
                // hasIndicator false, neither is drawn.
                if (isLoading) LoadingIndicator() else ListEndIndicator()
            }
        }
    }
}
