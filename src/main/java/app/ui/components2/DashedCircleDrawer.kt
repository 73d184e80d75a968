/*
 * Builds a closed path from the scope's size and passes it with backgroundColor to X. The path's
 * top is a semicircle above y 0, and its bottom is a semicircular notch rising from the height. It
 * then hands p a dashed segment running down the horizontal centre, between the two arcs.
 */
package app.ui.components2

import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.RectF

class DashedCircleDrawer(
    @JvmField val backgroundColor: Long,
    @JvmField val dashLength: Float,
    @JvmField val gapLength: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val indicatorColor: Long
) : Function1<Any?, Any?> {

    override fun invoke(scopeObj: Any?): Any {
        val scope = scopeObj as m0.d_2
        // Size is packed as two float bits: width high, height low
        val width = Float.fromBits((scope.g() shr 32).toInt())
        val height = Float.fromBits((scope.g() and 0xffffffffL).toInt())
        val shapePath = k0.k_2.a()
        val arcPath: Path = shapePath.a
        arcPath.moveTo(0f, 0f)
        val two = 2f
        // radius is half the width. With width 40 and height 100 it is 20, so the arc rects are
        // (0,-20,40,20) and (0,80,40,120).
        val radius = width / two
        val topArcTop = 0f - radius
        val topArcBottom = width - radius
        // The RectF is created once and reset before each arcTo, which reads it at call time.
        if (shapePath.b == null) {
            shapePath.b = RectF()
        }
        shapePath.b!!.set(0f, topArcTop, width, topArcBottom)
        // Starting at 180 and sweeping -180 traces the top arc to (40,0). The next arcTo adds a
        // straight side down to (40,100), then the bottom arc rises to y 80 and ends at (0,100).
        arcPath.arcTo(shapePath.b!!, 180f, -180f, false)
        val bottomArcTop = height - radius
        val bottomArcBottom = height + radius
        if (shapePath.b == null) {
            shapePath.b = RectF()
        }
        shapePath.b!!.set(0f, bottomArcTop, width, bottomArcBottom)
        arcPath.arcTo(shapePath.b!!, 0f, -180f, false)
        arcPath.close()

        val fill = m0.f_2.b
        scope.X(shapePath, backgroundColor, fill)

        val dashLength = this.dashLength
        val gapLength = this.gapLength
        // The dash phase is half the gap length.
        val dashEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), gapLength / two)
        val pathEffect = k0.h_2(dashEffect)

        // Offsets are packed as two float bits: x high, y low
        val centerBits = radius.toRawBits().toLong()
        // Both ends share x = radius, and y runs from radius+gap to height-radius-gap: 24 to 76
        // with gap 4. Masking the y bits keeps a negative float's sign from spreading into the x
        // half.
        val start = ((radius + gapLength).toRawBits().toLong() and 0xffffffffL) or (centerBits shl 32)
        val end = (radius.toRawBits().toLong() shl 32) or
            ((bottomArcTop - gapLength).toRawBits().toLong() and 0xffffffffL)
        val strokePx = scope.Y(strokeWidth)
        m0.d_2.p(scope, indicatorColor, start, end, strokePx, pathEffect, 464)

        return Unit
    }
}
