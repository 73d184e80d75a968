/*
 * Stores layout measurements in two states. The first float packed in u0.c_2.A of q() goes to
 * widthState. The second float, minus both paddings, goes to offsetState.
 */
package app.card.ui

import androidx.compose.runtime.MutableState

class SizeChangedCallback(
    private val paddingStart: Float,
    private val paddingEnd: Float,
    private val widthState: MutableState<T0.f_2?>,
    private val offsetState: MutableState<T0.f_2?>,
) : (androidx.compose.ui.layout.r_2) -> Unit {
    override operator fun invoke(layoutCoordinates: androidx.compose.ui.layout.r_2) {
        val packedSize = u0.c_2.A(layoutCoordinates.q())
        val widthPx = Float.intBitsToFloat((packedSize shr 32).toInt())
        widthState.value = T0.f_2(widthPx)

        val horizontalPadding = paddingStart + paddingEnd
        // The low 32 bits hold the second float; for example 120f with paddings 8f and 8f stores
        // 104f.
        val heightPx = Float.intBitsToFloat((packedSize and 0xFFFFFFFFL).toInt())
        offsetState.value = T0.f_2(heightPx - horizontalPadding)
    }
}
