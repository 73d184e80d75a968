/*
 * Builds the Compose UI for OTP entry, login-required screens, toggle rows, challenge cards and a
 * banner pager, alongside non-UI helpers for files, WorkManager's Room database, translation
 * results, a cached close icon, stepped progressions, saved-state errors and navigation options.
 * Every composable here follows the same steps: it opens a restart group and works out from change
 * bits whether the composer may skip. If it cannot skip, it builds the content, caching lambdas
 * and state in replace groups that use ComposerDefaults.empty as the first-run marker. It then
 * stores a restart object in the scope returned by endRestartGroup. The only state kept between
 * calls is closeIcon, which closeIconImageVector fills on first use.
 */
package app.ui.screen3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp
import actions.ActionClick
import android.content.Context
import android.icu.text.DecimalFormat
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.compose.material3.a1_2
import androidx.compose.material3.g1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.text.O
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import archtask.TaskExecutors
import banner.BannerPageContent
import buttonrestart.TextButtonRestart
import buttons.ButtonLabel
import cards.BannerRestart
import cards.ChallengeCardRestart
import cards.IntStateSetter
import app.home.model.ChallengeEntity
import com.galrifen.android.core.navigator.HomeRoute
import com.google.android.gms.internal.measurement.u1
import common.ClickRestartLambda
import common.InvokeLambda
import common.ListClickLambda
import common.ToggleContent
import common.ToggleRestartLambda
import composable.ComposableLambdas
import focus.FocusHandle
import graphics.ColorValues
import graphics.Shapes
import graphics.SolidFill
import images.RemoteImages
import imageview.Images
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.Format
import java.util.BitSet
import java.util.concurrent.ExecutorService
import koinextras.ExtrasResolver
import koinscope.ScopeLocals
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InlineHelpers
import layout.RowPolicies
import layout.Spacers
import navigationoptions.NavOptionsData
import navigationoptions.NavOptionsDsl
import okio.FileSystem
import okio.Path
import otp.FocusEffect
import otp.OtpTextEffect
import otp.OtpValueChange
import otpcell.CharCellRestart
import otpinput.OtpDecoration
import otpview.OtpFieldRestart
import platform.SemanticsEntry
import platform.TranslationCompat
import app.privacy.PrivacyEnabledViewModel
import progress.TierFractions
import references.BoundActionReference
import resources.ColorResources
import resources.PainterResources
import resources.StylesAndPager
import resources.TextAndIndicators
import roomdb.AutoClosingOpenHelper
import roomdb.DatabaseBuilder
import roomdb.DatabaseConfig
import roomdb.DelegatingOpenHelper
import roommigration.VersionMigration
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.ComposerInstance
import runtime.IntHolder
import runtime.ObservedState
import runtime.RuntimeHelpers
import scaffold.ScaffoldContent
import screenrestart.ScreenRestart
import semantics.ActionHolder
import semantics.SemanticsActions
import serializers.Serializers
import shapes.RoundedShapes
import sqliteapi.OpenHelperFactoryApi
import sqliteframework.FrameworkOpenHelperFactory
import textfield.KeyboardSpec
import textfield.TextFields
import textstyle.TextAlignment
import textutil.TextConcat
import theme.AppTextStyles
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import vectors.VectorBuilder
import vectors.VectorDefaults
import vectors.VectorImage
import viewmodelowner.OwnerLocals
import widgets.SharedWidgets
import workconfig.WorkConfig
import worktasks.TaskExecutor
import worktrackers.Trackers
import workutil.SerialExecutor

/**
 * Base type for name-based identity: while kind is 10, both hashCode and toString depend only on
 * the runtime class's simple name. Every function in this class lives in the companion and is
 * exposed to Java as a static.
 */
abstract class ComposeScreens {
    @JvmField
    val kind: Int = 10

    // Kind 10 hashes and prints by its simple class name.
    override fun hashCode(): Int {
        // Two instances of the same subclass share a hash code because only the name string is
        // hashed. equals is not overridden, so equal hashes do not make the instances equal.
        return when (kind) {
            10 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // simpleName is null for anonymous classes, so the !! throws NullPointerException for
            // an anonymous subclass. toString, and hashCode through it, therefore need a named
            // subclass.
            10 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var closeIcon: VectorImage? = null

        @JvmStatic
        fun OtpTextField(
            modifier: UiModifier,
            enabled: Boolean,
            hint: String,
            otpText: String,
            maxLength: Int,
            onOtpTextChange: Function2<*, *, *>,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            var maxLengthValue = maxLength
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(-632955558)
            // Slot bits: enabled uses 16/32, hint 128/256, otpText 1024/2048 and onOtpTextChange
            // 65536/131072, with the lower value meaning unchanged. The constants 6 and 0x6000 put
            // the modifier and maxLength slots in their unchanged state, so only the four compared
            // arguments can stop a skip.
            val dirty = changed or 6 or (if (composer.changedFlag(enabled)) 32 else 16) or
                (if (composer.changed(hint)) 256 else 128) or
                (if (composer.changed(otpText)) 2048 else 1024) or 0x6000 or
                (if (composer.changedInstance(onOtpTextChange)) 131072 else 65536)
            val usedModifier: UiModifier
            // 0x12493 keeps bit 0 and the lowest bit of each slot, and 74898 is
            // 2+16+128+1024+8192+65536, meaning every slot is unchanged. Example: when changed
            // carries no bits and only otpText differs, that slot reads 2048 instead of 1024, the
            // test fails and the body runs.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // On a skip nothing is emitted, and the incoming modifier is kept for the restart
                // object.
                usedModifier = modifier
            } else {
                val base = BaseModifier.instance
                composer.startReplaceGroup(1849434622)
                // rememberedValue returns ComposerDefaults.empty the first time this group runs,
                // so the FocusHandle is created once and the same object is reused on every later
                // pass.
                var focusValue = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.updateRememberedValue(focusValue)
                }
                val focus = focusValue as FocusHandle
                composer.endGroup(false)
                val unitKey = Unit
                composer.startReplaceGroup(-1633490746)
                // 0x1c00 isolates the otpText slot. The value 2048 there means the text changed,
                // which replaces the cached OtpTextEffect with one that carries the new text.
                val textChanged = (dirty and 0x1c00) == 2048
                var textEffect = composer.rememberedValue()
                if (textChanged || textEffect === empty) {
                    textEffect = OtpTextEffect(otpText, null)
                    composer.updateRememberedValue(textEffect)
                }
                val textEffectBlock = textEffect as Function2<*, *, *>
                composer.endGroup(false)
                // The key passed here is Unit, which never differs between passes. Only the block
                // built above can change from pass to pass.
                RuntimeHelpers.launchEffect(textEffectBlock, composer, unitKey)
                composer.startReplaceGroup(5004770)
                var focusEffect = composer.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = FocusEffect(focus, null)
                    composer.updateRememberedValue(focusEffect)
                }
                val focusEffectBlock = focusEffect as Function2<*, *, *>
                composer.endGroup(false)
                // The key is the remembered FocusHandle, which stays the same object for as long
                // as this group is kept.
                RuntimeHelpers.launchEffect(focusEffectBlock, composer, focus)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.columnArrangement,
                    Alignments.otpColumnAlignment,
                    composer,
                    0
                )
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, base)
                val nodeFactory = androidx.compose.ui.node.j.b
                // Opens the column node. A new node is created while the composer is inserting,
                // otherwise the existing one is reused. The node is closed by the endGroup(true)
                // that follows the hint block.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, columnPolicy)
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, columnLocals)
                val setHash = androidx.compose.ui.node.j.g
                // This block runs only on first insertion or when the stored value differs from
                // the current compound key hash, so an unchanged hash does no extra work.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    net.bytebuddy.asm.a_2.w(columnHash, composer, columnHash, setHash)
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, columnModifier)
                val focusModifier = androidx.compose.ui.focus.a_2.b(focus)
                // The text length is passed twice below. For example, otpText "123" gives (3, 3).
                val length = otpText.length
                val fieldValue = androidx.compose.ui.text.input.u_2(
                    otpText,
                    androidx.compose.ui.text.t_2.b(length, length),
                    4
                )
                // The keyboard settings are fixed and do not depend on any argument.
                val keyboard = KeyboardSpec(8, 0, 115)
                composer.startReplaceGroup(-1633490746)
                // 0x70000 isolates the onOtpTextChange slot. A new callback instance (131072)
                // rebuilds OtpValueChange, so the field always holds a wrapper around the current
                // callback.
                val callbackChanged = (0x70000 and dirty) == 131072
                var valueChange = composer.rememberedValue()
                if (callbackChanged || valueChange === empty) {
                    valueChange = OtpValueChange(onOtpTextChange, 0)
                    composer.updateRememberedValue(valueChange)
                }
                val onValueChange = valueChange as Function1<*, *>
                composer.endGroup(false)
                // The field's content lambda is remembered under its own key. It wraps
                // OtpDecoration built from the current otpText and enabled flag.
                TextFields.basicTextField(
                    fieldValue, onValueChange, focusModifier, false, null, keyboard, null, 1, 0, null, null, null,
                    ComposableLambdas.remember(-118861817, OtpDecoration(otpText, enabled), composer),
                    composer, 806879232
                )
                composer.startReplaceGroup(-756619858)
                // The hint appears only when the field is enabled and hint is non-empty. Both
                // outcomes stay inside the replace group keyed -756619858, which closes right
                // after this if.
                if (enabled && hint.length > 0) {
                    Spacers.spacer(composer, base.height(8.dp))
                    val hintModifier = base.fillMaxWidth(0.7f)
                    composer.startReplaceGroup(1565975554)
                    val hintStyle = AppTextStyles.hint
                    composer.endGroup(false)
                    // (dirty shr 6) and 0xe moves the hint slot (bits 7 to 9) down to slot 0 (bits
                    // 1 to 3), because hint is the first argument of this call.
                    p2_2.b(
                        hint, hintModifier, ColorResources.color(composer, 2131100467), 0L, null, 0L, null,
                        TextAlignment(5), 0L, 0, false, 0, 0, null, hintStyle,
                        composer, ((dirty shr 6) and 0xe) or 0x30, 0, 65016
                    )
                }
                composer.endGroup(false)
                composer.endGroup(true)
                // After a full pass, the restart object below is built from these two values
                // rather than from the incoming modifier and maxLength.
                usedModifier = base
                maxLengthValue = 6
            }
            // endRestartGroup returns null when no scope was recorded, and then no restart object
            // is stored. Otherwise block receives an OtpFieldRestart built from this call's
            // values.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OtpFieldRestart(usedModifier, enabled, hint, otpText, maxLengthValue, onOtpTextChange, changed)
            }
        }

        @JvmStatic
        fun LoginRequiredContent(onClickedLogin: Function0<*>, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(-911139679)
            // Only slot 0 is tested: under mask 3, the value 2 means onClickedLogin is the same
            // instance and bit 0 is clear.
            if ((((if (composer.changedInstance(onClickedLogin)) 4 else 2) or changed) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                g1_2.a(
                    null, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1909823118, ScaffoldContent(4, onClickedLogin), composer),
                    composer, 805306368, 511
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ClickRestartLambda(onClickedLogin, changed, 6)
            }
        }

        @JvmStatic
        fun ToggleRow(enabled: Boolean, onToggle: Function1<*, *>, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(-194077524)
            val dirty = (if (composer.changedFlag(enabled)) 4 else 2) or changed or
                (if (composer.changedInstance(onToggle)) 32 else 16)
            // 0x13 keeps bit 0 and the lowest bits of slots 0 and 1. The value 18 (2+16) means
            // neither enabled nor onToggle changed.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                // The row content is remembered under its own key, with the current onToggle and
                // enabled captured in ToggleContent.
                val content = ComposableLambdas.remember(-244244789, ToggleContent(2, onToggle, enabled), composer)
                composer.startReplaceGroup(5004770)
                // 0x70 isolates the onToggle slot. The value 32 marks a new instance, which
                // rebuilds the ActionClick passed to the row as its click handler.
                val toggleChanged = (dirty and 0x70) == 32
                var click = composer.rememberedValue()
                if (toggleChanged || click === empty) {
                    click = ActionClick(onToggle, 9)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                composer.endGroup(false)
                SharedWidgets.clickableRow(0, content, null, onClick, false, composer, 48, 21)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleRestartLambda(enabled, onToggle, changed, 3)
            }
        }

        @JvmStatic
        fun FuelPriceCard(
            enabled: Boolean,
            target: ChallengeEntity?,
            title: String,
            subtitle: String,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(263431737)
            // 0x493 with 1170 (2+16+128+1024) requires all four slots to be unchanged and bit 0 to
            // be clear.
            if (((changed or (if (composer.changedFlag(enabled)) 4 else 2) or
                    (if (composer.changedInstance(target)) 32 else 16) or
                    (if (composer.changed(title)) 256 else 128) or
                    (if (composer.changed(subtitle)) 2048 else 1024)) and 0x493) == 1170 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier.instance
                val boxModifier = base.fillMaxWidth().wrapContentHeight()
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxContentAlignment, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                // Box node. It is closed by the last endGroup(true) in this branch, after the
                // column inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.j.f
                RuntimeHelpers.setNodeValue(setPolicy, composer, boxPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                RuntimeHelpers.setNodeValue(setLocals, composer, boxLocals)
                val setHash = androidx.compose.ui.node.j.g
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    net.bytebuddy.asm.a_2.w(boxHash, composer, boxHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                RuntimeHelpers.setNodeValue(setModifier, composer, boxMaterialized)
                // The background image is drawn first, so the column that follows sits over it
                // inside the box.
                val backgroundModifier = base.fillMaxWidth()
                Images.image(
                    PainterResources.painter(2131231274, 0, composer), null, backgroundModifier, null,
                    androidx.compose.ui.layout.j.c, 0.0f, null, composer, 25008, 104
                )
                val columnModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.n(base, 12f, 0.0f, 2),
                    ColorValues.backgroundColor,
                    Shapes.defaultShape
                )
                val columnAlignment = Alignments.cardColumnAlignment
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, columnAlignment, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                // Column node inside the box. It is closed by the second-to-last endGroup(true),
                // after the progress or placeholder group.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(setPolicy, composer, columnPolicy)
                RuntimeHelpers.setNodeValue(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    net.bytebuddy.asm.a_2.w(columnHash, composer, columnHash, setHash)
                }
                RuntimeHelpers.setNodeValue(setModifier, composer, columnMaterialized)
                val imageModifier = base.size(90.dp)
                // A null target uses title as the image URL. The name below falls back to subtitle
                // in the same way.
                val imageUrl = target?.imageUrl ?: title
                RemoteImages.asyncImage(
                    imageModifier, imageUrl, null, null, androidx.compose.ui.layout.j.d, null, null, 2131231368, null,
                    false, false, composer, 196614, 0, 3804
                )
                val smallGap = 4f
                Spacers.spacer(composer, base.height(smallGap.dp))
                val rowModifier = base.fillMaxWidth()
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.rowVerticalAlignment, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                // Row node holding the icon and the label. It is closed by the endGroup(true)
                // right after the label text.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(setPolicy, composer, rowPolicy)
                RuntimeHelpers.setNodeValue(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    net.bytebuddy.asm.a_2.w(rowHash, composer, rowHash, setHash)
                }
                RuntimeHelpers.setNodeValue(setModifier, composer, rowMaterialized)
                val iconSize = 16f
                val iconModifier = base.size(iconSize.dp)
                Images.image(
                    PainterResources.painter(2131231142, 0, composer), "", iconModifier, null, null, 0.0f, null,
                    composer, 432, 120
                )
                Spacers.spacer(composer, base.width(2.dp))
                p2_2.b(
                    TextAndIndicators.string(composer, 2131886488), base, ColorResources.color(composer, 2131099792),
                    0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, StylesAndPager.titleStyle(composer),
                    composer, 48, 3120, 55288
                )
                composer.endGroup(true)
                Spacers.spacer(composer, base.height(smallGap.dp))
                val nameModifier = base.fillMaxWidth()
                val name = target?.name ?: subtitle
                val nameColor = ColorResources.color(composer, 2131099717)
                val nameStyle = StylesAndPager.bodyStyle(composer)
                // The alignment code depends only on whether a target exists: 5 with a target, 3
                // without.
                val nameAlign = if (target != null) 5 else 3
                p2_2.b(
                    name, nameModifier, nameColor, 0L, null, 0L, null, TextAlignment(nameAlign), 0L, 2, false, 2, 2,
                    null, nameStyle, composer, 48, 27696, 38392
                )
                // The progress block runs only for an enabled card with a target. Otherwise a 40
                // dp spacer takes its place in a group with a different key, so the two outcomes
                // never share slots.
                if (enabled && target != null) {
                    composer.startReplaceGroup(1134259516)
                    val missions = target.missions
                    val mission = missions?.firstOrNull()
                    // The goal is the score of the last tier of the first mission. It is 0 when
                    // there is no mission, the mission has no tiers, or the tier list is empty.
                    val max = mission?.tiers?.lastOrNull()?.score ?: 0.0f
                    var current = if (mission != null) mission.currentScore else 0f
                    // current is clamped to max only from above. Example: currentScore 150 with a
                    // last tier of 120 gives current 120 and ratio 1.0, while currentScore 30
                    // gives ratio 0.25.
                    if (current > max) {
                        current = max
                    }
                    var ratio = current / max
                    composer.startReplaceGroup(1849434622)
                    var fractionsValue = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (fractionsValue === empty) {
                        // The derived state is created only when the group holds nothing yet, so
                        // it keeps the mission and max captured on that first pass.
                        fractionsValue = RuntimeHelpers.derivedState(TierFractions(mission, max))
                        composer.updateRememberedValue(fractionsValue)
                    }
                    val fractions = fractionsValue as ObservedState
                    composer.endGroup(false)
                    // With no tiers the bar is shown as full.
                    if (max == 0.0f) {
                        ratio = 1.0f
                    }
                    // completed chooses the color for all three color arguments below. Ratio 1.0
                    // reaches it either when the goal is met or when max is 0.
                    val completed = ratio >= 1.0f
                    Spacers.spacer(composer, base.height(smallGap.dp))
                    val progressModifier = base.height(iconSize.dp)
                    // A single segment is treated like none: both cases make segmentedProgress
                    // receive an empty list.
                    var segments = fractions.value as List<*>?
                    if (segments == null || segments.size == 1) {
                        segments = null
                    }
                    SharedWidgets.segmentedProgress(
                        progressModifier, ratio, segments ?: emptyList<Any>(), 0.0f,
                        if (completed) InlineHelpers.groupColor(composer, 1135381933, 2131099810, composer, false)
                        else InlineHelpers.groupColor(composer, 1135475088, 2131100493, composer, false),
                        if (completed) InlineHelpers.groupColor(composer, 1135614061, 2131099810, composer, false)
                        else InlineHelpers.groupColor(composer, 1135707216, 2131100490, composer, false),
                        0L, 0L,
                        if (completed) InlineHelpers.groupColor(composer, 1135865037, 2131099810, composer, false)
                        else InlineHelpers.groupColor(composer, 1135958192, 2131100492, composer, false),
                        composer, 6, 200
                    )
                    composer.startReplaceGroup(1849434622)
                    var formatValue = composer.rememberedValue()
                    if (formatValue === empty) {
                        // The DecimalFormat is remembered, so one instance serves every pass.
                        // "#,##0.##" groups thousands and keeps at most two decimals: 1234.5
                        // prints "1,234.5" and 30.0 prints "30", with separators taken from the
                        // default locale.
                        formatValue = DecimalFormat("#,##0.##")
                        composer.updateRememberedValue(formatValue)
                    }
                    val format: Format = formatValue as DecimalFormat
                    composer.endGroup(false)
                    val currentText = format.format(current)
                    val maxText = format.format(max)
                    Spacers.spacer(composer, base.height(smallGap.dp))
                    composer.startReplaceGroup(1560678470)
                    val builder = androidx.compose.ui.text.e_2()
                    val highlightColor = ColorResources.color(composer, 2131099717)
                    val weight = StylesAndPager.emphasisStyle(composer).a.c
                    val fontSize = StylesAndPager.emphasisStyle(composer).a.b
                    // Each index returned here and for the rest of the text is passed back inside
                    // a finally block. This keeps the pairing intact even if appending throws.
                    val highlightIndex = builder.i(
                        O(highlightColor, fontSize, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
                    )
                    try {
                        builder.d(currentText)
                    } finally {
                        builder.f(highlightIndex)
                    }
                    val restIndex = builder.i(
                        O(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    )
                    try {
                        // For current 30, max 120 and unit "pts", this gives the highlighted "30"
                        // followed by "/120 pts". A null unit leaves a trailing space after the
                        // max.
                        builder.d("/" + maxText + " " + mission?.scoreUnit.orEmpty())
                    } finally {
                        builder.f(restIndex)
                    }
                    val annotated = builder.j()
                    composer.endGroup(false)
                    p2_2.c(
                        annotated, base.fillMaxWidth(), ColorResources.color(composer, 2131099718), 0L, 0L, null, 0L, 2,
                        false, 2, 0, null, null, StylesAndPager.captionStyle(composer), composer, 48, 3120, 120824
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1137443836)
                    Spacers.spacer(composer, base.height(40.dp))
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ChallengeCardRestart(enabled, target, title, subtitle, changed)
            }
        }

        @JvmStatic
        fun ListWithDots(
            list: List<*>,
            selected: ObservedState,
            onPageSelect: Function2<*, *, *>,
            onAction: Function0<*>,
            title: String,
            subtitle: String,
            composerHandle: ComposerHandle,
            changed: Int
        ) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(1388454950)
            // Slots: list 2/4, selected 16/32, onPageSelect 128/256, onAction 1024/2048, title
            // 8192/16384 and subtitle 65536/131072. The skip test below uses the same mask as the
            // OTP field.
            val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or
                (if (composer.changed(selected)) 32 else 16) or
                (if (composer.changedInstance(onPageSelect)) 256 else 128) or
                (if (composer.changedInstance(onAction)) 2048 else 1024) or
                (if (composer.changed(title)) 16384 else 8192) or
                (if (composer.changed(subtitle)) 131072 else 65536)
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.empty
                composer.startReplaceGroup(1849434622)
                val remembered = composer.rememberedValue()
                // The holder remembered in this group is shared by the click handler and the
                // page-change setter, and the indicator reads its current value.
                val pageState = (if (remembered === empty) net.bytebuddy.asm.a_2.h(0, composer) else remembered) as IntHolder
                composer.endGroup(false)
                val base = BaseModifier.instance
                val boxBase = base.fillMaxWidth().wrapContentHeight()
                composer.startReplaceGroup(-1224400529)
                // The click handler is rebuilt when onPageSelect changed (0x380 slot equal to
                // 256), when subtitle changed (0x70000 slot equal to 131072), or when list is a
                // different instance.
                val clickChanged = ((dirty and 0x380) == 256) or composer.changedInstance(list) or
                    ((0x70000 and dirty) == 131072)
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = ListClickLambda(list, onPageSelect, subtitle, pageState, 3)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                composer.endGroup(false)
                val boxModifier = androidx.compose.foundation.a_2.e(boxBase, false, null, onClick, 7)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxContentAlignment, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, boxPolicy)
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, boxLocals)
                val setHash = androidx.compose.ui.node.j.g
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    net.bytebuddy.asm.a_2.w(boxHash, composer, boxHash, setHash)
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val spacing = 8f
                // An empty list still gets one page: size 0 gives 1 and size 4 gives 4.
                val pageCount = if (list.isEmpty()) 1 else list.size
                val padding = androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3)
                composer.startReplaceGroup(5004770)
                var pageChange = composer.rememberedValue()
                if (pageChange === empty) {
                    // Created once per group. It captures pageState, the same holder the indicator
                    // reads.
                    pageChange = IntStateSetter(2, pageState)
                    composer.updateRememberedValue(pageChange)
                }
                val onPageChange = pageChange as Function1<*, *>
                composer.endGroup(false)
                StylesAndPager.pager(
                    spacing, padding, null, false, 3, pageCount, false, false, false, false, false, onPageChange,
                    ComposableLambdas.remember(1484176837, BannerPageContent(list, selected, title, subtitle, 6), composer),
                    composer, 100690998, 432, 1732
                )
                composer.startReplaceGroup(1507200906)
                // selected.value must be a Boolean. Any other type makes the cast throw
                // ClassCastException, and null throws NullPointerException.
                if (selected.value as Boolean) {
                    composer.startReplaceGroup(1507201508)
                    // Dots appear only for two or more items and are capped at three: 2 items give
                    // 2 dots and 5 items give 3. currentPage is passed as pageState holds it.
                    if (list.size > 1) {
                        val indicatorModifier = boxScope.a(
                            androidx.compose.foundation.layout.a_2.p(base, 0.0f, 0.0f, 16f, spacing, 3),
                            Alignments.indicatorAlignment
                        )
                        val currentPage = pageState.intValue()
                        TextAndIndicators.pageIndicator(
                            indicatorModifier, null, if (list.size > 3) 3 else list.size, currentPage, composer, 0
                        )
                    }
                    composer.endGroup(false)
                    val closeModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.l(base.size(24.dp), 4f),
                        Alignments.closeButtonAlignment
                    )
                    composer.startReplaceGroup(5004770)
                    // 0x1c00 isolates the onAction slot. The value 2048 rebuilds the InvokeLambda,
                    // so the close icon holds a wrapper around the current onAction.
                    val actionChanged = (dirty and 0x1c00) == 2048
                    var closeClick = composer.rememberedValue()
                    if (actionChanged || closeClick === empty) {
                        closeClick = InvokeLambda(15, onAction)
                        composer.updateRememberedValue(closeClick)
                    }
                    val onClose = closeClick as Function0<*>
                    composer.endGroup(false)
                    val closeIconModifier = androidx.compose.foundation.a_2.e(closeModifier, false, null, onClose, 7)
                    l0_2.a(PainterResources.painter(2131231122, 0, composer), "", closeIconModifier, 0L, composer, 48, 8)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BannerRestart(list, selected, onPageSelect, onAction, title, subtitle, changed, 4)
            }
        }

        @JvmStatic
        fun CharCell(index: Int, text: String, enabled: Boolean, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(1104038406)
            // 0x93 with 146 (2+16+128) means index, text and enabled are all unchanged and bit 0
            // is clear.
            if (((changed or (if (composer.changedInt(index)) 4 else 2) or (if (composer.changed(text)) 32 else 16) or
                    (if (composer.changedFlag(enabled)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val char = if (index >= text.length) "" else text[index].toString()
                val cellModifier = androidx.compose.foundation.layout.a_2.n(
                    u1.s(
                        BaseModifier.instance.width(40.dp).height(64.dp),
                        1f,
                        ColorResources.color(composer, if (enabled) 2131100467 else 2131100471),
                        RoundedShapes.rounded(8f)
                    ),
                    0.0f, 19f, 1
                )
                composer.startReplaceGroup(-418530372)
                val digitStyle = AppTextStyles.digit
                composer.endGroup(false)
                p2_2.b(
                    char, cellModifier, ColorResources.color(composer, 2131099792), 0L, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, digitStyle, composer, 0, 0, 65016
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CharCellRestart(index, text, enabled, changed, 1)
            }
        }

        @JvmStatic
        fun LoginRequiredScreen(onClickedLogin: Function0<*>, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(1718159164)
            val dirty = (if (composer.changedInstance(onClickedLogin)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // dirty and 0xe passes only slot 0's bits, the state of onClickedLogin, because
                // the inner function's first parameter is the same callback.
                LoginRequiredContent(onClickedLogin, composer, dirty and 0xe)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ClickRestartLambda(onClickedLogin, changed, 5)
            }
        }

        @JvmStatic
        fun TextButton(text: String, onClick: Function0<*>, composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(1772215621)
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val colors = a1_2.o(ColorValues.backgroundColor, composer, 6)
                a1_2.b(
                    onClick, null, false, Shapes.defaultShape, colors, null, null,
                    ComposableLambdas.remember(1374173754, ButtonLabel(text, 13), composer),
                    composer, ((dirty shr 3) and 0xe) or 0x6000c00, 230
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextButtonRestart(text, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun PrivacyPolicyScreen(composerHandle: ComposerHandle, changed: Int) {
            val composer = composerHandle as ComposerInstance
            composer.startRestartGroup(-1341578450)
            // With no parameters, changed == 0 is the only condition checked besides isSkipping.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1614864554)
                // Composing this screen without a ViewModelStoreOwner in scope throws
                // IllegalStateException before anything is drawn.
                val owner = OwnerLocals.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = ExtrasResolver.extras(owner, composer)
                val koinScope = ScopeLocals.current(composer)
                // Resolved against the owner's viewModelStore, together with the creation extras
                // and the Koin scope read just above.
                val resolved = SharedWidgets.resolveViewModel(
                    PrivacyEnabledViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composer.endGroup(false)
                val viewModel = resolved as PrivacyEnabledViewModel
                composer.startReplaceGroup(5004770)
                // The bound reference to onAction is rebuilt only when the ViewModel instance
                // changes, so ToggleRow otherwise gets the same callback object.
                val viewModelChanged = composer.changedInstance(viewModel)
                var action = composer.rememberedValue()
                if (viewModelChanged || action === ComposerDefaults.empty) {
                    action = BoundActionReference(
                        1, viewModel, PrivacyEnabledViewModel::class.java, "onAction",
                        "onAction(Lcom/galrifen/android/account/presentation/privacy/PrivacyPolicyMenuAction;)V", 0, 24
                    )
                    composer.updateRememberedValue(action)
                }
                val onAction = action as Function1<*, *>
                composer.endGroup(false)
                // viewModel.enabled is read on every pass and passed with changed 0, which leaves
                // ToggleRow to compare its own arguments.
                ToggleRow(viewModel.enabled, onAction, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(changed, 15)
            }
        }

        // Creates the file with no content when it does not exist yet.
        @JvmStatic
        fun createEmptyFile(system: FileSystem, path: Path) {
            if (!system.exists(path)) {
                // Opening the sink creates the file, and closing it at once leaves it empty. An
                // existing file is never opened, so its content is kept. A failure from sink
                // itself propagates; from close, only RuntimeException propagates and other
                // exceptions are dropped.
                val closeable: Closeable = system.sink(path)
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        @Throws(NoSuchMethodException::class, InvocationTargetException::class)
        fun createWorkDatabase(context: Context, configuration: WorkConfig): WorkManagerInstance {
            val executor: ExecutorService = configuration.executor
            val taskExecutor = TaskExecutor(executor)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialExecutor
            // A true boolean resource selects an unnamed database that allows main-thread queries.
            // Otherwise the named database is used with the framework open helper factory.
            val useTestDatabase = context.resources.getBoolean(2131034119)
            val clock = configuration.clock
            val builder: DatabaseBuilder
            if (useTestDatabase) {
                builder = DatabaseBuilder(applicationContext, null)
                builder.allowMainThreadQueries = true
            } else {
                if ("androidx.work.workdb".isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                builder = DatabaseBuilder(applicationContext, "androidx.work.workdb")
                builder.openHelperFactory = FrameworkOpenHelperFactory(applicationContext, 2)
            }
            // From here on the serial executor of the task executor is the query executor, so the
            // executor resolution below starts with a non-null query executor.
            builder.queryExecutor = serialExecutor
            // The cleanup callback gets the configuration clock. The builder's callback list it
            // joins also goes into DatabaseConfig and then onto the database.
            val cleanupCallback = WorkCleanupCallback(clock)
            val callbacks = builder.callbacks
            callbacks.add(cleanupCallback)
            // Migrations are added one by one. The version pairs written out in the
            // RescheduleMigration calls are 2 to 3, 5 to 6, 10 to 11 and 21 to 22.
            builder.addMigrations(WorkMigrations.migration1To2)
            builder.addMigrations(RescheduleMigration(applicationContext, 2, 3))
            builder.addMigrations(WorkMigrations.migration3To4)
            builder.addMigrations(WorkMigrations.migration4To5)
            builder.addMigrations(RescheduleMigration(applicationContext, 5, 6))
            builder.addMigrations(WorkMigrations.migration6To7)
            builder.addMigrations(WorkMigrations.migration7To8)
            builder.addMigrations(WorkMigrations.migration8To9)
            builder.addMigrations(RescheduleMigration(applicationContext))
            builder.addMigrations(RescheduleMigration(applicationContext, 10, 11))
            builder.addMigrations(WorkMigrations.migration11To12)
            builder.addMigrations(WorkMigrations.migration12To13)
            builder.addMigrations(WorkMigrations.migration15To16)
            builder.addMigrations(WorkMigrations.migration16To17)
            builder.addMigrations(RescheduleMigration(applicationContext, 21, 22))
            // Both flags go into DatabaseConfig unchanged: migration is not required, and
            // destructive migration is allowed on downgrade.
            builder.requireMigration = false
            builder.allowDestructiveMigrationOnDowngrade = true
            val queryExecutor = builder.queryExecutor
            // If neither executor is set, both use the IO executor. If only queries have one,
            // transactions share it. If only transactions have one, queries share it. With the
            // query executor already set above, the second case applies whenever no transaction
            // executor was given.
            if (queryExecutor == null && builder.transactionExecutor == null) {
                builder.transactionExecutor = TaskExecutors.ioExecutor
                builder.queryExecutor = builder.transactionExecutor
            } else if (queryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = queryExecutor
            } else if (queryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor
            }
            val versionsNotRequired = builder.versionsNotRequired
            val migrationVersions = builder.migrationVersions
            if (versionsNotRequired != null) {
                // A version present both in the not-required set and in migrationVersions is
                // rejected with that version in the message. Example: 5 in both throws, while a
                // null set skips the check. The set must be a HashSet of numbers, or the cast
                // throws.
                for (number in versionsNotRequired as HashSet<Number>) {
                    val version = number.toInt()
                    if (migrationVersions.contains(version)) {
                        val message = TextConcat.appendInt(
                            version,
                            "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                }
            }
            val factory = builder.openHelperFactory
            val openHelperFactory: OpenHelperFactoryApi = factory ?: com.google.android.gms.measurement.internal.E_2(22)
            if (builder.autoCloseTimeout > 0L) {
                if (builder.name != null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
            }
            val allowMainThreadQueries = builder.allowMainThreadQueries
            // The journal mode is resolved against the builder context before it goes into
            // DatabaseConfig. The write-ahead-logging check further down compares this resolved
            // value.
            val journalMode = builder.journalMode
            val builderContext = builder.context
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val resolvedMode = journalMode.resolve(builderContext)
            // Both executors are required here, and a null value throws IllegalArgumentException
            // before any database object exists.
            val configuredQueryExecutor = builder.queryExecutor
                ?: throw IllegalArgumentException("Required value was null.")
            val transactionExecutor = builder.transactionExecutor
                ?: throw IllegalArgumentException("Required value was null.")
            val requireMigration = builder.requireMigration
            val allowDestructiveMigration = builder.allowDestructiveMigrationOnDowngrade
            val typeConverters = builder.typeConverters
            val autoMigrationSpecs = builder.autoMigrationSpecs
            val name = builder.name
            val migrationContainer = builder.migrationContainer
            val databaseConfig = DatabaseConfig(
                builderContext, name, openHelperFactory, migrationContainer, callbacks, allowMainThreadQueries,
                resolvedMode, configuredQueryExecutor, transactionExecutor, requireMigration, allowDestructiveMigration,
                migrationVersions, typeConverters, autoMigrationSpecs
            )
            val databasePackage = WorkDatabase::class.java.getPackage()!!
            val packageName = databasePackage.name
            var canonicalName = WorkDatabase::class.java.canonicalName!!
            // Strips the package and its dot, leaving any nesting. For WorkDatabase in
            // androidx.work.impl the result is "WorkDatabase", so the class loaded is
            // androidx.work.impl.WorkDatabase_Impl. A nested Outer.Inner would become
            // Outer_Inner_Impl.
            if (packageName.length != 0) {
                canonicalName = canonicalName.substring(packageName.length + 1)
            }
            // Room generates the implementation as <Name>_Impl in the same package.
            val implName = canonicalName.replace('.', '_') + "_Impl"
            val instance: Any = try {
                // The class is loaded with initialization through WorkDatabase's class loader,
                // then created through its no-argument constructor.
                val implClass = Class.forName(
                    if (packageName.length == 0) implName else "$packageName.$implName",
                    true,
                    WorkDatabase::class.java.classLoader
                )
                implClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "Cannot find implementation for " + WorkDatabase::class.java.canonicalName + ". " + implName +
                        " does not exist"
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor " + WorkDatabase::class.java.canonicalName)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of " + WorkDatabase::class.java.canonicalName)
            }
            val database = instance as WorkDatabase
            database.c = database.e(databaseConfig)
            val requiredSpecs = database.i()
            val usedSpecs = BitSet()
            val specMap = database.g
            val providedSpecs = databaseConfig.autoMigrationSpecs
            // For each required spec class, the provided specs are scanned from last to first, and
            // the first assignable one is marked used and stored under that class. Example:
            // required A with provided [A1, A2], both assignable to A, picks A2 at index 1. No
            // match throws.
            for (specValue in requiredSpecs) {
                val specClass = specValue as Class<*>
                var matched = -1
                var index = providedSpecs.size - 1
                while (index >= 0) {
                    if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                        usedSpecs.set(index)
                        matched = index
                        break
                    }
                    index--
                }
                if (matched < 0) {
                    throw IllegalArgumentException(
                        "A required auto migration spec (" + specClass.canonicalName +
                            ") is missing in the database configuration."
                    )
                }
                specMap.put(specClass, providedSpecs[matched])
            }
            // Every provided spec must have matched some required class. Example: provided [A, B]
            // with only A required leaves index 1 unmarked and throws.
            for (index in providedSpecs.size - 1 downTo 0) {
                if (!usedSpecs.get(index)) {
                    throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                }
            }
            // Auto migrations are merged into the container only where it has no migration with
            // the same start and end. For example, a 3 to 4 auto migration is skipped when 3 to 4
            // was already added to the builder.
            for (migration in database.g(specMap) as List<VersionMigration>) {
                val startVersion = migration.startVersion
                val container = databaseConfig.migrationContainer
                val byStartVersion = container.migrations
                // The container maps each start version to a map keyed by end version, so both
                // keys must be present for the pair to count as present.
                val present = if (byStartVersion.containsKey(startVersion)) {
                    val targets = (byStartVersion.get(startVersion) as Map<*, *>?) ?: emptyMap<Any, Any>()
                    targets.containsKey(migration.endVersion)
                } else {
                    false
                }
                if (!present) {
                    container.addMigration(migration)
                }
            }
            val delegatingHelper = WorkDatabase.q(DelegatingOpenHelper::class.java, database.h()) as DelegatingOpenHelper?
            val autoClosingHelper = WorkDatabase.q(AutoClosingOpenHelper::class.java, database.h()) as AutoClosingOpenHelper?
            val writeAheadLogging = databaseConfig.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            database.h().setWriteAheadLoggingEnabled(writeAheadLogging)
            database.f = databaseConfig.callbacks
            database.b = databaseConfig.queryExecutor
            SerialExecutor(databaseConfig.transactionExecutor)
            database.e = databaseConfig.allowMainThreadQueries
            val requiredConverters = database.j()
            val usedConverters = BitSet()
            val providedConverters = databaseConfig.typeConverters
            // Type converters are matched the same way as specs: for each owner, every required
            // converter class takes the last assignable provided converter. A missing one throws
            // and names both the converter and its owner.
            for (entry in requiredConverters.entries) {
                val owner = entry.key as Class<*>
                for (converterClass in entry.value as List<Class<*>>) {
                    var matched = -1
                    var index = providedConverters.size - 1
                    while (index >= 0) {
                        if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                            usedConverters.set(index)
                            matched = index
                            break
                        }
                        index--
                    }
                    if (matched < 0) {
                        throw IllegalArgumentException(
                            "A required type converter (" + converterClass + ") for " + owner.canonicalName +
                                " is missing in the database configuration."
                        )
                    }
                    database.k.put(converterClass, providedConverters[matched])
                }
            }
            // A provided converter that no owner required is rejected, and the message includes
            // that converter.
            for (index in providedConverters.size - 1 downTo 0) {
                if (!usedConverters.get(index)) {
                    throw IllegalArgumentException(
                        "Unexpected type converter " + providedConverters[index] +
                            ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    )
                }
            }
            // Trackers, the processor and the schedulers are created only after the database has
            // passed every check. The processor and the schedulers both receive that database.
            val trackers = Trackers(context.applicationContext, taskExecutor)
            val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)
            val schedulers = SchedulerFactory.instance.create(
                context, configuration, taskExecutor, database, trackers, processor
            ) as List<*>
            return WorkManagerInstance(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        // Deletes everything below the directory, rethrowing the first failure at the end.
        @JvmStatic
        fun deleteContentsRecursively(system: FileSystem, path: Path) {
            // A missing directory counts as already empty, and the method returns without error.
            val children = try {
                system.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstFailure: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied first so that the delete below can remove them.
                    // If metadata or the recursive call fails, the delete for that child is
                    // skipped.
                    if (system.metadata(child).isDirectory) {
                        deleteContentsRecursively(system, child)
                    }
                    system.delete(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept, and the loop goes on. Example: with
                    // children a, b and c where a and c fail, b is still removed and a's exception
                    // is thrown. Exceptions other than IOException escape at once.
                    if (firstFailure == null) {
                        firstFailure = e
                    }
                }
            }
            // path itself is left in place; only what is below it is removed.
            if (firstFailure != null) {
                throw firstFailure
            }
        }

        // Hands each translated text to the text substitution action of its semantics node.
        @JvmStatic
        fun setTranslationResponse(manager: androidx.compose.ui.contentcapture.d_2, responses: LongSparseArray<*>) {
            // Any missing link skips that key silently: the response, text value, text, semantics
            // entry, node, action holder or action.
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value = TranslationCompat.textValue(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // The long key is narrowed with toInt to look up the entry.
                            val entry = manager.e().b(key.toInt()) as SemanticsEntry?
                            if (entry != null) {
                                val node = entry.node
                                if (node != null) {
                                    val holder = node.config.values.get(SemanticsActions.setTextSubstitution) as ActionHolder?
                                    if (holder != null) {
                                        val action = holder.action as Function1<Any?, Any?>?
                                        if (action != null) {
                                            // The translated text is handed over as a string, and
                                            // the action's return value is ignored.
                                            action.invoke(androidx.compose.ui.text.h_2(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun closeIconImageVector(): VectorImage {
            // After the first build, every call returns the cached instance without building
            // again.
            val cached = closeIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val fill = SolidFill(ColorValues.black)
            val path = com.caverock.androidsvg.l_2(3, 0.toByte())
            // The twelve points outline an X centered at (12, 12) that spans 5 to 19 on both axes.
            path.p(19.0f, 6.41f)
            path.o(17.59f, 5.0f)
            path.o(12.0f, 10.59f)
            path.o(6.41f, 5.0f)
            path.o(5.0f, 6.41f)
            path.o(10.59f, 12.0f)
            path.o(5.0f, 17.59f)
            path.o(6.41f, 19.0f)
            path.o(12.0f, 13.41f)
            path.o(17.59f, 19.0f)
            path.o(19.0f, 17.59f)
            path.o(13.41f, 12.0f)
            path.l()
            VectorBuilder.addPath(builder, path.c, fill)
            val icon = builder.build()
            // Stored before returning, so later calls return this same instance.
            closeIcon = icon
            return icon
        }

        // Last value reached when stepping from currentValue toward minValue by step.
        @JvmStatic
        fun nextSteppedValue(currentValue: Int, minValue: Int, step: Int): Int {
            // Positive step, moving up. Example: current 2, min 10, step 3 gives endMod 1, start
            // remainder 2 and difference -1, which becomes 2, so the result is 8 (the sequence is
            // 2, 5, 8).
            if (step > 0) {
                if (currentValue < minValue) {
                    val endRemainder = minValue % step
                    // Kotlin's % keeps the sign of the dividend, so -1 % 3 is -1; adding step maps
                    // it to 2, keeping every remainder in 0 until step.
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = currentValue % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    return minValue - (if (difference < 0) difference + step else difference)
                }
            } else {
                // Reached only for a step of zero or less. Zero throws, and a negative step
                // continues below.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Negative step, moving down. Example: current 10, min 2, step -3 gives startMod
                // 1, end remainder 2 and difference -1, which becomes 2, so the result is 4 (the
                // sequence is 10, 7, 4).
                if (currentValue > minValue) {
                    val negatedStep = -step
                    val startRemainder = currentValue % negatedStep
                    val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = minValue % negatedStep
                    val difference =
                        (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    return (if (difference < 0) difference + negatedStep else difference) + minValue
                }
            }
            // Returned when the range holds at most its first element, such as current 10 and min
            // 5 with step 3.
            return minValue
        }

        @JvmStatic
        fun throwMissingSavedState(key: String) {
            // Never returns normally: every call throws IllegalArgumentException with key placed
            // between the quotes.
            throw IllegalArgumentException(
                InlineHelpers.concat(
                    "No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
        }

        @JvmStatic
        fun buildNavOptions(configure: (NavOptionsDsl) -> Unit): NavOptionsData {
            // A new DSL is created per call, and configure runs on it before any field is read.
            val dsl = NavOptionsDsl()
            configure.invoke(dsl)
            val singleTop = dsl.singleTop
            val draft = dsl.options
            draft.singleTop = singleTop
            draft.restoreState = dsl.restoreState
            val route = dsl.popUpToRoute
            // When a route object was set, the pop-up id is derived from HomeRoute's serializer,
            // whatever route object was given. Otherwise the DSL's own popUpToId is copied.
            if (route != null) {
                val inclusive = dsl.inclusive
                draft.popUpToRoute = route
                draft.popUpToId = androidx.navigation.serialization.d_2.b(Serializers.forClass(HomeRoute::class))
                draft.inclusive = inclusive
            } else {
                val popUpToId = dsl.popUpToId
                val inclusive = dsl.inclusive
                draft.popUpToId = popUpToId
                draft.inclusive = inclusive
            }
            val popUpRoute = draft.popUpToRoute
            // With a route, the id is computed again from HomeRoute and the route object is
            // attached after construction. Example: popUpToRoute x with inclusive true yields an
            // id from HomeRoute, inclusive true and popUpToRoute x. The fourth constructor
            // argument is false on both paths.
            if (popUpRoute != null) {
                val singleTopValue = draft.singleTop
                val restoreState = draft.restoreState
                val inclusive = draft.inclusive
                val enterAnim = draft.enterAnim
                val exitAnim = draft.exitAnim
                val routeId = androidx.navigation.serialization.d_2.b(Serializers.forClass(HomeRoute::class))
                val result = NavOptionsData(singleTopValue, restoreState, routeId, false, inclusive, enterAnim, exitAnim)
                result.popUpToRoute = popUpRoute
                return result
            }
            val singleTopValue = draft.singleTop
            val restoreState = draft.restoreState
            val popUpToId = draft.popUpToId
            val inclusive = draft.inclusive
            val enterAnim = draft.enterAnim
            val exitAnim = draft.exitAnim
            return NavOptionsData(singleTopValue, restoreState, popUpToId, false, inclusive, enterAnim, exitAnim)
        }

        // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Bytes are signed, so 0x80..0xBF are -128..-65. Example: 0xBF is -65 and gives false,
            // while 0xC3 (-61) and 0x41 (65) both give true.
            return value > -65
        }
    }
}
