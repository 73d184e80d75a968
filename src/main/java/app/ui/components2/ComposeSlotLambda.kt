/*
 * Bundles seven Compose slot bodies into one Function3, and the integer variant picks which body
 * runs; the companion exposes each one as a shared instance. Every body casts its three arguments
 * to a scope, a Composer and a changed-bits Number. It then either calls O() on the composer or
 * emits content through p2_2.b, through A.e_2.e, or through a Box and Row built node by node.
 * Variants 2 and 3 emit the same literal text, 5 and 6 make the same 30.dp-high call, and 1 and
 * the else branch emit nothing. An instance holds only variant, so one instance can be shared
 * everywhere.
 */
package app.ui.components2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp
import androidx.compose.material3.L1_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.z1_2
import app.ui.theme.TextStyles

/**
 * variant is read on every call, and any value outside 0 to 6 falls to the else branch.
 */
class ComposeSlotLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. A scope of the wrong type for the chosen variant fails its cast
     * with ClassCastException before anything is emitted.
     */
    override fun a(scope: Any?, composerObj: Any?, changedObj: Any?): Any {
        when (variant) {
            0 -> {
                val btnScope = scope as A.Y0_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                // Both bits of 0x11 are tested. Changed 0x10 gives 16, so the outcome then depends
                // on y(). Changed 0x11 gives 17, so the label is always emitted.
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    val modifier = e0.m_2.b
                    // The label text is looked up through Jf.d_2.z with a fixed id, while variants
                    // 2 and 3 pass a literal string instead.
                    val text = Jf.d_2.z(composer, 2131886260)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(-1804435396)
                    val style = TextStyles.labelStyle
                    composerImpl.q(false)
                    p2_2.b(
                        text, modifier, k0.r_2.d, 0L, null, 0L, null, S0.j(3), 0L, 0, false, 0, 0, null, style,
                        composer, 432, 0, 65016
                    )
                }
                return Unit
            }
            2 -> {
                val btnScope = scope as A.Y0_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    // Only the literal text and the composer are given; every other slot keeps a
                    // default. Variant 3 below has this exact body.
                    p2_2.b(
                        "Should be unclickable", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            3 -> {
                val btnScope = scope as A.Y0_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    p2_2.b(
                        "Should be unclickable", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            4 -> {
                val snackbarData = scope as z1_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                // When neither bit of 6 is set, h(snackbarData) decides whether 4 or 2 is added.
                // For example, changed 0 with h true gives dirty 4, and 4 and 0x13 is 0, so the
                // content is emitted.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as R.p_2).h(snackbarData)) 4 else 2)
                } else {
                    changed
                }
                // This mask is 0x13 tested against 18. So changed 0x12, whose bits of 6 are
                // already set, stays 0x12 and goes on to the y() check.
                if ((dirty and 0x13) == 18 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    val visualsData: L1_2 = snackbarData.a
                    // The snackbar's visuals must be ToastSnackBarVisualsCustom, or this cast
                    // throws. containerColor, iconRes and message are all read from it.
                    val toastVisuals = visualsData as ToastSnackBarVisualsCustom
                    val modifier = e0.m_2.b
                    val spaceSmall = 8f
                    // The same 8f value feeds the corner shape, the row's a_2.m call and the row
                    // arrangement A.o_2.g.
                    val shape = I.e_2.b(spaceSmall)
                    val background = androidx.compose.foundation.a_2.b(modifier, toastVisuals.containerColor, shape)
                    // Box drawing the snackbar background
                    val boxPolicy = A.v_2.d(e0.c_2.f, false)
                    val composerImpl = composer as R.p_2
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = e0.a_2.c(composer, background)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    // composerImpl.O picks m(nodeFactory) or i0(), and both paths lead into the
                    // same setter calls below. The row repeats this exact sequence.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j.f
                    R.b_2.y(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = androidx.compose.ui.node.j.e
                    R.b_2.y(setLocals, composer, boxLocals)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    // The key-hash setter runs when O is set or when I() differs from the hash
                    // read before Y(); otherwise it is skipped.
                    if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                        net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.d
                    R.b_2.y(setModifier, composer, boxModifier)
                    // Row holding the icon and the message
                    val fillWidth = modifier.wrapContentSize()
                    val spaceDefault = 16f
                    // The row modifier starts from wrapContentSize, and a_2.m then adds the 16f
                    // and 8f values.
                    val rowPadding = androidx.compose.foundation.layout.a_2.m(fillWidth, spaceDefault, spaceSmall)
                    val centerVertically = e0.c_2.l
                    // The row policy takes A.o_2.g(8f) and e0.c_2.l, with 54 as its last argument.
                    val rowPolicy = A.V0_2.a(A.o_2.g(spaceSmall), centerVertically, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowModifier = e0.a_2.c(composer, rowPadding)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composer, rowPolicy)
                    R.b_2.y(setLocals, composer, rowLocals)
                    if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                        net.bytebuddy.asm.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    R.b_2.y(setModifier, composer, rowModifier)
                    // The icon modifier is 16.dp square, the same 16f number passed to the row's
                    // a_2.m.
                    val iconModifier = modifier.size(spaceDefault.dp)
                    of.c_2.c(
                        Jf.b_2.s(toastVisuals.iconRes, 0, composer), null, iconModifier, null, null, 0.0f, null,
                        composer, 432, 120
                    )
                    // The message style is read between U(1234380284) and q(false), the same
                    // pattern the label branch uses with a different number.
                    composerImpl.U(1234380284)
                    val style = TextStyles.messageStyle
                    composerImpl.q(false)
                    val color = k0.r_2.d
                    val textAlign = S0.j(3)
                    p2_2.b(
                        toastVisuals.message, null, color, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        style, composer, 384, 0, 65018
                    )
                    // Two q(true) calls follow the row's children, one for each of the two node
                    // blocks begun with Y() above, the row's first.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            5 -> {
                val spacerScope = scope as C.c_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                // Variants 5 and 6 both call A.e_2.e with e0.m_2.b given a 30.dp height.
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    A.e_2.e(composer, e0.m_2.b.height(30.dp))
                }
                return Unit
            }
            6 -> {
                val spacerScope = scope as C.c_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    A.e_2.e(composer, e0.m_2.b.height(30.dp))
                }
                return Unit
            }
            1 -> {
                val colScope = scope as C.c_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                // Variant 1 emits nothing. It calls O() only when the masked bits equal 16 and y()
                // returns true, and otherwise returns at once.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R.p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                    }
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 to 6 lands here and behaves exactly like variant 1.
                val spacerScope = scope as C.c_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as R.p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Each field wraps one variant. The variant 2 and 3 instances behave the same, as do the 5 and
     * 6 instances.
     */
    companion object {
        @JvmField
        val LabelButtonSlot = ComposeSlotLambda(0)
        @JvmField
        val UnclickableButtonSlot = ComposeSlotLambda(2)
        @JvmField
        val UnclickableButtonFallbackSlot = ComposeSlotLambda(3)
        @JvmField
        val SnackBarSlot = ComposeSlotLambda(4)
        @JvmField
        val EmptyItemSlot = ComposeSlotLambda(1)
        @JvmField
        val SpacerItemSlot = ComposeSlotLambda(5)
        @JvmField
        val SpacerItemSlotAlt = ComposeSlotLambda(6)
    }
}
