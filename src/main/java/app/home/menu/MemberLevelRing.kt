/*
 * Draws a circular progress ring for a member level into a draw scope. It draws a soft shadowed
 * arc first, then a full grey track, then a gradient arc whose sweep is the progress fraction. The
 * ring fits a square whose side is the radius value, and it is inset by half the stroke so the
 * stroke stays inside that square.
 */
package app.home.menu

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import app.tier.gradientColors
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import kotlin.math.min

internal class MemberLevelRing(
    private val radius: Dp,
    private val strokeWidth: Dp,
    private val level: UserMemberLevel,
    private val progress: Float
) : (DrawScope) -> Unit {
    override operator fun invoke(scope: DrawScope) = with(scope) {
        val width = radius.toPx()
        val height = radius.toPx()
        val stroke = strokeWidth.toPx()
        // Example: a radius of 100px and a stroke of 10px give 100/2 - 10/2 = 45, so the stroke's
        // outer edge sits at 50, the edge of the square.
        val ringRadius = min(width, height) / 2 - stroke / 2
        val pivot = Offset(width / 2, height / 2)

        // Shadowed arc under the ring
        rotate(205f, pivot) {
            drawIntoCanvas { canvas ->
                val shadowPaint = Paint().apply {
                    color = Color.White
                    asFrameworkPaint().setShadowLayer(10f, 0f, -3f, android.graphics.Color.argb(100, 128, 128, 128))
                    style = PaintingStyle.Stroke
                    strokeWidth = stroke
                }
                canvas.drawArc(
                    pivot.x - ringRadius,
                    pivot.y - ringRadius,
                    pivot.x + ringRadius,
                    pivot.y + ringRadius,
                    0f,
                    130f,
                    false,
                    shadowPaint
                )
            }
        }

        // Rotating by 270 degrees moves angle 0 to twelve o'clock, so progress grows clockwise
        // from the top.
        rotate(270f, pivot) {
            val ringSize = Size(ringRadius * 2, ringRadius * 2)
            drawArc(
                color = Color(0xFFEDEDED),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(pivot.x - ringRadius, pivot.y - ringRadius),
                size = ringSize,
                style = Stroke(width = stroke)
            )

            // A level with no gradient colours gets only the grey track.
            val colors = level.gradientColors()
            if (colors != null) {
                val brush = Brush.linearGradient(
                    colors,
                    start = Offset(pivot.x - ringRadius, pivot.y),
                    end = Offset(pivot.x + ringRadius, pivot.y)
                )
                drawArc(
                    brush = brush,
                    startAngle = 0f,
                    sweepAngle = 360 * progress,
                    useCenter = false,
                    topLeft = Offset(pivot.x - ringRadius, pivot.y - ringRadius),
                    size = ringSize,
                    style = Stroke(width = stroke)
                )
            }
        }
    }
}
