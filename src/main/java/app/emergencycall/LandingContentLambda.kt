/*
 * Builds Compose content around one shared handler. a() receives three untyped arguments, casts
 * the second to a Composer and then to R.p_2, and draws the branch that caseIndex picks; any
 * caseIndex outside 0 to 12, including a negative one, falls to the last branch. Every branch
 * wraps handler at least once with a constructor such as A_2, l6.n_2 or v5.u_2, adding a small
 * integer tag. That wrapper reaches the drawing call as its click argument. Branches 5, 6 and 9
 * also open layout nodes themselves before drawing their children. The object keeps no state
 * besides handler and caseIndex; everything else is read from or written to the composer passed
 * in.
 */
package app.emergencycall

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import A.C_2
import A.D_2
import A.Q0
import A.v_2

import E5.A_2

import H7.z_2

import H9.j0_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.p2_2

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.galrifen.android.stationmap.presentation.landing.Y_2
import com.google.android.gms.internal.measurement.V1_2

import k0.r_2

import app.animation.u_2

import kotlin.Unit

/**
 * Each instance renders only one branch of a(), and caseIndex, fixed at construction, picks that
 * branch. The instance passes handler to whatever click object that branch builds. Every branch
 * returns Unit, so callers see only the effect on the composer.
 */
class LandingContentLambda(
    @JvmField val handler: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branches 0, 1, 2, 8, 9, 11, 12 and the last one read p3 as change flags and may call O()
     * instead of drawing. Branches 3 to 7 and 10 only cast p3 to Number and drop the value, so
     * every call reaches their drawing code. The type of p1 depends on the branch: C.c_2 for most,
     * u_2 for 3 to 6 and 10, Throwable for 7 and C_2 for 9. A caller must pass the type the chosen
     * branch casts to.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // These casts fix the argument types. p1 must be a C.c_2, p2 an androidx.compose.runtime.Composer that is also
                // an R.p_2, and p3 a Number. Otherwise a ClassCastException is thrown before
                // anything is drawn.
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Skip when the composer reports nothing has changed
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    // The title text comes from Jf.d_2.z with the composer and a resource id, and
                    // is handed to Lf.a_2.l together with the click wrapper.
                    val title = Jf.d_2.z(composer, 2131886770)
                    val composerImpl = composer as R.p_2
                    // U(5004770) and q(false) enclose only the wrapper lookup. A new A_2(callback,
                    // 14) is built and passed to f0 when h(callback) returns true or when I()
                    // returns the R.k_2.a object. Otherwise the object I() returned is used as is,
                    // so an unchanged handler keeps its earlier wrapper.
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    // The identity test (===) compares against the single R.k_2.a object, so only
                    // that exact instance, not an equal value, forces a new wrapper.
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = A_2(callback, 14)
                        composerImpl.f0(remembered)
                    }
                    // The cast checks only that the object is a Function0; anything else from I()
                    // throws ClassCastException here, before Lf.a_2.l runs.
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    Lf.a_2.l(title, onClick, composerImpl, 0)
                }
                return Unit
            }
            1 -> {
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear. For
                // changed 16, 16 and 0x11 is 16, so y() is asked, and when it returns true O()
                // runs instead of the title code. For 17 the result is 17 and for 0 it is 0, so
                // both draw the title without asking y().
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    // Draws like branch 0 but with its own resource id and the tag 15 in the
                    // wrapper.
                    val title = Jf.d_2.z(composer, 2131886771)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = A_2(callback, 15)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    Lf.a_2.l(title, onClick, composerImpl, 0)
                }
                return Unit
            }
            2 -> {
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    // Uses the same resource id as branch 0, so both show the same title. Only the
                    // tag given to A_2 differs: 16 here, 14 there.
                    val title = Jf.d_2.z(composer, 2131886770)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = A_2(callback, 16)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    Lf.a_2.l(title, onClick, composerImpl, 0)
                }
                return Unit
            }
            3 -> {
                // p1 must be a u_2 here, unlike the C.c_2 of branches 0 to 2.
                val padding = p1 as u_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // There is no change-flag test, so the wrapper lookup and b2.c_2.g run on every
                // call.
                val composerImpl = composer as R.p_2
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                if (changedCallback || remembered === R.k_2.a) {
                    // Tag 25 separates this A_2 wrapper from the 14, 15 and 16 of branches 0 to 2.
                    remembered = A_2(callback, 25)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composerImpl.q(false)
                // b2.c_2.g receives only the click wrapper, with no title.
                b2.c_2.g(onClick, composerImpl, 0)
                return Unit
            }
            4 -> {
                val padding = p1 as u_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // The fillMaxSize modifier is the first argument of Hf.c_2.h below.
                val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                val composerImpl = composer as R.p_2
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                if (changedCallback || remembered === R.k_2.a) {
                    // The handler is wrapped by z_2 with tag 28 instead of A_2.
                    remembered = z_2(callback, 28)
                    composerImpl.f0(remembered)
                }
                // Here the block opened by U(5004770) is followed by no q(false) of its own.
                // Instead, composerImpl and false go to e2.a_2.j together with the wrapper, and
                // that call's result becomes the click argument.
                Hf.c_2.h(
                    fillMaxSize, 0, 0, 0, 0.0f, 0.0f, false,
                    e2.a_2.j(composerImpl, false, remembered as Function0<Any?>),
                    composerImpl, 16777222, 126
                )
                return Unit
            }
            5 -> {
                val padding = p1 as u_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // e0.m_2.b is the base from which the border, icon and text modifiers of this
                // branch are derived.
                val textBtnModifier = e0.m_2.b
                // The border colour is read from a colour resource through Jf.a_2.l with the
                // composer, and combined with the base modifier and k0.n_2.a.
                val border = androidx.compose.foundation.a_2.b(
                    textBtnModifier,
                    Jf.a_2.l(composer, 2131100481),
                    k0.n_2.a
                )
                // Full width and 48 dp tall. This value is used twice: joined to the border for
                // the outer node, and later as the base of clickableModifier, so both get the same
                // size.
                val height48 = androidx.compose.ui.Modifier.fillMaxWidth().height(48.dp)
                // border.j(height48) is wrapped first by A.e_2.t and then by A.e_2.r. The result
                // is materialized for the node opened below.
                val boxModifier = A.e_2.r(A.e_2.t(border.j(height48)))
                val topStart = e0.c_2.b
                val measurePolicy = v_2.d(topStart, false)
                val composerImpl = composer as R.p_2
                // P is read before Y() so it can be compared with I() after the node is set up.
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composer, boxModifier)
                val constructor = androidx.compose.ui.node.j.b
                // The outer node is built in a fixed order: Y(); then m(constructor) when O is
                // true, or i0() when it is false; then R.b_2.y with j.f and the measure policy,
                // and with j.e and the local map. The keyed call follows next, and R.b_2.y with
                // j.d and the materialized modifier comes last.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j.g
                // net.bytebuddy.asm.a_2.w runs only when O is true or when I() differs from the
                // compoundKey read before Y().
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                // The icon modifier is the base at 40 dp, aligned to topStart through the box
                // scope, given 16 in the first slot of a_2.p (mask 14), and then passed through
                // e0.a_2.d with 1.0f.
                val iconModifier = e0.a_2.d(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.b_2.a.a(
                            textBtnModifier.size(40.dp),
                            topStart
                        ), 16f, 0.0f, 0.0f, 0.0f, 14
                    ), 1.0f
                )
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                val empty = R.k_2.a
                if (changedCallback || remembered === empty) {
                    // First of two j0_2 wrappers built from the same handler. Tag 14 goes to the
                    // icon button, tag 15 to the text row.
                    remembered = j0_2(callback, 14)
                    composerImpl.f0(remembered)
                }
                // The icon button gets the wrapper, the icon modifier and Na.b_2.b. Its trailing
                // 196616 and 28 are passed unchanged.
                a1_2.g(
                    e2.a_2.j(composerImpl, false, remembered as Function0<Any?>),
                    iconModifier, false, null, Na.b_2.b, composer, 196616, 28
                )
                // This block has no h() test, so Y_2(12) is built only when I() returns the
                // R.k_2.a object. After that the same object is kept even when handler changes,
                // since it does not take the handler.
                composerImpl.U(1849434622)
                var rememberedNoOp = composerImpl.I()
                if (rememberedNoOp === empty) {
                    rememberedNoOp = Y_2(12)
                    composerImpl.f0(rememberedNoOp)
                }
                val enabled = rememberedNoOp as Function0<Any?>
                composerImpl.q(false)
                // The clickable modifier starts from height48 and receives the Y_2 object in place
                // of a handler wrapper.
                val clickableModifier = androidx.compose.foundation.a_2.d(height48, null, null, false, null, enabled, 28)
                // Each handler block calls h(callback) again, so the icon wrapper and the text
                // wrapper are rebuilt or kept independently.
                composerImpl.U(5004770)
                val changedCallback2 = composerImpl.h(callback)
                var remembered2 = composerImpl.I()
                if (changedCallback2 || remembered2 === empty) {
                    remembered2 = j0_2(callback, 15)
                    composerImpl.f0(remembered2)
                }
                // Jb.h_2.f takes the clickable modifier, two string resource ids and the tag-15
                // wrapper.
                Jb.h_2.f(
                    clickableModifier, false, null, null, 0, 2131887436, 2131887435, false, false,
                    e2.a_2.j(composerImpl, false, remembered2 as Function0<Any?>), composer, 1073741824, 414
                )
                // Ends with q(true), while the handler blocks above end with false passed through
                // e2.a_2.j. This is the only q(true) after the single Y() of this branch.
                composerImpl.q(true)
                return Unit
            }
            6 -> {
                val padding = p1 as u_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // The row policy comes from D_2.a with A.o_2.g(8f) and e0.c_2.p. It is opened as
                // one node with the same P, Y(), m() or i0() and R.b_2.y sequence as branch 5.
                val verticalAlignment = e0.c_2.p
                val horizontalArrangement = A.o_2.g(8f)
                val modifier = e0.m_2.b
                val rowPolicy = D_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as R.p_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, rowPolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                // Both buttons are sized from this single 48 value.
                val buttonSize = 48f
                val firstButtonModifier = modifier.size(buttonSize.dp)
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                val empty = R.k_2.a
                if (changedCallback || remembered === empty) {
                    // Tags 26 and 27 give the two buttons separate U8.e_2 wrappers over the same
                    // handler, each rebuilt only when its own h(callback) test or R.k_2.a
                    // comparison calls for it.
                    remembered = U8.e_2(callback, 26)
                    composerImpl.f0(remembered)
                }
                val firstOnClick = e2.a_2.j(composerImpl, false, remembered as Function0<Any?>)
                // The first button gets its own shape object. The second builds another from the
                // same argument 50, and both share color r_2.d.
                val shape = I.e_2.a(50)
                val color = r_2.d
                // The two h0_2.a calls differ only in wrapper, modifier instance and content,
                // f_2.b here and f_2.c for the second button.
                h0_2.a(
                    firstOnClick, firstButtonModifier, shape, color, 0L, null,
                    com.galrifen.android.stationmap.presentation.landing.f_2.b, composer, 12586040
                )
                val secondButtonModifier = modifier.size(buttonSize.dp)
                composerImpl.U(5004770)
                val changedCallback2 = composerImpl.h(callback)
                var remembered2 = composerImpl.I()
                if (changedCallback2 || remembered2 === empty) {
                    remembered2 = U8.e_2(callback, 27)
                    composerImpl.f0(remembered2)
                }
                h0_2.a(
                    e2.a_2.j(composerImpl, false, remembered2 as Function0<Any?>), secondButtonModifier, I.e_2.a(50), color,
                    0L, null, com.galrifen.android.stationmap.presentation.landing.f_2.c, composer, 12586040
                )
                // q(true) follows both buttons, matching the single Y() of the row node.
                composerImpl.q(true)
                return Unit
            }
            7 -> {
                // The first argument must be a Throwable; any other value throws
                // ClassCastException before anything is drawn.
                val error = p1 as Throwable
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // a_2.p puts 48 in its second slot with mask 13, so only that slot is taken from
                // the arguments given.
                val modifier = androidx.compose.foundation.layout.a_2.p(e0.m_2.b, 0.0f, 48f, 0.0f, 0.0f, 13)
                val icon = C4.a_2()
                val composerImpl = composer as R.p_2
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                if (changedCallback || remembered === R.k_2.a) {
                    // The handler is wrapped by h8.o_2 with tag 16.
                    remembered = h8.o_2(callback, 16)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composerImpl.q(false)
                // The icon from C4.a_2() goes in as the third argument, and the two resource-id
                // slots are 0.
                Jb.h_2.f(modifier, false, icon, null, 0, 0, 0, false, false, onClick, composerImpl, 518, 506)
                return Unit
            }
            8 -> {
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        // Tag 8 is the first of the l6.n_2 tags in this class. Branch 9 uses 9, 10
                        // and 11, and branch 10 uses 24.
                        remembered = l6.n_2(callback, 8)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    // The wrapper is passed through Q6.h_2 before If.c_2.a receives it.
                    If.c_2.a(Q6.h_2(onClick), composerImpl, 8)
                }
                return Unit
            }
            9 -> {
                val padding2 = p1 as C_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When bits 0x02 and 0x04 of changed are both clear, one of them is set from
                // h(padding2): 4 if it returns true, 2 otherwise. If the caller already set either
                // bit, changed is kept as is. For example, changed 16 becomes 18 when h returns
                // false and 20 when it returns true.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as R.p_2).h(padding2)) 4 else 2)
                } else {
                    changed
                }
                // The test needs bits 0x10 and 0x02 set and 0x01 clear. For flags 18, 18 and 0x13
                // is 18, so y() decides whether O() replaces drawing. For 20 the result is 16, so
                // the whole screen is drawn even if y() would return true.
                if ((flags and 0x13) == 18 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val bitmapContext = padding2.b()
                    val viewportContext = padding2.a()
                    // Float.compare gives zero or less when b() is at most a(). With b() 300 and
                    // a() 500 the result is -1 and the flag is true; equal values are also true;
                    // b() 600 with a() 500 gives 1 and false. A NaN b() with a non-NaN a() also
                    // gives false, since NaN is ordered above all other values.
                    val isViewPortShorterThanBitmap = java.lang.Float.compare(bitmapContext, viewportContext) <= 0
                    val textBtnModifier = e0.m_2.b
                    val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                    val topCenter = e0.c_2.f
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backgroundModifier = boxScope.a(fillMaxSize, topCenter)
                    // The background image is drawn first, aligned topCenter inside fillMaxSize.
                    // The flag picks between layout.j.c and layout.j.i as the fifth argument.
                    of.c_2.c(
                        Jf.b_2.s(2131231325, 0, composer), "Background image of Your tree feature.", backgroundModifier,
                        null,
                        if (isViewPortShorterThanBitmap) androidx.compose.ui.layout.j.c else androidx.compose.ui.layout.j.i,
                        0.0f, null, composer, 48, 104
                    )
                    // V1_2.f gets MyTreeStep.FIFTH and a modifier from Jf.a_2.r. Jf.a_2.r receives
                    // the flag and both candidates, fillMaxWidth and fillMaxHeight(0.6f). The flag
                    // also picks layout.j.f or layout.j.e.
                    V1_2.f(
                        boxScope.a(
                            Jf.a_2.r(
                                textBtnModifier,
                                isViewPortShorterThanBitmap,
                                textBtnModifier.fillMaxWidth(),
                                textBtnModifier.fillMaxHeight(0.6f),
                                composer,
                                0
                            ), topCenter
                        ), MyTreeStep.FIFTH,
                        if (isViewPortShorterThanBitmap) androidx.compose.ui.layout.j.f else androidx.compose.ui.layout.j.e,
                        null, composer, 48
                    )
                    // The content box is drawn after the image and V1_2.f in the same parent, with
                    // fillMaxSize wrapped by A.e_2.l and then A.e_2.r.
                    val contentModifier = A.e_2.r(A.e_2.l(fillMaxSize))
                    val topStart = e0.c_2.b
                    val measurePolicy = v_2.d(topStart, false)
                    val composerImpl = composer as R.p_2
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = e0.a_2.c(composer, contentModifier)
                    val constructor = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    // The setter objects are kept in locals so the two nested column nodes below
                    // reuse them, as well as the same constructor.
                    val setMeasurePolicy = androidx.compose.ui.node.j.f
                    R.b_2.y(setMeasurePolicy, composer, measurePolicy)
                    val setLocalMap = androidx.compose.ui.node.j.e
                    R.b_2.y(setLocalMap, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j.g
                    if (composerImpl.O || composerImpl.I() != compoundKey) {
                        net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.d
                    R.b_2.y(setModifier, composer, materialized)
                    val buttonSize = 48f
                    // Both corner buttons are 48 dp with 8 of padding. The start one puts it in
                    // the first slot of a_2.p (mask 14) and aligns topStart; the end one uses the
                    // third slot (mask 11) and aligns e0.c_2.d.
                    val startButtonBase = textBtnModifier.size(buttonSize.dp)
                    val edgePadding = 8f
                    val startButtonModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.p(startButtonBase, edgePadding, 0.0f, 0.0f, 0.0f, 14),
                        topStart
                    )
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    val empty = R.k_2.a
                    if (changedCallback || remembered === empty) {
                        // Three l6.n_2 wrappers come from the same handler in this branch: tag 9
                        // for the start button, 10 for the end button and 11 for the text button.
                        // Each has its own h(callback) test.
                        remembered = l6.n_2(callback, 9)
                        composerImpl.f0(remembered)
                    }
                    // The start button's content is r8.b_2.a; the end button below uses r8.b_2.b
                    // with the same trailing 196616 and 28.
                    a1_2.g(
                        e2.a_2.j(composerImpl, false, remembered as Function0<Any?>),
                        startButtonModifier, false, null, r8.b_2.a, composer, 196616, 28
                    )
                    val endButtonModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.p(
                            textBtnModifier.size(buttonSize.dp),
                            0.0f, 0.0f, edgePadding, 0.0f, 11
                        ), e0.c_2.d
                    )
                    composerImpl.U(5004770)
                    val changedCallback2 = composerImpl.h(callback)
                    var remembered2 = composerImpl.I()
                    if (changedCallback2 || remembered2 === empty) {
                        remembered2 = l6.n_2(callback, 10)
                        composerImpl.f0(remembered2)
                    }
                    a1_2.g(
                        e2.a_2.j(composerImpl, false, remembered2 as Function0<Any?>),
                        endButtonModifier, false, null, r8.b_2.b, composer, 196616, 28
                    )
                    // This column policy from A.o_2.c and e0.c_2.o is rebuilt with the same
                    // arguments for the button column further down.
                    val verticalAlignment = e0.c_2.o
                    val verticalArrangement = A.o_2.c
                    val columnPolicy = D_2.a(verticalArrangement, verticalAlignment, composer, 48)
                    // The second node reads a fresh P into compoundKey2, so its keyed call
                    // compares against its own value, not the outer box's.
                    val compoundKey2 = composerImpl.P
                    val localMap2 = composerImpl.n()
                    val materialized2 = e0.a_2.c(composer, fillMaxSize)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    R.b_2.y(setLocalMap, composer, localMap2)
                    if (composerImpl.O || composerImpl.I() != compoundKey2) {
                        net.bytebuddy.asm.a_2.w(compoundKey2, composerImpl, compoundKey2, setCompositeKeyHash)
                    }
                    R.b_2.y(setModifier, composer, materialized2)
                    // The column's children are emitted in this order: Mf.a_2.v(40), the
                    // constraintlayout call, Mf.a_2.v(10), a.a_2.e, the weight element, and then
                    // the button column.
                    Mf.a_2.v(40, composer, 6)
                    androidx.constraintlayout.compose.a_2.e(null, true, composer, 48)
                    Mf.a_2.v(10, composer, 6)
                    val horizontalPadding = 24f
                    // a.a_2.n gives the text block 24 with mask 2, the same expression the button
                    // column uses later.
                    a.a_2.e(
                        androidx.compose.foundation.layout.a_2.n(textBtnModifier, horizontalPadding, 0.0f, 2),
                        composer,
                        6
                    )
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A LayoutWeightElement with weight 1 and fill true sits between the text
                    // block and the button column. The button column therefore follows whatever
                    // space that element takes.
                    A.e_2.e(
                        composer,
                        LayoutWeightElement(1.0f, true)
                    )
                    val buttonColumnModifier =
                        androidx.compose.foundation.layout.a_2.n(textBtnModifier, horizontalPadding, 0.0f, 2)
                    val buttonColumnPolicy = D_2.a(verticalArrangement, verticalAlignment, composer, 48)
                    // The third node repeats the open sequence with compoundKey3 and the padded
                    // button-column modifier.
                    val compoundKey3 = composerImpl.P
                    val localMap3 = composerImpl.n()
                    val materialized3 = e0.a_2.c(composer, buttonColumnModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composer, buttonColumnPolicy)
                    R.b_2.y(setLocalMap, composer, localMap3)
                    if (composerImpl.O || composerImpl.I() != compoundKey3) {
                        net.bytebuddy.asm.a_2.w(compoundKey3, composerImpl, compoundKey3, setCompositeKeyHash)
                    }
                    R.b_2.y(setModifier, composer, materialized3)
                    // U(1234380284) and q(false) enclose only the read of P6.b_2.f, which becomes
                    // the size argument of p2_2.b.
                    composerImpl.U(1234380284)
                    val size = P6.b_2.f
                    composerImpl.q(false)
                    // The heading text and the colour come from resources. The colour id matches
                    // the border colour of branch 5, and S0.j(3) is passed as the eighth argument.
                    p2_2.b(
                        Jf.d_2.z(composer, 2131886939), null, Jf.a_2.l(composer, 2131100481), 0L, null, 0L, null,
                        S0.j(3), 0L, 0, false, 0, 0, null, size, composer, 0, 0, 65018
                    )
                    Mf.a_2.v(12, composer, 6)
                    val buttonText = Jf.d_2.z(composer, 2131886940)
                    val verticalPadding = 11f
                    // Q0 gets 24, 11, 24, 11, so the horizontal value 24 and the vertical value 11
                    // each appear twice.
                    val textPadding = Q0(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    composerImpl.U(5004770)
                    val changedCallback3 = composerImpl.h(callback)
                    var remembered3 = composerImpl.I()
                    if (changedCallback3 || remembered3 === empty) {
                        remembered3 = l6.n_2(callback, 11)
                        composerImpl.f0(remembered3)
                    }
                    // ye.j.e receives the tag-11 wrapper, the padding from Q0 and the button text
                    // read just above.
                    ye.j.e(
                        null, e2.a_2.j(composerImpl, false, remembered3 as Function0<Any?>), 0.0f, textPadding, false,
                        buttonText, composer, 3136, 21
                    )
                    // Mf.a_2.v(72) is the last child of the button column.
                    Mf.a_2.v(72, composer, 6)
                    // The three true arguments match the three nodes opened with Y() in this
                    // branch: the content box and the two columns. Branches 5 and 6 end their
                    // single node with q(true) instead.
                    R1_2.r(composerImpl, true, true, true)
                }
                return Unit
            }
            10 -> {
                val padding = p1 as u_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                // 48 dp with 8 in the third slot of a_2.p (mask 11), the same end-button modifier
                // branch 9 builds, aligned to e0.c_2.d.
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    e0.m_2.b.size(48.dp),
                    0.0f, 0.0f, 8f, 0.0f, 11
                )
                val topEnd = e0.c_2.d
                val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, topEnd)
                val composerImpl = composer as R.p_2
                composerImpl.U(5004770)
                val callback = handler
                val changedCallback = composerImpl.h(callback)
                var remembered = composerImpl.I()
                if (changedCallback || remembered === R.k_2.a) {
                    // Tag 24 for this l6.n_2 wrapper; the icon passed to a1_2.g is s8.b_2.b.
                    remembered = l6.n_2(callback, 24)
                    composerImpl.f0(remembered)
                }
                a1_2.g(
                    e2.a_2.j(composerImpl, false, remembered as Function0<Any?>),
                    alignedModifier, false, null, s8.b_2.b, composerImpl, 196616, 28
                )
                return Unit
            }
            11 -> {
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    // The title is read from a resource and drawn by G3.v_2.h with a v5.u_2
                    // wrapper tagged 10.
                    val title = Jf.d_2.z(composer, 2131886728)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = v5.u_2(callback, 10)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    G3.v_2.h(title, onClick, composerImpl, 0)
                }
                return Unit
            }
            12 -> {
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    // Same pattern as branch 11 with a different resource id and v5.u_2 tag 11.
                    val title = Jf.d_2.z(composer, 2131886727)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = v5.u_2(callback, 11)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    G3.v_2.h(title, onClick, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // Reached by every caseIndex other than 0 to 12. It reuses branch 11's resource id
                // and differs only by the v5.u_2 tag 12.
                val padding = p1 as C.c_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val title = Jf.d_2.z(composer, 2131886728)
                    val composerImpl = composer as R.p_2
                    composerImpl.U(5004770)
                    val callback = handler
                    val changedCallback = composerImpl.h(callback)
                    var remembered = composerImpl.I()
                    if (changedCallback || remembered === R.k_2.a) {
                        remembered = v5.u_2(callback, 12)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    G3.v_2.h(title, onClick, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
