package app.lambdas

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import uicore.HorizontalAligner
import units.PackedIntOffset
import units.PackedSize

/**
 * Two-argument lambda that aligns along the horizontal axis with [owner].
 * [kind] 0 takes an available width, any other kind takes a packed size and yields a packed offset.
 */
class LayoutLambda(val owner: HorizontalAligner, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 returns the aligner's Int result unchanged, while other kinds wrap it into a
            // packed offset.
            val space = (p1 as Number).toInt()
            val direction = p2 as LayoutDirection
            owner.align(0, space, direction)
        }
        else -> {
            // The width comes from the high 32 bits of the packed size, so a 100-wide size carries
            // 100 shl 32.
            val size = (p1 as PackedSize).packedValue
            val direction = p2 as LayoutDirection
            // x in the high 32 bits, y = 0 in the low 32 bits
            val packed = (owner.align(0, (size shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
            PackedIntOffset(packed)
        }
    }
}
