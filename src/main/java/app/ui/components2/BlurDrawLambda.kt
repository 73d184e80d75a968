/*
 * Builds a draw lambda that shadows a shape. In mode 0 it paints a blurred, shifted outline onto a
 * DrawScope; in mode 1 it draws the content on a ContentDrawScope and then a shadow band inside
 * the outline. The secondary constructor that is used fixes the mode. invoke casts its argument to
 * the matching scope, so passing the wrong scope type throws ClassCastException.
 */
package app.ui.components2

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class BlurDrawLambda private constructor(
    val mode: Int,
    val value: Dp,
    val shape: Shape,
    val brush: Color,
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp
) : (Any) -> Unit {

    /**
     * Matches a RoundedCornerShape with brush before the offsets and sets mode 0.
     */
    constructor(
        alpha: Dp,
        shape: RoundedCornerShape,
        brush: Color,
        offsetX: Dp,
        offsetY: Dp,
        blurRadius: Dp,
    ) : this(
        mode = 0,
        value = alpha,
        shape = shape,
        brush = brush,
        offsetX = offsetX,
        offsetY = offsetY,
        blurRadius = blurRadius
    )

    /**
     * Accepts any Shape with brush after the offsets and sets mode 1. The different argument order
     * keeps the two overloads apart.
     */
    constructor(
        alpha: Dp,
        shape: Shape,
        offsetX: Dp,
        offsetY: Dp,
        brush: Color,
        blurRadius: Dp
    ) : this(
        mode = 1,
        value = alpha,
        shape = shape,
        brush = brush,
        offsetX = offsetX,
        offsetY = offsetY,
        blurRadius = blurRadius
    )

    override operator fun invoke(p: Any) {
        when (mode) {
            0 -> {
                // Outer shadow drawn behind the content
                val drawScope = p as DrawScope
                with(drawScope) {
                    // The outline is larger than the drawing area by value in both dimensions.
                    val outlineSize = Size(size.width + value.toPx(), size.height + value.toPx())
                    val outline = shape.createOutline(outlineSize, layoutDirection, this)
                    val paint = Paint()
                    paint.color = brush
                    // In this mode offsetX is the blur radius and (offsetY, blurRadius) is the
                    // translation. save and restore keep that translation from affecting later
                    // drawing.
                    if (offsetX.toPx() > 0.0f) {
                        paint.asFrameworkPaint().setMaskFilter(
                            BlurMaskFilter(offsetX.toPx(), BlurMaskFilter.Blur.NORMAL)
                        )
                    }
                    val canvas = drawContext.canvas
                    canvas.save()
                    canvas.translate(offsetY.toPx(), blurRadius.toPx())
                    canvas.drawOutline(outline, paint)
                    canvas.restore()
                }
            }

            else -> {
                // Inner shadow: the shifted outline is cut out of a filled layer over the content
                val cs = p as ContentDrawScope
                with(cs) {
                    drawContent()
                    val canvas = drawContext.canvas
                    val outlineSize = Size(size.width + value.toPx(), size.height + value.toPx())
                    val outline = shape.createOutline(outlineSize, layoutDirection, this)
                    val paint = Paint()
                    paint.color = brush
                    // The layer covers only the scope bounds, so the part of the enlarged outline
                    // beyond size is clipped.
                    canvas.saveLayer(Rect(Offset.Zero, size), paint)
                    canvas.drawOutline(outline, paint)
                    val frameworkPaint = paint.asFrameworkPaint()
                    // Switching the same paint to DST_OUT makes the shifted second outline erase
                    // the first wherever they overlap, and only its alpha matters, hence black.
                    // With offsetX 4px and offsetY 0, a 4px band along the left edge survives and
                    // is composited over the content at restore.
                    frameworkPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
                    if (blurRadius.toPx() > 0.0f) {
                        frameworkPaint.setMaskFilter(
                            BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                        )
                    }
                    paint.color = Color.Black
                    canvas.translate(offsetX.toPx(), offsetY.toPx())
                    canvas.drawOutline(outline, paint)
                    canvas.restore()
                }
            }
        }
    }

}
