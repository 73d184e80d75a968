/*
 * Draws a bar along the right edge whose top and length are proportional to scroll values: top =
 * firstVisibleIndex / totalCount × height, and length = stepCount / totalCount × height. For
 * example, height 1000, first index 5, total 20 and step count 4 give top 250 and length 200. The
 * bar's width is strokeWidth converted by drawScope.Y, and it is drawn at half alpha with
 * alphaState as the extra alpha.
 */
package app.ui.components2

import androidx.compose.ui.node.H_2
import k0.r_2

class StepIndicatorDrawer(
    private val scrollState: C.D_2,
    private val strokeWidth: Float,
    private val animatedStepCount: R.e0_2,
    private val alphaState: R.V0_2,
) : (H_2) -> Unit {
    override fun invoke(drawScope: H_2) {
        drawScope.b()
        val firstVisibleIndex = scrollState.d.b.h()
        val totalCount = scrollState.h().n
        // Nothing is drawn unless the total exceeds the current step count.
        if (totalCount > animatedStepCount.h()) {
            if (animatedStepCount.h() == 0) {
                // A step count of 0 is seeded once from the list size, so the bar length is
                // nonzero from then on.
                animatedStepCount.i((scrollState.h().k as List<*>).size)
            }
            val canvas = drawScope.b
            // sizes and offsets are packed as two floats: x/width in the high 32 bits, y/height in the low 32 bits
            val height = java.lang.Float.intBitsToFloat((canvas.g() and 0xffffffffL).toInt())
            val stepCount = animatedStepCount.h().toFloat()
            val total = totalCount.toFloat()
            val top = firstVisibleIndex / total * java.lang.Float.intBitsToFloat((canvas.g() and 0xffffffffL).toInt())
            val color = r_2.b(r_2.c, 0.5f)
            val width = java.lang.Float.intBitsToFloat((canvas.g() shr 32).toInt())
            // The left edge is the canvas width minus the stroke width, so the bar ends flush with
            // the right side.
            val left = java.lang.Float.floatToRawIntBits(width - drawScope.Y(strokeWidth)).toLong()
            val topLeft = (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (left shl 32)
            val barWidth = java.lang.Float.floatToRawIntBits(drawScope.Y(strokeWidth)).toLong()
            m0.d_2.U(
                drawScope,
                color,
                topLeft,
                (0xffffffffL and java.lang.Float.floatToRawIntBits(stepCount / total * height).toLong()) or (barWidth shl 32),
                (alphaState.getValue() as Number).toFloat(),
                null,
                112
            )
        }
    }
}
