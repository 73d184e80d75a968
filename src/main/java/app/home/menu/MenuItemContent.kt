/*
 * Draws one menu entry as a MenuCard in a left-aligned Column with only a 2dp top inset, handing
 * the card a click handler built from the shared onClick, the entity and its index.
 */
package app.home.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.MenuCard
import com.galrifen.android.home.shared.domain.MenuEntity

class MenuItemContent(
    private val entity: MenuEntity,
    private val itemEnabled: Boolean,
    private val onClick: (Any?) -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 2.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            MenuCard(
                item = entity,
                itemEnabled = itemEnabled,
                hasAnimated = true,
                onClick = remember(onClick, entity, index) {
                    // Keyed on onClick, entity and index, so the handler is rebuilt only when one
                    // of them changes. The trailing 1 sets it apart from the 0 that
                    // ReorderableMenuItem uses for its surface click.
                    MenuClickLambda(onClick, entity, index, 1)
                }
            )
        }
    }
}
