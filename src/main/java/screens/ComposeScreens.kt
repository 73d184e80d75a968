/*
 * Compose UI for a draggable bottom sheet, a challenge list header, the OTP route, screen and
 * error dialog, an item row with its info column, tier cards with sections and progress bars, and
 * a tree progress card and dialog, plus plain helpers for ratios, durations, typeface styles,
 * autofill ids, the WorkManager database move and slot-writer groups. Each composable builds a
 * dirty mask from its changed flags and skips its body when that mask shows every argument
 * unchanged and composerImpl.y() is true. Values kept across recompositions are read with
 * composerImpl.I() and stored again with f0 when they are identical to k_2.a or one of their keys
 * changed. Before returning, each composable gives the scope from composerImpl.s() a restart
 * object holding its final arguments.
 */
package screens

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import A.h0_2
import A.v_2

import A0.J0_2
import A0.v1_2

import A5.B_2
import A5.z_2

import Ca.u_2
import Ca.w_2

import E5.C_2

import G7.J_2

import Nf.a_2
import Nf.d_2
import Nf.h_2

import R.V0_2
import androidx.compose.runtime.MutableState
import R.d0_2
import R.e0_2
import R.k_2
import R.p_2

import Y6.E0_2
import Y6.i1_2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.input.pointer.D_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.node.j
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import com.galrifen.android.corecompose.bottomsheet.DraggableBottomSheetRestart
import com.galrifen.android.corecompose.bottomsheet.SheetBackHandler
import com.galrifen.android.corecompose.bottomsheet.SheetCollapseHandler
import com.galrifen.android.corecompose.bottomsheet.SheetDismissHandler
import com.galrifen.android.corecompose.bottomsheet.SheetDragHandler
import com.galrifen.android.corecompose.bottomsheet.SheetExpandHandler
import com.galrifen.android.corecompose.bottomsheet.SheetOffsetEffect
import com.galrifen.android.corecompose.bottomsheet.SheetProgressEffect
import com.galrifen.android.corecompose.bottomsheet.SheetSurfaceContent
import com.galrifen.android.corecompose.bottomsheet.SheetValueEffect
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.galrifen.android.stationmap.presentation.landing.LandingCallback

import app.myaddress.form.q

import app.challenge.ui.t_2

import java.io.File
import java.util.Locale

import k0.r_2

import u.m0_2

import kotlin.Unit

/**
 * Has no fields, so nothing is shared between calls; every value that must survive a recomposition
 * lives in the composer's slots, read with composerImpl.I() and written with f0.
 */
object ComposeScreens {
    /**
     * Works in two phases. While the remembered sheet height is 0 it emits only a full-height box
     * whose size callback is built from that height state. Once the height is positive, it runs
     * effects keyed on the sheet value, the derived progress and the height, animates the offset,
     * optionally draws the background behind the sheet, and draws a surface whose corners, scale
     * and side inset follow an eased progress. A drag handler built from all three sheet handlers,
     * the back handler and dismissOnDrag receives the pointer input.
     */
    @JvmStatic
    fun DraggableBottomSheet(
        expandHandler: SheetExpandHandler,
        collapseHandler: SheetCollapseHandler,
        dismissHandler: SheetDismissHandler,
        sheetValue: MutableState,
        expandedPadding: Float,
        cornerRadius: Float,
        animateShape: Boolean,
        animatePadding: Boolean,
        showHandle: Boolean,
        dismissOnDrag: Boolean,
        backHandler: SheetBackHandler,
        content: Z.f_2,
        background: Z.f_2?,
        onProgressChange: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Local copies are needed because the defaults branch below may replace these arguments,
        // and the restart object at the end must receive the replaced values, not the ones the
        // caller passed.
        var expandedPadding = expandedPadding
        var cornerRadius = cornerRadius
        var animateShape = animateShape
        var animatePadding = animatePadding
        var showHandle = showHandle
        var dismissOnDrag = dismissOnDrag
        val composerImpl = composer as p_2
        composerImpl.W(1876740719)
        // Each parameter owns a three-bit slot in the mask, starting at bit 1. A slot is only
        // filled here when the caller left it at zero; then it gets 4 if
        // composerImpl.h(expandHandler) is true, otherwise 2. Example: changed = 0 and h true
        // gives dirty = 4.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(expandHandler)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Slot 1 uses 32 and 16, the values 4 and 2 moved up three bits. Each later slot
            // repeats this pattern with its values multiplied by 8.
            dirty = dirty or (if (composerImpl.h(collapseHandler)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(dismissHandler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(sheetValue)) 2048 else 1024)
        }
        // Defaults bit 0x10 marks expandedPadding as defaulted. Its whole slot is then filled with
        // 0x6000. That value includes 0x2000, the bit the skip test looks for, so a defaulted
        // padding counts as unchanged.
        val paddingDefault = defaults and 0x10
        if (paddingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.e(expandedPadding)) 16384 else 8192)
        }
        // cornerRadius is never compared. Its slot is always filled with 0x30000, which contains
        // the 0x10000 bit the skip test expects.
        var dirtyFlags = dirty or 0x30000
        val animateShapeDefault = defaults and 0x40
        if (animateShapeDefault != 0) {
            // This starts again from dirty rather than dirtyFlags. That loses nothing, because
            // 0x1b0000 already contains the 0x30000 of cornerRadius's slot together with 0x180000
            // for the defaulted animateShape.
            dirtyFlags = dirty or 0x1b0000
        } else if ((0x180000 and changed) == 0) {
            dirtyFlags = dirtyFlags or (if (composerImpl.i(animateShape)) 1048576 else 524288)
        }
        val animatePaddingDefault = defaults and 0x80
        if (animatePaddingDefault != 0) {
            dirtyFlags = dirtyFlags or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirtyFlags = dirtyFlags or (if (composerImpl.i(animatePadding)) 8388608 else 4194304)
        }
        // showHandle's slot (slot 8) is also filled unconditionally, with 0x6000000, so showHandle
        // never makes the sheet recompose by itself.
        var dirtyAll = dirtyFlags or 0x6000000
        val dismissDefault = defaults and 0x200
        if (dismissDefault != 0) {
            // dismissOnDrag is slot 9. When it is defaulted, 0x30000000 is added and the whole
            // mask is rebuilt from dirtyFlags together with slot 8's 0x6000000.
            dirtyAll = dirtyFlags or 0x36000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.i(dismissOnDrag)) 536870912 else 268435456)
        }
        // The second mask covers backHandler, content, background and onProgressChange. If
        // backHandler is defaulted (defaults bit 0x400), the && stops before composerImpl.h is
        // called, and the slot gets 2.
        var dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if ((defaults and 0x400) == 0 && composerImpl.h(backHandler)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            // The content and background lambdas are compared with composerImpl.j, while the
            // handler objects above use composerImpl.h.
            dirty1 = dirty1 or (if (composerImpl.j(content)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.j(background)) 256 else 128)
        }
        val progressDefault = defaults and 0x2000
        // A defaulted onProgressChange fills slot 3 of the second mask with 0xc00, which counts as
        // unchanged in the skip test.
        if (progressDefault != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.j(onProgressChange)) 2048 else 1024)
        }
        val back: SheetBackHandler
        val progressCallback: Function1<Any?, Any?>
        // 0x12492493 selects bit 0 and the value-2 bit of each of the ten slots. 306783378 is
        // 0x12492492, so the skip needs bit 0 clear and every slot showing 2 rather than 4. The
        // second mask must likewise equal 1170, which is 2 + 16 + 128 + 1024. On skip, the passed
        // back handler and callback are forwarded to the restart object unchanged.
        if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.y()) {
            composerImpl.O()
            back = backHandler
            progressCallback = onProgressChange
        } else {
            composerImpl.Q()
            val empty = k_2.a
            // When bit 0 of changed is set and composerImpl.x() is false, the arguments are reused
            // as passed. The only change is that a defaulted back handler has its slot bits
            // cleared with 0xe.inv(), so the drag-handler key test below cannot see them as
            // changed.
            if ((changed and 1) != 0 && !composerImpl.x()) {
                composerImpl.O()
                progressCallback = onProgressChange
                if ((defaults and 0x400) != 0) {
                    dirty1 = dirty1 and 0xe.inv()
                }
                back = backHandler
            } else {
                // Defaults are applied only for arguments whose bit in defaults is set: padding
                // becomes 0, animateShape and animatePadding become true, and dismissOnDrag
                // becomes false.
                if (paddingDefault != 0) {
                    expandedPadding = 0.0f
                }
                cornerRadius = 24f
                if (animateShapeDefault != 0) {
                    animateShape = true
                }
                if (animatePaddingDefault != 0) {
                    animatePadding = true
                }
                if (dismissDefault != 0) {
                    dismissOnDrag = false
                }
                if ((defaults and 0x400) != 0) {
                    dirty1 = dirty1 and 0xe.inv()
                    // A defaulted back handler falls back to the dismiss handler, so by default a
                    // back press is handled by dismissHandler.
                    back = dismissHandler
                } else {
                    back = backHandler
                }
                if (progressDefault != 0) {
                    // The default progress callback is created once from Z9.f_2(12) and stored in
                    // a slot. Later compositions get the same instance back instead of a new one.
                    composerImpl.U(1849434622)
                    var rememberedCallback = composerImpl.I()
                    if (rememberedCallback === empty) {
                        rememberedCallback = Z9.f_2(12)
                        composerImpl.f0(rememberedCallback)
                    }
                    progressCallback = rememberedCallback as Function1<Any?, Any?>
                    composerImpl.q(false)
                    showHandle = true
                } else {
                    progressCallback = onProgressChange
                    showHandle = true
                }
            }
            composerImpl.r()
            // The configuration and the density value are read only to compute the starting
            // offset. Example: screenHeightDp 800 and density 2.5 give 2000.
            val configuration = composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration
            val density = (composerImpl.l(J0_2.h) as T0.c_2).a()
            composerImpl.U(1849434622)
            // The sheet height state starts at 0f. That zero is what keeps the measuring branch
            // below active until a real height has been written into sheetHeight.
            var rememberedHeight = composerImpl.I()
            if (rememberedHeight === empty) {
                rememberedHeight = d0_2(0.0f)
                composerImpl.f0(rememberedHeight)
            }
            val sheetHeight = rememberedHeight as d0_2
            // The offset state is created once with the scaled screen height. Later configuration
            // changes do not reset it, because the remembered value is no longer identical to
            // k_2.a.
            var rememberedOffset = e2.a_2.n(1849434622, composerImpl, false)
            if (rememberedOffset === empty) {
                val screenHeight = configuration.screenHeightDp * density
                rememberedOffset = d0_2(screenHeight)
                composerImpl.f0(rememberedOffset)
            }
            val offset = rememberedOffset as d0_2
            composerImpl.q(false)
            val measuredHeight = sheetHeight.h()
            val topStart = e0.c_2.b
            val base = e0.m_2.b
            // Until the sheet height is known, only the measuring box is emitted.
            if (measuredHeight <= 0.0f) {
                // The measuring box fills the maximum height. Its size callback is made once from
                // sheetHeight and is never rebuilt. The next composition switches to the else
                // branch only after sheetHeight.h() returns a positive value.
                composerImpl.U(-1900272307)
                val fillMax = base.fillMaxHeight()
                composerImpl.U(5004770)
                var rememberedOnSized = composerImpl.I()
                if (rememberedOnSized === empty) {
                    rememberedOnSized = J_2(sheetHeight, 6)
                    composerImpl.f0(rememberedOnSized)
                }
                val onSized = rememberedOnSized as Function1<Any?, Any?>
                composerImpl.q(false)
                val measureModifier = s_2.l(fillMax, onSized)
                val boxPolicy = v_2.d(topStart, false)
                val hash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = e0.a_2.c(composerImpl, measureModifier)
                val factory = j.b
                // Node emission order, repeated for every box, row and column in this file: call
                // Y(), then create with factory when composerImpl.O is true or call i0()
                // otherwise, then set the measure policy, the locals, the hash and finally the
                // modifier. The hash is written only when inserting or when the stored value
                // differs from P. The matching q(true) closes the node.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(j.f, composerImpl, boxPolicy)
                R.b_2.y(j.e, composerImpl, locals)
                val setHash = j.g
                if (composerImpl.O || composerImpl.I() != hash) {
                    net.bytebuddy.asm.a_2.w(hash, composerImpl, hash, setHash)
                }
                R.b_2.y(j.d, composerImpl, materialized)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.U(-1899821133)
                // Reading sheetValue.value here makes the current value the key of the effect that
                // follows. A new value therefore restarts that effect with the same states.
                val currentValue = sheetValue.value
                composerImpl.U(-1746271574)
                val sheetValueDirty = dirtyAll and 0x1c00
                // Bits 0x1c00 of dirtyAll hold sheetValue's slot. The value 2048 means
                // composerImpl.h(sheetValue) was true when the mask was built, so the effect
                // object is rebuilt around the new state object.
                val sheetValueChanged = sheetValueDirty == 2048
                var rememberedValueEffect = composerImpl.I()
                if (sheetValueChanged || rememberedValueEffect === empty) {
                    rememberedValueEffect = SheetValueEffect(sheetValue, sheetHeight, offset, null)
                    composerImpl.f0(rememberedValueEffect)
                }
                val valueEffect = rememberedValueEffect as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                R.b_2.f(valueEffect, composerImpl, currentValue)
                composerImpl.U(1849434622)
                var rememberedProgress = composerImpl.I()
                if (rememberedProgress === empty) {
                    // Progress is remembered once as a value derived from offset and sheetHeight.
                    // Because both are states, the progress follows them without rebuilding this
                    // object.
                    rememberedProgress = R.b_2.q(V3.d_2(4, offset, sheetHeight))
                    composerImpl.f0(rememberedProgress)
                }
                val progress = rememberedProgress as V0_2
                composerImpl.q(false)
                val progressValue = readProgress(progress)
                composerImpl.U(-1224400529)
                // The xor test finds slots whose state is unknown. A slot of 0 gives 6 and a slot
                // with bit 8 set gives 14 or more; both are above 4 and force composerImpl.h to be
                // asked again. A slot of 2 gives 4 and counts as unchanged. A slot of exactly 4 is
                // caught by the right-hand test.
                val expandBits = (dirtyAll and 0xe) xor 6
                val expandChanged = (expandBits > 4 && composerImpl.h(expandHandler)) || (dirtyAll and 6) == 4
                val collapseBits = (dirtyAll and 0x70) xor 0x30
                val collapseChanged = (collapseBits > 32 && composerImpl.h(collapseHandler)) || (dirtyAll and 0x30) == 32
                val dismissBits = (dirtyAll and 0x380) xor 0x180
                val dismissChanged = (dismissBits > 256 && composerImpl.h(dismissHandler)) || (dirtyAll and 0x180) == 256
                // The progress effect is rebuilt when any sheet handler, the sheet value state or
                // the progress callback (second mask bits 0x1c00 equal to 2048) changed. Otherwise
                // the stored instance is kept.
                val progressInvalid = expandChanged or collapseChanged or dismissChanged or (sheetValueDirty == 2048) or
                    ((dirty1 and 0x1c00) == 2048)
                var rememberedProgressEffect = composerImpl.I()
                if (progressInvalid || rememberedProgressEffect === empty) {
                    rememberedProgressEffect = SheetProgressEffect(expandHandler, collapseHandler, dismissHandler,
                        progressCallback, progress, sheetValue, null)
                    composerImpl.f0(rememberedProgressEffect)
                }
                val progressEffect = rememberedProgressEffect as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                // Keyed on the progress read just above, so every change in progress runs the
                // effect built from the handlers, the callback, the progress state and the sheet
                // value.
                R.b_2.f(progressEffect, composerImpl, progressValue)
                // animatedOffset follows offset.h(), labelled "Animate Offset". The sheet and the
                // background are positioned by this animated value, not by the raw offset state.
                val animatedOffset = t.h_2.b(offset.h(), null, "Animate Offset", null, composerImpl, 3072, 22)
                val heightValue = sheetHeight.h()
                composerImpl.U(-1746271574)
                var rememberedOffsetEffect = composerImpl.I()
                // This effect is keyed on the measured height. It is rebuilt only when the
                // sheetValue state itself changed, because it captures sheetValue, sheetHeight and
                // offset directly.
                if (sheetValueDirty == 2048 || rememberedOffsetEffect === empty) {
                    rememberedOffsetEffect = SheetOffsetEffect(sheetValue, sheetHeight, offset, null)
                    composerImpl.f0(rememberedOffsetEffect)
                }
                val offsetEffect = rememberedOffsetEffect as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                R.b_2.f(offsetEffect, composerImpl, heightValue)
                val fillMax = base.fillMaxHeight()
                val boxPolicy = v_2.d(topStart, false)
                val hash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = e0.a_2.c(composerImpl, fillMax)
                val factory = j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = j.f
                R.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
                val setLocals = j.e
                R.b_2.y(setLocals, composerImpl, locals)
                val setHash = j.g
                if (composerImpl.O || composerImpl.I() != hash) {
                    net.bytebuddy.asm.a_2.w(hash, composerImpl, hash, setHash)
                }
                val setModifier = j.d
                R.b_2.y(setModifier, composerImpl, materialized)
                composerImpl.U(1849434622)
                val rememberedSize = composerImpl.I()
                // contentSize is stored once in a slot. The background's offset lambda and its
                // size listener both capture this same object.
                val contentSize = (if (rememberedSize === empty) net.bytebuddy.asm.a_2.h(0, composerImpl) else rememberedSize) as e0_2
                composerImpl.q(false)
                composerImpl.U(-1049788972)
                // With a null background, no background box is emitted. The group keyed
                // -1049788972 is still opened and closed, so the slot layout stays the same in
                // both cases.
                if (background != null) {
                    composerImpl.U(-1633490746)
                    val offsetChanged = composerImpl.h(animatedOffset)
                    var rememberedBackgroundOffset = composerImpl.I()
                    // The offset lambda captures animatedOffset, so it is rebuilt whenever
                    // composerImpl.h reports a different animated value.
                    if (offsetChanged || rememberedBackgroundOffset === empty) {
                        rememberedBackgroundOffset = B_2(22, animatedOffset, contentSize)
                        composerImpl.f0(rememberedBackgroundOffset)
                    }
                    val backgroundOffset = rememberedBackgroundOffset as Function1<Any?, Any?>
                    composerImpl.q(false)
                    val offsetModifier = androidx.compose.foundation.layout.a_2.i(base, backgroundOffset)
                    composerImpl.U(5004770)
                    var rememberedSizeListener = composerImpl.I()
                    if (rememberedSizeListener === empty) {
                        rememberedSizeListener = u_2(6, contentSize)
                        composerImpl.f0(rememberedSizeListener)
                    }
                    val onSizeChanged = rememberedSizeListener as Function1<Any?, Any?>
                    composerImpl.q(false)
                    val backgroundModifier = s_2.l(offsetModifier, onSizeChanged)
                    val backgroundPolicy = v_2.d(topStart, false)
                    val backgroundHash = composerImpl.P
                    val backgroundLocals = composerImpl.n()
                    val backgroundMaterialized = e0.a_2.c(composerImpl, backgroundModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composerImpl, backgroundPolicy)
                    R.b_2.y(setLocals, composerImpl, backgroundLocals)
                    if (composerImpl.O || composerImpl.I() != backgroundHash) {
                        net.bytebuddy.asm.a_2.w(backgroundHash, composerImpl, backgroundHash, setHash)
                    }
                    R.b_2.y(setModifier, composerImpl, backgroundMaterialized)
                    // The background lambda receives the current progress as a Float. It also
                    // receives the background's own slot bits, moved from 0x380 down to 0x70; for
                    // example 256 shr 3 is 32.
                    background.a((progress.value as Number).toFloat(), composerImpl, (dirty1 shr 3) and 0x70)
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                // Both shape and padding animation are driven by the eased value. Example with
                // eased = 0.25 and cornerRadius 24: scale is 0.75 and topCorner is 18. With
                // animateShape false, scale stays 1 and the corner stays at cornerRadius.
                val eased = a_2.s((progress.value as Number).toFloat(), 0.7f)
                val scale = if (animateShape) 1.0f - eased else 1.0f
                val topCorner = if (animateShape) {
                    (1.0f - eased) * cornerRadius
                } else {
                    cornerRadius
                }
                // With animatePadding off, the side inset is a fixed 44 whatever expandedPadding
                // is. With it on, the inset is computed from eased, 40 and expandedPadding *
                // eased.
                val horizontalInset = if (animatePadding) {
                    net.bytebuddy.asm.a_2.a(1.0f, eased, 40f, expandedPadding * eased)
                } else {
                    44f
                }
                composerImpl.U(5004770)
                val animatedChanged = composerImpl.h(animatedOffset)
                var rememberedSheetOffset = composerImpl.I()
                if (animatedChanged || rememberedSheetOffset === empty) {
                    // The sheet's offset lambda wraps animatedOffset and is rebuilt when that
                    // value changes. It is then applied to the base modifier through the layout
                    // a_2.i call.
                    rememberedSheetOffset = C5.d_2(animatedOffset, 25)
                    composerImpl.f0(rememberedSheetOffset)
                }
                val sheetOffset = rememberedSheetOffset as Function1<Any?, Any?>
                composerImpl.q(false)
                val sheetModifier = androidx.compose.foundation.layout.a_2.i(base, sheetOffset)
                val unit = Unit
                composerImpl.U(-1224400529)
                // The drag handler captures every sheet handler, dismissOnDrag and the back
                // handler. It is rebuilt when any of them changed. dismissOnDrag counts as changed
                // only when its slot bits 0x70000000 equal exactly 536870912.
                val dismissInvalid = (dismissBits > 256 && composerImpl.h(dismissHandler)) || (dirtyAll and 0x180) == 256
                val dragInvalid = dismissInvalid or
                    ((collapseBits > 32 && composerImpl.h(collapseHandler)) || (dirtyAll and 0x30) == 32) or
                    ((expandBits > 4 && composerImpl.h(expandHandler)) || (dirtyAll and 6) == 4) or
                    ((dirtyAll and 0x70000000) == 536870912) or
                    ((((dirty1 and 0xe) xor 6) > 4 && composerImpl.h(back)) || (dirty1 and 6) == 4)
                var rememberedDrag = composerImpl.I()
                if (dragInvalid || rememberedDrag === empty) {
                    // The handler gets the offset and height states themselves, so a drag reads
                    // their live values and not the numbers captured during composition.
                    val dragHandler = SheetDragHandler(dismissHandler, collapseHandler, expandHandler, offset, sheetHeight,
                        dismissOnDrag, back)
                    composerImpl.f0(dragHandler)
                    rememberedDrag = dragHandler
                }
                val handler = rememberedDrag as PointerInputEventHandler
                composerImpl.q(false)
                // The handler is attached with Unit as its key. A rebuilt handler therefore only
                // takes effect through the new instance passed here.
                val draggable = D_2.a(sheetModifier, unit, handler)
                // topCorner is passed for the first two corner arguments and 0 for the last two,
                // so only one edge of the sheet is rounded by topCorner.
                val shape = I.e_2.c(topCorner, topCorner, 0.0f, 0.0f, 12)
                val surfaceColor = a1_2.o(r_2.d, composerImpl, 6)
                // Scale, inset and the handle flag are computed in this composition. The progress
                // state itself is passed as well, so the surface content can read it directly.
                val surfaceContent = SheetSurfaceContent(showHandle, scale, horizontalInset, content, progress)
                a1_2.c(draggable, shape, surfaceColor, null, null, Z.k_2.d(312449363, surfaceContent, composerImpl),
                    composerImpl, 196608, 24)
                composerImpl.q(true)
                composerImpl.q(false)
            }
        }
        // The restart object carries the final padding, radius, flags, back handler and callback,
        // together with the original changed, changed1 and defaults, so a restart computes its
        // masks exactly as this call did.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = DraggableBottomSheetRestart(expandHandler, collapseHandler, dismissHandler, sheetValue,
                expandedPadding, cornerRadius, animateShape, animatePadding, showHandle, dismissOnDrag, back, content,
                background, progressCallback, changed, changed1, defaults)
        }
    }

    /**
     * The state's value must be a Number; any other value makes the cast throw. Integers are
     * widened, for example 1 becomes 1.0f.
     */
    @JvmStatic
    fun readProgress(state: V0_2): Float {
        return (state.value as Number).toFloat()
    }

    /**
     * Builds a top bar from the title t_2.a, three drawable resources and 32-size icons. Its back
     * and action callbacks are both built from onAction, with the tags 13 and 14. The bar's
     * content lambda receives density, the selected tab, onAction, items and state.
     */
    @JvmStatic
    fun ChallengeListHeader(
        state: a7.g_2,
        selectedTab: ChallengeListTabsItem?,
        items: List<*>,
        onAction: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(1880619345)
        // Unlike the sheet, every slot is computed no matter what changed holds. The selected tab
        // is compared by ordinal, and a null tab becomes -1, so switching from null to the first
        // tab (ordinal 0) counts as a change.
        val dirty = changed or (if (composerImpl.h(state)) 4 else 2) or
            (if (composerImpl.f(selectedTab?.ordinal ?: -1)) 32 else 16) or
            (if (composerImpl.j(items)) 256 else 128) or (if (composerImpl.j(onAction)) 2048 else 1024)
        // 0x493 keeps bit 0 and the value-2 bit of four slots. 1170 = 2 + 16 + 128 + 1024, which
        // is every argument reported unchanged with bit 0 of changed clear.
        if ((dirty and 0x493) == 1170 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            val empty = k_2.a
            // This branch runs only the composerImpl.O() call. Nothing is recomputed from
            // defaults, because this function has none.
            if ((changed and 1) != 0 && !composerImpl.x()) {
                composerImpl.O()
            }
            composerImpl.r()
            val density = composerImpl.l(J0_2.h) as T0.c_2
            val contentColor = r_2.d
            val containerColor = r_2.g
            val iconSize = 32f
            val backIcon = Jf.b_2.s(2131231118, 0, composerImpl)
            val actionIcon = Jf.b_2.s(2131231200, 0, composerImpl)
            val titleIcon: Int? = 2131231270
            val title = t_2.a
            composerImpl.U(5004770)
            // Both callbacks close over onAction. They are rebuilt only when onAction's slot
            // equals 2048; changes to state or items do not rebuild them.
            val onActionDirty = dirty and 0x1c00
            val onActionChanged = onActionDirty == 2048
            var rememberedBack = composerImpl.I()
            if (onActionChanged || rememberedBack === empty) {
                rememberedBack = h8.o_2(onAction, 13)
                composerImpl.f0(rememberedBack)
            }
            val onBack = rememberedBack as Function0<Any?>
            composerImpl.q(false)
            composerImpl.U(5004770)
            var rememberedClick = composerImpl.I()
            if (onActionDirty == 2048 || rememberedClick === empty) {
                rememberedClick = h8.o_2(onAction, 14)
                composerImpl.f0(rememberedClick)
            }
            val onClickAction = rememberedClick as Function0<Any?>
            composerImpl.q(false)
            Jf.e_2.c(null, titleIcon, contentColor, false, title, containerColor, null, null, backIcon, 0.0f, iconSize,
                onBack, actionIcon, null, 0.0f, null, iconSize, 0.0f, false, false, onClickAction, null, 0.0f,
                Z.k_2.d(908806930, Ga.d_2(density, selectedTab, onAction, items, state, 6), composerImpl), composerImpl,
                1769856, 12582960, 24576, 14534041)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            // The trailing 19 is passed along with the arguments to B9.g_2. ItemRow passes 24 to
            // the same constructor.
            scope.d = B9.g_2(state, selectedTab, items, onAction, changed, 19)
        }
    }

    /**
     * Forwards its arguments to Hf.b_2.b, except the two error callbacks and errorState. Those
     * three, together with the keyboard value read from J0_2.p, are packed into one error content
     * lambda that takes the ninth position of the forwarded call.
     */
    @JvmStatic
    fun OtpScreen(
        code: String,
        onCodeChange: Function1<Any?, Any?>,
        timerSeconds: Int,
        onResend: Function0<Any?>,
        onBack: Function0<Any?>,
        onErrorConfirm: Function1<Any?, Any?>,
        onErrorDismiss: Function0<Any?>,
        referenceText: String,
        targetText: String,
        isInvalid: Boolean,
        errorType: GeneralOtpErrorType?,
        errorState: y5.f_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(957014173)
        // Ten slots fill dirty: code, onCodeChange, timerSeconds, onResend, onBack,
        // onErrorConfirm, onErrorDismiss, referenceText, targetText and isInvalid, in that order.
        // Each gets its value 4 or 2 shifted three bits further than the previous one.
        val dirty = changed or (if (composerImpl.h(code)) 4 else 2) or (if (composerImpl.j(onCodeChange)) 32 else 16) or
            (if (composerImpl.f(timerSeconds)) 256 else 128) or (if (composerImpl.j(onResend)) 2048 else 1024) or
            (if (composerImpl.j(onBack)) 16384 else 8192) or (if (composerImpl.j(onErrorConfirm)) 131072 else 65536) or
            (if (composerImpl.j(onErrorDismiss)) 1048576 else 524288) or
            (if (composerImpl.h(referenceText)) 8388608 else 4194304) or
            (if (composerImpl.h(targetText)) 67108864 else 33554432) or
            (if (composerImpl.i(isInvalid)) 536870912 else 268435456)
        // errorType is compared by ordinal, with -1 for null, and errorState is compared with
        // composerImpl.h. Bit 0 of this second mask is never set.
        val dirty1 = (if (composerImpl.f(errorType?.ordinal ?: -1)) 4 else 2) or
            (if (composerImpl.h(errorState)) 32 else 16)
        // All ten first-mask slots must show 2. The second mask must equal 18, which is 2 for
        // errorType plus 16 for errorState.
        if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val keyboard = composerImpl.l(J0_2.p) as v1_2
            val errorContent = Z.k_2.d(1641684591, w_2(errorState, keyboard, onErrorDismiss, onErrorConfirm, 4),
                composerImpl)
            // Shifting right by 6 moves slots two places down. referenceText (slot 7), targetText
            // (slot 8) and isInvalid (slot 9) land in slots 5, 6 and 7, which are their positions
            // in the forwarded call, because the two error callbacks are not forwarded.
            val shifted = dirty shr 6
            // The first five slots are copied as they are. Slot 8 gets errorType's bits via dirty1
            // shl 24, which moves 0xe to 0xe000000. Slot 9, the error content, is fixed at
            // 0x30000000. Example: a changed errorType (value 4) arrives as 0x4000000.
            Hf.b_2.b(code, onCodeChange, timerSeconds, onResend, onBack, referenceText, targetText, isInvalid, errorType,
                errorContent, composerImpl,
                (shifted and 0x1c00000) or ((dirty and 0xe) or 0x30000000 or (dirty and 0x70) or (dirty and 0x380) or
                    (dirty and 0x1c00) or (0xe000 and dirty) or (0x70000 and shifted) or (0x380000 and shifted)) or
                    ((dirty1 shl 24) and 0xe000000))
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = C9.f_2(code, onCodeChange, timerSeconds, onResend, onBack, onErrorConfirm, onErrorDismiss,
                referenceText, targetText, isInvalid, errorType, errorState, changed)
        }
    }

    @JvmStatic
    fun ScreenHost(screen: j6.r_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(187617102)
        // The skip test only looks at bits 0 and 1. The screen is unchanged when
        // composerImpl.j(screen) is false and bit 0 of changed is clear; together these give 2.
        if ((((if (composerImpl.j(screen)) 4 else 2) or changed) and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val unit = Unit
            composerImpl.U(5004770)
            val screenChanged = composerImpl.j(screen)
            var rememberedEffect = composerImpl.I()
            // The effect is keyed on Unit, but its block is rebuilt whenever
            // composerImpl.j(screen) reports a new screen, so the stored block always captures the
            // current screen.
            if (screenChanged || rememberedEffect === k_2.a) {
                rememberedEffect = j6.m_2(screen, null)
                composerImpl.f0(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            R.b_2.f(effect, composerImpl, unit)
            R.b_2.a(m0_2.a.a(null), Z.k_2.d(-317332466, C9.k_2(screen, 18), composerImpl), composerImpl, 56)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = q(screen, changed, 4)
        }
    }

    @JvmStatic
    fun ItemRow(
        modifier: e0.p_2,
        item: g6.g_2,
        locale: Locale?,
        onClick: Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(459918838)
        // The locale slot is always set to 0x80 here without comparing locale, and the bits 0x380
        // are cleared again before they are passed on. The locale therefore never decides on its
        // own whether this row is skipped.
        val dirty = changed or (if (composerImpl.h(modifier)) 4 else 2) or (if (composerImpl.h(item)) 32 else 16) or
            0x80 or (if (composerImpl.j(onClick)) 2048 else 1024)
        val currentLocale: Locale?
        if ((dirty and 0x493) == 1170 && composerImpl.y()) {
            composerImpl.O()
            // On skip, the locale passed in is kept. It goes into the restart object as it is.
            currentLocale = locale
        } else {
            composerImpl.Q()
            val dirtyDefaults: Int
            if ((changed and 1) != 0 && !composerImpl.x()) {
                composerImpl.O()
                dirtyDefaults = dirty and 0x380.inv()
                currentLocale = locale
            } else {
                // When the body runs in full, the locale always comes from the first entry of the
                // current Configuration's locale list, whatever locale was passed.
                currentLocale = (composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration).locales.get(0)
                dirtyDefaults = dirty and 0x380.inv()
            }
            composerImpl.r()
            val base = e0.m_2.b
            val padded = androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 4f, 0.0f, 10)
            val centerVertically = e0.c_2.l
            val rowPolicy = A.V0_2.a(A.o_2.a, centerVertically, composerImpl, 48)
            val hash = composerImpl.P
            val locals = composerImpl.n()
            val materialized = e0.a_2.c(composerImpl, padded)
            val factory = j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(j.f, composerImpl, rowPolicy)
            R.b_2.y(j.e, composerImpl, locals)
            val setHash = j.g
            if (composerImpl.O || composerImpl.I() != hash) {
                net.bytebuddy.asm.a_2.w(hash, composerImpl, hash, setHash)
            }
            R.b_2.y(j.d, composerImpl, materialized)
            val imageModifier = base.size(60.dp)
            val spacing = 8f
            val imageShape = I.e_2.b(spacing)
            Uf.b_2.g(imageModifier, item.d, null, null, null, imageShape, null, null, null, false, false, composerImpl,
                6, 0, 4028)
            A.e_2.e(composerImpl, base.width(spacing.dp))
            if (!(1.0f > 0.0f)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // ItemInfo receives only slots 1 and 2 (mask 0x3f0): item's bits and the cleared
            // locale bits. Its own slot 0 stays 0, so ItemInfo compares the weight modifier
            // itself.
            ItemInfo(LayoutWeightElement(1.0f, true), item, currentLocale, composerImpl, dirtyDefaults and 0x3f0)
            A.e_2.e(composerImpl, base.width(12.dp))
            val buttonModifier = base.size(48.dp)
            val debouncedClick = Mf.a_2.J(onClick)
            val icon = p6.c_2.a
            a1_2.g(debouncedClick, buttonModifier, false, null, icon, composerImpl, 196664, 28)
            composerImpl.q(true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            // The restart object stores the resolved currentLocale in place of the original
            // argument, so a restart passes the configuration's locale.
            scope.d = B9.g_2(modifier, item, currentLocale, onClick, changed, 24)
        }
    }

    @JvmStatic
    fun MyTreeStatsDialog(
        onDebouncedClickOkButton: Function0<Any?>,
        statsProgress: MyTreeStatsProgress,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(1808074614)
        // The OK callback is compared with composerImpl.j and the progress with composerImpl.j as
        // well. The sum must equal 18 (2 + 16, bit 0 clear) for the skip.
        if ((((if (composerImpl.j(onDebouncedClickOkButton)) 4 else 2) or changed or
                (if (composerImpl.j(statsProgress)) 32 else 16)) and 0x13) == 18 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.U(1849434622)
            var rememberedDismiss = composerImpl.I()
            // The dismiss callback has no keys. The instance made on the first composition is
            // reused for as long as this dialog stays in the composition.
            if (rememberedDismiss === k_2.a) {
                rememberedDismiss = LandingCallback(12)
                composerImpl.f0(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<Any?>
            composerImpl.q(false)
            h_2.h(onDismiss, X0.s_2(false, 4),
                Z.k_2.d(632394559, o6.h_2(8, statsProgress, onDebouncedClickOkButton), composerImpl), composerImpl, 438,
                0)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = h3.p_2(onDebouncedClickOkButton, statsProgress, changed, 9)
        }
    }

    @JvmStatic
    fun OtpErrorDialog(errorState: y5.f_2, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(649115453)
        val dirty = changed or (if (composerImpl.h(errorState)) 4 else 2) or (if (composerImpl.j(onConfirm)) 32 else 16) or
            (if (composerImpl.j(onDismiss)) 256 else 128)
        // 0x93 keeps bit 0 and the value-2 bits of three slots. 146 = 2 + 16 + 128, which is all
        // three arguments reported unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val error = errorState.a
            val title = Jf.d_2.z(composerImpl, error.a)
            val messageRes = error.b
            val messageArg: Int? = error.f
            val message: String
            // Each message branch runs in its own group, keyed 1856007577 or 1856088394, so moving
            // between a message with and without an argument changes the slot layout cleanly.
            if (messageArg != null) {
                composerImpl.U(1856007577)
                message = Jf.d_2.y(messageRes, arrayOf<Any?>(messageArg), composerImpl)
                composerImpl.q(false)
            } else {
                message = e2.a_2.s(composerImpl, 1856088394, messageRes, composerImpl, false)
            }
            val buttonText = Jf.d_2.z(composerImpl, error.d)
            composerImpl.U(1029711100)
            val secondaryRes: Number? = error.e
            // A null e gives a null second label; any value is converted with toInt() before it is
            // resolved. The group keyed 1029711100 is opened and closed in both cases.
            val secondaryText = if (secondaryRes == null) null else Jf.d_2.z(composerImpl, secondaryRes.toInt())
            composerImpl.q(false)
            // Only the bits for onConfirm and onDismiss (0x3f0) are forwarded from dirty. The
            // other flag arguments are fixed numbers.
            F3.D_2.a(title, message, null, buttonText, secondaryText, false, null, null,
                Z.k_2.d(-1873176959, v5.e_2(error, 2), composerImpl), null, null, onConfirm, onDismiss, null,
                composerImpl, 100859904, dirty and 0x3f0, 9924)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = app.account.register2.B_2(errorState, onConfirm, onDismiss, changed, 3)
        }
    }

    @JvmStatic
    fun OtpRoute(reference: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(686886078)
        val dirty = (if (composerImpl.h(reference)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.U(5004770)
            // The parameters lambda captures reference. It is rebuilt when reference's slot equals
            // 4, so a new reference produces parameters that carry the new value.
            val referenceChanged = (dirty and 0xe) == 4
            var rememberedParameters = composerImpl.I()
            val empty = k_2.a
            if (referenceChanged || rememberedParameters === empty) {
                rememberedParameters = D8.d_2(reference, 19)
                composerImpl.f0(rememberedParameters)
            }
            val parameters = rememberedParameters as Function0<Any?>
            val owner = e2.a_2.l(composerImpl, false, -1614864554, composerImpl)
            // Without a ViewModelStoreOwner in the composition, this route throws
            // IllegalStateException instead of drawing anything.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = d_2.x(owner, composerImpl)
            val koinScope = Gh.b_2.a(composerImpl)
            // Gf.a_2.y receives the y5.o_2 class, the owner's store, the extras, the Koin scope
            // from Gh.b_2.a and the parameters lambda. The result is cast to y5.o_2 just below.
            val viewModel = Gf.a_2.y(y5.o_2::class, owner.viewModelStore, extras, null, koinScope, parameters)
            composerImpl.q(false)
            val otpViewModel = viewModel as y5.o_2
            val keyboard = composerImpl.l(J0_2.p) as v1_2
            val noInternetKey = otpViewModel.S()
            composerImpl.U(-1633490746)
            // The effect captures both the view model and the keyboard value, so a change in
            // either rebuilds it. It runs again whenever the value returned by S() changes.
            val effectChanged = composerImpl.j(otpViewModel) or composerImpl.h(keyboard)
            var rememberedEffect = composerImpl.I()
            if (effectChanged || rememberedEffect === empty) {
                rememberedEffect = y5.h_2(otpViewModel, keyboard, null)
                composerImpl.f0(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            R.b_2.f(effect, composerImpl, noInternetKey)
            val showNoInternet = otpViewModel.S()
            composerImpl.U(5004770)
            val retryChanged = composerImpl.j(otpViewModel)
            var rememberedRetry = composerImpl.I()
            if (retryChanged || rememberedRetry === empty) {
                // Both callbacks are references to methods of the view model, onRetryNoInternet
                // and popToPreviousScreen. They are rebuilt only when composerImpl.j reports a
                // different view model instance.
                val retry = w5.f_2(0, otpViewModel, y5.o_2::class.java, "onRetryNoInternet", "onRetryNoInternet()V", 0, 1)
                composerImpl.f0(retry)
                rememberedRetry = retry
            }
            val onRetry = rememberedRetry as Rg.e_2
            composerImpl.q(false)
            composerImpl.U(5004770)
            val backChanged = composerImpl.j(otpViewModel)
            var rememberedBack = composerImpl.I()
            if (backChanged || rememberedBack === empty) {
                val back = w5.f_2(0, otpViewModel, y5.o_2::class.java, "popToPreviousScreen", "popToPreviousScreen()V", 0,
                    2)
                composerImpl.f0(back)
                rememberedBack = back
            }
            val onBack = rememberedBack as Rg.e_2
            composerImpl.q(false)
            Jf.f_2.k(showNoInternet, null, onRetry as Function0<Any?>, onBack as Function0<Any?>, null,
                Z.k_2.d(1696799061, C9.k_2(otpViewModel, 25), composerImpl), composerImpl, 196608, 18)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = B9.k_2(reference, changed, 23)
        }
    }

    @JvmStatic
    fun TierSection(modifier: e0.p_2, tier: h5.q, isHighlight: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        var isHighlight = isHighlight
        val composerImpl = composer as p_2
        composerImpl.W(655416424)
        // modifier has no slot in this mask. Only tier and isHighlight decide the skip, through
        // the test against 146 (16 + 128 + 2).
        var dirty = (if (composerImpl.j(tier)) 32 else 16) or changed
        // Defaults bit 4 marks isHighlight as defaulted. Its slot is then filled with 0x180 and
        // the value becomes false below, even if the caller passed true.
        val highlightDefault = defaults and 4
        if (highlightDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(isHighlight)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.y()) {
            composerImpl.O()
        } else {
            if (highlightDefault != 0) {
                isHighlight = false
            }
            val columnPolicy = A.D_2.a(A.o_2.c, e0.c_2.n, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnMaterialized = e0.a_2.c(composerImpl, modifier)
            val factory = j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j.f
            R.b_2.y(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = j.e
            R.b_2.y(setLocals, composerImpl, columnLocals)
            val setHash = j.g
            if (composerImpl.O || composerImpl.I() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = j.d
            R.b_2.y(setModifier, composerImpl, columnMaterialized)
            val base = e0.m_2.b
            val centerHorizontally = e0.c_2.o
            val headerAlign = HorizontalAlignElement(centerHorizontally)
            val spacing = 8f
            val headerArrangement = A.o_2.g(spacing)
            val top = e0.c_2.k
            val headerPolicy = A.V0_2.a(headerArrangement, top, composerImpl, 54)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerMaterialized = e0.a_2.c(composerImpl, headerAlign)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, headerPolicy)
            R.b_2.y(setLocals, composerImpl, headerLocals)
            if (composerImpl.O || composerImpl.I() != headerHash) {
                net.bytebuddy.asm.a_2.w(headerHash, composerImpl, headerHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, headerMaterialized)
            val titleRowModifier = base.height(24.dp)
            val centerVertically = e0.c_2.l
            val start = A.o_2.a
            val titleRowPolicy = A.V0_2.a(start, centerVertically, composerImpl, 48)
            val titleRowHash = composerImpl.P
            val titleRowLocals = composerImpl.n()
            val titleRowMaterialized = e0.a_2.c(composerImpl, titleRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, titleRowPolicy)
            R.b_2.y(setLocals, composerImpl, titleRowLocals)
            if (composerImpl.O || composerImpl.I() != titleRowHash) {
                net.bytebuddy.asm.a_2.w(titleRowHash, composerImpl, titleRowHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, titleRowMaterialized)
            val titleStyle = Jf.c_2.C(composerImpl)
            p2_2.b(tier.b, null, Jf.a_2.l(composerImpl, 2131099717), 0L, null, 0L, null, S0.j(3), 0L, 2, false, 1, 0,
                null, titleStyle, composerImpl, 0, 3120, 54778)
            composerImpl.q(true)
            val badgeSpacing = 4f
            A.e_2.d(null, A.o_2.g(badgeSpacing), A.o_2.g(badgeSpacing), null, 0, 0,
                Z.k_2.d(-1815805943, z_2(tier, 10), composerImpl), composerImpl, 1573296, 57)
            composerImpl.q(true)
            val sectionSpacing = 12f
            Mf.a_2.v(sectionSpacing, composerImpl, 6)
            val levelAlign = HorizontalAlignElement(centerHorizontally)
            val levelPolicy = A.V0_2.a(A.o_2.g(spacing), centerVertically, composerImpl, 54)
            val levelHash = composerImpl.P
            val levelLocals = composerImpl.n()
            val levelMaterialized = e0.a_2.c(composerImpl, levelAlign)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, levelPolicy)
            R.b_2.y(setLocals, composerImpl, levelLocals)
            if (composerImpl.O || composerImpl.I() != levelHash) {
                net.bytebuddy.asm.a_2.w(levelHash, composerImpl, levelHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, levelMaterialized)
            composerImpl.U(1849434622)
            var rememberedImageState = composerImpl.I()
            val empty = k_2.a
            if (rememberedImageState === empty) {
                // The image state starts as null and is stored once. The image's state callback,
                // built from it with i1_2, is also created only once.
                rememberedImageState = R.b_2.u(null)
                composerImpl.f0(rememberedImageState)
            }
            val imageState = rememberedImageState as MutableState
            composerImpl.q(false)
            val levelStyle = Jf.c_2.v(composerImpl)
            val levelColor = Jf.a_2.l(composerImpl, 2131099718)
            p2_2.b(tier.d, null, levelColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, levelStyle, composerImpl,
                0, 3120, 55290)
            val imageModifier = base.height(30.dp)
            // A missing image URL becomes the empty string, so the image call always receives a
            // non-null String.
            var imageUrl = tier.e.a()
            if (imageUrl == null) {
                imageUrl = ""
            }
            val fit = androidx.compose.ui.layout.j.e
            composerImpl.U(5004770)
            var rememberedOnState = composerImpl.I()
            if (rememberedOnState === empty) {
                rememberedOnState = i1_2(imageState, 10)
                composerImpl.f0(rememberedOnState)
            }
            val onState = rememberedOnState as Function1<Any?, Any?>
            composerImpl.q(false)
            Uf.b_2.g(imageModifier, imageUrl, null, onState, fit, null, null, 2131231370, null, false, false,
                composerImpl, 221190, 0, 3788)
            composerImpl.q(true)
            Mf.a_2.v(sectionSpacing, composerImpl, 6)
            val barModifier = base.fillMaxWidth()
            // shl 3 moves each slot up one place. tier's bits go from 0x70 to 0x380 and
            // isHighlight's from 0x380 to 0x1c00, matching their positions in TierProgressBar.
            // 0x236 adds 6 for the modifier, 0x30 for the height and 0x200, which makes
            // TierProgressBar compare tier with j.
            val shifted = dirty shl 3
            TierProgressBar(barModifier, 28f, tier, isHighlight, composerImpl, (shifted and 0x1c00) or
                ((shifted and 0x380) or 0x236))
            Mf.a_2.v(6f, composerImpl, 6)
            val labelsModifier = base.fillMaxWidth()
            val labelsPolicy = A.V0_2.a(start, top, composerImpl, 0)
            val labelsHash = composerImpl.P
            val labelsLocals = composerImpl.n()
            val labelsMaterialized = e0.a_2.c(composerImpl, labelsModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, labelsPolicy)
            R.b_2.y(setLocals, composerImpl, labelsLocals)
            if (composerImpl.O || composerImpl.I() != labelsHash) {
                net.bytebuddy.asm.a_2.w(labelsHash, composerImpl, labelsHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, labelsMaterialized)
            val tierPairOfCurrentToTarget = tier.a.tierPairOfCurrentToTarget
            // Both sides of tierPairOfCurrentToTarget are cast to UserMemberLevel; any other value
            // throws here.
            val currentLevel = tierPairOfCurrentToTarget.b as UserMemberLevel
            val targetLevel = tierPairOfCurrentToTarget.c as UserMemberLevel
            val currentStyle = Jf.c_2.C(composerImpl)
            val currentColor = tierColor(currentLevel, composerImpl)
            p2_2.b(tier.h, null, currentColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, currentStyle,
                composerImpl, 0, 3120, 55290)
            if (!(1.0f > 0.0f)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            A.e_2.e(composerImpl, LayoutWeightElement(1.0f, true))
            val targetStyle = Jf.c_2.C(composerImpl)
            val targetColor: Long
            // A highlighted tier always shows the target label in the PREMIUM colour. Otherwise
            // the pair's target level decides the colour. Each branch has its own group key.
            if (isHighlight) {
                composerImpl.U(-1615624354)
                targetColor = tierColor(UserMemberLevel.PREMIUM, composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.U(-1437587388)
                targetColor = tierColor(targetLevel, composerImpl)
                composerImpl.q(false)
            }
            p2_2.b(tier.i, null, targetColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, targetStyle,
                composerImpl, 0, 3120, 55290)
            composerImpl.q(true)
            val end = e0.c_2.p
            val noteAlign = HorizontalAlignElement(end)
            val noteStyle = Jf.c_2.D(composerImpl)
            // The note always has two lines: tier.l, a newline, then tier.m. A null field would
            // appear as the text "null".
            val note = "${tier.l}\n${tier.m}"
            val noteFontSize = wc.b_2.h(16)
            p2_2.b(note, noteAlign, Jf.a_2.l(composerImpl, 2131099801), noteFontSize, null, 0L, null, S0.j(6), 0L, 0,
                false, 0, 0, null, noteStyle, composerImpl, 3072, 0, 65008)
            composerImpl.q(true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = ea.o_2(modifier, tier, isHighlight, changed, defaults)
        }
    }

    @JvmStatic
    fun ItemInfo(modifier: e0.p_2, item: g6.g_2, locale: Locale?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(1669737226)
        // Each slot is computed only when the caller left it at zero. locale is compared with
        // composerImpl.j. The skip needs 146, which is 2 + 16 + 128 with bit 0 clear.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(item)) 32 else 16)
        }
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(locale)) 256 else 128) else dirty) and 0x93) ==
            146 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val intrinsic = androidx.compose.foundation.layout.a_2.g(modifier, IntrinsicSize.Min)
            val spacing = 4f
            val columnPolicy = A.D_2.a(A.o_2.g(spacing), e0.c_2.n, composerImpl, 6)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnMaterialized = e0.a_2.c(composerImpl, intrinsic)
            val factory = j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j.f
            R.b_2.y(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = j.e
            R.b_2.y(setLocals, composerImpl, columnLocals)
            val setHash = j.g
            if (composerImpl.O || composerImpl.I() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = j.d
            R.b_2.y(setModifier, composerImpl, columnMaterialized)
            composerImpl.U(1234380284)
            val titleStyle = P6.b_2.f
            composerImpl.q(false)
            p2_2.b(item.h, null, Jf.a_2.l(composerImpl, 2131099717), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 0, 0, 65530)
            val rowArrangement = A.o_2.g(8f)
            val centerVertically = e0.c_2.l
            val base = e0.m_2.b
            val rowPolicy = A.V0_2.a(rowArrangement, centerVertically, composerImpl, 54)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterialized = e0.a_2.c(composerImpl, base)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, rowPolicy)
            R.b_2.y(setLocals, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.I() != rowHash) {
                net.bytebuddy.asm.a_2.w(rowHash, composerImpl, rowHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, rowMaterialized)
            composerImpl.U(1849434622)
            var rememberedStart = composerImpl.I()
            val empty = k_2.a
            if (rememberedStart === empty) {
                // Both texts come from p6.a_2 with the selectors 0 and 1. They are stored only
                // when their slot holds k_2.a, and nothing keys them on item or locale, so each
                // keeps its first value while this call stays in the composition.
                rememberedStart = R.b_2.q(p6.a_2(item, locale, 0))
                composerImpl.f0(rememberedStart)
            }
            val startText = rememberedStart as V0_2
            var rememberedEnd = e2.a_2.n(1849434622, composerImpl, false)
            if (rememberedEnd === empty) {
                rememberedEnd = R.b_2.q(p6.a_2(item, locale, 1))
                composerImpl.f0(rememberedEnd)
            }
            val endText = rememberedEnd as V0_2
            composerImpl.q(false)
            composerImpl.U(558782982)
            val dateStyle = P6.b_2.n
            composerImpl.q(false)
            p2_2.b(startText.value as String?, null, Jf.a_2.l(composerImpl, 2131099718), 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65530)
            a1_2.n(androidx.compose.foundation.layout.a_2.n(base, 0.0f, spacing, 1), 0.0f, 0L, composerImpl, 6, 6)
            composerImpl.U(558782982)
            composerImpl.q(false)
            p2_2.b(endText.value as String?, null, Jf.a_2.l(composerImpl, 2131099718), 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65530)
            composerImpl.q(true)
            composerImpl.q(true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = C_2(modifier, item, locale, changed, 15)
        }
    }

    @JvmStatic
    fun TierCard(
        modifier: e0.p_2,
        uiState: Q6.f_2,
        expanded: Boolean,
        onToggleExpand: Function1<Any?, Any?>,
        onClickInfo: Function0<Any?>,
        onRetry: Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(1381870320)
        // The uiState slot is compared with composerImpl.h when bit 0x40 of changed is clear, and
        // with composerImpl.j otherwise. The caller's flags therefore choose the comparison.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) composerImpl.h(uiState) else composerImpl.j(uiState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(expanded)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.j(onToggleExpand)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.j(onClickInfo)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.j(onRetry)) 131072 else 65536)
        }
        // 0x12493 covers bit 0 and six slots. 74898 is 0x12492, so all six arguments must report 2
        // for the skip.
        if ((dirty and 0x12493) == 74898 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            val empty = k_2.a
            if ((changed and 1) != 0 && !composerImpl.x()) {
                composerImpl.O()
            }
            composerImpl.r()
            val cardPadding = 16f
            val cardShape = I.e_2.b(cardPadding)
            val base = e0.m_2.b
            // The minimum size 303 by 202 comes first in the chain, and the caller's modifier is
            // appended after it with j.
            val sized = base.defaultMinSize(303.dp, 202.dp).j(modifier)
            val isSuccess = uiState is Q6.e_2
            val zero = 0f
            val shadowColor = k0.n_2.c(440286782)
            val hairline = 1f
            val outerBorder = Lf.b_2.m(
                androidx.compose.ui.draw.a_2.a(base, E0_2(zero, cardShape, shadowColor, 6f, zero, hairline)),
                cardShape, k0.n_2.d(2164260863L), hairline, 3f, zero, zero)
            val innerWidth = 2f
            val innerBorder = Lf.b_2.m(outerBorder, cardShape, k0.n_2.c(1090519039), innerWidth, innerWidth, zero, zero)
            val white = k0.n_2.d(4294967295L)
            val lightGray = k0.n_2.d(4294572537L)
            val gradientColors = arrayOf(r_2(white), r_2(lightGray))
            // Jf.a_2.r is called twice, once with isSuccess and the gradient background, and once
            // with "uiState is Q6.d_2" and a modifier built from the clipped shape. The outer call
            // wraps the result of the inner one.
            val cardModifier = Jf.a_2.r(
                Jf.a_2.r(sized, isSuccess,
                    androidx.compose.foundation.a_2.a(innerBorder,
                        com.google.android.gms.measurement.internal.B_2.f(Lf.a_2.v(*gradientColors)), cardShape, 4),
                    null, composerImpl, 4),
                uiState is Q6.d_2, app.ui.util3.B_2.I(Hf.a_2.t(base, cardShape)), null, composerImpl, 4)
            val boxPolicy = v_2.d(e0.c_2.b, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxMaterialized = e0.a_2.c(composerImpl, cardModifier)
            val factory = j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j.f
            R.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
            val setLocals = j.e
            R.b_2.y(setLocals, composerImpl, boxLocals)
            val setHash = j.g
            if (composerImpl.O || composerImpl.I() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = j.d
            R.b_2.y(setModifier, composerImpl, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (uiState is Q6.a_2) {
                composerImpl.U(-1934565272)
                val centered = boxScope.b()
                val error = uiState.a
                val debouncedRetry = Mf.a_2.J(onRetry)
                // The error view receives the error from uiState.a, the resource 2131886428 and
                // the retry wrapped by Mf.a_2.J. The flag values passed to it are fixed.
                Jb.h_2.f(centered, false, error, null, 0, 0, 2131886428, false, true, debouncedRetry, composerImpl,
                    1174405168, 184)
                composerImpl.q(false)
            } else if (isSuccess) {
                composerImpl.U(-1933949333)
                val success = uiState as Q6.e_2
                // The success payload is cast to h5.r_2. A different payload type throws here
                // before anything is drawn.
                val data = success.a as h5.r_2
                composerImpl.U(5004770)
                val successChanged = composerImpl.h(success)
                var rememberedHasDescription = composerImpl.I()
                if (successChanged || rememberedHasDescription === empty) {
                    // hasDescription and hasMore are rebuilt only when composerImpl.h reports a
                    // different success object. Both are the negation of Tg.o_2.a0 applied to
                    // data.c and data.d.
                    rememberedHasDescription = R.b_2.u(!Tg.o_2.a0(data.c))
                    composerImpl.f0(rememberedHasDescription)
                }
                val hasDescription: V0_2 = rememberedHasDescription as MutableState
                composerImpl.q(false)
                composerImpl.U(5004770)
                val moreChanged = composerImpl.h(success)
                var rememberedHasMore = composerImpl.I()
                if (moreChanged || rememberedHasMore === empty) {
                    rememberedHasMore = R.b_2.u(!Tg.o_2.a0(data.d))
                    composerImpl.f0(rememberedHasMore)
                }
                val hasMore: V0_2 = rememberedHasMore as MutableState
                composerImpl.q(false)
                var infoUrl = data.e.a()
                // An info URL for which Tg.o_2.a0 is true is treated like a missing one, and then
                // no info button is drawn.
                if (infoUrl == null || Tg.o_2.a0(infoUrl)) {
                    infoUrl = null
                }
                composerImpl.U(1461644203)
                if (infoUrl != null) {
                    val infoModifier = (androidx.compose.foundation.layout.a_2.p(boxScope.a(base, e0.c_2.d), 0.0f, innerWidth,
                            innerWidth, 0.0f, 9)).size(40.dp)
                    val debouncedInfo = Mf.a_2.J(onClickInfo)
                    val infoIcon = Z.k_2.d(-223387300, Y6.v_2(infoUrl, 2), composerImpl)
                    a1_2.g(debouncedInfo, infoModifier, false, null, infoIcon, composerImpl, 196616, 28)
                }
                composerImpl.q(false)
                val contentModifier = androidx.compose.foundation.layout.a_2.l(
                    base.fillMaxWidth(), cardPadding)
                val topArrangement = A.o_2.c
                val contentPolicy = A.D_2.a(topArrangement, e0.c_2.n, composerImpl, 0)
                val contentHash = composerImpl.P
                val contentLocals = composerImpl.n()
                val contentMaterialized = e0.a_2.c(composerImpl, contentModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(setMeasurePolicy, composerImpl, contentPolicy)
                R.b_2.y(setLocals, composerImpl, contentLocals)
                if (composerImpl.O || composerImpl.I() != contentHash) {
                    net.bytebuddy.asm.a_2.w(contentHash, composerImpl, contentHash, setHash)
                }
                R.b_2.y(setModifier, composerImpl, contentMaterialized)
                composerImpl.U(-433291257)
                val currentTier = data.a
                if (currentTier != null) {
                    // The current tier passes flags 454 (0x180 for isHighlight, 0x40, 6 for the
                    // modifier) and isHighlight true. The next tier passes 70 with defaults 4, so
                    // TierSection replaces its isHighlight with false.
                    TierSection(base.fillMaxWidth(), currentTier, true, composerImpl,
                        454, 0)
                }
                composerImpl.q(false)
                composerImpl.U(-433282438)
                val nextTier = data.b
                // The divider is drawn only when both tiers are present. A card with only one tier
                // shows it without a divider.
                if (currentTier != null && nextTier != null) {
                    a1_2.f(androidx.compose.foundation.layout.a_2.p(base, 0.0f, 12f, 0.0f, 14f, 5), hairline,
                        Jf.a_2.l(composerImpl, 2131100470), composerImpl, 54, 0)
                }
                composerImpl.q(false)
                composerImpl.U(-433269633)
                if (nextTier != null) {
                    TierSection(base.fillMaxWidth(), nextTier, false, composerImpl, 70,
                        4)
                }
                composerImpl.q(false)
                val gap = 8f
                Mf.a_2.v(gap, composerImpl, 6)
                composerImpl.U(-433259401)
                if (hasDescription.value as Boolean) {
                    val descriptionModifier = base.fillMaxWidth()
                    val descriptionPolicy = A.D_2.a(topArrangement, e0.c_2.o, composerImpl, 48)
                    val descriptionHash = composerImpl.P
                    val descriptionLocals = composerImpl.n()
                    val descriptionMaterialized = e0.a_2.c(composerImpl, descriptionModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composerImpl, descriptionPolicy)
                    R.b_2.y(setLocals, composerImpl, descriptionLocals)
                    if (composerImpl.O || composerImpl.I() != descriptionHash) {
                        net.bytebuddy.asm.a_2.w(descriptionHash, composerImpl, descriptionHash, setHash)
                    }
                    R.b_2.y(setModifier, composerImpl, descriptionMaterialized)
                    val canExpand = hasMore.value as Boolean
                    val clipped = Hf.a_2.t(base, I.e_2.b(gap))
                    composerImpl.U(1849434622)
                    val rememberedInteraction = composerImpl.I()
                    // The interaction source is created once and kept in a slot, so ripples keep
                    // the same source across recompositions.
                    val interactionSource = (if (rememberedInteraction === empty) {
                        net.bytebuddy.asm.a_2.u(composerImpl)
                    } else {
                        rememberedInteraction
                    }) as y.j
                    composerImpl.q(false)
                    val ripple = b1_2.b(0L, 7, false)
                    composerImpl.U(-1633490746)
                    // The toggle lambda captures onToggleExpand and expanded. It is rebuilt when
                    // either slot reports a change: 2048 for the callback, 256 for expanded.
                    val toggleChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256)
                    var rememberedToggle = composerImpl.I()
                    if (toggleChanged || rememberedToggle === empty) {
                        rememberedToggle = Fa.c_2(8, onToggleExpand, expanded)
                        composerImpl.f0(rememberedToggle)
                    }
                    // The click modifier is applied through Jf.a_2.r only when hasMore is true.
                    // Without more text, the row is not clickable.
                    val toggleRow = androidx.compose.foundation.layout.a_2.n(
                        Jf.a_2.r(base, canExpand,
                            androidx.compose.foundation.a_2.d(clipped, interactionSource, ripple, false, null,
                                e2.a_2.j(composerImpl, false, rememberedToggle as Function0<Any?>), 28),
                            null, composerImpl, 4),
                        4f, 0.0f, 2)
                    val centerVertically = e0.c_2.l
                    val togglePolicy = A.V0_2.a(A.o_2.a, centerVertically, composerImpl, 48)
                    val toggleHash = composerImpl.P
                    val toggleLocals = composerImpl.n()
                    val toggleMaterialized = e0.a_2.c(composerImpl, toggleRow)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composerImpl, togglePolicy)
                    R.b_2.y(setLocals, composerImpl, toggleLocals)
                    if (composerImpl.O || composerImpl.I() != toggleHash) {
                        net.bytebuddy.asm.a_2.w(toggleHash, composerImpl, toggleHash, setHash)
                    }
                    R.b_2.y(setModifier, composerImpl, toggleMaterialized)
                    if (!(1.0f > 0.0f)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1.0f, true)
                    composerImpl.U(-1266131986)
                    val descriptionStyle = P6.b_2.k
                    composerImpl.q(false)
                    val descriptionColor = Jf.a_2.l(composerImpl, 2131099792)
                    val textAlign = S0.j(3)
                    p2_2.b(data.c, weight, descriptionColor, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        descriptionStyle, composerImpl, 0, 0, 65016)
                    composerImpl.U(-999790967)
                    if (hasMore.value as Boolean) {
                        val arrowModifier = base.size(20.dp)
                        // The arrow's drawable switches between two resources depending on
                        // expanded. The arrow is drawn only when hasMore is true.
                        androidx.compose.material3.l0_2.a(
                            Jf.b_2.s(if (expanded) 2131231123 else 2131231119, 0, composerImpl),
                            "Arrow icon for read more section", arrowModifier, Jf.a_2.l(composerImpl, 2131099792),
                            composerImpl, 432, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.U(-1959271749)
                    if (hasMore.value as Boolean) {
                        // The extra text is shown only when hasMore is true, with visibility
                        // driven by expanded. The flags add expanded's bits, moved from 0x380 to
                        // 0x70 (256 becomes 32), to the fixed 0x180186.
                        androidx.compose.animation.b_2.d(expanded, base.fillMaxWidth(),
                            null, null, null, Z.k_2.d(487332744, z_2(data, 11), composerImpl), composerImpl,
                            0x180186 or ((dirty shr 3) and 0x70), 28)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                R1_2.r(composerImpl, false, true, false)
            } else {
                composerImpl.U(-1928587976)
                composerImpl.q(false)
            }
            composerImpl.q(true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = Ga.l_2(modifier, uiState, expanded, onToggleExpand, onClickInfo, onRetry, changed)
        }
    }

    @JvmStatic
    fun TierProgressBar(
        modifier: e0.p_2,
        height: Float,
        tier: h5.q,
        isHighlight: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.W(-435396618)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(height)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed chooses whether tier is compared with composerImpl.j or
            // composerImpl.h. TierSection sets this bit through its 0x236.
            dirty = dirty or
                (if (if ((changed and 0x200) == 0) composerImpl.h(tier) else composerImpl.j(tier)) 256 else 128)
        }
        if (((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(isHighlight)) 2048 else 1024) else dirty) and
                0x493) == 1170 && composerImpl.y()) {
            composerImpl.O()
        } else {
            A.e_2.a(modifier.height(height.dp), null, false,
                Z.k_2.d(488014284, ea.q(isHighlight, tier, height), composerImpl), composerImpl, 3072, 6)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = ea.p_2(modifier, height, tier, isHighlight, changed)
        }
    }

    @JvmStatic
    fun MyTreeProgressCard(modifier: e0.p_2, progress: MyTreeStatsProgress, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(402787374)
        // Only the progress slot is computed and modifier is never compared. The skip needs 18,
        // which is 16 for an unchanged progress plus the 2 of slot 0 coming from changed.
        val dirty = changed or (if (composerImpl.j(progress)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val shadowColor = r_2.b(Jf.a_2.l(composerImpl, 2131099811), 0.29f)
            val zero = 0f
            val radius = 16f
            val card = Hf.a_2.t(Lf.b_2.u(modifier, shadowColor, zero, zero, zero, 2f, 8.6f, radius), I.e_2.b(radius))
            val startColor = Jf.a_2.l(composerImpl, 2131099787)
            val endColor = Jf.a_2.l(composerImpl, 2131099804)
            val gradientColors = arrayOf(r_2(startColor), r_2(endColor))
            val cardBackground = androidx.compose.foundation.a_2.a(card,
                com.google.android.gms.measurement.internal.B_2.f(Lf.a_2.v(*gradientColors)), null, 6)
            val topStart = e0.c_2.b
            val boxPolicy = v_2.d(topStart, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxMaterialized = e0.a_2.c(composerImpl, cardBackground)
            val factory = j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = j.f
            R.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
            val setLocals = j.e
            R.b_2.y(setLocals, composerImpl, boxLocals)
            val setHash = j.g
            if (composerImpl.O || composerImpl.I() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = j.d
            R.b_2.y(setModifier, composerImpl, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val base = e0.m_2.b
            val treeModifier = e0.a_2.d(
                Hf.a_2.t(
                    (androidx.compose.foundation.layout.a_2.p(boxScope.a(base, e0.c_2.h), 7f, 0.0f, 0.0f, 12f, 6)).size(40.dp),
                    I.e_2.a),
                1.0f)
            of.c_2.c(Jf.b_2.s(2131231327, 0, composerImpl), "Tree image in front of progress bar", treeModifier, null,
                null, 0.0f, null, composerImpl, 48, 120)
            val contentModifier = androidx.compose.foundation.layout.a_2.p(
                base.fillMaxWidth(), 0.0f, 8f, 9f, 17f, 1)
            val centerHorizontally = e0.c_2.o
            val contentPolicy = A.D_2.a(A.o_2.g(radius), centerHorizontally, composerImpl, 54)
            val contentHash = composerImpl.P
            val contentLocals = composerImpl.n()
            val contentMaterialized = e0.a_2.c(composerImpl, contentModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, contentPolicy)
            R.b_2.y(setLocals, composerImpl, contentLocals)
            if (composerImpl.O || composerImpl.I() != contentHash) {
                net.bytebuddy.asm.a_2.w(contentHash, composerImpl, contentHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, contentMaterialized)
            val stepsModifier = androidx.compose.foundation.layout.a_2.p(
                base.fillMaxWidth(), 32f, 0.0f, 0.0f, 0.0f, 14)
            val stepsPolicy = A.D_2.a(A.o_2.c, e0.c_2.n, composerImpl, 0)
            val stepsHash = composerImpl.P
            val stepsLocals = composerImpl.n()
            val stepsMaterialized = e0.a_2.c(composerImpl, stepsModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, stepsPolicy)
            R.b_2.y(setLocals, composerImpl, stepsLocals)
            if (composerImpl.O || composerImpl.I() != stepsHash) {
                net.bytebuddy.asm.a_2.w(stepsHash, composerImpl, stepsHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, stepsMaterialized)
            val inset = 4f
            val rowModifier = androidx.compose.foundation.layout.a_2.p(
                base.fillMaxWidth(), inset, 0.0f, inset, 0.0f, 10)
            val rowPolicy = A.V0_2.a(A.o_2.a, e0.c_2.k, composerImpl, 0)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterialized = e0.a_2.c(composerImpl, rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(setMeasurePolicy, composerImpl, rowPolicy)
            R.b_2.y(setLocals, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.I() != rowHash) {
                net.bytebuddy.asm.a_2.w(rowHash, composerImpl, rowHash, setHash)
            }
            R.b_2.y(setModifier, composerImpl, rowMaterialized)
            // Each step gets a box with minimum size 46 and weight 1, so all steps share the row
            // width equally. The steps come from v8.a_2.a() and are cast to MyTreeStep.
            val steps: ArrayList<*> = v8.a_2.a()
            composerImpl.U(-2069823337)
            val size = steps.size
            var index = 0
            while (index < size) {
                val element = steps[index]
                index++
                val step = element as MyTreeStep
                val stepSize = 46f
                val stepModifier = base.defaultMinSize(stepSize.dp, stepSize.dp)
                if (!(1.0f > 0.0f)) {
                    B.a_2.a("invalid weight; must be greater than zero")
                }
                val weighted = stepModifier.j(LayoutWeightElement(1.0f, true))
                val stepPolicy = v_2.d(topStart, false)
                val stepHash = composerImpl.P
                val stepLocals = composerImpl.n()
                val stepMaterialized = e0.a_2.c(composerImpl, weighted)
                val stepFactory = j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(stepFactory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(j.f, composerImpl, stepPolicy)
                R.b_2.y(j.e, composerImpl, stepLocals)
                val stepSetHash = j.g
                if (composerImpl.O || composerImpl.I() != stepHash) {
                    net.bytebuddy.asm.a_2.w(stepHash, composerImpl, stepHash, stepSetHash)
                }
                R.b_2.y(j.d, composerImpl, stepMaterialized)
                val imageModifier = boxScope.a(
                    base.fillMaxWidth().height(stepSize.dp),
                    e0.c_2.f)
                // A step counts as reached when its ordinal is at most the ordinal from
                // progress.b().d(). Example: with that ordinal at 2, steps 0, 1 and 2 pass true
                // and later steps pass false.
                of.c_2.c(b2.c_2.s(step, step.ordinal <= progress.b().d().ordinal, composerImpl),
                    h0_2.n("Tree image of ", step.name, " step."), imageModifier, null, null, 0.0f, null, composerImpl,
                    0, 120)
                composerImpl.q(true)
            }
            composerImpl.q(false)
            composerImpl.q(true)
            // The progress bar gets progress's slot bits unchanged (0x70) and 6 for its modifier.
            Uf.f_2.u(base.fillMaxWidth(), progress, composerImpl, (dirty and 0x70) or 6)
            R1_2.r(composerImpl, true, true, true)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = h3.p_2(modifier, progress, changed, 8)
        }
    }

    @JvmStatic
    fun tierGradient(level: UserMemberLevel, width: Float, factor: Float): k0.C_2 {
        val colors: List<*>
        when (level) {
            UserMemberLevel.GREEN -> {
                val startColor = k0.n_2.d(4290762288L)
                val endColor = k0.n_2.d(4287349823L)
                colors = Lf.a_2.v(r_2(startColor), r_2(endColor))
            }
            UserMemberLevel.PRO -> {
                val startColor = k0.n_2.d(4289703855L)
                val endColor = k0.n_2.d(4285427310L)
                colors = Lf.a_2.v(r_2(startColor), r_2(endColor))
            }
            UserMemberLevel.PREMIUM -> {
                val startColor = k0.n_2.d(4290614248L)
                val endColor = k0.n_2.d(4286006686L)
                colors = Lf.a_2.v(r_2(startColor), r_2(endColor))
            }
            UserMemberLevel.GOLD -> {
                val startColor = k0.n_2.d(4294834329L)
                val endColor = k0.n_2.d(4291862864L)
                colors = Lf.a_2.v(r_2(startColor), r_2(endColor))
            }
            else -> throw A3.c_2(14)
        }
        return com.google.android.gms.measurement.internal.B_2.a(colors, factor * width, 10)
    }

    // Share of the target still remaining, clamped to [0, 1] and rounded to two decimals.
    @JvmStatic
    fun remainingRatio(current: Float, target: Float): Float {
        // A zero target returns 0 instead of dividing by zero.
        if (target == 0.0f) {
            return 0.0f
        }
        // Example: current 30 and target 120 give 90 / 120 = 0.75, formatted "0.75" and parsed
        // back as 0.75. Example: 1 / 3 becomes "0.33". Locale.US keeps the decimal point, so
        // toFloat can parse the text.
        return String.format(Locale.US, "%.2f", d_2.t((target - current) / target, 0.0f, 1.0f)).toFloat()
    }

    // Fills in the two boolean defaults from the bit mask before delegating.
    @JvmStatic
    fun requestWithDefaults(source: X4.a_2, continuation: Bg.i, mask: Int): Any? {
        // A set bit means that argument was left out, so it becomes false. Example: mask 1 gives
        // false and true; mask 0 gives true and true.
        val firstEnabled = (mask and 1) == 0
        val secondEnabled = (mask and 2) == 0
        // source must be an X4.c_2, or the cast throws before any request is made.
        return (source as X4.c_2).a(firstEnabled, secondEnabled, continuation)
    }

    @JvmStatic
    fun formatDuration(seconds: Float): String {
        val perMinute = 60f
        return String.format("%d:%02d", (seconds / perMinute).toInt(), (seconds % perMinute).toInt())
    }

    // Combines italic and bold into a typeface style value (0 normal, 1 bold, 2 italic, 3 both).
    @JvmStatic
    fun typefaceStyle(fontStyle: Int, fontWeight: M0.t_2): Int {
        // Bold means fontWeight.a(M0.t_2.e) is zero or more, and italic means fontStyle equals 1.
        // Example: fontStyle 1 with a bold weight returns 3.
        val isBold = fontWeight.a(M0.t_2.e) >= 0
        val isItalic = fontStyle == 1
        if (isItalic && isBold) {
            return 3
        }
        if (isBold) {
            return 1
        }
        if (isItalic) {
            return 2
        }
        return 0
    }

    @JvmStatic
    fun autofillIdOf(view: View): D0.a_2? {
        if (Build.VERSION.SDK_INT >= 26) {
            val id: AutofillId = D0.d_2.b(view)
            return D0.a_2(id)
        }
        return null
    }

    @JvmStatic
    fun tierColor(level: UserMemberLevel, composer: androidx.compose.runtime.Composer): Long {
        val composerImpl = composer as p_2
        composerImpl.U(22514068)
        val groupKey: Int
        val colorRes: Int
        when (level) {
            UserMemberLevel.GREEN -> {
                groupKey = 161186814
                colorRes = 2131100525
            }
            UserMemberLevel.PRO -> {
                groupKey = 161189180
                colorRes = 2131100527
            }
            UserMemberLevel.PREMIUM -> {
                groupKey = 161191616
                colorRes = 2131100526
            }
            UserMemberLevel.GOLD -> {
                groupKey = 161194077
                colorRes = 2131100524
            }
            else -> throw e2.a_2.h(161185589, composerImpl, false)
        }
        val color = h0_2.f(composerImpl, groupKey, colorRes, composerImpl, false)
        composerImpl.q(false)
        return color
    }

    // Moves the WorkManager database and its side files into the no-backup directory.
    @JvmStatic
    fun migrateWorkDatabase(context: Context) {
        val databasePath: File = context.getDatabasePath("androidx.work.workdb")
        // Nothing happens unless the database still exists at its default path. Once it has been
        // moved, later calls do nothing.
        if (databasePath.exists()) {
            F3.x_2.e().a(G3.s_2.a, "Migrating WorkDatabase to the no-backup directory")
            val defaultDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
            val noBackupFilesDir: File = context.noBackupFilesDir
            val noBackupDatabase = File(noBackupFilesDir, "androidx.work.workdb")
            val suffixes = G3.s_2.b
            val mapCapacity = wg.z_2.x(suffixes.size)
            // The map is sized for the suffix count, with a floor of 16.
            val capacity = if (mapCapacity < 16) 16 else mapCapacity
            val sidecarPaths = LinkedHashMap<File, File>(capacity)
            for (suffix in suffixes) {
                val source = File(defaultDatabasePath.path + suffix)
                val destination = File(noBackupDatabase.path + suffix)
                sidecarPaths.put(source, destination)
            }
            val databasePair = vg.h_2(defaultDatabasePath, noBackupDatabase)
            val migrationPaths: Map<File, File>
            if (sidecarPaths.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                migrationPaths = wg.z_2.y(databasePair) as Map<File, File>
            } else {
                // The side files are inserted first and the main database last. LinkedHashMap
                // keeps that order, so the side files are moved before the database itself.
                val allPaths = LinkedHashMap<File, File>(sidecarPaths)
                migrationPaths = allPaths
                allPaths.put(defaultDatabasePath, noBackupDatabase)
            }
            for ((source, destination) in migrationPaths) {
                // Missing source files are skipped. An existing destination is overwritten after a
                // warning. A failed rename is only logged and nothing is thrown, so a partial move
                // is possible.
                if (source.exists()) {
                    if (destination.exists()) {
                        F3.x_2.e().h(G3.s_2.a, "Over-writing contents of " + destination)
                    }
                    val message = if (source.renameTo(destination)) {
                        "Migrated " + source + "to " + destination
                    } else {
                        "Renaming " + source + " to " + destination + " failed"
                    }
                    F3.x_2.e().a(G3.s_2.a, message)
                }
            }
        }
    }

    // Ends groups in the writer until the given group is the current parent, or the root is reached.
    @JvmStatic
    fun endGroupsUntil(writer: R.E0_2, applier: R.c_2, group: Int) {
        // The loop stops when the group lies strictly between writer.v and writer.u, or when both
        // writer.v and the group are 0. Each pass calls writer.J(), calls applier.j() only when
        // writer.w(writer.v) is true, and then calls writer.i().
        while (true) {
            val parent = writer.v
            if (group > parent && group < writer.u || parent == 0 && group == 0) {
                return
            }
            writer.J()
            if (writer.w(writer.v)) {
                applier.j()
            }
            writer.i()
        }
    }
}
