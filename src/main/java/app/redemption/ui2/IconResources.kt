/*
 * A composable three-argument lambda: invoke hands its arguments to a, which picks a drawing
 * branch from variant. Variant 0 calls Hf.c_2.h with a fill-max-size modifier and both stored
 * values. Every other variant reads change bits from the third argument and, unless skipped, draws
 * text through p2_2.b or a tinted painter through of.c_2.c.
 */
package app.redemption.ui2

import androidx.compose.foundation.layout.fillMaxSize
import A.Y0_2
import androidx.compose.material3.p2_2

/**
 * Composable lambda body with two variants: variant 0 draws the empty state view,
 * any other variant draws the content of the primary button.
 */
class IconResources(
    val firstValue: Int,
    val secondValue: Int,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = a(p1, p2, p3)

    fun a(o: Any?, o1: Any?, o2: Any?): Any {
        return when (variant) {
            0 -> {
                o as s.u_2
                val composer = o1 as androidx.compose.runtime.Composer
                Hf.c_2.h(
                    androidx.compose.ui.Modifier.fillMaxSize(), 2131231266, firstValue, secondValue, 64.0f, 284.0f,
                    false, null, composer, 1794054, 128,
                )
                Unit
            }
            else -> {
                o as Y0_2
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                // The mask 0x11 tests two bits. With changed 16 the masked value is 16, so when
                // y() on the composer also returns true only O() runs and nothing is drawn.
                // Changed 17 (masking to 17) or 0 always goes on to draw.
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else if (firstValue == secondValue) {
                    val impl = composer as R.p_2
                    impl.U(-166601277)
                    val text = Jf.d_2.z(impl, 2131887038)
                    val modifier = androidx.compose.foundation.layout.a_2.n(e0.m_2.b, 24f, 0.0f, 2)
                    impl.U(-1464032812)
                    val textStyle = P6.b_2.q
                    impl.q(false)
                    p2_2.b(
                        text, modifier, k0.r_2.d, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        impl, 432, 0, 65528,
                    )
                    impl.q(false)
                } else {
                    val impl = composer as R.p_2
                    impl.U(-166141888)
                    val painter = Jf.b_2.s(2131231122, 0, impl)
                    val color = k0.r_2.d
                    of.c_2.c(painter, "", null, null, null, 0.0f, k0.l_2(color, 5), impl, 1572912, 60)
                    impl.q(false)
                }
                Unit
            }
        }
    }
}
