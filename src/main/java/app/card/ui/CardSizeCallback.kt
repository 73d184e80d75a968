/*
 * Stores one float taken from a callback argument into animatable, with kind deciding how the
 * argument is read. CardContent uses kind 1 to feed video ratios back into its card state.
 */
package app.card.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Writes a measured value into [animatable]; [kind] selects which value is taken from the input.
 */
class CardSizeCallback(
    private val animatable: MutableFloatState,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            // These kinds expect a Float; the others expect LayoutCoordinates. A mismatched input
            // throws ClassCastException.
            0, 1, 2, 7, 8 -> {
                animatable.floatValue = input as Float
            }
            3 -> {
                val c = input as LayoutCoordinates
                val width = c.size.width.toFloat()
                animatable.floatValue = width
            }
            4, 5, 9 -> {
                val c = input as LayoutCoordinates
                val packed = c.N(0L)
                // Keeps the low 32 bits of the packed Long and reinterprets them as a Float. The
                // else branch does the same for every unlisted kind.
                val yBits = (packed and 0xFFFFFFFFL).toInt()
                val y = Float.fromBits(yBits)
                animatable.floatValue = y
            }
            6 -> {
                val c = input as LayoutCoordinates
                val height = c.size.height.toFloat()
                animatable.floatValue = height
            }
            else -> {
                val c = input as LayoutCoordinates
                val packed = c.N(0L)
                val yBits = (packed and 0xFFFFFFFFL).toInt()
                val y = Float.fromBits(yBits)
                animatable.floatValue = y
            }
        }
    }
}
