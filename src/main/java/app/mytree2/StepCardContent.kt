/*
 * Draws the step card as a composable lambda over a constraints scope. An outer box with a
 * gradient background and border holds a close button and a column. That column holds a shadowed
 * gradient card followed by StepProgress, and the card holds the title, StepIndicator and Mf.a_2.v
 * calls. Each of the three layout nodes is opened with the same Y, create-or-reuse and setter
 * sequence and is closed by a later q(true), so the nesting depends on the order of those calls.
 * isHorizontal is derived once and feeds both the outer and the column modifiers.
 */
package app.mytree2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import A.C_2
import A.E_2
import R.b_2
import R.k0_2
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.a1_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.text.W_2
import com.galrifen.android.R
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.measurement.internal.B_2
import components.StepIndicator
import components.StepProgress
import components.dpToPx
import k0.n_2
import k0.r_2
import theme.TextStyles
import uistate.DebouncedAction

class StepCardContent(
    private val onClose: () -> Unit,
    private val step: MyTreeStep,
    private val progress: Double,
    private val onStepClick: () -> Unit
) : (C_2, Composer, Int) -> Unit {
    override fun invoke(boxWithConstraintsScope: C_2, composer: Composer, changed: Int) {
        var changed: Int = changed
        // The bits under mask 6 record the scope's state; when they are unset, h(scope) picks 4 or
        // 2. For example, changed 16 with h false becomes 18, and 18 and 19 is 18, so the body is
        // skipped via O() if y() is true. Starting from 0 gives 4 or 2, which never match 18, so
        // the body always runs.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as p_2).h(boxWithConstraintsScope)) 4 else 2)
        }
        if ((changed and 19) == 18 && (composer as p_2).y()) {
            (composer as p_2).O()
        } else {
            // True when the scope's a() exceeds b(). The result goes to both Jf.a_2.r calls.
            val isHorizontal: Boolean =
                boxWithConstraintsScope.a().compareTo(boxWithConstraintsScope.b()) > 0
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Outer container: clipped, gradient background and gradient border
            var containerModifier: e0.p_2 = Hf.a_2.t(
                Jf.a_2.r(
                    boxScope.a(e0.m_2.b, e0.c_2.f),
                    isHorizontal,
                    e0.m_2.b.fillMaxWidth(),
                    null,
                    composer,
                    4
                ),
                I.e_2.b(32f)
            )
            // Each call wraps the modifier built so far, so reordering these steps changes which
            // effect encloses which.
            containerModifier = androidx.compose.foundation.a_2.a(
                containerModifier,
                B_2.f(
                    Lf.a_2.v(
                        r_2(Jf.a_2.l(composer, R.color.card_background)),
                        r_2(Jf.a_2.l(composer, R.color.overlay_light))
                    )
                ),
                null,
                6
            )
            containerModifier = u1.t(
                containerModifier,
                2f,
                B_2.f(
                    Lf.a_2.v(
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient1)),
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient2)),
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient3))
                    )
                ),
                I.e_2.b(32f)
            )

            // Box node
            val boxMeasurePolicy: K_2 = A.v_2.d(e0.c_2.b, false)
            // The hash and local map are read before Y(). A node is then created from nodeFactory
            // when O is set, or i0() is called otherwise. After that the measure policy, local map
            // and modifier setters are applied.
            val composerImpl = composer as p_2
            val boxKeyHash = composerImpl.P
            val boxLocalMap: k0_2 = composerImpl.n()
            val boxModifier = e0.a_2.c(composer, containerModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j.f
            b_2.y(setMeasurePolicy, composer, boxMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.j.e
            b_2.y(setLocalMap, composer, boxLocalMap)
            val setKeyHash = androidx.compose.ui.node.j.g
            // The key hash setter runs only for a new node or when I() differs from the hash read
            // before the node, so a reused node with an unchanged hash is not rewritten.
            if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            b_2.y(setModifier, composer, boxModifier)

            // Close button in the top end corner
            val closeButtonModifier: e0.p_2 = e0.a_2.d(
                boxScope.a(
                    Hb.a_2.l(
                        androidx.compose.foundation.layout.a_2.p(e0.m_2.b, 0f, 4f, 4f, 0f, 9).size(48.dp),
                        0.8f
                    ),
                    e0.c_2.d
                ),
                1f
            )
            // onClose is wrapped in DebouncedAction before it reaches a1_2.g together with
            // CLOSE_ICON_LAMBDA. This call sits inside the outer box but before the column opens,
            // so it is not part of the column's content.
            a1_2.g(
                DebouncedAction(onClose),
                closeButtonModifier,
                false,
                null,
                CloseIconComposables.CLOSE_ICON_LAMBDA,
                composer,
                196616,
                28
            )

            // Column holding the card and the step progress
            val cardColumnModifier: e0.p_2 = Jf.a_2.r(
                boxScope.a(e0.m_2.b.widthIn(min = 300.dp), e0.c_2.f),
                isHorizontal,
                e0.m_2.b.fillMaxWidth(),
                androidx.compose.foundation.layout.a_2.q(e0.m_2.b, IntrinsicSize.Max),
                composer,
                0
            )
            // The column and the card share this arrangement and alignment. The column also gets
            // widthIn(min = 300.dp) and its isHorizontal-dependent modifier through Jf.a_2.r.
            val columnAlignment = e0.c_2.o
            val columnArrangement = A.o_2.c
            val columnMeasurePolicy: E_2 = A.D_2.a(columnArrangement, columnAlignment, composer, 48)
            val columnKeyHash = composerImpl.P
            val columnLocalMap: k0_2 = composerImpl.n()
            val columnModifier = e0.a_2.c(composer, cardColumnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            b_2.y(setMeasurePolicy, composer, columnMeasurePolicy)
            b_2.y(setLocalMap, composer, columnLocalMap)
            if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                net.bytebuddy.asm.a_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            b_2.y(setModifier, composer, columnModifier)

            // Card with drop shadow, gradient background and two inner shadows
            val cardShadowColor = r_2.b(n_2.d(4285042190L), 0.59f)
            // Each call wraps the previous result, in this order: a shadow in the fixed color at
            // 0.59f, the three-color gradient, then two m calls. The two m calls share one shape
            // but use different colors and offsets (6.5f and -5f, then 4f and 4f).
            var cardModifier: e0.p_2 = Lf.b_2.v(
                e0.m_2.b.fillMaxWidth(),
                cardShadowColor,
                0f,
                0f,
                0f,
                2f,
                4.2f,
                0f,
                64
            )
            cardModifier = androidx.compose.foundation.a_2.a(
                cardModifier,
                B_2.f(
                    Lf.a_2.v(
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient1)),
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient2)),
                        r_2(Jf.a_2.l(composer, R.color.onboarding_gradient3))
                    )
                ),
                null,
                6
            )
            cardModifier = Lf.b_2.m(
                cardModifier,
                I.e_2.c(32f, 32f, 0f, 0f, 12),
                r_2.b(n_2.d(4283147842L), 0.61f),
                6.5f,
                -5f,
                0f,
                0f
            )
            cardModifier = Lf.b_2.m(
                cardModifier,
                I.e_2.c(32f, 32f, 0f, 0f, 12),
                r_2.b(Jf.a_2.l(composer, R.color.header_overlay_dark), 0.95f),
                4f,
                4f,
                0f,
                0f
            )
            // The card repeats the box's emit sequence and stays open until the first q(true)
            // below. As a result, the title, StepIndicator and Mf.a_2.v calls in between become
            // its children.
            val cardMeasurePolicy: E_2 = A.D_2.a(columnArrangement, columnAlignment, composer, 48)
            val cardKeyHash = composerImpl.P
            val cardLocalMap: k0_2 = composerImpl.n()
            val cardNodeModifier = e0.a_2.c(composer, cardModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            b_2.y(setMeasurePolicy, composer, cardMeasurePolicy)
            b_2.y(setLocalMap, composer, cardLocalMap)
            if (composerImpl.O || composerImpl.I() != cardKeyHash) {
                net.bytebuddy.asm.a_2.w(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            b_2.y(setModifier, composer, cardNodeModifier)

            Mf.a_2.v(18f, composer, 6)

            // Title text with a drop shadow
            composerImpl.U(-418530372)
            val titleStyle: W_2 = TextStyles.title
            composerImpl.q(false)
            val titleShadowColor = n_2.d(4283725568L)
            val shadowOffsetY = dpToPx(2f, composer)
            // Packs two floats into one Long, with x in the high 32 bits and y in the low 32.
            // Because x is 0f, the high half is zero and the offset is purely vertical, by
            // dpToPx(2f). StepOutlineShape unpacks its size Long the same way.
            val shadowOffset =
                (0f.toRawBits().toLong() shl 32) or (shadowOffsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            val shadowBlur = dpToPx(4.7f, composer)
            // Copies titleStyle with a k0.K_2 built from the fixed color, the packed offset and a
            // blur of dpToPx(4.7f).
            val titleShadowStyle: W_2 = W_2.a(
                titleStyle,
                0L,
                0L,
                null,
                null,
                0L,
                k0.K_2(titleShadowColor, shadowOffset, shadowBlur),
                null,
                0L,
                null,
                null,
                16769023
            )
            p2_2.b(
                Jf.d_2.z(composer, R.string.mytree_title),
                null,
                Jf.a_2.l(composer, R.color.header_overlay_dark),
                0L,
                null,
                0L,
                null,
                S0.j(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleShadowStyle,
                composer,
                0,
                0,
                65018
            )
            Mf.a_2.v(8f, composer, 6)
            StepIndicator(step, composer, 0)
            Mf.a_2.v(12f, composer, 6)
            // Closes the card, so StepProgress below is emitted in the column after the card.
            composerImpl.q(true)

            StepProgress(step, progress, false, onStepClick, composer, 0)
            // Closes the column, and the next q(true) closes the outer box. All three node
            // openings must stay matched by these closes.
            composerImpl.q(true)
            composerImpl.q(true)
        }
    }
}
