/*
 * Either writes an Int taken from the incoming value into sizeHolder, or pushes sizeHolder.h()
 * into a layer, depending on dimension. Branches 0, 4 and 6 take the low 32 bits of
 * coordinates.q(); 2, 3 and 7 pass an Int straight through; 5 takes a span from two packed longs;
 * 1 and the default apply h() negated or unchanged.
 */
package app.stationmap.favorite

import R.e0_2

class SizeSync(@JvmField val dimension: Int, @JvmField val sizeHolder: e0_2) : Function1<Any?, Any?> {

    /**
     * A value of the wrong type makes the as cast throw. Any dimension below 0 or above 7 reaches
     * the final layer branch.
     */
    override fun invoke(value: Any?): Any? {
        when (this.dimension) {
            0 -> {
                val coordinates = value as androidx.compose.ui.layout.r_2
                // Low 32 bits of the packed size
                val size = (coordinates.q() and 0xffffffffL).toInt()
                this.sizeHolder.i(size)
                return Unit
            }
            1 -> {
                val layer = value as k0.I_2
                // If h() returns 120, this branch passes -120f to layer.w, while the default
                // branch passes 120f.
                layer.w(-this.sizeHolder.h().toFloat())
                return Unit
            }
            2 -> {
                val intValue = value as Int
                this.sizeHolder.i(intValue)
                return Unit
            }
            3 -> {
                val intValue = value as Int
                this.sizeHolder.i(intValue)
                return Unit
            }
            4 -> {
                val coordinates = value as androidx.compose.ui.layout.r_2
                val size = (coordinates.q() and 0xffffffffL).toInt()
                this.sizeHolder.i(size)
                return Unit
            }
            5 -> {
                val bounds = value as I0.b_2
                // Only the high 32 bits of a and b are used. With a = 10 shl 32 and b = 50 shl 32,
                // start is 10 and the value stored is 40.
                val start = (bounds.a shr 32).toInt()
                val extent = (bounds.b shr 32).toInt() - start
                this.sizeHolder.i(extent)
                return Unit
            }
            6 -> {
                val coordinates = value as androidx.compose.ui.layout.r_2
                val size = (coordinates.q() and 0xffffffffL).toInt()
                this.sizeHolder.i(size)
                return Unit
            }
            7 -> {
                val intValue = value as Int
                this.sizeHolder.i(intValue)
                return Unit
            }
            else -> {
                val layer = value as k0.I_2
                layer.w(this.sizeHolder.h().toFloat())
                return Unit
            }
        }
    }
}
