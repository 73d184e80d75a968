/*
 * Wraps one menu entry in a Surface whose shadow elevation animates from 0dp to 4dp while the row
 * is dragged. When enabled, it attaches a long-press drag handle whose stop callback carries
 * onMove and the shared state. The Surface is also clickable, and its content is a MenuItemContent
 * for the same entity, index and callback.
 */
package app.home.menu

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.ComposeUtils
import app.home.callback.DragStopCallback
import com.galrifen.android.home.shared.domain.MenuEntity
import sh.calvin.reorderable.ReorderableCollectionItemScope

class ReorderableMenuItem(
    private val enabled: Boolean,
    private val onMove: (Any?) -> Unit,
    private val entity: MenuEntity,
    private val index: Int,
    private val state: MutableState<*>
) {
    @Composable
    operator fun invoke(scope: ReorderableCollectionItemScope, isDragging: Boolean) {
        // Lift the item while it is being dragged
        val elevation = animateDpAsState(
            targetValue = if (isDragging) 4.dp else 0.dp,
            label = ""
        )
        // Remembered only on onMove, so a new state object alone does not rebuild the callback.
        val onDragStopped = remember(onMove) { DragStopCallback(4, onMove, state) }
        val handleModifier = with(scope) {
            // longPressDraggableHandle is only reachable inside the item scope, hence with(scope).
            Modifier.longPressDraggableHandle(onDragStopped = onDragStopped)
        }
        Surface(
            modifier = ComposeUtils.applyOptionalModifier(Modifier, enabled, handleModifier, null)
                .clickable(
                    onClick = remember(onMove, entity, index) {
                        // Index tag 0 here and 1 in MenuItemContent give the surface and the inner
                        // card separate click lambdas over the same onMove.
                        MenuClickLambda(onMove, entity, index, 0)
                    }
                ),
            shadowElevation = elevation.value
        ) {
            MenuItemContent(
                entity = entity,
                itemEnabled = enabled,
                onClick = onMove,
                index = index
            )()
        }
    }
}
