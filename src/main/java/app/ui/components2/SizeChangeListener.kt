/*
 * Stores a node's measured height (setType 0) or width (any other setType) into sizeState as Dp,
 * for use as a size-change callback.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeChangeListener(
    val density: Density,
    val sizeState: MutableState<Dp>,
    val setType: Int
) : (LayoutCoordinates) -> Unit {

    override operator fun invoke(layoutCoordinates: LayoutCoordinates) {
        when (setType) {
            0 -> {
                // Converts with the given density, so a height of 300px at density 2 stores
                // 150.dp.
                val height = layoutCoordinates.size.height
                sizeState.value = with(density) { height.toDp() }
            }

            else -> {
                val width = layoutCoordinates.size.width
                sizeState.value = with(density) { width.toDp() }
            }
        }
    }
}
