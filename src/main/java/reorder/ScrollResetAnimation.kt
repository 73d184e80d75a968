/*
 * Moves a reordered item to an offset at once, springs it back to zero, then clears the released
 * item.
 */
package reorder

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

class ScrollResetAnimation(
    private val scroller: ReorderState,
    private val offset: Offset
) {

    suspend operator fun invoke() {
        // Start from the given offset, then spring back to zero.
        scroller.itemOffset.snapTo(offset)

        scroller.itemOffset.animateTo(
            targetValue = Offset.Zero,
            animationSpec = spring(
                stiffness = 400f,
                visibilityThreshold = Offset(0.5f, 0.5f)
            )
        )

        // This runs only after animateTo returns, so the item stays marked as released while it
        // moves.
        scroller.releasedItem.value = null
    }
}
