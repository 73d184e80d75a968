/*
 * Supplies three composable bodies chosen by mode, each taking a Composer as its first argument,
 * and the companion object keeps one shared instance per mode. Mode 0 lays out a full-width row
 * and passes text, color and style to p2_2.b. Mode 1 makes one call with a resource color. Any
 * other mode returns a J0_2 value instead of Unit.
 */
package app.mytree.compose

import androidx.compose.foundation.layout.fillMaxWidth
import A.J0_2
import A.V0_2
import A.o_2
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.node.j
import app.ui.util2.TextStyles
import e0.m_2

// Composable lambda bodies, one per mode; the shared instances live in the companion object.
class SheetContentLambdas(private val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The body returns early only when the low two bits equal 2 and impl.y() is true.
                // For example, a value of 0 or 3 always runs the body.
                if ((changed and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }

                // Row node: emitted inline with its measure policy, locals and modifier
                val modifier = m_2.b
                // Only the row gets fillMaxWidth, while the text call below receives the plain
                // m_2.b modifier.
                val rowModifier = modifier.fillMaxWidth()
                val verticalAlignment = e0.c_2.l
                val measurePolicy = V0_2.a(o_2.a, verticalAlignment, composer, 48)
                val impl = composer as p_2
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = e0.a_2.c(composer, rowModifier)
                val factory = j.b
                impl.Y()
                // impl.O chooses between m(factory) and i0(), and the same flag also forces the
                // key-hash call below.
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.i0()
                }
                R.b_2.y(j.f, composer, measurePolicy)
                R.b_2.y(j.e, composer, localMap)
                val setKeyHash = j.g
                // The hash compared here was read from impl.P before the row setup began.
                if (impl.O || impl.I() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                R.b_2.y(j.d, composer, materialized)

                val text = Jf.d_2.z(composer, 2131886763)
                val color = Jf.a_2.l(composer, 2131099717)
                // U with a fixed key and q(false) bracket only the style read, and q(true) follows
                // the text call.
                impl.U(1234380284)
                val style = TextStyles.messageStyle
                impl.q(false)
                p2_2.b(text, modifier, color, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 48, 3120, 55288)
                impl.q(true)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }

                // Only the color is read through the composer here, and every other argument is a
                // constant.
                androidx.compose.material3.j.a.a(null, 32, 4, null, Jf.a_2.l(composer, 2131100513), composer, 197040, 9)
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val impl = composer as p_2
                // This mode never reads p2; the value from j.b(impl) is paired with 32 and
                // returned after q(false).
                impl.U(2101891314)

                val insets = androidx.compose.material3.j.b(impl)
                val result = J0_2(insets, 32)
                impl.q(false)
                return result
            }

        }
    }

    /**
     * A mode is fixed when its instance is built, so these shared instances never switch bodies.
     */
    companion object {
        val contentLambda = SheetContentLambdas(0)
        val actionLambda = SheetContentLambdas(1)
        val defaultLambda = SheetContentLambdas(2)
    }
}
