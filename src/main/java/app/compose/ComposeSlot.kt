/*
 * Renders one of thirteen composable blocks chosen by caseId, each built around the same text
 * string: a URL image, styled text, a row with text and an icon, or a titled scrolling sheet.
 * invoke unpacks the composer and change flags and then dispatches. Every private block except
 * valueText first checks those flags and may return without emitting anything. Styles come from
 * TextStyles and colors from resolveColor, and most style reads sit between a U(key) call and a
 * q(false) call on the composer cast to p_2. Blocks that emit layout nodes open them with Y() and
 * end with one q(true) for each Y().
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import A.D_2
import A.E_2
import A.V0_2
import A.X0_2
import R.k0_2
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.text.W_2
import androidx.compose.ui.text.t_2
import app.challenge.ui2.rememberScrollState
import app.challenge.ui2.scrollableLayout
import app.compose.spacing.verticalSpace
import app.compose.util.AddressStrings
import app.compose.util.loadVectorPainter
import app.compose.util.resolveColor
import app.theme.TextStyles
import app.ui3.renderUrlImage

/**
 * Composable content blocks that show [text]; [caseId] selects which block is rendered.
 */
class ComposeSlot(
    val text: String,
    val caseId: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * scope is never read. changed is cast to Number and then Int, so a null or non-numeric value
     * throws before anything is drawn; case 9 does not read changed at all. Cases 7 and 8 both go
     * to buttonLabel. Any caseId outside 0..12, such as -1 or 20, falls through to
     * trailingCardRow.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (caseId) {
            0 -> bannerImage(composer as Composer, (changed as Number).toInt())
            1 -> spacedHeader(composer as Composer, (changed as Number).toInt())
            2 -> spacedBody(composer as Composer, (changed as Number).toInt())
            3 -> cardRow(composer as Composer, (changed as Number).toInt())
            4 -> fullWidthImage(composer as Composer, (changed as Number).toInt())
            5 -> headerText(composer as Composer, (changed as Number).toInt())
            6 -> labelText(composer as Composer, (changed as Number).toInt())
            7 -> buttonLabel(composer as Composer, (changed as Number).toInt())
            8 -> buttonLabel(composer as Composer, (changed as Number).toInt())
            9 -> valueText(composer as Composer)
            10 -> sheetContent(composer as Composer, (changed as Number).toInt())
            11 -> captionText(composer as Composer, (changed as Number).toInt())
            12 -> plainButtonLabel(composer as Composer, (changed as Number).toInt())
            else -> trailingCardRow(composer as Composer, (changed as Number).toInt())
        }
    }

    /**
     * Passes text to renderUrlImage as its second argument instead of drawing it as a string, with
     * the modifier from a_2.d and a placeholder value.
     */
    private fun bannerImage(composer: Composer, changed: Int): Any? {
        // All blocks except valueText use this same skip check. When bits 0x11 of changed equal
        // exactly 16 and y() returns true, O() is called and nothing is emitted. For example,
        // changed 16 masks to 16 and may skip, while 17 masks to 17 and 0 masks to 0, so both of
        // those render.
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val modifier = androidx.compose.foundation.layout.a_2.d(e0.m_2.b, 1.7201835f, false)
        val placeholder: Int? = 2131231065
        renderUrlImage(modifier, this.text, null, null, null, null, null, placeholder, null, false, false, composer, 6, 0, 3836)
        return Unit
    }

    /**
     * Emits a full-width spacer through A.e_2.e and then the text in headerStyle. The single
     * padding value of 16 sets both the spacer height in dp and the first a_2.n argument, so
     * changing it moves both.
     */
    private fun spacedHeader(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val fillWidth = e0.m_2.b.fillMaxWidth()
        val padding = 16f
        A.e_2.e(composer, fillWidth.height(padding.dp))
        val modifier = androidx.compose.foundation.layout.a_2.n(e0.m_2.b, padding, 0.0f, 2)
        val composerImpl = composer as p_2
        // This key appears wherever headerStyle is read: here, in headerText and in the
        // sheetContent title. Each other style has its own key: 558782982 for bodyStyle,
        // 1571037426 for labelStyle and -1464032812 for buttonStyle. Keep that pairing when adding
        // a style read.
        composerImpl.U(407924956)
        val style: W_2 = TextStyles.headerStyle
        composerImpl.q(false)
        // spacedBody uses the same color resource. headerText and labelText make no color call and
        // pass 0L in this position instead.
        val color = resolveColor(composer, 2131100479)
        p2_2.b(this.text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        return Unit
    }

    /**
     * Same shape as spacedHeader, but with a 4 dp spacer and bodyStyle. The first a_2.n argument
     * stays 16f even though the spacer height differs.
     */
    private fun spacedBody(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        A.e_2.e(
            composer,
            e0.m_2.b.fillMaxWidth().height(4.dp)
        )
        val modifier = androidx.compose.foundation.layout.a_2.n(e0.m_2.b, 16f, 0.0f, 2)
        val composerImpl = composer as p_2
        composerImpl.U(558782982)
        val style: W_2 = TextStyles.bodyStyle
        composerImpl.q(false)
        val color = resolveColor(composer, 2131100479)
        p2_2.b(this.text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        return Unit
    }

    /**
     * Places the labelStyle text and a vector icon in a padded, full-width row. trailingCardRow
     * emits exactly the same content, so case 3 and any unmatched caseId look alike.
     */
    private fun cardRow(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val fillWidth = e0.m_2.b.fillMaxWidth()
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.o(fillWidth, padding, 12f, padding, 14f)
        // The measure policy is built before Y() because the first R.b_2.y call below writes it
        // into the node.
        val measurePolicy: X0_2 = V0_2.a(A.o_2.g, e0.c_2.k, composer, 6)
        // Emits the row layout node that holds the text and the trailing icon
        val composerImpl = composer as p_2
        // keyHash is saved before Y(). a_2.w runs only when O is true or when I() no longer equals
        // this saved value.
        val keyHash = composerImpl.P
        val locals: k0_2 = composerImpl.n()
        val materialized = e0.a_2.c(composer, modifier)
        val constructor = androidx.compose.ui.node.j.b
        composerImpl.Y()
        // When O is true, m(constructor) runs; otherwise i0() runs. The setter calls that follow
        // run on both paths.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
        R.b_2.y(androidx.compose.ui.node.j.e, composer, locals)
        val setKeyHash = androidx.compose.ui.node.j.g
        if (composerImpl.O || composerImpl.I() != keyHash) {
            net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
        composerImpl.U(1571037426)
        val style: W_2 = TextStyles.labelStyle
        composerImpl.q(false)
        p2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        // The icon is emitted after the text, so it comes second in the row. The final q(true)
        // matches the single Y() above.
        of.c_2.c(loadVectorPainter(2131231122, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
        composerImpl.q(true)
        return Unit
    }

    /**
     * Makes the same renderUrlImage call as bannerImage, but fills the width instead of using
     * a_2.d, passes androidx.compose.ui.layout.j.f as a fifth argument and uses a different
     * placeholder value.
     */
    private fun fullWidthImage(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val modifier = e0.m_2.b.fillMaxWidth()
        val contentScale = androidx.compose.ui.layout.j.f
        val placeholder: Int? = 2131231073
        renderUrlImage(modifier, this.text, null, null, contentScale, null, null, placeholder, null, false, false, composer, 196614, 0, 3804)
        return Unit
    }

    /**
     * Draws text in headerStyle with the a_2.n modifier, with no spacer and no color call.
     */
    private fun headerText(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val modifier = androidx.compose.foundation.layout.a_2.n(e0.m_2.b, 16f, 0.0f, 2)
        val composerImpl = composer as p_2
        composerImpl.U(407924956)
        val style: W_2 = TextStyles.headerStyle
        composerImpl.q(false)
        p2_2.b(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
        return Unit
    }

    /**
     * Same as headerText, but with labelStyle and its key.
     */
    private fun labelText(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val modifier = androidx.compose.foundation.layout.a_2.n(e0.m_2.b, 16f, 0.0f, 2)
        val composerImpl = composer as p_2
        composerImpl.U(1571037426)
        val style: W_2 = TextStyles.labelStyle
        composerImpl.q(false)
        p2_2.b(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
        return Unit
    }

    /**
     * Serves both case 7 and case 8. Unlike plainButtonLabel, it makes no separate q(false) call.
     * Instead it passes false to a_2.i together with 3 and uses the returned value as textAlign.
     */
    private fun buttonLabel(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val composerImpl = composer as p_2
        composerImpl.U(-1464032812)
        val style: W_2 = TextStyles.buttonStyle
        val textAlign: S0.j = net.bytebuddy.asm.a_2.i(3, composerImpl, false)
        p2_2.b(this.text, null, 0L, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022)
        return Unit
    }

    /**
     * Reads no change flags, so it never takes the skip path and renders on every call. It pads
     * with a_2.m(16f, 8f) rather than a_2.n. For example, text "  " is blank and shows "-", while
     * " a " is shown unchanged.
     */
    private fun valueText(composer: Composer): Any? {
        val modifier = androidx.compose.foundation.layout.a_2.m(e0.m_2.b, 16f, 8f)
        val composerImpl = composer as p_2
        composerImpl.U(558782982)
        val style: W_2 = TextStyles.bodyStyle
        composerImpl.q(false)
        // A blank value is shown as a dash
        p2_2.b(
            if (text.isBlank()) "-" else text, modifier, resolveColor(composer, 2131099718), 0L, null, 0L, null, null, 0L, 0, false,
            0, 0, null, style, composer, 48, 0, 65528
        )
        return Unit
    }

    /**
     * Builds an outer column that holds a title, a 12-unit verticalSpace and an inner scrolling
     * column with the text. Both columns use the same arrangement and alignment values.
     */
    private fun sheetContent(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val fillWidth = e0.m_2.b.fillMaxWidth()
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
        val arrangement: A.f_2 = A.o_2.c
        val alignment: e0.f_2 = e0.c_2.n
        val columnPolicy: E_2 = D_2.a(arrangement, alignment, composer, 0)
        // Emits the outer column layout node
        val composerImpl = composer as p_2
        val keyHash = composerImpl.P
        val locals: k0_2 = composerImpl.n()
        val materialized = e0.a_2.c(composer, modifier)
        val constructor = androidx.compose.ui.node.j.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j.f
        R.b_2.y(setMeasurePolicy, composer, columnPolicy)
        val setLocals = androidx.compose.ui.node.j.e
        R.b_2.y(setLocals, composer, locals)
        val setKeyHash = androidx.compose.ui.node.j.g
        if (composerImpl.O || composerImpl.I() != keyHash) {
            net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j.d
        R.b_2.y(setModifier, composer, materialized)
        composerImpl.U(407924956)
        val titleStyle: W_2 = TextStyles.headerStyle
        composerImpl.q(false)
        // The title comes from AddressStrings.stringResource rather than from text; text appears
        // only in the inner column below.
        p2_2.b(
            AddressStrings.stringResource(composer, 2131886312), null, resolveColor(composer, 2131099717), 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 0, 0, 65530
        )
        verticalSpace(12, composer, 6)
        // The scroll state from rememberScrollState goes to scrollableLayout together with true.
        // The inner column reuses the constructor and setter references captured for the outer
        // column.
        val scrollModifier = scrollableLayout(e0.m_2.b.fillMaxWidth(), rememberScrollState(composer), true)
        // Emits the inner scrolling column layout node
        val innerPolicy: E_2 = D_2.a(arrangement, alignment, composer, 0)
        val innerKeyHash = composerImpl.P
        val innerLocals: k0_2 = composerImpl.n()
        val innerMaterialized = e0.a_2.c(composer, scrollModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        R.b_2.y(setMeasurePolicy, composer, innerPolicy)
        R.b_2.y(setLocals, composer, innerLocals)
        if (composerImpl.O || composerImpl.I() != innerKeyHash) {
            net.bytebuddy.asm.a_2.w(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        R.b_2.y(setModifier, composer, innerMaterialized)
        composerImpl.U(558782982)
        val bodyStyle: W_2 = TextStyles.bodyStyle
        composerImpl.q(false)
        val textFlags = androidx.compose.ui.text.h_2.f
        // text is wrapped by t_2.h and drawn with p2_2.c, unlike every other block, which passes
        // the plain string to p2_2.b.
        p2_2.c(
            t_2.h(text, null, 6), null, resolveColor(composer, 2131100480), 0L, 0L, null, 0L, 0, false, 0, 0, null,
            null, bodyStyle, composer, 0, 0, 131066
        )
        // There is one q(true) for each of the two Y() calls above. Dropping either one leaves the
        // node pairs unmatched.
        composerImpl.q(true)
        composerImpl.q(true)
        return Unit
    }

    /**
     * Draws labelStyle text in the same color resource as valueText. Its modifier nests a_2.n
     * inside a_2.p, which adds an 8f argument.
     */
    private fun captionText(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val modifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.a_2.n(e0.m_2.b, 16f, 0.0f, 2), 0.0f, 8f, 0.0f, 0.0f, 13
        )
        val composerImpl = composer as p_2
        composerImpl.U(1571037426)
        val style: W_2 = TextStyles.labelStyle
        composerImpl.q(false)
        val color = resolveColor(composer, 2131099718)
        p2_2.b(this.text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        return Unit
    }

    /**
     * Shown for case 12: buttonStyle text with no modifier, no color and no alignment.
     */
    private fun plainButtonLabel(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val composerImpl = composer as p_2
        composerImpl.U(-1464032812)
        val style: W_2 = TextStyles.buttonStyle
        composerImpl.q(false)
        p2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        return Unit
    }

    /**
     * Reached by every caseId outside 0..12. Its body matches cardRow line for line, so an edit to
     * one row must be copied to the other to keep the two cases alike.
     */
    private fun trailingCardRow(composer: Composer, changed: Int): Any? {
        if ((changed and 0x11) == 16) {
            val skipping = composer as p_2
            if (skipping.y()) {
                skipping.O()
                return Unit
            }
        }
        val fillWidth = e0.m_2.b.fillMaxWidth()
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.o(fillWidth, padding, 12f, padding, 14f)
        val measurePolicy: X0_2 = V0_2.a(A.o_2.g, e0.c_2.k, composer, 6)
        // Emits the row layout node that holds the text and the trailing icon
        val composerImpl = composer as p_2
        val keyHash = composerImpl.P
        val locals: k0_2 = composerImpl.n()
        val materialized = e0.a_2.c(composer, modifier)
        val constructor = androidx.compose.ui.node.j.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
        R.b_2.y(androidx.compose.ui.node.j.e, composer, locals)
        val setKeyHash = androidx.compose.ui.node.j.g
        if (composerImpl.O || composerImpl.I() != keyHash) {
            net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
        composerImpl.U(1571037426)
        val style: W_2 = TextStyles.labelStyle
        composerImpl.q(false)
        p2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
        of.c_2.c(loadVectorPainter(2131231122, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
        composerImpl.q(true)
        return Unit
    }
}
