/*
 * Paints one rounded rectangle onto the draw scope's canvas, using a fresh paint on each call and
 * blurring it when alpha is non-zero.
 */
package app.ui.components2

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurDrawBehind(
    val alpha: Dp,
    val color: Color,
    val width: Dp,
    val height: Dp,
    val blurRadius: Dp,
    val padding: Dp,
    val strokeWidth: Dp
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val canvas = drawContext.canvas
            val shadowPaint = Paint()
            // paint is the framework view of shadowPaint, so its mask filter and colour apply to
            // the drawn rectangle.
            val paint = shadowPaint.asFrameworkPaint()
            if (alpha != 0.dp) {
                paint.setMaskFilter(BlurMaskFilter(alpha.toPx(), BlurMaskFilter.Blur.NORMAL))
            }
            paint.setColor(color.toArgb())
            val left = width.toPx()
            val top = height.toPx()
            // The rectangle runs from (width, height) to the scope size plus blurRadius and
            // padding, with strokeWidth as the corner radius. At density 2, width 4.dp and
            // blurRadius 8.dp on a 100px scope give left 8px and right 116px.
            val width = size.width + blurRadius.toPx()
            val height = size.height + padding.toPx()
            val cornerRadius = strokeWidth.toPx()
            canvas.drawRoundRect(left, top, width, height, cornerRadius, cornerRadius, shadowPaint)
        }
    }
}
