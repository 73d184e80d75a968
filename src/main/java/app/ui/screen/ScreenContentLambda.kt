/*
 * Turns one object into any of thirty drawing routines, kinds 0 to 28 plus a fallback, each run as
 * a Function2 of a composer and a flag word. Every routine opens with the same bit test on changed
 * and may stop right after O(). Otherwise it casts target and argument to the exact types it
 * needs, so a kind paired with the wrong values fails with ClassCastException or
 * NullPointerException only when drawn. Routines that emit a layout node share one call sequence
 * from Y() to q(true), and routines that hand out callbacks cache them through I() and f0. The
 * three fields never change, so whatever outlives a call is held by the composer.
 */
package app.ui.screen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import A.J0_2
import A.V0_2
import A.Z0_2
import A.l1_2
import A.n1_2
import A0.v1_2
import E5.j0_2
import H9.v0_2
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.a1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.v2_2
import com.galrifen.android.challenge.domain.model.ChallengeDetailProgress
import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
import com.google.android.gms.internal.measurement.A1_2

/**
 * Composable lambda bodies shared by several screens; [kind] selects the body,
 * [target] and [argument] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function2<Any?, Any?, Any?><Any?, Any?, Any?> {

    /**
     * Draws a box holding the image taken from (state.a as U9.b_2).k, plus a 200 dp overlay for
     * button ordinals 0 and 1. Nothing at all is emitted unless target is a Q6.e_2. Once the image
     * is drawn, argument must be a non-null MyCouponButtonType, because buttonType!! runs after
     * the image call.
     */
    private fun couponImageContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        // Bit test on changed: changed = 6 gives 6 and 3 = 2, so y() is consulted and, when it is
        // true, only O() runs. changed = 7 gives 3, so the body runs without asking y(). The cast
        // to R.p_2 is reached only when the left side holds, since && short-circuits.
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            // A null target, or any Q6.f_2 that is not a Q6.e_2, fails the is-check below and
            // leaves the method returning Unit with nothing drawn.
            val state = target as Q6.f_2?
            if (state is Q6.e_2) {
                // e0.m_2.b is the base that the box and the overlay modifiers are built from; it
                // is also passed unchanged as the box node's own modifier through e0.a_2.c.
                val modifier = e0.m_2.b
                // The policy built from e0.c_2.b and false is stored into the node under
                // androidx.compose.ui.node.j.f once the node has been started.
                val measurePolicy = A.v_2.d(e0.c_2.b, false)
                val composerImpl = composition as R.p_2
                // The hash is read from P before Y() starts the node, and it is compared further
                // down with the value I() returns at that point.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composition, modifier)
                val constructor = androidx.compose.ui.node.j.b
                // Y() has to come before the writes below. When O is true, m receives the
                // constructor reference j.b; otherwise i0() runs instead, and the same writes
                // follow on both paths.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                // Three R.b_2.y writes store, in this order, measurePolicy under j.f, localMap
                // under j.e and materialized under j.d, with the hash step between the second and
                // third.
                R.b_2.y(androidx.compose.ui.node.j.f, composition, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composition, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j.g
                // The hash setter runs whenever O is true, and otherwise only when
                // kotlin.jvm.internal.l_2.a reports that I() and compositeKeyHash differ. Both
                // values are the same Int read from P, passed twice to net.bytebuddy.asm.a_2.w.
                if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                    net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composition, materialized)
                // boxScope supplies the a(modifier, alignment) call that places the overlay inside
                // this box.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The image modifier passes 1.0f and false to a_2.d. Hb.a_2.l then gets 0.5f for
                // USED or EXPIRED and 1.0f for every other value, null included, since the
                // comparison runs before any null check.
                val imageModifier = androidx.compose.foundation.layout.a_2.d(modifier, 1.0f, false)
                val buttonType = argument as MyCouponButtonType?
                // Used or expired coupons are shown faded
                Uf.b_2.g(
                    Hb.a_2.l(
                        imageModifier,
                        if (buttonType == MyCouponButtonType.USED || buttonType == MyCouponButtonType.EXPIRED) 0.5f else 1.0f
                    ),
                    (state.a as U9.b_2).k, null, null, androidx.compose.ui.layout.j.c, null, null, null, null,
                    false, false, composition, 196608, 0, 4060
                )
                val alignment = e0.c_2.f
                // buttonType!! throws NullPointerException for a null argument, but only after the
                // image has already been emitted. Ordinals 0 and 1 differ only in the group key
                // and in the id passed to Jf.b_2.s. Any other ordinal emits an empty U/q(false)
                // pair, so every branch opens and closes the same way.
                when (buttonType!!.ordinal) {
                    0 -> {
                        composerImpl.U(-326294360)
                        // The overlay is a 200 dp square placed through boxScope.a with the
                        // alignment e0.c_2.f, on top of the image drawn before it.
                        val stampModifier = boxScope.a(modifier.size(200.dp), alignment)
                        of.c_2.c(Jf.b_2.s(2131231324, 0, composition), null, stampModifier, null, null, 0.0f, null, composition, 48, 120)
                        composerImpl.q(false)
                    }
                    1 -> {
                        composerImpl.U(-325802235)
                        val stampModifier = boxScope.a(modifier.size(200.dp), alignment)
                        of.c_2.c(Jf.b_2.s(2131231322, 0, composition), null, stampModifier, null, null, 0.0f, null, composition, 48, 120)
                        composerImpl.q(false)
                    }
                    else -> {
                        // This branch draws nothing, yet it keeps the U/q(false) pairing that the
                        // two drawing branches also follow.
                        composerImpl.U(-1534515578)
                        composerImpl.q(false)
                    }
                }
                // q(true) closes what Y() opened. It sits inside the is-check, so the path with
                // nothing to draw never opens a node and never closes one.
                composerImpl.q(true)
            }
        }
        // Both the skip path and the drawing path end here with Unit.
        return Unit
    }

    /**
     * Draws a column holding a button whose handler comes from V3.d_2, followed by a one-piece
     * label made of a formatted number, a space and the string from Jf.d_2.z. When Mg.a_2.y
     * returns null, the label begins with N/A. argument must be a non-null sa.a_2, because
     * station!! runs while the label is built.
     */
    private fun pointsContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            val modifier = e0.m_2.b
            // The column's modifier is the base passed through a_2.n with 5f, 0.0f and 2. The text
            // further down uses the same call with 3f.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 5f, 0.0f, 2)
            val horizontalAlignment = e0.c_2.o
            // The column policy combines A.o_2.c with the horizontal alignment e0.c_2.o; the
            // trailing 48 goes to A.D_2.a together with the composition.
            val columnPolicy = A.D_2.a(A.o_2.c, horizontalAlignment, composition, 48)
            val composerImpl = composition as R.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = e0.a_2.c(composition, paddedModifier)
            val constructor = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, composition, columnPolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, composition, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j.g
            if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, composition, materialized)
            // The pattern string is made once. On the first pass I() returns the marker R.k_2.a,
            // so "#,##0.#" goes to f0. On later passes the stored string comes back and this
            // branch is skipped.
            composerImpl.U(1849434622)
            var rememberedPattern = composerImpl.I()
            val emptyMarker = R.k_2.a
            if (rememberedPattern === emptyMarker) {
                rememberedPattern = "#,##0.#"
                composerImpl.f0("#,##0.#")
            }
            val numberPattern = rememberedPattern as String
            composerImpl.q(false)
            composerImpl.U(-1633490746)
            // The handler is rebuilt on the first pass, or whenever h(onClick) or j(station)
            // reports true; otherwise the cached V3.d_2 object is reused. Kotlin's infix or on
            // Booleans does not short-circuit, so both checks run on every pass.
            val onClick = target as Function1<Any?, Any?><Any?, Any?>?
            val clickChanged = composerImpl.h(onClick)
            val station = argument as sa.a_2?
            val shouldUpdate = clickChanged or composerImpl.j(station)
            var clickHandler = composerImpl.I()
            if (shouldUpdate || clickHandler === emptyMarker) {
                clickHandler = V3.d_2(8, onClick, station)
                composerImpl.f0(clickHandler)
            }
            // The cached handler goes through e2.a_2.j with composerImpl and false before a1_2.g
            // receives it; the content slot is the fixed e_2.c from the landing package.
            a1_2.g(
                e2.a_2.j(composerImpl, false, clickHandler as Function0<Any?><Any?>), null, false, null,
                com.galrifen.android.stationmap.presentation.landing.e_2.c, composition, 196616, 30
            )
            composerImpl.U(-1669081886)
            // The builder gets no spans, so the SpannedString, and the toString() applied to it
            // further down, yield the same characters that were appended.
            val builder = SpannableStringBuilder()
            // Mg.a_2.y receives 2, station.k and the cached pattern. A null result becomes N/A, so
            // the label is never empty before the suffix is added.
            val formatted = Mg.a_2.y(2, station!!.k, numberPattern)
            builder.append(formatted ?: "N/A")
            // The suffix always starts with one space. For a formatted value of 12, the label
            // reads "12", a space, then the Jf.d_2.z text.
            builder.append(" " + Jf.d_2.z(composition, 2131887380))
            val spanned = SpannedString(builder)
            composerImpl.q(false)
            val label = spanned.toString()
            val textModifier = androidx.compose.foundation.layout.a_2.n(modifier, 3f, 0.0f, 2)
            val textComposer = composition as R.p_2
            // The text style is read between its own U/q(false) pair on the same composer, and it
            // is the only work done inside that pair.
            textComposer.U(-1266131986)
            val textStyle = P6.b_2.k
            textComposer.q(false)
            // The label colour comes from Jf.a_2.l. The values 2 and 1 and the three trailing Ints
            // are positional arguments of p2_2.b.
            p2_2.b(
                label, textModifier, Jf.a_2.l(composition, 2131099792), 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, textStyle, composition, 48, 3120, 55288
            )
            // Closes the column opened by Y() above, after both the button and the label have been
            // emitted inside it.
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Draws a full-width box, passed through androidx.compose.foundation.a_2.b with a colour from
     * Jf.a_2.l and the shape k0.n_2.a and then through a_2.l with 16f. The box holds one
     * full-width ye.j.c button labelled with a Jf.d_2.z string.
     */
    private fun bottomButtonContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            val modifier = e0.m_2.b
            val boxModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(
                    modifier.fillMaxWidth(),
                    Jf.a_2.l(composition, 2131100481), k0.n_2.a
                ), 16f
            )
            val measurePolicy = A.v_2.d(e0.c_2.b, false)
            val composerImpl = composition as R.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = e0.a_2.c(composition, boxModifier)
            val constructor = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, composition, measurePolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, composition, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j.g
            if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, composition, materialized)
            val buttonModifier = modifier.fillMaxWidth()
            val buttonText = Jf.d_2.z(composition, 2131886421)
            // Same caching rule as in pointsContent, keyed on both captured values: a change
            // reported by h for either target or argument rebuilds the V3.d_2 handler, and both
            // checks always run.
            composerImpl.U(-1633490746)
            val controller = target as v1_2?
            val controllerChanged = composerImpl.h(controller)
            val onConfirm = argument as Function1<Any?, Any?><Any?, Any?>?
            val shouldUpdate = controllerChanged or composerImpl.h(onConfirm)
            var clickHandler = composerImpl.I()
            if (shouldUpdate || clickHandler === R.k_2.a) {
                clickHandler = V3.d_2(22, controller, onConfirm)
                composerImpl.f0(clickHandler)
            }
            // The handler reaches ye.j.c only after e2.a_2.j, matching the path the button handler
            // takes in pointsContent.
            ye.j.c(
                buttonModifier, e2.a_2.j(composerImpl, false, clickHandler as Function0<Any?><Any?>), 0.0f, 0.0f, null, false,
                false, null, buttonText, composition, 70, 252
            )
            // The closing q(true) matches the Y() call at the start of the box sequence.
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Reads fourteen StateFlow-like .value properties from ha.w_2, the fields i to x with q and v
     * left out, casts each one to Boolean and passes them to Uf.b_2.b in that order, with argument
     * last. A null value, or one that is not a Boolean, throws at its cast, and argument must be
     * non-null. No layout node is opened here, so there is no closing q call.
     */
    private fun settingsContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            val settings = target as ha.w_2
            Uf.b_2.b(
                settings.i.value as Boolean, settings.j.value as Boolean, settings.k.value as Boolean,
                settings.l.value as Boolean, settings.m.value as Boolean, settings.n.value as Boolean,
                settings.o.value as Boolean, settings.p.value as Boolean, settings.r.value as Boolean,
                settings.s.value as Boolean, settings.t.value as Boolean, settings.u.value as Boolean,
                settings.w.value as Boolean, settings.x.value as Boolean, argument as Function1<Any?, Any?><Any?, Any?>,
                composition, 0
            )
        }
        return Unit
    }

    /**
     * Draws a padded, full-width row: a 24 dp icon, an 8 dp gap, a text that fills the space left
     * over, a gap and then the Uf.f_2.s control fed with target and argument. The row policy pairs
     * A.o_2.a with the vertical alignment e0.c_2.l.
     */
    private fun languageMenuContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            val modifier = e0.m_2.b
            val fillModifier = modifier.fillMaxWidth()
            // padding is used both for the row's padding and as the width of the gap before the
            // language control, so changing it moves both.
            val padding = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, padding)
            val verticalAlignment = e0.c_2.l
            val rowPolicy = V0_2.a(A.o_2.a, verticalAlignment, composition, 48)
            val composerImpl = composition as R.p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = e0.a_2.c(composition, rowModifier)
            val constructor = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, composition, rowPolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, composition, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j.g
            if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, composition, materialized)
            val iconModifier = modifier.size(24.dp)
            // The content description is a fixed English string; only the icon's resource goes
            // through Jf.b_2.s.
            l0_2.a(Jf.b_2.s(2131231245, 0, composition), "Icon of change language menu", iconModifier, 0L, composition, 432, 8)
            A.e_2.e(composition, modifier.width(8.dp))
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // The text is the only child given a weight, 1 with fill true, so it takes whatever
            // width the icon, the two gaps and the language control leave over.
            val element = LayoutWeightElement(1.0f, true)
            val textComposer = composition as R.p_2
            textComposer.U(1571037426)
            val textStyle = P6.b_2.i
            textComposer.q(false)
            p2_2.b(
                Jf.d_2.z(composition, 2131887313), element, Jf.a_2.l(composition, 2131099717), 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composition, 0, 0, 65528
            )
            A.e_2.e(composition, modifier.width(padding.dp))
            // target may be null and is passed on as SupportedLanguage?. argument is cast without
            // ?, so a null callback throws before Uf.f_2.s is called.
            Uf.f_2.s(target as SupportedLanguage?, argument as Function1<Any?, Any?><Any?, Any?>, composition, 0)
            composerImpl.q(true)
        }
        return Unit
    }

    /**
     * Reads fourteen .value properties from the k6.y_2 viewmodel held in argument, and passes its
     * r and t fields through without reading them. target is the first argument to u0.c_2.a and
     * null the second. The reads happen in this method's order, and u is read after D, but the
     * call takes the values in its own parameter order.
     */
    private fun challengeDetailContent(composer: Any?, changed: Any?): Any? {
        val composition = composer as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && (composition as R.p_2).y()) {
            (composition as R.p_2).O()
        } else {
            val viewmodel = argument as k6.y_2
            val detailState = viewmodel.j.value as Q6.f_2?
            val pageTitle = viewmodel.l.value as String?
            val startDate = viewmodel.m.value as String?
            val startDateLabel = viewmodel.n.value as String?
            val endDate = viewmodel.o.value as String?
            val limitDescription = viewmodel.p.value as String?
            val progress = viewmodel.v.value as ChallengeDetailProgress?
            val rewardState = viewmodel.A_3.value as Q6.f_2?
            val joinState = viewmodel.B.value as Q6.f_2?
            val overlayLabel = viewmodel.C.value as String?
            val enabled = viewmodel.D.value as Boolean
            val status = viewmodel.u.value as ChallengeItemStatus?
            val redeemDate = viewmodel.x.value as String?
            val transactionId = viewmodel.y.value as String?
            u0.c_2.a(
                target as Function1<Any?, Any?><Any?, Any?>, null, detailState, pageTitle, startDate, startDateLabel, endDate,
                limitDescription, viewmodel.r, viewmodel.t, progress, rewardState, joinState, overlayLabel, enabled,
                status, redeemDate, transactionId, composition, 0
            )
        }
        return Unit
    }

    /**
     * kind selects the body, and every path, including the skip path, returns Unit. Kinds 18,
     * 20, 25, 26, 27 and 28 go to private helpers, which run their own skip test.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        // These three values are read once per call and shared by all branches. emptyMarker is
        // what every cache check compares the result of I() against.
        val modifier = e0.m_2.b
        val emptyMarker = R.k_2.a
        val unit = Unit
        // Any kind outside 0 to 28, including a negative one, falls into else, which requires
        // target to be an l6.t_2.
        return when (kind) {
            0 -> {
                val composition = composer as androidx.compose.runtime.Composer
                // Same skip test as in the private helpers. The early return still yields
                // Unit, like every other path.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Visible exactly while target is non-null. argument is handed to the content as a
                // nullable SnackbarHostState.
                androidx.compose.animation.b_2.b(
                    (target as vg.h_2?) != null, null, null, null, null,
                    Z.k_2.d(24109050, AnimatedContentLambda(argument as SnackbarHostState?, 0), composition), composition, 196608, 30
                )
                unit
            }
            // Builds a material3 g_2.a container whose content is a Ca.v_2 lambda built from the
            // optional argument callback, and whose modifier carries a cached handler built from
            // target.
            1 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val composerImpl = composition as R.p_2
                composerImpl.U(5004770)
                // This cache tests only the marker, with no change check. The Ca.u_2 handler is
                // built on the first pass and keeps the target it saw then.
                var positionedHandler = composerImpl.I()
                if (positionedHandler === emptyMarker) {
                    positionedHandler = Ca.u_2(0, target as R.e0_2?)
                    composerImpl.f0(positionedHandler)
                }
                val onPositioned = positionedHandler as Function1<Any?, Any?><Any?, Any?>
                composerImpl.q(false)
                // The cached handler is attached to the base modifier through
                // androidx.compose.ui.layout.s_2.l.
                val sheetModifier = androidx.compose.ui.layout.s_2.l(modifier, onPositioned)
                val defaultValue = v2_2.a
                val containerColor = k0.r_2.d
                val contentColor = k0.r_2.h
                // The colours come from v2_2.c applied to the value read with l(E_2.a), and then a
                // is called with containerColor followed by contentColor four times, so every slot
                // after the first gets k0.r_2.h.
                val colors = v2_2.c(composerImpl.l(androidx.compose.material3.E_2.a) as androidx.compose.material3.B_2)
                    .a(containerColor, contentColor, contentColor, contentColor, contentColor)
                androidx.compose.material3.g_2.a(
                    Ca.d_2.b, sheetModifier,
                    Z.k_2.d(539900621, Ca.v_2(argument as Function1<Any?, Any?><Any?, Any?>?, 0), composerImpl),
                    null, 0.0f, null, colors, composerImpl, 438, 184
                )
                unit
            }
            // target's a receives the index from argument's h() and flag 0. argument must be a
            // non-null R.e0_2, because the cast has no ?.
            2 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val index = (argument as R.e0_2).h()
                (target as Z.f_2).a(index, composition, 0)
                unit
            }
            // Collects ten values from the D9.J_2 viewmodel, including the results of O() and P(),
            // passes its j field unread, and caches eleven callbacks before handing everything to
            // A1_2.b.
            3 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewmodel = target as D9.J_2
                val alert = viewmodel.g.value as Q6.f_2?
                val patrolId = viewmodel.O()
                val patrolName = viewmodel.P()
                val locationPermission = viewmodel.l.value as Boolean
                val isQrMode = viewmodel.f.value as Boolean
                val redeemRemainPoint = viewmodel.m.value as String?
                val redemptionFailEvent = viewmodel.n.value as Q6.g_2?
                val qrMode = viewmodel.o.value as g8.u_2?
                val balanceResult = viewmodel.v.value as Q6.f_2?
                val redeemState = viewmodel.x.value as D9.f_2?
                val composerImpl = composition as R.p_2
                // This U call is closed by the q(false) right after the sixth cache. The remaining
                // caches sit in a second group that starts at the next U(5004770) and ends at the
                // q(false) before Jf.b_2.u.
                composerImpl.U(5004770)
                // Each of these caches is rebuilt when j(viewmodel) reports true or the slot still
                // holds the marker. The D9.s_2 factories take 2, 3 and 4, and the D9.D_2 factories
                // take 2 to 6, then 0 and 1.
                val changed1 = composerImpl.j(viewmodel)
                var remembered1 = composerImpl.I()
                if (changed1 || remembered1 === emptyMarker) {
                    remembered1 = D9.s_2(viewmodel, 2)
                    composerImpl.f0(remembered1)
                }
                // The cached callback goes through net.bytebuddy.asm.a_2.g, or .f for the
                // no-argument ones, together with composerImpl, false and a key. Its return value,
                // not the raw cached object, is what A1_2.b receives.
                val onQrModeChange = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered1 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 5004770)
                val changed2 = composerImpl.j(viewmodel)
                var remembered2 = composerImpl.I()
                if (changed2 || remembered2 === emptyMarker) {
                    remembered2 = D9.D_2(viewmodel, 2)
                    composerImpl.f0(remembered2)
                }
                val onCheckLocation = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered2 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed3 = composerImpl.j(viewmodel)
                var remembered3 = composerImpl.I()
                if (changed3 || remembered3 === emptyMarker) {
                    remembered3 = D9.D_2(viewmodel, 3)
                    composerImpl.f0(remembered3)
                }
                val requestBalance = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered3 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed4 = composerImpl.j(viewmodel)
                var remembered4 = composerImpl.I()
                if (changed4 || remembered4 === emptyMarker) {
                    remembered4 = D9.s_2(viewmodel, 3)
                    composerImpl.f0(remembered4)
                }
                val onScanSuccess = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered4 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 5004770)
                val changed5 = composerImpl.j(viewmodel)
                var remembered5 = composerImpl.I()
                if (changed5 || remembered5 === emptyMarker) {
                    remembered5 = D9.s_2(viewmodel, 4)
                    composerImpl.f0(remembered5)
                }
                // This call passes 1849434622 instead of 5004770, and the cache that follows has
                // no j() check.
                val onErrorCamera = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered5 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 1849434622)
                // Built only on the first pass, from D9.E_2 with argument and 0. Later passes keep
                // the first argument's callback even if argument changes.
                var remembered6 = composerImpl.I()
                if (remembered6 === emptyMarker) {
                    remembered6 = D9.E_2(argument as Function1<Any?, Any?><Any?, Any?>?, 0)
                    composerImpl.f0(remembered6)
                }
                val navigationCallback = remembered6 as Function3<Any?, Any?, Any?, Any?><Any?, Any?, Any?, Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                val changed7 = composerImpl.j(viewmodel)
                var remembered7 = composerImpl.I()
                if (changed7 || remembered7 === emptyMarker) {
                    remembered7 = D9.D_2(viewmodel, 4)
                    composerImpl.f0(remembered7)
                }
                val sendRequestRedemption = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered7 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed8 = composerImpl.j(viewmodel)
                var remembered8 = composerImpl.I()
                if (changed8 || remembered8 === emptyMarker) {
                    remembered8 = D9.D_2(viewmodel, 5)
                    composerImpl.f0(remembered8)
                }
                val showRedemptionFailDialog = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered8 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed9 = composerImpl.j(viewmodel)
                var remembered9 = composerImpl.I()
                if (changed9 || remembered9 === emptyMarker) {
                    remembered9 = D9.D_2(viewmodel, 6)
                    composerImpl.f0(remembered9)
                }
                val sendQrElStamp = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered9 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed10 = composerImpl.j(viewmodel)
                var remembered10 = composerImpl.I()
                if (changed10 || remembered10 === emptyMarker) {
                    remembered10 = D9.D_2(viewmodel, 0)
                    composerImpl.f0(remembered10)
                }
                val sendQrElStampOffline = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered10 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed11 = composerImpl.j(viewmodel)
                var remembered11 = composerImpl.I()
                if (changed11 || remembered11 === emptyMarker) {
                    remembered11 = D9.D_2(viewmodel, 1)
                    composerImpl.f0(remembered11)
                }
                // The last cached handler skips a_2.f and is wrapped by Jf.b_2.u after q(false)
                // has closed the group.
                val scanErrorHandler = remembered11 as Function0<Any?><Any?>
                composerImpl.q(false)
                val onScanError = Jf.b_2.u(scanErrorHandler, composerImpl)
                // The second argument is a fixed null, and viewmodel.j is passed as a field rather
                // than through .value.
                A1_2.b(
                    alert, null, patrolId, viewmodel.j, patrolName, locationPermission, isQrMode, redeemRemainPoint,
                    redemptionFailEvent, qrMode, balanceResult, redeemState, onQrModeChange, onCheckLocation,
                    requestBalance, onScanSuccess, onErrorCamera, navigationCallback, sendRequestRedemption,
                    showRedemptionFailDialog, sendQrElStamp, sendQrElStampOffline, onScanError, composerImpl, 134217728
                )
                unit
            }
            4 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // N() and O() are called on every pass that is not skipped, between the reads of j
                // and i, and argument must be a non-null callback.
                val viewmodel = target as j0_2
                Gf.f_2.e(
                    viewmodel.N(), viewmodel.j.value as String?, viewmodel.O(), viewmodel.i.value as String?,
                    viewmodel.k.value as Boolean, viewmodel.m.value as c5.g_2?, argument as Function1<Any?, Any?><Any?, Any?>,
                    composition, 0
                )
                unit
            }
            5 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Same Uf.b_2.g call as the coupon image, but with a 32 dp modifier and with two
                // nullable strings taken from target and argument.
                Uf.b_2.g(
                    modifier.size(32.dp), target as String?, argument as String?,
                    null, null, null, null, null, null, false, false, composition, 6, 0, 4084
                )
                unit
            }
            6 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Visible only while target is a Q6.e_2, so null and every other Q6.f_2 subtype
                // hide the content. F_2.d and F_2.e, each called with null and 3, fill the third
                // and fourth slots.
                androidx.compose.animation.b_2.b(
                    (target as Q6.f_2?) is Q6.e_2, null, app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3), null,
                    Z.k_2.d(-346302094, F5.m_2(argument as Function1<Any?, Any?><Any?, Any?>?, 3), composition), composition, 200064, 18
                )
                unit
            }
            7 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // The roles are reversed here: the viewmodel comes from argument and the callback
                // from target, unlike kinds 4, 8 and 9, where target holds the viewmodel.
                val viewmodel = argument as Ga.w_2
                val state = viewmodel.o.value as Q6.f_2?
                val selectedFilter = viewmodel.l.value as com.galrifen.android.stationmap.domain.model.filter.p_2?
                val selectedOption = viewmodel.m.value as com.galrifen.android.stationmap.domain.model.filter.r_2?
                val filterOptions = viewmodel.k
                // The k and p fields are passed as they are, while o, l, m and q are read through
                // .value at this point.
                val events = viewmodel.p
                val isLoading = viewmodel.q.value as Boolean
                A1_2.c(
                    target as Function1<Any?, Any?><Any?, Any?>, null, state, viewmodel.i, viewmodel.j, selectedFilter, selectedOption,
                    filterOptions, events, isLoading, composition, 0
                )
                unit
            }
            8 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewmodel = target as H9.u_2
                val selectedIndex = viewmodel.H.h()
                val firstFlag = viewmodel.I.value as Boolean
                val secondFlag = viewmodel.n.value as Boolean
                val onEvent = argument as Function1<Any?, Any?><Any?, Any?>
                Hf.b_2.c(viewmodel.B, selectedIndex, firstFlag, secondFlag, onEvent, composition, 0)
                unit
            }
            9 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Four values are read through .value. The j list, the f field and the n field go
                // to If.a_2.c unread, with argument last as the event callback.
                val viewmodel = target as v0_2
                val firstFlag = viewmodel.g.value as Boolean
                val secondFlag = viewmodel.h.value as Boolean
                val sortingMethod = viewmodel.k.value as RedemptionSortingMethod?
                val thirdFlag = viewmodel.l.value as Boolean
                val items = viewmodel.j
                val onEvent = argument as Function1<Any?, Any?><Any?, Any?>
                If.a_2.c(viewmodel.f, items, firstFlag, secondFlag, sortingMethod, thirdFlag, viewmodel.n, onEvent, composition, 0)
                unit
            }
            // Caches ten method references on the Ja.p_2 viewmodel from argument, each in its own
            // U/q(false) pair and each rebuilt when j(viewmodel) reports true. The first Int
            // matches the arity: 0 goes with a ()V descriptor through H9.S_2, and 1 goes with a
            // one-argument descriptor through A0.v_2.
            10 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val composerImpl = composition as R.p_2
                composerImpl.U(5004770)
                val viewmodel = argument as Ja.p_2
                val changed1 = composerImpl.j(viewmodel)
                var remembered1 = composerImpl.I()
                if (changed1 || remembered1 === emptyMarker) {
                    // The method name and the JVM descriptor are plain string literals, so
                    // renaming onBackClick, or changing its parameters, does not update them.
                    val reference = H9.S_2(0, viewmodel, Ja.p_2::class.java, "onBackClick", "onBackClick()V", 0, 6)
                    composerImpl.f0(reference)
                    remembered1 = reference
                }
                val backFunction = remembered1 as Rg.e_2<*>
                composerImpl.q(false)
                val onBackClick = backFunction as Function0<Any?><Any?>
                composerImpl.U(5004770)
                val changed2 = composerImpl.j(viewmodel)
                var remembered2 = composerImpl.I()
                if (changed2 || remembered2 === emptyMarker) {
                    // The descriptor (Ljava/lang/String;)V names one String parameter, which is
                    // why this reference is used as a Function1 below.
                    val reference = A0.v_2(
                        1, viewmodel, Ja.p_2::class.java, "onTextViewChange",
                        "onTextViewChange(Ljava/lang/String;)V", 0, 14
                    )
                    composerImpl.f0(reference)
                    remembered2 = reference
                }
                val textChangeFunction = remembered2 as Rg.e_2<*>
                composerImpl.q(false)
                val onTextViewChange = textChangeFunction as Function1<Any?, Any?><Any?, Any?>
                composerImpl.U(5004770)
                val changed3 = composerImpl.j(viewmodel)
                var remembered3 = composerImpl.I()
                if (changed3 || remembered3 === emptyMarker) {
                    val reference = A0.v_2(
                        1, viewmodel, Ja.p_2::class.java, "onRemoveRecentClick",
                        "onRemoveRecentClick(Ljava/lang/String;)V", 0, 15
                    )
                    composerImpl.f0(reference)
                    remembered3 = reference
                }
                val removeRecentFunction = remembered3 as Rg.e_2<*>
                composerImpl.q(false)
                val onRemoveRecentClick = removeRecentFunction as Function1<Any?, Any?><Any?, Any?>
                composerImpl.U(5004770)
                val changed4 = composerImpl.j(viewmodel)
                var remembered4 = composerImpl.I()
                if (changed4 || remembered4 === emptyMarker) {
                    val reference = H9.S_2(0, viewmodel, Ja.p_2::class.java, "onRemoveAllClick", "onRemoveAllClick()V", 0, 8)
                    composerImpl.f0(reference)
                    remembered4 = reference
                }
                val removeAllFunction = remembered4 as Rg.e_2<*>
                composerImpl.q(false)
                val onRemoveAllClick = removeAllFunction as Function0<Any?><Any?>
                composerImpl.U(5004770)
                val changed5 = composerImpl.j(viewmodel)
                var remembered5 = composerImpl.I()
                if (changed5 || remembered5 === emptyMarker) {
                    val reference = A0.v_2(
                        1, viewmodel, Ja.p_2::class.java, "onRecentKeywordClick",
                        "onRecentKeywordClick(Ljava/lang/String;)V", 0, 16
                    )
                    composerImpl.f0(reference)
                    remembered5 = reference
                }
                val recentKeywordFunction = remembered5 as Rg.e_2<*>
                composerImpl.q(false)
                val onRecentKeywordClick = recentKeywordFunction as Function1<Any?, Any?><Any?, Any?>
                composerImpl.U(5004770)
                val changed6 = composerImpl.j(viewmodel)
                var remembered6 = composerImpl.I()
                if (changed6 || remembered6 === emptyMarker) {
                    remembered6 = H9.S_2(0, viewmodel, Ja.p_2::class.java, "onClearKeywordClick", "onClearKeywordClick()V", 0, 9)
                    composerImpl.f0(remembered6)
                }
                val clearKeywordFunction = remembered6 as Rg.e_2<*>
                composerImpl.q(false)
                val onClearKeywordClick = clearKeywordFunction as Function0<Any?><Any?>
                composerImpl.U(5004770)
                val changed7 = composerImpl.j(viewmodel)
                var remembered7 = composerImpl.I()
                if (changed7 || remembered7 === emptyMarker) {
                    val reference = H9.S_2(0, viewmodel, Ja.p_2::class.java, "onKeywordClick", "onKeywordClick()V", 0, 10)
                    composerImpl.f0(reference)
                    remembered7 = reference
                }
                val keywordFunction = remembered7 as Rg.e_2<*>
                composerImpl.q(false)
                val onKeywordClick = keywordFunction as Function0<Any?><Any?>
                composerImpl.U(5004770)
                val changed8 = composerImpl.j(viewmodel)
                var remembered8 = composerImpl.I()
                if (changed8 || remembered8 === emptyMarker) {
                    // The descriptor spells out the parameter's full class name, so moving
                    // StationMapAddressEntity to another package leaves this literal unchanged.
                    val reference = A0.v_2(
                        1, viewmodel, Ja.p_2::class.java, "onResultClick",
                        "onResultClick(Lcom/galrifen/android/stationmap/domain/model/list/StationMapAddressEntity;)V",
                        0, 17
                    )
                    composerImpl.f0(reference)
                    remembered8 = reference
                }
                val resultFunction = remembered8 as Rg.e_2<*>
                composerImpl.q(false)
                val onResultClick = resultFunction as Function1<Any?, Any?><Any?, Any?>
                composerImpl.U(5004770)
                val changed9 = composerImpl.j(viewmodel)
                var remembered9 = composerImpl.I()
                if (changed9 || remembered9 === emptyMarker) {
                    val reference = A0.v_2(
                        1, viewmodel, Ja.p_2::class.java, "onDirectionClick",
                        "onDirectionClick(Lcom/galrifen/android/stationmap/domain/model/list/StationMapAddressEntity;)V",
                        0, 18
                    )
                    composerImpl.f0(reference)
                    remembered9 = reference
                }
                val directionFunction = remembered9 as Rg.e_2<*>
                composerImpl.q(false)
                val onDirectionClick = directionFunction as Function1<Any?, Any?><Any?, Any?>
                composerImpl.U(5004770)
                val changed10 = composerImpl.j(viewmodel)
                var remembered10 = composerImpl.I()
                if (changed10 || remembered10 === emptyMarker) {
                    remembered10 = H9.S_2(0, viewmodel, Ja.p_2::class.java, "searchRetry", "searchRetry()V", 0, 7)
                    composerImpl.f0(remembered10)
                }
                val retryFunction = remembered10 as Rg.e_2<*>
                composerImpl.q(false)
                val searchRetry = retryFunction as Function0<Any?><Any?>
                // The keyword, the two flags and the list are read after all ten caches, and
                // target is the Q6.f_2? state passed first to Kf.a_2.b.
                val keyword = viewmodel.N()
                val firstFlag = viewmodel.j.value as Boolean
                val secondFlag = viewmodel.l.value as Boolean
                val items = viewmodel.i
                Kf.a_2.b(
                    target as Q6.f_2?, onBackClick, onTextViewChange, onRemoveRecentClick, onRemoveAllClick,
                    onRecentKeywordClick, onClearKeywordClick, onKeywordClick, onResultClick, onDirectionClick,
                    searchRetry, keyword, items, firstFlag, secondFlag, composerImpl, 0
                )
                unit
            }
            // Draws only while the Boolean in argument's MutableState is true. details stays null
            // unless target is a Q6.e_2 whose a is a non-null M8.c_2. Kf.a_2.f is called even when
            // details is null.
            11 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                if ((argument as androidx.compose.runtime.MutableState).value as Boolean) {
                    val state = target as Q6.f_2?
                    val success: Q6.e_2? = if (state is Q6.e_2) state else null
                    // success.a is cast to the nullable M8.c_2, so a null payload gives null data
                    // instead of throwing. Any other payload type still throws.
                    val data: M8.c_2? = if (success != null) success.a as M8.c_2? else null
                    val details: M8.d_2? = data?.h
                    Kf.a_2.f(details, composition, 0)
                }
                unit
            }
            12 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // The alert comes from argument's MutableState, not from the viewmodel, and it may
                // be null.
                val alert = (argument as androidx.compose.runtime.MutableState).value as Q6.f_2?
                val composerImpl = composition as R.p_2
                composerImpl.U(5004770)
                val viewmodel = target as O8.o_2
                val changed1 = composerImpl.j(viewmodel)
                var remembered1 = composerImpl.I()
                if (changed1 || remembered1 === emptyMarker) {
                    // onRefresh is a plain O8.c_2 object built with 2. The other two caches are
                    // method references with literal names.
                    remembered1 = O8.c_2(viewmodel, 2)
                    composerImpl.f0(remembered1)
                }
                val onRefresh = remembered1 as Function0<Any?><Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                val changed2 = composerImpl.j(viewmodel)
                var remembered2 = composerImpl.I()
                if (changed2 || remembered2 === emptyMarker) {
                    remembered2 = H9.S_2(0, viewmodel, O8.o_2::class.java, "onClosed", "onClosed()V", 0, 11)
                    composerImpl.f0(remembered2)
                }
                val closedFunction = remembered2 as Rg.e_2<*>
                composerImpl.q(false)
                val onClosed = closedFunction as Function0<Any?><Any?>
                composerImpl.U(5004770)
                val changed3 = composerImpl.j(viewmodel)
                var remembered3 = composerImpl.I()
                if (changed3 || remembered3 === emptyMarker) {
                    // The descriptor names the nested BannerEntity with an escaped $, matching the
                    // JVM name of a nested class.
                    remembered3 = A0.v_2(
                        1, viewmodel, O8.o_2::class.java, "navigate",
                        "navigate(Lcom/galrifen/android/oilprice/domain/model/OilInformationEntity\$BannerEntity;)V",
                        0, 20
                    )
                    composerImpl.f0(remembered3)
                }
                val navigateFunction = remembered3 as Rg.e_2<*>
                composerImpl.q(false)
                Hf.a_2.b(alert, onRefresh, onClosed, navigateFunction as Function1<Any?, Any?><Any?, Any?>, composerImpl, 0)
                unit
            }
            13 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Kinds 13, 14 and 15 share one shape: a nullable string and two Booleans read
                // through .value, then argument as the callback. Kind 15 reads f, g and i, while
                // 13 and 14 read e, f and h.
                val viewmodel = target as U8.j
                If.a_2.b(
                    viewmodel.e.value as String?, viewmodel.f.value as Boolean, viewmodel.h.value as Boolean,
                    argument as Function1<Any?, Any?><Any?, Any?>, composition, 0
                )
                unit
            }
            14 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewmodel = target as W8.f_2
                Nf.e_2.c(
                    viewmodel.e.value as String?, viewmodel.f.value as Boolean, viewmodel.h.value as Boolean,
                    argument as Function1<Any?, Any?><Any?, Any?>, composition, 0
                )
                unit
            }
            15 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewmodel = target as X9.f_2
                a.a_2.b(
                    viewmodel.f.value as String?, viewmodel.g.value as Boolean, viewmodel.i.value as Boolean,
                    argument as Function1<Any?, Any?><Any?, Any?>, composition, 0
                )
                unit
            }
            // Draws a full-width bar at least 80 dp high, whose row policy is built from
            // A.o_2.g(2f) and e0.c_2.l. argument's a then draws the bar's children with rowScope
            // and flag 6.
            16 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val fillModifier = modifier.fillMaxWidth()
                val defaultInsets = n1_2.a
                // Inside out: fillMaxWidth, then e0.a_2.a with l1_2 built from target and 1, then
                // the 80 dp minimum height, then a_2.n with 7f, and H0.k_2.a with H.a_2.b last.
                val barModifier = H0.k_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        (e0.a_2.a(fillModifier, l1_2(target as J0_2, 1))).defaultMinSize(minHeight = 80.dp), 7f, 0.0f, 2
                    ), H.a_2.b
                )
                val rowPolicy = V0_2.a(A.o_2.g(2f), e0.c_2.l, composition, 54)
                val composerImpl = composition as R.p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composition, barModifier)
                val constructor = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composition, rowPolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composition, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || !kotlin.jvm.internal.l_2.a(composerImpl.I(), compositeKeyHash)) {
                    net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composition, materialized)
                val rowScope = Z0_2.a
                (argument as Z.f_2).a(rowScope, composition, 6)
                // q(true) closes the bar's node only after argument's content has been emitted
                // inside it.
                composerImpl.q(true)
                unit
            }
            17 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewmodel = target as Z8.w_2
                // Nothing is drawn while viewmodel.k holds true. Otherwise the Boolean from
                // argument's MutableState is passed together with the viewmodel itself.
                if (!(viewmodel.k.value as Boolean)) {
                    Nf.f_2.a(viewmodel, (argument as androidx.compose.runtime.MutableState).value as Boolean, null, composition, 0)
                }
                unit
            }
            18 -> couponImageContent(composer, changed)
            19 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // argument must be a material3 l_2, and its a is passed straight to target's a
                // with flag 0.
                val data = (argument as androidx.compose.material3.l_2).a
                (target as Z.f_2).a(data, composition, 0)
                unit
            }
            20 -> pointsContent(composer, changed)
            21 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // argument is cast to a non-nullable Boolean, so a null argument throws before
                // da.m_2.a runs.
                da.m_2.a(target as app.dispatch2.U_2, argument as Boolean, composition, 0)
                unit
            }
            22 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // The content is the h field of the h3.n_2 in target, and it is called with
                // argument as an optional g3.i.
                val content = (target as h3.n_2).h
                content.a(argument as g3.i?, composition, 0)
                unit
            }
            23 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val content = argument as Z.f_2
                // target is cast to b0.f_2 without ?, while argument is the content passed as the
                // second parameter.
                If.a_2.m(target as b0.f_2, content, composition, 0)
                unit
            }
            24 -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val entry = target as g3.i
                // entry.c is cast to h3.h_2 without a check, and its g.c receives argument, the
                // entry itself and flag 0.
                val destination = entry.c as h3.h_2
                destination.g.c(argument as s.i?, entry, composition, 0)
                unit
            }
            25 -> bottomButtonContent(composer, changed)
            26 -> settingsContent(composer, changed)
            27 -> languageMenuContent(composer, changed)
            28 -> challengeDetailContent(composer, changed)
            else -> {
                val composition = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composition as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Mirrors kind 3 for an l6.t_2 viewmodel. It also reads govId from u, takes the
                // balance from t instead of v, has no redeemState, builds its callbacks from
                // l6.m_2 and l6.r_2, and ends in Gf.a_2.c.
                val viewmodel = target as l6.t_2
                val alert = viewmodel.g.value as Q6.f_2?
                val patrolId = viewmodel.O()
                val patrolName = viewmodel.P()
                val locationPermission = viewmodel.l.value as Boolean
                val isQrMode = viewmodel.f.value as Boolean
                val redeemRemainPoint = viewmodel.m.value as String?
                val redemptionFailEvent = viewmodel.n.value as Q6.g_2?
                val qrMode = viewmodel.o.value as g8.u_2?
                val govId = viewmodel.u.value as String?
                val balanceResult = viewmodel.t.value as Q6.f_2?
                val composerImpl = composition as R.p_2
                composerImpl.U(5004770)
                val changed1 = composerImpl.j(viewmodel)
                var remembered1 = composerImpl.I()
                if (changed1 || remembered1 === emptyMarker) {
                    remembered1 = l6.m_2(viewmodel, 1)
                    composerImpl.f0(remembered1)
                }
                val onQrModeChange = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered1 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 5004770)
                val changed2 = composerImpl.j(viewmodel)
                var remembered2 = composerImpl.I()
                if (changed2 || remembered2 === emptyMarker) {
                    remembered2 = l6.r_2(viewmodel, 2)
                    composerImpl.f0(remembered2)
                }
                val onCheckLocation = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered2 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed3 = composerImpl.j(viewmodel)
                var remembered3 = composerImpl.I()
                if (changed3 || remembered3 === emptyMarker) {
                    remembered3 = l6.r_2(viewmodel, 3)
                    composerImpl.f0(remembered3)
                }
                val requestBalance = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered3 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed4 = composerImpl.j(viewmodel)
                var remembered4 = composerImpl.I()
                if (changed4 || remembered4 === emptyMarker) {
                    remembered4 = l6.m_2(viewmodel, 2)
                    composerImpl.f0(remembered4)
                }
                val onScanSuccess = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered4 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 5004770)
                val changed5 = composerImpl.j(viewmodel)
                var remembered5 = composerImpl.I()
                if (changed5 || remembered5 === emptyMarker) {
                    remembered5 = l6.m_2(viewmodel, 3)
                    composerImpl.f0(remembered5)
                }
                val onErrorCamera = net.bytebuddy.asm.a_2.g(composerImpl, false, remembered5 as Function1<Any?, Any?><Any?, Any?>, composerImpl, 1849434622)
                var remembered6 = composerImpl.I()
                if (remembered6 === emptyMarker) {
                    // Uses the same D9.E_2 factory as kind 3, but with 1 instead of 0. It is built
                    // only on the first pass and keeps the first argument.
                    remembered6 = D9.E_2(argument as Function1<Any?, Any?><Any?, Any?>?, 1)
                    composerImpl.f0(remembered6)
                }
                val navigationAtStation = remembered6 as Function3<Any?, Any?, Any?, Any?><Any?, Any?, Any?, Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                val changed7 = composerImpl.j(viewmodel)
                var remembered7 = composerImpl.I()
                if (changed7 || remembered7 === emptyMarker) {
                    remembered7 = l6.r_2(viewmodel, 4)
                    composerImpl.f0(remembered7)
                }
                val sendRequestRedemption = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered7 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed8 = composerImpl.j(viewmodel)
                var remembered8 = composerImpl.I()
                if (changed8 || remembered8 === emptyMarker) {
                    remembered8 = l6.r_2(viewmodel, 5)
                    composerImpl.f0(remembered8)
                }
                val showRedemptionFailDialog = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered8 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed9 = composerImpl.j(viewmodel)
                var remembered9 = composerImpl.I()
                if (changed9 || remembered9 === emptyMarker) {
                    remembered9 = l6.r_2(viewmodel, 6)
                    composerImpl.f0(remembered9)
                }
                val sendQrElStamp = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered9 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed10 = composerImpl.j(viewmodel)
                var remembered10 = composerImpl.I()
                if (changed10 || remembered10 === emptyMarker) {
                    remembered10 = l6.r_2(viewmodel, 0)
                    composerImpl.f0(remembered10)
                }
                val sendQrElStampOffline = net.bytebuddy.asm.a_2.f(composerImpl, false, remembered10 as Function0<Any?><Any?>, composerImpl, 5004770)
                val changed11 = composerImpl.j(viewmodel)
                var remembered11 = composerImpl.I()
                if (changed11 || remembered11 === emptyMarker) {
                    remembered11 = l6.r_2(viewmodel, 1)
                    composerImpl.f0(remembered11)
                }
                val scanErrorHandler = remembered11 as Function0<Any?><Any?>
                composerImpl.q(false)
                val onScanError = Jf.b_2.u(scanErrorHandler, composerImpl)
                // The argument order matches A1_2.b in kind 3, except that govId takes the place
                // after qrMode and no redeemState follows balanceResult.
                Gf.a_2.c(
                    alert, null, patrolId, viewmodel.j, patrolName, locationPermission, isQrMode, redeemRemainPoint,
                    redemptionFailEvent, qrMode, govId, balanceResult, onQrModeChange, onCheckLocation, requestBalance,
                    onScanSuccess, onErrorCamera, navigationAtStation, sendRequestRedemption, showRedemptionFailDialog,
                    sendQrElStamp, sendQrElStampOffline, onScanError, composerImpl, 134217728
                )
                unit
            }
        }
    }
}
