/*
 * Paints the shadow behind the content on each draw pass. It uses the framework paint so that a
 * blur mask can be set.
 */
package app.ui.modifier

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A blurred [color] shadow behind the content: the content's rounded rectangle ([borderRadius])
 * grown by [spread], moved by [offsetX]/[offsetY] and blurred by [blurRadius].
 */
fun Modifier.customShadow(
    color: Color = Color.Black.copy(alpha = 0.25f),
    borderRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        // A new paint is made on each draw pass. Its framework paint carries the color and mask
        // that drawRoundRect uses.
        val frameworkPaint = paint.asFrameworkPaint()
        if (blurRadius != 0.dp) {
            // The blur is set only for a nonzero radius. With 0 dp, the rounded rectangle is drawn
            // with hard edges.
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        frameworkPaint.color = color.toArgb()
        // Spread pushes every edge outward. For example, a 100×40 px box with 4 px spread and a 2
        // px offsetY gives the rectangle (-4, -2) to (104, 46).
        val spreadPx = spread.toPx()
        canvas.drawRoundRect(
            left = offsetX.toPx() - spreadPx,
            top = offsetY.toPx() - spreadPx,
            right = size.width + offsetX.toPx() + spreadPx,
            bottom = size.height + offsetY.toPx() + spreadPx,
            radiusX = borderRadius.toPx(),
            radiusY = borderRadius.toPx(),
            paint = paint,
        )
    }
}
