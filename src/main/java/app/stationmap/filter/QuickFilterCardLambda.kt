/*
 * Draws the content of one quick filter card as a row: a box holding the filter icon, plus a small
 * check icon when isChecked is true, followed by a text label. The Compose runtime calls it
 * through invoke, which hands the composer and change flags to a. The row and the box are each
 * built with the same sequence of calls on R.p_2, using their own measure policy, locals and
 * modifier. extraPadding widens the row's padding on every side.
 */
package app.stationmap.filter

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import A.V0_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import theme.TextStyles

/**
 * Content of a quick filter card: a row with the filter icon (and a check icon
 * when [isChecked]) followed by the label.
 */
class QuickFilterCardLambda(
    @JvmField val extraPadding: Float,
    @JvmField val isChecked: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Delegates straight to a. The first argument is never read, the second must be the composer
     * and the third a Number holding the change flags.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = a(o, o1, o2)

    fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        val flags = (o2 as Number).toInt()
        // The row is skipped, and only O() is called, when the bits under 0x11 equal exactly 16
        // and y() returns true. For example, flags 0x10 gives 16 and can skip, while flags 0x11
        // gives 17 and always draws.
        if ((flags and 0x11) == 16 && (composer as R.p_2).y()) {
            (composer as R.p_2).O()
        } else {
            val spacing = 3f
            // With extraPadding 2, three sides get 8 and the last value passed below is 8 - 3 = 5.
            val padding = 6 + extraPadding
            val modifier = e0.m_2.b
            // All four padding values come from the same base, and only the last one is reduced by
            // spacing.
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, padding, padding, padding - spacing)
            val rowPolicy = V0_2.a(A.o_2.g(1f), e0.c_2.k, composer, 54)
            val p3 = composer as R.p_2
            val rowHash = p3.P
            val rowLocals = p3.n()
            val rowMaterialized = e0.a_2.c(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            // The node steps from here down to the modifier must keep this order, because the same
            // order is repeated for the box from the next Y() call onward.
            p3.Y()
            if (p3.O) {
                p3.m(nodeFactory)
            } else {
                p3.i0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j.f
            R.b_2.y(setMeasurePolicy, composer, rowPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            R.b_2.y(setLocals, composer, rowLocals)
            val setHash = androidx.compose.ui.node.j.g
            // The hash setter runs on the O branch, or when I() no longer matches the hash read
            // before the node was started.
            if (p3.O || p3.I() != rowHash) {
                net.bytebuddy.asm.a_2.w(rowHash, p3, rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            R.b_2.y(setModifier, composer, rowMaterialized)

            // Icon box
            val iconSize = 20f
            // The box is spacing + iconSize = 23dp square, so the 20dp icon leaves 3dp of room
            // where the check icon is placed.
            val boxModifier = modifier.size((spacing + iconSize).dp)
            val topStart = e0.c_2.b
            val boxPolicy = A.v_2.d(topStart, false)
            val boxHash = p3.P
            val boxLocals = p3.n()
            val boxMaterialized = e0.a_2.c(composer, boxModifier)
            p3.Y()
            if (p3.O) {
                p3.m(nodeFactory)
            } else {
                p3.i0()
            }
            R.b_2.y(setMeasurePolicy, composer, boxPolicy)
            R.b_2.y(setLocals, composer, boxLocals)
            if (p3.O || p3.I() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, p3, boxHash, setHash)
            }
            R.b_2.y(setModifier, composer, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The icon is aligned to topStart inside the box, the same alignment used to build
            // boxPolicy.
            val iconModifier = boxScope.a(modifier.size(iconSize.dp), topStart)
            val icon = Jf.b_2.s(2131231139, 0, composer)
            val tint = k0.r_2.h
            l0_2.a(icon, "Icon of quick filter item", iconModifier, tint, composer, 3120, 0)
            p3.U(-15638160)
            // The 11dp check icon is only drawn for checked cards and uses the same tint as the
            // main icon.
            if (isChecked) {
                val checkModifier = boxScope.a(
                    e0.a_2.d(modifier.size(11.dp), 1.0f),
                    e0.c_2.j,
                )
                l0_2.a(Jf.b_2.s(2131231114, 0, composer), "Icon of quick filter check status", checkModifier, tint, composer, 3120, 0)
            }
            p3.q(false)
            p3.q(true)

            // Label
            val p8 = composer as R.p_2
            p8.U(152452720)
            val textStyle = TextStyles.label
            p8.q(false)
            // The label text comes from a string resource and is styled with TextStyles.label. All
            // other arguments are left at fixed values.
            p2_2.b(
                Jf.d_2.z(composer, 2131887375),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                3,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                48,
                63486,
            )
            p3.q(true)
        }
        return Unit
    }
}
