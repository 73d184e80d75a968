/*
 * Groups three kinds of top-level helpers: cache readers and writers that cast a CacheStore to
 * CacheModule, platform helpers for EdgeEffect, fonts and coroutine channels, and composables
 * written directly against ComposerImpl. Each composable opens a restart group and combines
 * per-parameter change bits into a dirty mask. It skips its body when the inputs are unchanged and
 * the composer allows skipping; otherwise it emits its content and registers a restart block that
 * calls it again with the same arguments. Route functions resolve a ViewModel through the
 * ViewModelStoreOwner and the Koin scope, remember callbacks keyed on that ViewModel and pass them
 * to a screen function. The tree value, amount and level cards all use gradientCard as their
 * frame.
 */
@file:JvmName("ScreenComposables")
@file:Suppress("UNCHECKED_CAST")

package app.analytics2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.EdgeEffect

import androidx.compose.material3.P1_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.animation.AnimationSpecs
import app.animation.DpAnimations
import app.animation.Easings
import app.cache.CacheModule
import app.cache.CacheStore
import app.channels.BufferedChannel
import app.channels.ChannelFactory
import app.channels.ConflatedBufferedChannel
import app.coloranimation.ColorAnimations
import app.commons.CommonUtils
import app.components.ModifierUtils
import app.components.OtpComponents
import app.composehelpers.ComposeHelpers
import app.composelambdas.DoubleValueContent
import app.composelambdas.RestartWithFourArgs
import app.composelambdas.RestartWithOneArg
import app.composelambdas.RestartWithThreeArgs
import app.contentlambdas.KeyboardAwareContent
import app.contentlambdas.ViewModelContent
import app.contextactions.ContextActionHandler
import app.designsystem.DesignUtils
import app.designsystem.NetworkScreens
import app.designsystem.PainterResources
import app.designsystem.Scaffolds
import app.designsystem.StringResources
import app.di.KoinScopes
import app.edgeeffect.EdgeEffectApi21
import app.edgeeffect.EdgeEffectApi31
import app.font.FontFamilyResolver
import app.font.FontResolveInterceptor
import app.font.FontWeightAdjustmentHelper
import app.fontloader.ContextFontLoader
import app.gradientcard.GradientCardRestart
import app.graphics.Color
import app.grid.CategoryGridItems
import app.grid.CategoryGridRestart
import app.gridcells.FixedGridCells
import app.guest.GuestLandingAction
import app.guest.GuestLandingViewModel
import app.image.Images
import app.indicator.IndicatorComposableSingletons
import app.indicator.IndicatorRestart
import app.indicator.TabRowContent
import app.info.InfoLoadEffect
import app.info.InfoViewModel
import app.infoscreen.InfoScreenBody
import app.infostate.InfoUiState
import app.lambda.ComposableLambda
import app.lambda.ComposableLambdas
import app.landinglambdas.GuestLandingBody
import app.landingrestart.GuestRouteRestart
import app.layout.Arrangements
import app.layout.BoxMeasurePolicies
import app.layout.ColorResourceGroups
import app.layout.ColumnMeasurePolicies
import app.layout.ColumnScopeInstance
import app.layout.ConstraintBoxes
import app.layout.PaddingValuesImpl
import app.levelcard.LevelCardRestart
import app.operations.OperationStack
import app.otp.OtpKeyboardEffect
import app.otp.OtpScreenRestart
import app.otp.OtpViewModel
import app.params.StringParametersLambda
import app.platform.PlatformLocals
import app.platform.SoftwareKeyboard
import app.redemption3.PrivilegeListItem
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult
import app.redemption3.RedemptionCategory
import app.redemption3.SearchCampaignListItem
import app.restartlambdas.RestartWithChangedFlags
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import R.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.shape.Shapes
import app.sizecallbacks.SizeStateUpdater
import app.support.LazyGrids
import app.support.ViewModelExtras
import app.tablabel.TabLabelRestart
import app.tabs.TabRowRestart
import app.theme.AppTextStyles
import app.treelevel.TreeLevelContent
import app.ui.Alignments
import app.ui.EmptyModifier
import androidx.compose.ui.Modifier
import app.ui.ModifierFunctions
import app.unit.Density
import app.unit.Dp
import app.valuecards.ValueCardRestart
import app.viewmodelowner.LocalViewModelStoreOwners
import app.viewmodelresolver.ViewModelResolver

import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.galrifen.android.mytree.presentation.howto.HowToEquivalentContent
import com.galrifen.android.mytree.presentation.howto.TreeValueContent
import com.galrifen.android.redemption.data.model.response.CampaignResponse
import com.galrifen.android.redemption.data.model.response.PrivilegeInfoResponse
import com.galrifen.android.redemption.data.model.response.RedeemPremiumResultResponse
import com.galrifen.android.redemption.data.model.response.RedeemResultResponse
import com.galrifen.android.redemption.data.model.response.RedemptionCategoryResponse
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.stationmap.presentation.landing.EmptyFloatStateFactory
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.measurement.internal.B_2

import kotlin.reflect.KFunction

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Returns a value only when the reader reports the key fresh and the preferences actually contain
 * it. A missing key and a stale entry both give null, never the getInt default of 0, so a stored 0
 * can still be told apart from "absent".
 */
fun getCachedInt(cacheStore: CacheStore, key: String, mask: Int): Int? {
    // Bit 2 of mask picks between two group names. It is bit 2 here and in getCachedString, but
    // bit 4 in getCachedObject.
    val group = if ((mask and 2) != 0) "" else "1"
    val store = cacheStore as CacheModule
    val reader = store.intReader.value
    // The first argument is always -1L in these readers, and the freshness check runs before any
    // preference lookup.
    if (reader.freshness.isFresh(-1L, key, group)) {
        val source = reader.source
        val preferences = source.preferences
        if (preferences.contains(key)) {
            return preferences.getInt(key, 0)
        }
    }
    return null
}

/**
 * Works like getCachedInt but takes the group name directly instead of deriving it from a mask,
 * and returns early when the entry is not fresh.
 */
fun getCachedLong(cacheStore: CacheStore, key: String, group: String): Long? {
    val reader = (cacheStore as CacheModule).longReader.value
    if (!reader.freshness.isFresh(-1L, key, group)) {
        return null
    }
    val source = reader.source
    val preferences = source.preferences
    if (preferences.contains(key)) {
        return preferences.getLong(key, 0L)
    }
    return null
}

/**
 * Only resolves the group from mask bit 2. Freshness and missing-key handling are left to
 * CacheModule.getString.
 */
fun getCachedString(cacheStore: CacheStore, key: String, mask: Int): String? {
    val group = if ((mask and 2) != 0) "" else "1"
    return (cacheStore as CacheModule).getString(key, group)
}

/**
 * The emptySet() default is never what the caller sees for a missing key, because the contains
 * check returns null first.
 */
fun getCachedStringSet(cacheStore: CacheStore, key: String, group: String): Set<String>? {
    val reader = (cacheStore as CacheModule).stringSetReader.value
    if (reader.freshness.isFresh(-1L, key, group)) {
        val source = reader.source
        val preferences = source.preferences
        if (preferences.contains(key)) {
            return preferences.getStringSet(key, emptySet())
        }
    }
    return null
}

/**
 * Unlike the other mask-based readers, this one tests bit 4 of mask to choose the group name.
 */
fun getCachedObject(cacheStore: CacheStore, key: String, type: Class<*>, mask: Int): Any? {
    val group = if ((mask and 4) != 0) "" else "1"
    return (cacheStore as CacheModule).getObject(key, type, group)
}

/**
 * Returns how much of deltaDistance the edge effect consumed. On API 31 and later that comes from
 * the platform call. Older versions have no such result, so the full delta is reported as consumed
 * after onPull.
 */
fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
    return deltaDistance
}

/**
 * Passes the empty string as the group. Here putBoolean takes the group as its second argument,
 * while putString below takes it last.
 */
fun putCachedBoolean(cacheStore: CacheStore, key: String, value: Boolean) {
    (cacheStore as CacheModule).putBoolean(key, "", value)
}

fun putCachedString(cacheStore: CacheStore, key: String, value: String) {
    (cacheStore as CacheModule).putString(key, value, "")
}

// Writes an argument of the operation on top of the stack.
fun setObjectArg(stack: OperationStack, offset: Int, value: Any?) {
    // base = objectArgsSize minus the object count of the top opcode, which is where that opcode's
    // arguments start. For example, with objectArgsSize 10 and a top op using 3 objects, base is 7
    // and offset 1 writes index 8. The stack must hold at least one opcode, and offset must stay
    // below that opcode's object count.
    stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects + offset] = value
}

/**
 * Writes two arguments of the top opcode using a single base calculation, with the same indexing
 * rule as setObjectArg.
 */
fun setObjectArgs(stack: OperationStack, firstOffset: Int, firstValue: Any?, secondOffset: Int, secondValue: Any?) {
    val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects
    val objectArgs = stack.objectArgs
    objectArgs[firstOffset + base] = firstValue
    objectArgs[base + secondOffset] = secondValue
}

/**
 * Renders a scaffold titled from a string resource with a painter icon, and puts
 * InfoScreenBody(state, onAction) in its content slot. onBack is forwarded to the scaffold.
 */
fun infoScreen(state: InfoUiState, onBack: () -> Unit, onAction: Function1<*, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(15304169)
    // Each parameter has a 3-bit slot. changed() returns 4 or 2 in slot 1, 32 or 16 in slot 2 and
    // 256 or 128 in slot 3. With changed = 0 and all three inputs unchanged, dirty is 2|16|128 =
    // 146.
    val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onBack)) 32 else 16) or
        (if (composerImpl.changedInstance(onAction)) 256 else 128)
    // 0x93 tests bit 0 plus the low bit of each of the three slots. 146 means bit 0 is clear and
    // none of the inputs reported a change, so the body is skipped whenever the composer is
    // skipping.
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // ((dirty shl 24) and 0x70000000) moves onBack's slot from bits 4-6 to bits 28-30, which
        // is the slot of the scaffold's ninth argument, where onBack is passed.
        Scaffolds.appScaffold(null, StringResources.stringResource(composerImpl, 2131886704), false, true, 0,
            PainterResources.painterResource(2131231120, 0, composerImpl), 0.0f, 0.0f, onBack, null,
            null, 0.0f, 0.0f, null, 0.0f, false, false, null, null, 0L, 0.0f, null, null,
            ComposableLambdas.rememberComposableLambda(1495190186, InfoScreenBody(state, onAction, 1), composerImpl),
            composerImpl, ((dirty shl 24) and 0x70000000) or 0x6000, 0, 24576, 16776621)
    }
    // endRestartGroup returns null when nothing in the body read state that could invalidate it.
    // Otherwise the restart block keeps the original arguments and the caller's changed value, so
    // this function can be recomposed on its own.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithThreeArgs(state, onBack, onAction, changed, 24)
    }
}

/**
 * Wraps OtpComponents.otpContent and builds its bottom content from the software keyboard,
 * onDismiss and onErrorAction. onErrorAction and onDismiss are used only inside that lambda.
 */
fun otpVerificationScreen(code: String, onCodeChange: Function1<*, *>, codeLength: Int, onResendClick: () -> Unit,
        onBackClick: () -> Unit, onErrorAction: Function1<*, *>, onDismiss: () -> Unit, phoneNumber: String,
        countdownText: String, isLoading: Boolean, errorType: GeneralOtpErrorType?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1498404115)
    // Ten parameters fill ten 3-bit slots from bit 1 up to bit 30, so an eleventh parameter would
    // not fit. errorType spills into a second mask, dirty1.
    val dirty = changed or (if (composerImpl.changed(code)) 4 else 2) or
        (if (composerImpl.changedInstance(onCodeChange)) 32 else 16) or
        (if (composerImpl.changed(codeLength)) 256 else 128) or
        (if (composerImpl.changedInstance(onResendClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onBackClick)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onErrorAction)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onDismiss)) 1048576 else 524288) or
        (if (composerImpl.changed(phoneNumber)) 8388608 else 4194304) or
        (if (composerImpl.changed(countdownText)) 67108864 else 33554432) or
        (if (composerImpl.changed(isLoading)) 536870912 else 268435456)
    // errorType is compared by its ordinal, with -1 standing for null, so changing from null to
    // the first constant (ordinal 0) counts as a change. The or 0x30 always sets part of the
    // second slot, and the skip test below checks that slot.
    val dirty1 = (if (composerImpl.changed(if (errorType == null) -1 else errorType.ordinal)) 4 else 2) or 0x30
    // 306783378 is 0x12492492, the low bit of all ten slots with bit 0 clear. dirty1 must match
    // 0x12 under 0x13 as well before the body can be skipped.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val keyboard = composerImpl.consume(PlatformLocals.LocalKeyboard) as SoftwareKeyboard
        val bottomContent = ComposableLambdas.rememberComposableLambda(-1919679615,
            KeyboardAwareContent(keyboard, onDismiss, onErrorAction), composerImpl)
        // The outgoing mask is rebuilt for otpContent's parameter order. The first five slots stay
        // in place. phoneNumber, countdownText and isLoading move down one slot (shr 6 shifts bits
        // 22-30 to 16-24), because onErrorAction and onDismiss are not direct arguments. errorType
        // moves from dirty1 bits 1-3 to bits 25-27. 0x30000000 is a fixed value for the
        // bottomContent slot.
        val shifted = dirty shr 6
        OtpComponents.otpContent(code, onCodeChange, codeLength, onResendClick, onBackClick, phoneNumber,
            countdownText, isLoading, errorType, bottomContent, composerImpl,
            (shifted and 0x1c00000) or ((dirty and 0xe) or 0x30000000 or (dirty and 0x70) or (dirty and 0x380) or
                (dirty and 0x1c00) or (0xe000 and dirty) or (0x70000 and shifted) or (0x380000 and shifted)) or
                ((dirty1 shl 24) and 0xe000000))
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = OtpScreenRestart(code, onCodeChange, codeLength, onResendClick, onBackClick, onErrorAction,
            onDismiss, phoneNumber, countdownText, isLoading, errorType, changed)
    }
}

/**
 * Shows a full-size scaffold with an empty title whose content is GuestLandingBody. The body
 * receives the four callbacks in a different order than this function's parameters.
 */
fun guestLandingScreen(onCloseClick: () -> Unit, onHomeClick: () -> Unit, onRegisterClick: () -> Unit,
        onLoginClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-732352691)
    // Four slots are checked: 0x493 covers bit 0 plus the low bit of slots 1-4, and 1170 (0x492)
    // means every callback is the same instance and no forced recomposition was requested.
    if (((changed or (if (composerImpl.changedInstance(onCloseClick)) 4 else 2) or
            (if (composerImpl.changedInstance(onHomeClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onRegisterClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onLoginClick)) 2048 else 1024)) and 0x493) == 1170 &&
        composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        Scaffolds.appScaffold(androidx.compose.ui.Modifier.fillMaxSize(), "", false, true, 0, null, 0.0f, 0.0f, null,
            null, null, 0.0f, 0.0f, null, 0.0f, false, false, null, null, 0L, 0.0f, null, null,
            ComposableLambdas.rememberComposableLambda(-217904596,
                GuestLandingBody(onRegisterClick, onLoginClick, onCloseClick, onHomeClick, 5), composerImpl),
            composerImpl, 27702, 0, 24576, 16777188)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithFourArgs(onCloseClick, onHomeClick, onRegisterClick, onLoginClick, changed, 3)
    }
}

/**
 * Note that the height parameter is applied as the width (width(height.dp)), while the bar fills
 * the available height. The colour's change bits (dirty and 0x380) are forwarded in the third
 * slot.
 */
fun progressBar(height: Float, horizontalPadding: Float, color: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1435628936)
    val dirty = changed or (if (composerImpl.changed(height)) 4 else 2) or
        (if (composerImpl.changed(horizontalPadding)) 32 else 16) or
        (if (composerImpl.changed(color)) 256 else 128)
    // Same three-slot skip test as infoScreen. With changed = 0 and unchanged height, padding and
    // colour, dirty is 146.
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        P1_2.a(androidx.compose.foundation.layout.a_2.j(EmptyModifier.fillMaxHeight().width(height.dp), horizontalPadding, 0.0f, 2),
            Shapes.roundedPercent(50), color, 0L, 0.0f, 4f, null, IndicatorComposableSingletons.surfaceContent,
            composerImpl, (dirty and 0x380) or 0xc30000, 88)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = IndicatorRestart(color, changed, height, horizontalPadding)
    }
}

/**
 * Only selectedIndex and onTabSelected are compared. modifier and tabs are never checked, so a
 * change to them alone does not break the skip. 0x6000 fixes the enabled slot.
 */
fun animatedTabRow(modifier: Modifier, selectedIndex: Int, tabs: List<*>, onTabSelected: Function1<*, *>,
        enabled: Boolean, composer: Composer, changed: Int) {
    var isEnabled = enabled
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-342653308)
    // 0x2493 covers bit 0 plus slots 1-4. The test passes only when slot 0 comes marked in changed
    // and both compared inputs are unchanged.
    if (((changed or (if (composerImpl.changed(selectedIndex)) 32 else 16) or
            (if (composerImpl.changedInstance(onTabSelected)) 2048 else 1024) or 0x6000) and 0x2493) == 9362 &&
        composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val empty = ComposerCompanion.Empty
        val density = composerImpl.consume(PlatformLocals.LocalDensity) as Density
        composerImpl.startReplaceGroup(1849434622)
        // The tab width state is created once with the value Dp(0) and then kept across
        // recompositions. It is passed to TabRowContent together with the density.
        var tabWidthValue = composerImpl.rememberedValue()
        if (tabWidthValue === empty) {
            tabWidthValue = ComposeRuntime.mutableStateOf(Dp(0f))
            composerImpl.updateRememberedValue(tabWidthValue)
        }
        val tabWidth = tabWidthValue as MutableState<*>
        composerImpl.end(false)
        // The indicator slides to the selected tab's offset.
        val indicatorOffset = DpAnimations.animateDpAsState((tabWidth.value as Dp).value * selectedIndex,
            AnimationSpecs.tween(0, 3, Easings.defaultEasing), "", composerImpl, 384, 8)
        val transparent = Color.Transparent
        P1_2.a(null, Shapes.defaultShape, transparent, 0L, 0.0f, 4f, null,
            ComposableLambdas.rememberComposableLambda(174611209,
                TabRowContent(modifier, tabWidth, indicatorOffset, tabs, selectedIndex, density, onTabSelected),
                composerImpl), composerImpl, 12779904, 89)
        // After a full composition, the restart block receives true for enabled whatever was
        // passed in. When the body is skipped, the argument is kept.
        isEnabled = true
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TabRowRestart(modifier, selectedIndex, tabs, onTabSelected, isEnabled, changed)
    }
}

/**
 * The parameters come in the order changed, composer, text, selected. selected uses slot 2 (32/16)
 * and text uses slot 3 (256/128). Slot 1 receives nothing from the composer and comes only from
 * changed.
 */
fun tabLabel(changed: Int, composer: Composer, text: String, selected: Boolean) {
    val emptyModifier = EmptyModifier
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1219232488)
    val dirty = (if (composerImpl.changed(selected)) 32 else 16) or changed or
        (if (composerImpl.changed(text)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val groupKey: Int
        val colorRes: Int
        // Each selection state uses its own group key together with its own colour resource. The
        // colour is then animated, so switching tabs fades the label colour instead of snapping
        // it.
        if (selected) {
            groupKey = -383170049
            colorRes = 2131099792
        } else {
            groupKey = -383105197
            colorRes = 2131099718
        }
        val animatedColor = ColorAnimations.animateColorAsState(
            ColorResourceGroups.groupedColorResource(composerImpl, groupKey, colorRes, composerImpl, false),
            AnimationSpecs.tween(0, 3, Easings.defaultEasing), "", composerImpl, 384, 8)
        // The label fills the available width, is padded vertically and has EmptyModifier appended
        // after it.
        val labelModifier = androidx.compose.foundation.layout.a_2.n(
            emptyModifier.fillMaxWidth(), 0.0f, 9f, 1).then(emptyModifier)
        val textColor = (animatedColor.value as Color).value
        composerImpl.startReplaceGroup(1234380284)
        val style = AppTextStyles.tabLabel
        // (dirty shr 6) and 0xe moves text's flags from bits 7-9 to bits 1-3, because text is the
        // first argument of this call.
        p2_2.b(text, labelModifier, textColor, 0L, null, 0L, null, net.bytebuddy.asm.a_2.i(3, composerImpl, false),
            0L, 0, false, 0, 0, null, style, composerImpl, (dirty shr 6) and 0xe, 0, 65016)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = TabLabelRestart(selected, text, changed)
    }
}

// Capacity codes: -2 buffered, -1 conflated, 0 rendezvous, Int.MAX_VALUE unlimited.
fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): BufferedChannel<Any?> {
    // Bit 1 of mask replaces capacity with 0 and bit 2 replaces the overflow policy with SUSPEND.
    // Then: -2 with SUSPEND gives DEFAULT_CAPACITY. Int.MAX_VALUE is unbounded and ignores the
    // overflow policy. -1 needs SUSPEND and becomes a conflated channel with size 1 and
    // DROP_OLDEST. Other capacities with a non-SUSPEND policy become
    // ConflatedBufferedChannel(capacity, policy), with 0 raised to 1. A null policy without mask
    // bit 2 throws, except for Int.MAX_VALUE.
    var resolvedCapacity = capacity
    var overflow = onBufferOverflow
    if ((mask and 1) != 0) {
        resolvedCapacity = 0
    }
    if ((mask and 2) != 0) {
        overflow = BufferOverflow.SUSPEND
    }
    if (resolvedCapacity != -2) {
        if (resolvedCapacity != -1) {
            if (resolvedCapacity != 0) {
                if (resolvedCapacity != Int.MAX_VALUE) {
                    if (overflow == BufferOverflow.SUSPEND) {
                        return BufferedChannel(resolvedCapacity)
                    }
                    return ConflatedBufferedChannel(resolvedCapacity, overflow!!)
                }
                return BufferedChannel(Int.MAX_VALUE)
            }
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(0)
            }
            // A rendezvous channel cannot drop elements, so capacity 0 with DROP_OLDEST or
            // DROP_LATEST becomes a one-slot buffer using that policy.
            return ConflatedBufferedChannel(1, overflow!!)
        }
        // Conflated already means "keep only the latest". Asking for any policy other than SUSPEND
        // is rejected instead of being merged with it.
        if (overflow != BufferOverflow.SUSPEND) {
            throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        }
        val dropOldest = BufferOverflow.DROP_OLDEST
        return ConflatedBufferedChannel(1, dropOldest)
    }
    if (overflow == BufferOverflow.SUSPEND) {
        val defaultCapacity = ChannelFactory.DEFAULT_CAPACITY
        return BufferedChannel(defaultCapacity)
    }
    return ConflatedBufferedChannel(1, overflow!!)
}

/**
 * Has no parameters of its own, so it can only skip when changed is 0. It resolves an
 * InfoViewModel, collects its uiState and passes the current value to infoScreen.
 */
fun infoRoute(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-502352238)
    if (changed == 0 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.startReplaceableGroup(-1614864554)
        // Throws when no ViewModelStoreOwner is present in the composition, so this route must be
        // hosted under one, for example inside a navigation destination or an activity content.
        val owner = LocalViewModelStoreOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelExtras.defaultExtras(owner, composerImpl)
        val koinScope = KoinScopes.currentScope(composerImpl)
        // The ViewModel is looked up in the owner's store with the current Koin scope and no
        // parameters. The same owner therefore returns the same instance across recompositions.
        val viewModelInstance = ViewModelResolver.resolveViewModel(InfoViewModel::class, owner.viewModelStore, extras,
            null, koinScope, null)
        composerImpl.end(false)
        val viewModel = viewModelInstance as InfoViewModel
        val uiState = ComposeRuntime.collectAsState(viewModel.uiState, composerImpl, 0)
        val unit = Unit
        composerImpl.startReplaceGroup(5004770)
        // A remembered value is rebuilt only when its key changed or the slot still holds the
        // Empty sentinel. Otherwise the same instance is reused, so the changedInstance checks
        // further down see an identical object and can skip.
        val effectInvalid = composerImpl.changedInstance(viewModel)
        var effect = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (effectInvalid || effect === empty) {
            effect = InfoLoadEffect(viewModel, null)
            composerImpl.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        composerImpl.end(false)
        // The effect is keyed on Unit. Because the key never changes, InfoLoadEffect starts once
        // when this route enters composition and is not restarted on recomposition.
        ComposeRuntime.launchedEffect(effectBlock, composerImpl, unit)
        val state = uiState.value as InfoUiState
        composerImpl.startReplaceGroup(5004770)
        val backInvalid = composerImpl.changedInstance(viewModel)
        var backReference = composerImpl.rememberedValue()
        if (backInvalid || backReference === empty) {
            // A bound method reference creates a new object on each evaluation, so remembering it
            // keyed on the ViewModel keeps onBack stable for infoScreen's skip check.
            val reference = viewModel::onBack
            composerImpl.updateRememberedValue(reference)
            backReference = reference
        }
        val backFunction = backReference as KFunction<*>
        composerImpl.end(false)
        val onBack = backFunction as () -> Unit
        composerImpl.startReplaceGroup(5004770)
        // This handler is keyed on the Context rather than the ViewModel, so it is rebuilt only
        // when the provided Context instance changes.
        val actionInvalid = composerImpl.changedInstance(context)
        var actionHandler = composerImpl.rememberedValue()
        if (actionInvalid || actionHandler === empty) {
            actionHandler = ContextActionHandler(context, 4)
            composerImpl.updateRememberedValue(actionHandler)
        }
        val onAction = actionHandler as Function1<*, *>
        composerImpl.end(false)
        infoScreen(state, onBack, onAction, composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithChangedFlags(changed, 18)
    }
}

/**
 * Only value is compared, in slot 2. modifier's slot comes only from changed. The text style is
 * read inside its own replace group before the card is built.
 */
fun treeValueCard(modifier: Modifier, value: Double, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1290122431)
    if ((((if (composerImpl.changed(value)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(558782982)
        val style = AppTextStyles.valueText
        composerImpl.end(false)
        // 54 (0x36) presets both of gradientCard's slots. Since 54 and 6 and 54 and 0x30 are
        // non-zero, gradientCard does not compare modifier or content itself.
        gradientCard(modifier,
            ComposableLambdas.rememberComposableLambda(-71474088, TreeValueContent(value, style), composerImpl),
            composerImpl, 54)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ValueCardRestart(modifier, value, changed, 2)
    }
}

/**
 * The parameters arrive in the order changed, onCategoryClick, composer, modifier, categories. The
 * dirty mask still uses modifier, categories and onCategoryClick for slots 1-3.
 */
fun categoryGrid(changed: Int, onCategoryClick: Function1<*, *>, composer: Composer, modifier: Modifier,
        categories: List<*>) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-792645821)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changedInstance(categories)) 32 else 16) or
        (if (composerImpl.changedInstance(onCategoryClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val horizontal = 16f
        val vertical = 12f
        // The padding is 16 on the left and right, 12 on top and 44 at the bottom. Rows are spaced
        // 15 apart and columns 12 apart, in a fixed two-column grid.
        val contentPadding = PaddingValuesImpl(horizontal, vertical, horizontal, 44f)
        val rowSpacing = Arrangements.spacedBy(15f)
        val columnSpacing = Arrangements.spacedBy(vertical)
        val columns = FixedGridCells(2)
        composerImpl.startReplaceGroup(-1633490746)
        // (dirty and 0x380) == 256 is true when onCategoryClick reported a change. categories is
        // checked again by identity, so a new list instance, or a new click callback, rebuilds the
        // item builder.
        val invalid = ((dirty and 0x380) == 256) or composerImpl.changedInstance(categories)
        var itemsValue = composerImpl.rememberedValue()
        if (invalid || itemsValue === ComposerCompanion.Empty) {
            itemsValue = CategoryGridItems(categories, onCategoryClick, 3)
            composerImpl.updateRememberedValue(itemsValue)
        }
        val items = itemsValue as Function1<*, *>
        composerImpl.end(false)
        LazyGrids.lazyVerticalGrid(columns, modifier, null, contentPadding, columnSpacing, rowSpacing, null, false,
            null, items, composerImpl, 1769472, 916)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CategoryGridRestart(changed, 1, onCategoryClick, modifier, categories)
    }
}

/**
 * Any null input falls back to a fixed default: 12 trees, 1060.0 per tree and 125600.0 in total.
 * For example, passing only treeCount = 3 renders 3 with the other two defaults.
 */
fun howToEquivalentCard(modifier: Modifier, treeCount: Int?, carbonPerTree: Double?, totalCarbon: Double?,
        composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-530536872)
    // modifier is not compared. Only the three nullable numbers fill slots 2-4, and 1170 means all
    // of them are unchanged.
    if (((changed or (if (composerImpl.changed(treeCount)) 32 else 16) or
            (if (composerImpl.changed(carbonPerTree)) 256 else 128) or
            (if (composerImpl.changed(totalCarbon)) 2048 else 1024)) and 0x493) == 1170 &&
        composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val count = treeCount ?: 12
        val perTree = carbonPerTree ?: 1060.0
        val total = totalCarbon ?: 125600.0
        // The content is built inside boxWithConstraints, so HowToEquivalentContent can read the
        // available size. It receives the values in the order per-tree, total, count.
        ConstraintBoxes.boxWithConstraints(modifier, null, false,
            ComposableLambdas.rememberComposableLambda(-1240532030, HowToEquivalentContent(perTree, total, count),
                composerImpl), composerImpl, 3072, 6)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithFourArgs(modifier, treeCount, carbonPerTree, totalCarbon, changed, 15)
    }
}

/**
 * Resolves an OtpViewModel with referenceId as a parameter, launches a keyboard effect and wraps
 * the view-model content in a network-state container with retry and back actions.
 */
fun otpRoute(referenceId: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(570730016)
    val dirty = (if (composerImpl.changed(referenceId)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        // (dirty and 0xe) == 4 means referenceId reported a change. Only then is the parameters
        // lambda rebuilt, so the ViewModel lookup gets parameters that match the current id.
        val referenceChanged = if ((dirty and 0xe) == 4) 1 else 0
        var parametersValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (referenceChanged != 0 || parametersValue === empty) {
            parametersValue = StringParametersLambda(referenceId, 20)
            composerImpl.updateRememberedValue(parametersValue)
        }
        val parameters = parametersValue as Function0<*>
        // Closes the parameters group, opens the group used for the owner lookup and returns the
        // current owner. It throws just like infoRoute when no owner is provided.
        val owner = ComposeHelpers.endGroupAndGetOwner(composerImpl, false, -1614864554, composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelExtras.defaultExtras(owner, composerImpl)
        val koinScope = KoinScopes.currentScope(composerImpl)
        val viewModelInstance = ViewModelResolver.resolveViewModel(OtpViewModel::class, owner.viewModelStore, extras,
            null, koinScope, parameters)
        composerImpl.end(false)
        val viewModel = viewModelInstance as OtpViewModel
        val keyboard = composerImpl.consume(PlatformLocals.LocalKeyboard) as SoftwareKeyboard
        // This boolean is the effect key, so the keyboard effect restarts each time the
        // no-internet state flips between recompositions.
        val noInternetKey: Boolean = viewModel.isNoInternet()
        composerImpl.startReplaceGroup(-1633490746)
        // The effect is rebuilt when either the ViewModel instance or the keyboard changes, so it
        // never holds an outdated keyboard.
        val effectInvalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(keyboard)
        var effect = composerImpl.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = OtpKeyboardEffect(viewModel, keyboard, null)
            composerImpl.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        composerImpl.end(false)
        ComposeRuntime.launchedEffect(effectBlock, composerImpl, noInternetKey)
        // Read a second time after the effect has been set up. This value is the one passed to the
        // container.
        val noInternet = viewModel.isNoInternet()
        composerImpl.startReplaceGroup(5004770)
        val retryInvalid = composerImpl.changedInstance(viewModel)
        var retryReference = composerImpl.rememberedValue()
        if (retryInvalid || retryReference === empty) {
            val reference = viewModel::onRetryNoInternet
            composerImpl.updateRememberedValue(reference)
            retryReference = reference
        }
        val retryFunction = retryReference as KFunction<*>
        composerImpl.end(false)
        composerImpl.startReplaceGroup(5004770)
        val backInvalid = composerImpl.changedInstance(viewModel)
        var backReference = composerImpl.rememberedValue()
        if (backInvalid || backReference === empty) {
            val reference = viewModel::popToPreviousScreen
            composerImpl.updateRememberedValue(reference)
            backReference = reference
        }
        val backFunction = backReference as KFunction<*>
        composerImpl.end(false)
        // The retry and back references are remembered per ViewModel, so the container sees stable
        // callbacks. ViewModelContent supplies the body that is shown inside it.
        NetworkScreens.networkStateContainer(noInternet, null, retryFunction as () -> Unit,
            backFunction as () -> Unit, null,
            ComposableLambdas.rememberComposableLambda(-280320649, ViewModelContent(viewModel, 26), composerImpl),
            composerImpl, 196608, 18)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithOneArg(referenceId, changed, 24)
    }
}

/**
 * Frames content in a rounded card of 12 with a two-colour background at 25% alpha and a
 * four-colour border of width 1. The caller's modifier is appended after these decorations. It
 * emits a box node that contains a column node with padding 16.
 */
fun gradientCard(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(940158763)
    var dirty: Int
    // A caller that already set slot 1 (bits 1-2) or slot 2 (bits 4-5) in changed is trusted, and
    // that input is not compared again. The card callers use this by passing 54 or (dirty and 0xe)
    // or 0x30.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // Skips only when modifier's low slot bit and content's low slot bit are both set and bit 0 is
    // clear, that is 0x12 under 0x13.
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val shape = Shapes.rounded(12f)
        val emptyModifier = EmptyModifier
        val clipped = ModifierUtils.clip(emptyModifier, shape)
        val backgroundColors = arrayOfNulls<Color>(2)
        val firstBackground = Color.withAlpha(DesignUtils.colorResource(composerImpl, 2131100481), 0.25f)
        backgroundColors[0] = Color(firstBackground)
        val secondBackground = Color.withAlpha(DesignUtils.colorResource(composerImpl, 2131099791), 0.25f)
        backgroundColors[1] = Color(secondBackground)
        val withBackground = androidx.compose.foundation.a_2.a(clipped,
            B_2.b(CommonUtils.asList(backgroundColors)), shape, 4)
        // The first and last border colours use the same resource, so both ends of the border
        // brush share one colour.
        val borderColors = arrayOfNulls<Color>(4)
        val borderFirst = DesignUtils.colorResource(composerImpl, 2131099788)
        borderColors[0] = Color(borderFirst)
        val borderSecond = DesignUtils.colorResource(composerImpl, 2131100474)
        borderColors[1] = Color(borderSecond)
        val borderThird = DesignUtils.colorResource(composerImpl, 2131100470)
        borderColors[2] = Color(borderThird)
        val borderLast = DesignUtils.colorResource(composerImpl, 2131099788)
        borderColors[3] = Color(borderLast)
        val cardModifier = u1.t(withBackground, 1f, B_2.b(CommonUtils.asList(borderColors)), shape).then(modifier)
        // Outer box node
        val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxModifier = ModifierFunctions.materialize(composerImpl, cardModifier)
        val constructor = androidx.compose.ui.node.j.b
        // Each layout node follows the same order: on first insertion the node is created,
        // otherwise the existing one is reused. Then the measure policy, composition locals, key
        // hash and modifier are set. The key hash is written only on insertion or when the
        // remembered value differs.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j.f
        ComposeRuntime.setNodeValue(setMeasurePolicy, composerImpl, boxPolicy)
        val setLocals = androidx.compose.ui.node.j.e
        ComposeRuntime.setNodeValue(setLocals, composerImpl, boxLocals)
        val setKeyHash = androidx.compose.ui.node.j.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j.d
        ComposeRuntime.setNodeValue(setModifier, composerImpl, boxModifier)
        // Inner column node holding the content
        val columnModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, 16f)
        val horizontalAlignment = Alignments.CenterHorizontally
        // Moves content's flags from slot 2 up to bits 10-12. The shift and 0x70 mask in the
        // invoke call bring them back to bits 4-6, and 6 fills the scope's slot. The 0x180 bits
        // are dropped by that mask.
        val contentChanged = ((dirty shl 6) and 0x1c00) or 0x180
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, horizontalAlignment,
            composerImpl, 48)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val materializedColumn = ModifierFunctions.materialize(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.setNodeValue(setMeasurePolicy, composerImpl, columnPolicy)
        ComposeRuntime.setNodeValue(setLocals, composerImpl, columnLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            net.bytebuddy.asm.a_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeRuntime.setNodeValue(setModifier, composerImpl, materializedColumn)
        content.invoke(ColumnScopeInstance, composerImpl, ((contentChanged shr 6) and 0x70) or 6)
        // The first end closes the column node and the second closes the box node, in the reverse
        // order of how they were started.
        composerImpl.end(true)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = GradientCardRestart(modifier, content, changed, 6)
    }
}

/**
 * Shows a remote image that fills a box and overlays the label at its bottom-end corner. The
 * label's end and bottom padding come from two size-derived pixel values.
 */
fun imageWithLabel(modifier: Modifier, imageUrl: String, label: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1375943476)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changed(imageUrl)) 32 else 16) or
        (if (composerImpl.changed(label)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierFunctions.materialize(composerImpl, modifier)
        val constructor = androidx.compose.ui.node.j.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.f, composerImpl, boxPolicy)
        ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.e, composerImpl, locals)
        val setKeyHash = androidx.compose.ui.node.j.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.d, composerImpl, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Both states are saveable and keyed on imageUrl, so a new URL discards the stored offsets
        // and the label is hidden until new values arrive.
        val endInputs = arrayOf<Any?>(imageUrl)
        // The factories have no key and are created only once. The remembered instance is reused
        // for every later rememberSaveable call.
        composerImpl.startReplaceGroup(1849434622)
        var endFactoryValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (endFactoryValue === empty) {
            endFactoryValue = EmptyFloatStateFactory(6)
            composerImpl.updateRememberedValue(endFactoryValue)
        }
        val endFactory = endFactoryValue as Function0<*>
        composerImpl.end(false)
        val endOffsetState = DesignUtils.rememberSaveable(endInputs, null, null, endFactory, composerImpl, 3072, 6)
            as MutableState<*>
        val bottomInputs = arrayOf<Any?>(imageUrl)
        composerImpl.startReplaceGroup(1849434622)
        var bottomFactoryValue = composerImpl.rememberedValue()
        if (bottomFactoryValue === empty) {
            bottomFactoryValue = EmptyFloatStateFactory(7)
            composerImpl.updateRememberedValue(bottomFactoryValue)
        }
        val bottomFactory = bottomFactoryValue as Function0<*>
        composerImpl.end(false)
        val bottomOffsetState = DesignUtils.rememberSaveable(bottomInputs, null, null, bottomFactory, composerImpl,
            3072, 6) as MutableState<*>
        val emptyModifier = EmptyModifier
        val fillElement = androidx.compose.ui.Modifier.fillMaxSize()
        composerImpl.startReplaceGroup(-1224400529)
        // The positioning callback is rebuilt only when one of the two state objects is replaced,
        // which happens when imageUrl changes.
        val invalid = composerImpl.changed(endOffsetState) or composerImpl.changed(bottomOffsetState)
        var sizeCallbackValue = composerImpl.rememberedValue()
        if (invalid || sizeCallbackValue === empty) {
            sizeCallbackValue = SizeStateUpdater(endOffsetState, bottomOffsetState, 3)
            composerImpl.updateRememberedValue(sizeCallbackValue)
        }
        val onPositioned = sizeCallbackValue as Function1<*, *>
        composerImpl.end(false)
        val imageModifier = androidx.compose.ui.layout.s_2.m(fillElement, onPositioned)
        // dirty and 0x70 forwards imageUrl's slot unchanged, because imageUrl is also the second
        // argument here.
        Images.remoteImage(imageModifier, imageUrl, null, null, null, null, null, null, null, false, false,
            composerImpl, dirty and 0x70, 0, 4092)
        composerImpl.startReplaceGroup(398052840)
        // The label is placed once both offsets are measured.
        if ((endOffsetState.value as Float?) != null && (bottomOffsetState.value as Float?) != null) {
            // zIndex 1.0 draws the label above the image, which is a sibling in the same box.
            val alignedModifier = boxScope.a(ModifierFunctions.zIndex(emptyModifier, 1.0f), Alignments.BottomEnd)
            val densityLocal = PlatformLocals.LocalDensity
            val endDensity = composerImpl.consume(densityLocal) as Density
            val endOffset = endOffsetState.value as Float?
            val endPadding = endDensity.toDp(endOffset!!)
            val bottomDensity = composerImpl.consume(densityLocal) as Density
            val bottomOffset = bottomOffsetState.value as Float?
            val labelModifier = androidx.compose.foundation.layout.a_2.p(alignedModifier, 0.0f, 0.0f, endPadding,
                bottomDensity.toDp(bottomOffset!!), 3)
            composerImpl.startReplaceGroup(1610250604)
            val style = AppTextStyles.overlayLabel
            composerImpl.end(false)
            // (dirty shr 6) and 0xe moves label's flags from slot 3 to slot 1, because label is
            // the first argument of this call.
            p2_2.b(label, labelModifier, DesignUtils.colorResource(composerImpl, 2131100481), 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composerImpl, (dirty shr 6) and 0xe, 0, 65528)
        }
        // end(false) closes the replace group that contains the optional label, and end(true)
        // closes the box node.
        composerImpl.end(false)
        composerImpl.end(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartWithThreeArgs(modifier, imageUrl, label, changed, 17)
    }
}

/**
 * Same structure as treeValueCard. value fills slot 2, and the card body is DoubleValueContent
 * instead of TreeValueContent with a text style.
 */
fun treeAmountCard(modifier: Modifier, value: Double, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(878128511)
    if ((((if (composerImpl.changed(value)) 32 else 16) or changed) and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        gradientCard(modifier,
            ComposableLambdas.rememberComposableLambda(141469382, DoubleValueContent(value, 1), composerImpl),
            composerImpl, 54)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ValueCardRestart(modifier, value, changed, 1)
    }
}

/**
 * The parameters arrive in the order level, changed, composer, modifier. modifier uses slot 1 and
 * level uses slot 2.
 */
fun treeLevelCard(level: Int, changed: Int, composer: Composer, modifier: Modifier) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(966195649)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
        (if (composerImpl.changed(level)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Unlike the other two card callers, this one forwards modifier's real flags (dirty and
        // 0xe), so gradientCard trusts this comparison. 0x30 presets the content slot.
        gradientCard(modifier,
            ComposableLambdas.rememberComposableLambda(-1914723174, TreeLevelContent(level, 1), composerImpl),
            composerImpl, (dirty and 0xe) or 0x30)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LevelCardRestart(modifier, level, changed)
    }
}

/**
 * ((changed or 2) and 3) == 2 ignores slot 1 and skips only when bit 0 is clear. The passed
 * viewModel is never compared.
 */
fun guestLandingRoute(viewModel: GuestLandingViewModel?, composer: Composer, changed: Int) {
    var currentViewModel = viewModel
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1787076102)
    if (((changed or 2) and 3) == 2 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Unless bit 0 of changed is set and the defaults are still valid, the viewModel argument
        // is replaced by one resolved from the ViewModelStoreOwner and the Koin scope.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(-1614864554)
            val owner = LocalViewModelStoreOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelExtras.defaultExtras(owner, composerImpl)
            val koinScope = KoinScopes.currentScope(composerImpl)
            val viewModelInstance = ViewModelResolver.resolveViewModel(GuestLandingViewModel::class,
                owner.viewModelStore, extras, null, koinScope, null)
            composerImpl.end(false)
            currentViewModel = viewModelInstance as GuestLandingViewModel
        }
        // From here on the resolved or passed ViewModel is required to be non-null.
        val landingViewModel = currentViewModel!!
        composerImpl.endDefaults()
        composerImpl.startReplaceGroup(5004770)
        val backInvalid = composerImpl.changedInstance(landingViewModel)
        var backActionValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (backInvalid || backActionValue === empty) {
            backActionValue = GuestLandingAction(landingViewModel, 0)
            composerImpl.updateRememberedValue(backActionValue)
        }
        val onSystemBack = backActionValue as () -> Unit
        composerImpl.end(false)
        // The system back callback is GuestLandingAction with selector 0. The close button uses
        // the same class with selector 1, and both are remembered per ViewModel.
        CommonUtils.backHandler(false, onSystemBack, composerImpl, 0, 1)
        composerImpl.startReplaceGroup(-1633490746)
        val closeInvalid = composerImpl.changedInstance(landingViewModel)
        var closeActionValue = composerImpl.rememberedValue()
        if (closeInvalid || closeActionValue === empty) {
            closeActionValue = GuestLandingAction(landingViewModel, 1)
            composerImpl.updateRememberedValue(closeActionValue)
        }
        val onClose = closeActionValue as () -> Unit
        composerImpl.end(false)
        composerImpl.startReplaceGroup(5004770)
        val homeInvalid = composerImpl.changedInstance(landingViewModel)
        var homeReference = composerImpl.rememberedValue()
        if (homeInvalid || homeReference === empty) {
            // The home, register and login handlers are bound references remembered per ViewModel,
            // so guestLandingScreen receives stable instances and can skip.
            val reference = landingViewModel::onHomeClick
            composerImpl.updateRememberedValue(reference)
            homeReference = reference
        }
        val homeFunction = homeReference as KFunction<*>
        composerImpl.end(false)
        val onHome = homeFunction as () -> Unit
        composerImpl.startReplaceGroup(5004770)
        val registerInvalid = composerImpl.changedInstance(landingViewModel)
        var registerReference = composerImpl.rememberedValue()
        if (registerInvalid || registerReference === empty) {
            registerReference = landingViewModel::onRegisterClick
            composerImpl.updateRememberedValue(registerReference)
        }
        val registerFunction = registerReference as KFunction<*>
        composerImpl.end(false)
        val onRegister = registerFunction as () -> Unit
        composerImpl.startReplaceGroup(5004770)
        val loginInvalid = composerImpl.changedInstance(landingViewModel)
        var loginReference = composerImpl.rememberedValue()
        if (loginInvalid || loginReference === empty) {
            loginReference = landingViewModel::onLoginClick
            composerImpl.updateRememberedValue(loginReference)
        }
        val loginFunction = loginReference as KFunction<*>
        composerImpl.end(false)
        guestLandingScreen(onClose, onHome, onRegister, loginFunction as () -> Unit, composerImpl, 0)
        currentViewModel = landingViewModel
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the ViewModel used in this pass, so a recomposition that
        // keeps valid defaults reuses it.
        scope.block = GuestRouteRestart(currentViewModel, changed, 7)
    }
}

/**
 * Builds a resolver from a context-backed font loader and an interceptor that applies a weight
 * adjustment. The adjustment is read from the context on API 31 and later and is 0 on earlier
 * versions.
 */
fun createFontFamilyResolver(context: Context): FontFamilyResolver {
    val fontLoader = ContextFontLoader(context, 2)
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        FontWeightAdjustmentHelper.fontWeightAdjustment(context)
    } else {
        0
    }
    val interceptor = FontResolveInterceptor(weightAdjustment)
    return FontFamilyResolver(fontLoader, interceptor)
}

/**
 * EdgeEffect only exposes its stretch distance from API 31. On earlier versions the distance is
 * reported as 0.
 */
fun getDistanceCompat(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0f
}

/**
 * When bit 2 of mask is set, the caller's group is replaced with the empty string. Otherwise the
 * group is passed through and may be null.
 */
fun getCachedBoolean(cacheStore: CacheStore, key: String, group: String?, mask: Int): Boolean? {
    val resolvedGroup = if ((mask and 2) != 0) "" else group
    return (cacheStore as CacheModule).getBoolean(-1L, key, resolvedGroup)
}
