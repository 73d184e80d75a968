/*
 * Provides three Compose slot bodies picked by variant, each bound to a tab index in lambdaIndex.
 * Variant 0 emits the title text for that index. Variant 1 emits a heading block, then a row
 * holding a label and a column of two option texts separated by a coloured a1_2.f element. The
 * else branch passes the tab position at lambdaIndex to the d2_2 indicator call. Variant 1 keeps a
 * MutableState of the option style in the composition, so both option texts read whatever style
 * that state holds.
 */
package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.b2_2
import androidx.compose.material3.d2_2
import androidx.compose.material3.p2_2
import app.mytree.ui.MyTreeScreens
import app.ui.tabs.TabTitles
import app.ui.theme.TextStyles
import com.google.android.gms.internal.measurement.A1_2

class TabContentLambda(@JvmField val lambdaIndex: Int, @JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun a(scope: Any?, composerObj: Any?, changedObj: Any?): Any {
        when (variant) {
            0 -> {
                val tabScope = scope as A.F_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                // This is the same skip test as the other slots: changed masked with 0x11 equal to
                // 16, plus a true y(), calls O() and emits nothing.
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    val modifier = e0.m_2.b
                    val horizontalPadding = 16f
                    // a_2.p receives 16f, 0, 16f and 8f, with 2 as its last argument.
                    val paddingModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier, horizontalPadding, 0.0f, horizontalPadding, 8f, 2
                    )
                    val composerImpl = composer as R.p_2
                    composerImpl.U(-1804435396)
                    val style = TextStyles.labelStyle
                    composerImpl.q(false)
                    // titleForIndex.a must return a String for lambdaIndex, or the cast throws.
                    // The text colour is the a field of the k0.r_2 value read through l(O.a).
                    p2_2.b(
                        TabTitles.titleForIndex.a(lambdaIndex, composer, 0) as String, paddingModifier,
                        (composerImpl.l(androidx.compose.material3.O.a) as k0.r_2).a, 0L, null, 0L, null, S0.j(3), 0L,
                        0, false, 0, 0, null, style, composerImpl, 48, 0, 65016
                    )
                }
                return Unit
            }
            1 -> {
                val outlineScope = scope as A.F_2
                val composer = composerObj as androidx.compose.runtime.Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    // The block opens with A1_2.n, given a fixed-id string and lambdaIndex,
                    // followed by a 16 vertical spacer.
                    A1_2.n(Jf.d_2.z(composer, 2131886964), lambdaIndex, composer, 0, 0)
                    MyTreeScreens.VerticalSpacer(16, composer, 6)
                    // Row with the heading and the option column
                    val alignment = e0.c_2.l
                    val fillWidth = e0.m_2.b
                    // The row policy takes A.o_2.a and e0.c_2.l. The column below repeats the same
                    // node sequence with its own policy and modifier.
                    val rowPolicy = A.V0_2.a(A.o_2.a, alignment, composer, 48)
                    val composerImpl = composer as R.p_2
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowModifier = e0.a_2.c(composer, fillWidth)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j.f
                    R.b_2.y(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = androidx.compose.ui.node.j.e
                    R.b_2.y(setLocals, composer, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                        net.bytebuddy.asm.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.d
                    R.b_2.y(setModifier, composer, rowModifier)
                    composerImpl.U(2060835612)
                    val headingStyle = TextStyles.headingStyle
                    composerImpl.q(false)
                    p2_2.b(
                        Jf.d_2.z(composer, 2131886961), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 0, 0, 65534
                    )
                    MyTreeScreens.HorizontalSpacer(8, composer, 6)
                    // Column as wide as its widest option, with a divider between the options
                    val intrinsicWidth = androidx.compose.foundation.layout.a_2.q(fillWidth, IntrinsicSize.Max)
                    val horizontalAlignment = e0.c_2.o
                    val columnPolicy = A.D_2.a(A.o_2.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = e0.a_2.c(composer, intrinsicWidth)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    R.b_2.y(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                        net.bytebuddy.asm.a_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    R.b_2.y(setModifier, composer, columnModifier)
                    composerImpl.U(1062379268)
                    val labelStyle = TextStyles.optionStyle
                    composerImpl.q(false)
                    composerImpl.U(1849434622)
                    // When I() returns R.k_2.a, a MutableState made by R.b_2.u from optionStyle is
                    // created and passed to f0. Otherwise the value I() returned is reused.
                    var rememberedStyle = composerImpl.I()
                    val empty = R.k_2.a
                    if (rememberedStyle == empty) {
                        rememberedStyle = R.b_2.u(labelStyle)
                        composerImpl.f0(rememberedStyle)
                    }
                    val currentStyle = rememberedStyle as androidx.compose.runtime.MutableState
                    composerImpl.q(false)
                    // firstStyle is the state's value at this point, read before the callback is
                    // fetched.
                    val firstStyle = currentStyle.value as androidx.compose.ui.text.W_2
                    val byRegisterText = Jf.d_2.z(composer, 2131886963)
                    composerImpl.U(5004770)
                    var rememberedCallback = composerImpl.I()
                    if (rememberedCallback == empty) {
                        // The callback is built from the same state with 6 and reused the same way
                        // as the style state. It goes into the text slot just before the style.
                        rememberedCallback = StateSetterCallback(currentStyle, 6)
                        composerImpl.f0(rememberedCallback)
                    }
                    val onTextLayout = rememberedCallback as Function1<Any?, Any?>
                    composerImpl.q(false)
                    p2_2.b(
                        byRegisterText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout,
                        firstStyle, composer, 0, 196608, 32766
                    )
                    // a1_2.f gets fillMaxWidth on fillWidth, 1f and the fixed colour
                    // k0.n_2.d(4282861383L), placed between the two options.
                    androidx.compose.material3.a1_2.f(
                        fillWidth.fillMaxWidth(), 1f,
                        k0.n_2.d(4282861383L), composer, 438, 0
                    )
                    // Holds a text style, not a colour: it rereads currentStyle and is applied to
                    // the second option.
                    val iconTintColor = currentStyle.value as androidx.compose.ui.text.W_2
                    p2_2.b(
                        Jf.d_2.z(composer, 2131886962), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        iconTintColor, composer, 0, 0, 65534
                    )
                    // The two q(true) calls match the two Y() blocks above, the column's first and
                    // then the row's.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                // lambdaIndex must be a valid index into tabPositions. There is no size check
                // here, so an out-of-range index throws from List.get.
                val tabPositions = scope as List<*>
                val composer = composerObj as androidx.compose.runtime.Composer
                d2_2.a.a(
                    d2_2.b(tabPositions[lambdaIndex] as b2_2), 0.0f, Jf.a_2.l(composer, 2131099792), composer, 0, 2
                )
                return Unit
            }
        }
    }
}
