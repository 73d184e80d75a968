/*
 * Passes the tab position at lambdaIndex through d2_2.b and then calls d2_2.a.a with a 3.dp height
 * modifier, 3f and indicatorColor. It takes the tab positions list as its first argument, and both
 * variants run the same code.
 */
package app.ui.components2

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.b2_2
import androidx.compose.material3.d2_2

class TabIndicatorDraw(
    @JvmField val lambdaIndex: Int,
    @JvmField val variant: Int,
    @JvmField val indicatorColor: Long
) : Function3<Any?, Any?, Any?, Any?> {

    override fun a(tabPositionsObj: Any?, composerObj: Any?, changedObj: Any?): Any {
        when (variant) {
            0 -> {
                val positions = tabPositionsObj as List<*>
                val composer = composerObj as androidx.compose.runtime.Composer
                val size = positions.size
                val index = lambdaIndex
                // The call happens only when lambdaIndex is below the list size. With 3 tabs,
                // index 2 gets the call and index 3 gets nothing.
                if (index < size) {
                    val defaults = d2_2.a
                    val indicatorOffset = d2_2.b(positions[index] as b2_2)
                    // 3f serves twice: as the dp height on the offset modifier and as the second
                    // argument to defaults.a.
                    val height = 3f
                    defaults.a(
                        indicatorOffset.height(height.dp), height, indicatorColor,
                        composer, 48, 0
                    )
                }
                return Unit
            }
            else -> {
                val positions = tabPositionsObj as List<*>
                val composer = composerObj as androidx.compose.runtime.Composer
                val size = positions.size
                val index = lambdaIndex
                if (index < size) {
                    val defaults = d2_2.a
                    val indicatorOffset = d2_2.b(positions[index] as b2_2)
                    val height = 3f
                    defaults.a(
                        indicatorOffset.height(height.dp), height, indicatorColor,
                        composer, 48, 0
                    )
                }
                return Unit
            }
        }
    }
}
