/*
 * Renders a captured Double in one of two composable layouts, chosen by kind, when invoked as a
 * three-argument function. The second argument is cast to Composer and the third is read as the
 * integer change flag; the first is a row scope only in kind 0. Each branch tests bits of that
 * flag first and may take a short path instead of emitting anything. Otherwise kind 0 emits a
 * value text, a 4 dp gap and a suffix text in a row, and any other kind emits a 162 dp metric
 * card, a spacer and a full-width column holding two texts.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import A.D_2
import A.Y0_2
import A.w0_2
import androidx.compose.material3.p2_2
import app.compose.util.AddressStrings
import app.compose.util.loadVectorPainter
import app.compose.util.resolveColor
import app.mytree.ui.MyTreeScreens
import app.ui.brush.TextStyles
import app.ui.components.UiComponents
import app.ui2.ComposeScreens

/**
 * Composable content lambdas showing [value], selected by [kind]:
 * 0 is a flow-row value with its suffix text, any other kind a metric card with a text column.
 */
class SlotRenderer(
    @JvmField val value: Double,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. The arguments must have the runtime types cast below, or a
     * ClassCastException is thrown; in the else branch p1 is never read, but p3 must still be a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope: Y0_2 = p1 as w0_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When both bits of mask 6 are clear, the flag gains 4 or 2 depending on the
                // boolean check against rowScope. For example, changed = 0 gives dirty = 4 when
                // the check is true and 2 when it is false. If either bit is already set, changed
                // is kept as it is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as R.p_2).h(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0x10, 0x2 and 0x1. The short path needs 0x10 and 0x2 set
                // with 0x1 clear, so dirty = 18 or 50 qualifies while 19 or 20 does not. The
                // composer's y() check is made only after that bit test passes.
                if ((dirty and 0x13) == 18 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.m_2.b
                    val valueModifier = rowScope.b(modifierCompanion)
                    val valueComposer = composer as R.p_2
                    valueComposer.U(407924956)
                    val valueStyle = TextStyles.numberStyle
                    valueComposer.q(false)
                    val formatted = ComposeScreens.formatDecimal(value)
                    // A null result from formatDecimal is shown as the literal text N/A, so the
                    // text call always receives a non-null string.
                    val display = formatted ?: "N/A"
                    p2_2.b(
                        display, valueModifier, resolveColor(composer, 2131100492), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, valueStyle, composer, 0, 0, 65528
                    )
                    // The fixed 4 dp width element is emitted between the value text and the
                    // suffix text, so it appears as the gap between them in the row.
                    A.e_2.e(composer, modifierCompanion.width(4.dp))
                    val suffixModifier = rowScope.b(modifierCompanion)
                    val suffixComposer = composer as R.p_2
                    suffixComposer.U(1565975554)
                    val suffixStyle = TextStyles.suffixStyle
                    suffixComposer.q(false)
                    p2_2.b(
                        AddressStrings.render(composer, 2131887153), suffixModifier,
                        resolveColor(composer, 2131099718), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        suffixStyle, composer, 0, 0, 65528
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Here the mask is 0x11, so the short path needs bit 0x10 set and bit 0x1 clear.
                // Thus changed = 16 qualifies, while 17 or 0 goes on to emit content.
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    composer.O()
                } else {
                    val modifierCompanion = e0.m_2.b
                    val cardModifier = modifierCompanion.width(162.dp)
                    val title = AddressStrings.render(composer, 2131886971)
                    val icon = loadVectorPainter(2131231343, 0, composer)
                    val caption = AddressStrings.render(composer, 2131886972)
                    // The card receives the raw Double, unlike kind 0, which shows the
                    // formatDecimal string.
                    UiComponents.MetricCard(cardModifier, title, icon, value, caption, composer, 6)
                    MyTreeScreens.spacer(16, composer, 6)
                    val columnModifier = modifierCompanion.fillMaxWidth()
                    val horizontalAlignment = e0.c_2.n
                    val measurePolicy = D_2.a(A.o_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as R.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = e0.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    // Column layout node
                    composerImpl.Y()
                    // The composer's O flag chooses between m(nodeFactory) and i0(). The same flag
                    // also forces the key-hash write below.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                    R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    // The key hash read before the node calls is written again whenever O is set
                    // or I() returns a different value.
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    R.b_2.y(androidx.compose.ui.node.j.d, composer, materializedModifier)
                    val textComposer = composer as R.p_2
                    textComposer.U(1234380284)
                    val labelStyle = TextStyles.labelStyle
                    textComposer.q(false)
                    p2_2.b(
                        AddressStrings.render(composer, 2131886960), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 0, 0, 65534
                    )
                    textComposer.U(558782982)
                    val captionStyle = TextStyles.captionStyle
                    textComposer.q(false)
                    p2_2.b(
                        AddressStrings.render(composer, 2131886959), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, captionStyle, composer, 0, 0, 65534
                    )
                    // This q(true) is the only call that follows Y() in this branch, and each U
                    // call above is matched by its own q(false). Keep that pairing intact when
                    // adding children to the column.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
