/*
 * Jetpack Compose screens and widgets for address forms, a privacy policy page, a slide-in menu,
 * membership tier badges and account cards, plus helpers for bring-into-view requests, view-tag
 * tree owners, MIME lookup, themed easing interpolators, tier gradients and text-range adjustment.
 * Every composable follows one protocol: it opens a restart group, folds per-argument changed bits
 * into a dirty word, and skips when every slot reads unchanged. Otherwise it emits nodes and
 * remembers derived values, then registers a restart lambda that replays the call. Route functions
 * collect state and stable callbacks and pass them on, as PrivacyPolicyRoute does for
 * PrivacyPolicyContent and MenuRoute does for MenuPanel.
 */
package app.compose2

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import account.accountinfo.AccountInfo
import account.accountinfo.GuestInfo
import account.accountinfo.LoadedInfo
import account.accountinfo.LoadingInfo
import app.home.model.MemberInfoState
import address.Address
import addressbody.AddressBodyContent
import addressforms.AddressForms
import addressui.AddressContentRestart
import addressui.AddressDefaults
import addressui.AddressFormRestart
import addressui.TopBarContent
import alphaui.AlphaModifiers
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.text.V_2
import animation.ColorAnimations
import animation.Transitions
import bringinto.BringIntoViewParent
import buttons.Buttons
import cards.CardContentLambda
import checks.Preconditions
import clipui.ClipModifiers
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType
import com.galrifen.android.stationmap.presentation.landing.LandingAction
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.measurement.internal.B_2
import composelambda.ComposableLambda
import composelambda.ComposableLambdas
import composesteps.ComposeSteps
import kotlin.coroutines.Continuation
import coroutines.CoroutineScopeRef
import defaults3.DefaultCallback
import di.DiScopes
import errors.Errors
import errors3.NoWhenBranchError
import fallbacks.FallbackCallback
import functions.Action
import functions.BiCallback
import functions.Callback
import gaps.Gaps
import graphics.ColorValue
import graphics.GraphicsKit
import imageui.RemoteImage
import images.ImageKit
import inforestarts.InfoRestart
import interaction.InteractionSource
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlincore.UnitValue
import kotlincore.ValuePair
import kreflect.KFunctionRef
import layoutkit.Arrangements
import layoutkit.BoxLayout
import layoutkit.ColorResources
import layoutkit.ColumnLayout
import layoutkit.ColumnScopeImpl
import layoutkit.FixedPadding
import layoutkit.InsetValues
import layoutkit.RowLayout
import layoutkit.RowScopeImpl
import layoutkit.Spacing
import listkit.ListKit
import listkit.ModifierExtras
import member.MemberCardImage
import member.MemberInfo
import memberui.AddButtonContent
import memberui.BadgeDrawLambda
import memberui.ClickLambda
import memberui.MemberLevelMappings
import memberui.MemberTierBadgeRestart
import memberui.RestartLambda
import menu.ActionLambda
import menu.ContentLambda
import menu.MenuPanelRestart
import menu.MenuRouteRestart
import menu.MenuState
import menu.OffsetLambda
import menu.ToggleLambda
import mime.MimeTypes
import navgraph.NavNode
import navgraph.NavNodeImpl
import navgraph.NavOptions
import owners.LocalOwners
import privacy.DialogState
import privacy.PrivacyContentRestart
import privacy.PrivacyEffect
import privacy.PrivacyPolicyViewModel
import privacy.SheetController
import privacyactions.CallbackAction
import privacycontent.PrivacyBody
import reflect.BoundMethodRef
import resources.ResourceKit
import resources.ResourceLoaders
import resources.Strings
import resources.ThemeKit
import resources.TopBarScaffold
import restarts.CardRestart
import restarts.TextRestart
import routes.IntRestart
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import runtime.MutableStateImpl
import runtime.ObservableState
import runtime.Runtime
import shapes.RoundedShapes
import shared.SharedHolder
import shimmer.ShimmerKit
import slots.SlotLambda
import spacerui.SpacerRestart
import textalign.TextAlignValue
import textkit.StringKit
import toggles.ToggleCallback
import treeowner.TreeOwner
import tween.AnimationSpecs
import tween.FloatAnimations
import typography.TextStyles
import uilocals.BoundsProvider
import uilocals.CompositionLocals
import uimodifier.Alignments
import uimodifier.EmptyModifier
import uimodifier.ModifierFactory
import uimodifier.ModifierNode
import uimodifier.UiModifier
import uistate.LoadingState
import uistate.UiMessage
import uistate.UiState
import androidx.compose.ui.unit.Density
import vectors.NodeVector
import vmextras.ExtrasFactory

object ComposeScreens {
    /**
     * The object holds this field, so every caller in the process sees the same value. It starts
     * null, so any reader must expect null until something assigns it.
     */
    @JvmField
    var sharedState: SharedHolder? = null

    /**
     * Draws a radio button from three parts: a clickable circle at least 24dp square, an 18dp ring
     * whose border color animates between two color resources as selected flips, and a 10dp dot.
     * The dot fades and scales in over 150 ms when selected and fades and scales out the same way
     * when not. A null onClick is swapped for a remembered LandingAction(12), so the click target
     * never gets a null action. The restart lambda replays the call with the caller's original
     * onClick and changed word.
     */
    @JvmStatic
    fun AnimatedRadioButton(
        modifier: EmptyModifier?,
        selected: Boolean,
        onClick: Action?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // These are vars because the emitting branch replaces them: clickAction may become the
        // remembered fallback, and enabledValue is set to true before the restart lambda captures
        // it.
        var clickAction = onClick
        var enabledValue = enabled
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-234210437)
        // Each argument owns three bits of the flag word, starting at bit 1. An unchanged argument
        // shows as 2 shifted into its slot and a changed one as 4. OR-ing 6 fills the modifier
        // slot with both bits, so the modifier always reads as unchanged and can never by itself
        // stop this call from skipping.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // The composer compares selected only when the caller left the slot empty (changed and
            // 0x30 is 0); otherwise the caller's own verdict is kept. 32 marks it changed and 16
            // unchanged.
            dirty = dirty or (if (composerImpl.changedBoolean(selected)) 32 else 16)
        }
        // onClick follows the same pattern in bits 7 to 9, compared by identity. OR-ing 0xc00 then
        // fills the enabled slot, which, like the modifier, never counts as changed.
        val dirtyFull = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
        // Skip test: mask 0x493 keeps bit 0 (the force flag) and the low bit of each of the four
        // slots, which are bits 1, 4, 7 and 10. 1170 is exactly bits 1, 4, 7 and 10 with bit 0
        // clear. The call therefore skips only when every slot says unchanged, nothing forces it,
        // and the composer allows skipping. The earlier output is then reused untouched.
        val usedModifier: EmptyModifier?
        if ((dirtyFull and 0x493) == 1170 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        } else {
            // From here on the layout is built on EmptyModifier.instance, and that is also the
            // value handed to the restart lambda.
            val base = EmptyModifier.instance
            usedModifier = base
            val empty = ComposerDefaults.empty
            val colorGroupKey: Int
            val colorRes: Int
            // Each branch pairs its own group key with a color resource. The composer therefore
            // keeps a separate group per state and does not reuse its slots across a selection
            // change. Unselected takes the first pair and selected the second.
            if (!selected) {
                colorGroupKey = -1737921984
                colorRes = 2131100475
            } else if (selected) {
                colorGroupKey = -1737917246
                colorRes = 2131099810
            } else {
                colorGroupKey = -1737912893
                colorRes = 2131100480
            }
            // The resolved color is the animation target, so when selected flips, the ring border
            // eases from the old color to the new one instead of jumping. The label string only
            // names the animation.
            val colorState = ColorAnimations.animateColor(
                ColorResources.groupColor(composerImpl, colorGroupKey, colorRes, composerImpl, false), null,
                "Animated radio button color between each state", composerImpl, 384, 10
            )
            // The alpha target is the constant 1.0f on every pass. Its current value is read below
            // and applied to the whole button.
            val alphaState = FloatAnimations.animateFloat(
                1.0f, null, "Animated alpha of radio button between each state", null, composerImpl, 3072, 22
            )
            // Replace group 1849434622 wraps a single remembered slot. On first composition the
            // slot holds ComposerDefaults.empty, so the a_2.u call supplies the value; on later
            // passes the stored interaction source is returned, so its state survives
            // recomposition.
            composerImpl.startReplaceGroup(1849434622)
            val rememberedSource = composerImpl.rememberedValue()
            val interactionSource = (if (rememberedSource === empty) net.bytebuddy.asm.a_2.u(composerImpl) else rememberedSource) as InteractionSource
            composerImpl.endGroup(false)
            val outerSize = 24f
            // Order matters here. The 24dp minimum size comes first, alpha wraps it, and the
            // circular clip below applies to the result, so the clickable area is round and the
            // alpha covers the whole button.
            val alphaModifier = AlphaModifiers.alpha(
                base.defaultMinSize(outerSize.dp, outerSize.dp),
                (alphaState.value as Number).toFloat()
            ).then(base)
            val circle = RoundedShapes.circle
            val clipped = ClipModifiers.clip(alphaModifier, circle)
            val ripple = b1_2.b(0L, 6, true)
            composerImpl.startReplaceGroup(-1737888324)
            // The outer replace group -1737888324 is always opened, so the slot table keeps one
            // shape whether or not the inner branch runs. When onClick is null, a
            // LandingAction(12) is remembered once and reused, which gives the click handler a
            // stable identity across recompositions.
            if (onClick == null) {
                composerImpl.startReplaceGroup(1849434622)
                var rememberedClick = composerImpl.rememberedValue()
                if (rememberedClick === empty) {
                    rememberedClick = LandingAction(12)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                clickAction = rememberedClick as Action
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(false)
            // The round, alpha-applied modifier is joined here with the interaction source, the
            // value from b1_2.b and the resolved click action. The result becomes the outer box's
            // modifier.
            val clickable = androidx.compose.foundation.a_2.d(clipped, interactionSource, ripple, false, null, clickAction, 28)
            val topStart = Alignments.topStart
            // Emits the outer box node. The measure policy, compound key hash, current composition
            // locals and materialized modifier are all gathered first, because the setters below
            // write them into the node that startReusableNode opens.
            val outerPolicy = BoxLayout.measurePolicy(topStart, false)
            val outerHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentLocals()
            val outerMaterialized = ModifierFactory.materialize(composerImpl, clickable)
            val nodeFactory = androidx.compose.ui.node.j.b
            // A new node is created only while the composer is inserting, which happens on first
            // composition. On recomposition the existing node is reused and only updated.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, outerPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, outerLocals)
            val setHash = androidx.compose.ui.node.j.g
            // The hash is written only when the node is new or the remembered hash differs, so an
            // unchanged node is not touched on each recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                net.bytebuddy.asm.a_2.w(outerHash, composerImpl, outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, outerMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Builds the ring: an 18dp circle is clipped, given a background from a color
            // resource, then stroked 2f wide with the animated color in the same circle shape.
            val bordered = u1.s(
                androidx.compose.foundation.a_2.b(
                    ClipModifiers.clip(base.size(18.dp), circle),
                    ResourceKit.colorRes(composerImpl, 2131100481), GraphicsKit.rectangleShape
                ), 2f, (colorState.value as ColorValue).packed, circle
            )
            val center = Alignments.center
            // Centers the ring inside the 24dp outer box. A second box node follows, using the
            // same emission steps as the outer one.
            val ringModifier = boxScope.a(bordered, center)
            val innerPolicy = BoxLayout.measurePolicy(topStart, false)
            val innerHash = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentLocals()
            val innerMaterialized = ModifierFactory.materialize(composerImpl, ringModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, innerPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, innerLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                net.bytebuddy.asm.a_2.w(innerHash, composerImpl, innerHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, innerMaterialized)
            // selected drives the visibility of the centered 10dp dot. Enter combines fade and
            // scale tweens of 150 ms, and exit uses the matching fade-out and scale-out. The flag
            // word moves selected's bits 4 to 6 down to 1 to 3: a changed selected sets 32, and 32
            // shr 3 is 4, the changed value for the callee's first slot.
            androidx.compose.animation.b_2.b(
                selected, boxScope.a(base.size(10.dp), center),
                Transitions.fadeIn(AnimationSpecs.tween(150, 6, null), 2)
                    .plus(Transitions.scaleIn(AnimationSpecs.tween(150, 6, null), 0.0f, 6)),
                Transitions.fadeOut(AnimationSpecs.tween(150, 6, null), 2)
                    .plus(Transitions.scaleOut(AnimationSpecs.tween(150, 6, null), 6)), null,
                ComposableLambdas.remember(-1459402089, ContentLambda(colorState, 9), composerImpl), composerImpl,
                ((dirtyFull shr 3) and 0xe) or 0x30d80, 16
            )
            // Closes the inner box node, then the outer one, in reverse of the order in which they
            // were started.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
            // enabled is not read while emitting; on this path the restart lambda is given true.
            enabledValue = true
        }
        // endRestartGroup returns null when nothing inside could invalidate this group. Otherwise
        // the stored block re-runs the function, with the same arguments and the original changed
        // word, when state read here changes.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(usedModifier, selected, onClick, enabledValue, changed)
        }
    }

    /**
     * Lays out an address form screen inside a top-bar scaffold. Change bits for the arguments are
     * spread over three words (changed, changed1, changed2). defaults has one bit per optional
     * argument at that argument's index: bit 0 showTitle, 0x40 subtitle, 0x80 editable, 0x800
     * onCancel, 0x8000 leadingSlot and 0x100000 overlay. When a default bit is set, the fallback
     * is used: true, null, false, a remembered DefaultCallback(2), a remembered
     * FallbackCallback(4) and AddressDefaults.overlay. The loading overlay and the overlay run
     * before the scaffold.
     */
    @JvmStatic
    fun AddressFormSection(
        showTitle: Boolean,
        title: String,
        focusRequester: UiState?,
        language: SupportedLanguage?,
        address: Address?,
        infoOrders: List<*>?,
        subtitle: String?,
        isEditable: Boolean,
        isLoading: Boolean,
        actionLabel: String?,
        onSave: UiMessage?,
        onCancel: Callback?,
        onDelete: Action?,
        onSelect: Action?,
        onDismiss: Callback?,
        leadingSlot: Callback?,
        trailingSlot: Action?,
        topSlot: Action?,
        bottomSlot: ComposableLambda?,
        contentSlot: ComposableLambda?,
        overlay: BiCallback?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        var showTitleValue = showTitle
        var subtitleValue: String?
        var editable = isEditable
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-208208030)
        // A defaulted argument gets both bits of its slot set (6 for slot 0), so it always reads
        // as unchanged in the skip test.
        val showTitleDefault = defaults and 1
        var dirty: Int
        if (showTitleDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedBoolean(showTitle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedObject(title)) 32 else 16)
        }
        // The unchanged values for slots 2 to 9 of the first word (128, 1024, 8192 up to
        // 268435456) sit at the same bit positions in the second word. They are named once here
        // and reused when filling dirtyNext.
        val unchangedBit7 = 128
        if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed selects identity comparison (changedInstance) over equality
            // (changedObject) for focusRequester. Either way, 256 means changed and 128 unchanged.
            dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changedObject(focusRequester) else composerImpl.changedInstance(focusRequester)) 256 else 128)
        }
        val unchangedBit10 = 1024
        if ((changed and 0xc00) == 0) {
            // A null language is compared as ordinal -1, so switching between null and the first
            // enum constant (ordinal 0) still counts as a change.
            dirty = dirty or (if (composerImpl.changedInt(language?.ordinal ?: -1)) 2048 else 1024)
        }
        val unchangedBit13 = 8192
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedObject(address)) 16384 else 8192)
        }
        val unchangedBit16 = 65536
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(infoOrders)) 131072 else 65536)
        }
        // subtitle is index 6, hence default bit 0x40. Setting 0x180000 fills its whole slot (bits
        // 19 and 20), which marks it unchanged.
        val subtitleDefault = defaults and 0x40
        val unchangedBit19 = 524288
        if (subtitleDefault != 0) {
            dirty = dirty or 0x180000
            subtitleValue = subtitle
        } else {
            subtitleValue = subtitle
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedObject(subtitle)) 1048576 else 524288)
            }
        }
        val editableDefault = defaults and 0x80
        val unchangedBit22 = 4194304
        if (editableDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(isEditable)) 8388608 else 4194304)
        }
        val unchangedBit25 = 33554432
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(isLoading)) 67108864 else 33554432)
        }
        val unchangedBit28 = 268435456
        // actionLabel fills slot 9, bits 28 to 30, which is the last full slot of a 32-bit word.
        // The next ten arguments continue in changed1.
        val dirtyFirst = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.changedObject(actionLabel)) 536870912 else 268435456) else dirty
        var dirtyNext: Int
        // onSave is slot 0 of the second word and uses the same hint as focusRequester: bit 8 in
        // changed1 selects identity comparison.
        if ((changed1 and 6) == 0) {
            dirtyNext = (if (if ((changed1 and 8) == 0) composerImpl.changedObject(onSave) else composerImpl.changedInstance(onSave)) 4 else 2) or changed1
        } else {
            dirtyNext = changed1
        }
        // onCancel is argument index 11, so its default bit is 0x800. As slot 1 of the second
        // word, its full-slot value is 0x30.
        val cancelDefault = defaults and 0x800
        if (cancelDefault != 0) {
            dirtyNext = dirtyNext or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(onCancel)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(onDelete)) 256 else unchangedBit7)
        }
        if ((changed1 and 0xc00) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(onSelect)) 2048 else unchangedBit10)
        }
        if ((changed1 and 0x6000) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(onDismiss)) 16384 else unchangedBit13)
        }
        // leadingSlot is index 15, which gives default bit 0x8000 and slot 5 of the second word,
        // filled by 0x30000.
        val leadingDefault = defaults and 0x8000
        if (leadingDefault != 0) {
            dirtyNext = dirtyNext or 0x30000
        } else if ((changed1 and 0x30000) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(leadingSlot)) 131072 else unchangedBit16)
        }
        if ((changed1 and 0x180000) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(trailingSlot)) 1048576 else unchangedBit19)
        }
        if ((changed1 and 0xc00000) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(topSlot)) 8388608 else unchangedBit22)
        }
        if ((changed1 and 0x6000000) == 0) {
            dirtyNext = dirtyNext or (if (composerImpl.changedInstance(bottomSlot)) 67108864 else unchangedBit25)
        }
        val dirtySecond = if ((changed1 and 0x30000000) == 0) dirtyNext or (if (composerImpl.changedInstance(contentSlot)) 536870912 else unchangedBit28) else dirtyNext
        // overlay is index 20, slot 0 of the third word. A default sets dirtyThird straight to 6
        // and ignores changed2; otherwise dirtyThird starts from changed2.
        val overlayDefault = defaults and 0x100000
        val dirtyThird: Int
        if (overlayDefault != 0) {
            dirtyThird = 6
        } else if ((changed2 and 6) == 0) {
            dirtyThird = changed2 or (if (composerImpl.changedInstance(overlay)) 4 else 2)
        } else {
            dirtyThird = changed2
        }
        var leadingValue: Callback?
        var overlayValue: BiCallback?
        var cancelValue: Callback?
        if ((dirtyFirst and 0x12492493) == 306783378 && (dirtySecond and 0x12492493) == 306783378 && (dirtyThird and 3) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
            leadingValue = leadingSlot
            overlayValue = overlay
            cancelValue = onCancel
        } else {
            // Defaults are resolved inside a defaults group. If bit 0 of changed is set and the
            // composer reports the defaults still valid, the group is skipped and the arguments
            // are used as given. Otherwise each set default bit substitutes its fallback.
            composerImpl.startDefaults()
            val empty = ComposerDefaults.empty
            val cancelCallback: Callback?
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                cancelCallback = onCancel
                overlayValue = overlay
                leadingValue = leadingSlot
            } else {
                if (showTitleDefault != 0) {
                    showTitleValue = true
                }
                if (subtitleDefault != 0) {
                    subtitleValue = null
                }
                if (editableDefault != 0) {
                    editable = false
                }
                // Default callbacks are remembered rather than created on each call, so their
                // identity stays the same across recompositions and downstream identity checks see
                // no false change.
                if (cancelDefault != 0) {
                    composerImpl.startReplaceGroup(1849434622)
                    var rememberedCancel = composerImpl.rememberedValue()
                    if (rememberedCancel === empty) {
                        rememberedCancel = DefaultCallback(2)
                        composerImpl.updateRememberedValue(rememberedCancel)
                    }
                    cancelCallback = rememberedCancel as Callback
                    composerImpl.endGroup(false)
                } else {
                    cancelCallback = onCancel
                }
                if (leadingDefault != 0) {
                    composerImpl.startReplaceGroup(1849434622)
                    var rememberedLeading = composerImpl.rememberedValue()
                    if (rememberedLeading === empty) {
                        rememberedLeading = FallbackCallback(4)
                        composerImpl.updateRememberedValue(rememberedLeading)
                    }
                    leadingValue = rememberedLeading as Callback
                    composerImpl.endGroup(false)
                } else {
                    leadingValue = leadingSlot
                }
                if (overlayDefault != 0) {
                    overlayValue = AddressDefaults.overlay
                } else {
                    overlayValue = overlay
                }
            }
            composerImpl.endDefaults()
            // The snackbar host state is created once through ComposeSteps.newHostState while the
            // slot is empty. The snackbar slot and the body below both receive it.
            composerImpl.startReplaceGroup(1849434622)
            val rememberedHost = composerImpl.rememberedValue()
            val hostState = (if (rememberedHost === empty) ComposeSteps.newHostState(composerImpl) else rememberedHost) as SnackbarHostState
            composerImpl.endGroup(false)
            // Shifting right by 24 moves isLoading's slot (bits 25 to 27) to bits 1 to 3, the
            // callee's first slot, so its change state is passed on instead of compared again.
            ThemeKit.loadingOverlay(isLoading, composerImpl, (dirtyFirst shr 24) and 0xe, 0)
            // Runs the overlay content with its own slot bits from dirtyThird. The !! throws
            // NullPointerException when a caller passes null with the overlay default bit clear.
            overlayValue!!.invoke(composerImpl, dirtyThird and 0xe)
            // From here on, the body and the restart lambda see the resolved cancel callback, not
            // the raw argument.
            cancelValue = cancelCallback
            // The scaffold receives three remembered lambdas under fixed keys: the top bar
            // content, a snackbar host slot built on hostState, and the body. The flag word keeps
            // title's bits 4 to 6 in place and moves bits 19 to 21 of the second word to bits 28
            // to 30.
            TopBarScaffold.scaffold(
                Spacing.withInsets(androidx.compose.ui.Modifier.fillMaxSize()), title, false, true, 0,
                ResourceLoaders.painter(2131231120, 0, composerImpl), 0.0f, 0.0f, trailingSlot, null, null, 0.0f, 0.0f,
                null, 0.0f, false, false, null, null, 0L, 0.0f,
                ComposableLambdas.remember(1612642564, TopBarContent(showTitleValue, focusRequester, leadingValue, editable, onSelect), composerImpl),
                ComposableLambdas.remember(601976517, SlotLambda(hostState, 11), composerImpl),
                ComposableLambdas.remember(
                    -75731229,
                    AddressBodyContent(
                        onSave, focusRequester, hostState, topSlot, bottomSlot, language, address, showTitleValue,
                        subtitleValue, cancelValue, actionLabel, contentSlot, onDelete, infoOrders, onDismiss
                    ), composerImpl
                ),
                composerImpl, (dirtyFirst and 0x70) or 0x6000 or ((dirtySecond shl 9) and 0x70000000), 0, 28032, 4193708
            )
        }
        // The restart block stores the resolved values (showTitleValue, subtitleValue, editable,
        // cancelValue, leadingValue, overlayValue) together with the original changed words and
        // defaults. Because the defaults bits are replayed too, a rerun applies the fallbacks
        // again for every default bit that is set.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = AddressFormRestart(
                showTitleValue, title, focusRequester, language, address, infoOrders, subtitleValue, editable, isLoading,
                actionLabel, onSave, cancelValue, onDelete, onSelect, onDismiss, leadingValue, trailingSlot, topSlot,
                bottomSlot, contentSlot, overlayValue, changed, changed1, changed2, defaults
            )
        }
    }

    /**
     * Renders the privacy policy screen from three pieces of state and one action callback. It
     * remembers a coroutine scope, a snackbar host state, a sheet state with its SheetController,
     * and a DialogState, then passes them all into the PrivacyBody content lambda. The back action
     * forwards to onAction through CallbackAction(onAction, 13).
     */
    @JvmStatic
    fun PrivacyPolicyContent(
        privacyPolicySettingState: UiState,
        secondaryState: UiState?,
        pairState: ValuePair?,
        onAction: Callback?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1961689910)
        // Every argument is compared on every call, without first checking whether changed already
        // holds a verdict for that slot. The caller's bits and the fresh comparison are OR-ed
        // together, so a changed result is never cleared.
        val dirty = changed or (if (composerImpl.changedObject(privacyPolicySettingState)) 4 else 2) or
            (if (composerImpl.changedObject(secondaryState)) 32 else 16) or
            (if (composerImpl.changedObject(pairState)) 256 else 128) or
            (if (composerImpl.changedInstance(onAction)) 2048 else 1024)
        // Same four-slot skip test as in AnimatedRadioButton: bits 1, 4, 7 and 10 all set and bit
        // 0 clear.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = ComposerDefaults.empty
            // There are no default arguments, so the defaults group is only opened and closed.
            // When bit 0 is set and the defaults are still valid, its contents are skipped.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // The coroutine scope is remembered in this function's own group, outside any replace
            // group. It is created once through Runtime.createCompositionScope on first
            // composition.
            var rememberedScope = composerImpl.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = Runtime.createCompositionScope(composerImpl)
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScopeRef
            composerImpl.startReplaceGroup(1849434622)
            val rememberedHost = composerImpl.rememberedValue()
            val hostState = (if (rememberedHost === empty) ComposeSteps.newHostState(composerImpl) else rememberedHost) as SnackbarHostState
            composerImpl.endGroup(false)
            val sheetState = androidx.compose.material3.V0_2.f(0, 3, composerImpl)
            composerImpl.startReplaceGroup(1849434622)
            var rememberedController = composerImpl.rememberedValue()
            // The SheetController is built once, around the sheet state seen on first composition,
            // and the stored instance is returned on every later pass.
            if (rememberedController === empty) {
                rememberedController = SheetController(sheetState)
                composerImpl.updateRememberedValue(rememberedController)
            }
            val sheetController = rememberedController as SheetController
            var rememberedDialog = ComposeSteps.nextRemembered(1849434622, composerImpl, false)
            if (rememberedDialog === empty) {
                rememberedDialog = DialogState()
                composerImpl.updateRememberedValue(rememberedDialog)
            }
            val dialogState = rememberedDialog as DialogState
            composerImpl.endGroup(false)
            // Only a LoadingState instance counts as loading; every other UiState is passed to the
            // screen with loading false.
            val loading = privacyPolicySettingState is LoadingState
            val body = ComposableLambdas.remember(
                -1288009353,
                PrivacyBody(privacyPolicySettingState, coroutineScope, dialogState, onAction, secondaryState, pairState, sheetController, hostState),
                composerImpl
            )
            val hostSlot = ComposableLambdas.remember(-467913479, SlotLambda(hostState, 19), composerImpl)
            composerImpl.startReplaceGroup(5004770)
            // onAction is slot 3, occupying bits 10 to 12. Masking with 0x1c00 and comparing with
            // 2048 is true only when that slot reads exactly changed. A new CallbackAction is then
            // stored, so the back action never calls an old callback.
            val actionChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
            var rememberedBack = composerImpl.rememberedValue()
            if (actionChanged != 0 || rememberedBack === empty) {
                rememberedBack = CallbackAction(onAction, 13)
                composerImpl.updateRememberedValue(rememberedBack)
            }
            val backAction = rememberedBack as Action
            composerImpl.endGroup(false)
            // ScreenKit.screen receives a string resource id, the body, the host slot, the back
            // action and the loading flag, with the fixed flag word 432.
            ScreenKit.screen(2131886727, body, hostSlot, backAction, loading, composerImpl, 432, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PrivacyContentRestart(privacyPolicySettingState, secondaryState, pairState, onAction, changed)
        }
    }

    /**
     * Shows the menu overlay driven by menuState.visible. While visible, a full-screen black scrim
     * at 0.6 alpha is emitted and made clickable with a remembered LandingAction(12), so taps land
     * on the scrim instead of the content behind it. The panel content, built by
     * ContentLambda(menuState, 0), slides in and out using two separately remembered
     * OffsetLambda(0) instances.
     */
    @JvmStatic
    fun MenuPanel(
        menuState: MenuState,
        onDismiss: Action?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-436776843)
        // Only menuState is compared, by identity. onDismiss never enters the flag word, so
        // passing a different onDismiss alone does not stop the call from skipping.
        if ((((if (composerImpl.changedInstance(menuState)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = ComposerDefaults.empty
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // Reading visibleState.value during composition subscribes this restart group to the
            // state, so toggling visibility recomposes MenuPanel.
            val visibleState = menuState.visible
            // Replace group 1164255733 wraps the conditional scrim, so its slots are inserted and
            // removed as a unit when visibility changes.
            composerImpl.startReplaceGroup(1164255733)
            if (visibleState.value as Boolean) {
                val dimmed = androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    ColorValue.withAlpha(ColorValue.black, 0.6f), GraphicsKit.rectangleShape
                )
                composerImpl.startReplaceGroup(1849434622)
                var rememberedClick = composerImpl.rememberedValue()
                if (rememberedClick === empty) {
                    rememberedClick = LandingAction(12)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val consumeClick = rememberedClick as Action
                composerImpl.endGroup(false)
                val scrim = androidx.compose.foundation.a_2.d(dimmed, null, null, false, null, consumeClick, 28)
                // The scrim box aligns bottom-center but has no children; its modifier alone
                // paints the dim layer and takes the clicks.
                val scrimPolicy = BoxLayout.measurePolicy(Alignments.bottomCenter, false)
                val scrimHash = composerImpl.compoundKeyHash
                val scrimLocals = composerImpl.currentLocals()
                val scrimMaterialized = ModifierFactory.materialize(composerImpl, scrim)
                val nodeFactory = androidx.compose.ui.node.j.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Runtime.setNodeValue(androidx.compose.ui.node.j.f, composerImpl, scrimPolicy)
                Runtime.setNodeValue(androidx.compose.ui.node.j.e, composerImpl, scrimLocals)
                val setHash = androidx.compose.ui.node.j.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != scrimHash) {
                    net.bytebuddy.asm.a_2.w(scrimHash, composerImpl, scrimHash, setHash)
                }
                Runtime.setNodeValue(androidx.compose.ui.node.j.d, composerImpl, scrimMaterialized)
                composerImpl.endGroup(true)
            }
            composerImpl.endGroup(false)
            // The state is read again here to drive the slide transition.
            val visible = visibleState.value as Boolean
            composerImpl.startReplaceGroup(1849434622)
            // The enter and exit offsets live in two separate remembered slots even though both
            // are OffsetLambda(0). Each is created once and keeps its identity across
            // recompositions.
            var rememberedEnterOffset = composerImpl.rememberedValue()
            if (rememberedEnterOffset === empty) {
                rememberedEnterOffset = OffsetLambda(0)
                composerImpl.updateRememberedValue(rememberedEnterOffset)
            }
            val enterOffset = rememberedEnterOffset as Callback
            composerImpl.endGroup(false)
            val enter = Transitions.slideIn(enterOffset)
            composerImpl.startReplaceGroup(1849434622)
            var rememberedExitOffset = composerImpl.rememberedValue()
            if (rememberedExitOffset === empty) {
                rememberedExitOffset = OffsetLambda(0)
                composerImpl.updateRememberedValue(rememberedExitOffset)
            }
            val exitOffset = rememberedExitOffset as Callback
            composerImpl.endGroup(false)
            androidx.compose.animation.b_2.b(
                visible, null, enter, Transitions.slideOut(exitOffset), null,
                ComposableLambdas.remember(-763415395, ContentLambda(menuState, 0), composerImpl), composerImpl, 200064, 18
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = MenuPanelRestart(menuState, onDismiss, changed, 0)
        }
    }

    /**
     * Draws a 90dp membership badge. A canvas layer is painted by BadgeDrawLambda from the badge
     * size, an 8dp stroke converted to pixels, memberLevel and niceTone, and a same-sized column
     * on top holds an icon. The icon comes from the UserMemberLevel switch map in
     * MemberLevelMappings: cases 1 to 4 each select their own drawable, and null or any other case
     * shows no icon. Bit 0 of defaults replaces the modifier with EmptyModifier.instance.
     */
    @JvmStatic
    fun MemberTierBadge(
        modifier: UiModifier?,
        niceTone: Float,
        memberLevel: UserMemberLevel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2024072391)
        val modifierDefault = defaults and 1
        var dirty: Int
        var usedModifier: UiModifier?
        if (modifierDefault != 0) {
            dirty = changed or 6
            usedModifier = modifier
        } else {
            usedModifier = modifier
            // Unlike the later slots, the modifier is compared without first checking whether
            // changed already holds its verdict.
            dirty = (if (composerImpl.changedObject(modifier)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(niceTone)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(memberLevel?.ordinal ?: -1)) 256 else 128)
        }
        // Three slots: mask 0x93 is bit 0 plus bits 1, 4 and 7, and 146 is bits 1, 4 and 7 alone,
        // meaning all three unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.instance
            }
            val badgeSize = 90f
            val strokeWidth = 8f
            // The stroke width is converted with the current Density, so at a density of 2.0 the
            // 8dp stroke becomes 16 px. Consuming the local also ties this group to density
            // changes.
            val strokePx = (composerImpl.consume(CompositionLocals.density) as Density).toPx(strokeWidth)
            val center = Alignments.center
            val boxPolicy = BoxLayout.measurePolicy(center, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentLocals()
            val boxMaterialized = ModifierFactory.materialize(composerImpl, usedModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, boxPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, boxLocals)
            val setHash = androidx.compose.ui.node.j.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val canvasModifier = boxScope.a(androidx.compose.ui.Modifier.requiredSize(badgeSize.dp), center)
            composerImpl.startReplaceGroup(-1224400529)
            // The draw lambda is rebuilt in three cases: the pixel stroke changed, memberLevel's
            // slot (mask 0x380) reads 256, or niceTone's slot (mask 0x70) reads 32. Otherwise the
            // remembered instance is reused and keeps its identity.
            val drawChanged = composerImpl.changedFloat(strokePx) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
            var rememberedDraw = composerImpl.rememberedValue()
            if (drawChanged || rememberedDraw === ComposerDefaults.empty) {
                rememberedDraw = BadgeDrawLambda(badgeSize, strokePx, memberLevel, niceTone)
                composerImpl.updateRememberedValue(rememberedDraw)
            }
            val drawBadge = rememberedDraw as Callback
            composerImpl.endGroup(false)
            // V1_2.a receives the centered 90dp modifier and the draw lambda.
            V1_2.a(canvasModifier, drawBadge, composerImpl, 0)
            // The column uses the same center alignment and the same required 90dp size as the
            // canvas, so the icon sits directly over the drawn badge.
            val columnModifier = boxScope.a(androidx.compose.ui.Modifier.requiredSize(badgeSize.dp), center)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, Alignments.start, composerImpl, 6)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            val columnMaterialized = ModifierFactory.materialize(composerImpl, columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, columnPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, columnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, columnMaterialized)
            // A null level maps to -1, which matches none of the cases below.
            val levelCase: Int
            if (memberLevel == null) {
                levelCase = -1
            } else {
                levelCase = MemberLevelMappings.`$SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel`[memberLevel.ordinal]
            }
            // Cases 1, 2, 3 and 4 each pick a different drawable id. Any other case, including -1,
            // leaves iconRes null.
            val iconRes: Number?
            if (levelCase != 1) {
                if (levelCase != 2) {
                    if (levelCase != 3) {
                        if (levelCase != 4) {
                            iconRes = null
                        } else {
                            iconRes = 2131231398
                        }
                    } else {
                        iconRes = 2131231399
                    }
                } else {
                    iconRes = 2131231400
                }
            } else {
                iconRes = 2131231397
            }
            // Replace group 559031430 surrounds the optional icon, so levels with and without an
            // icon keep distinct slot layouts.
            composerImpl.startReplaceGroup(559031430)
            if (iconRes != null) {
                val iconId = iconRes.toInt()
                // The icon fills the 90dp column, is clipped to a circle and is centered
                // horizontally. The fixed string is its content description.
                val clipped = ClipModifiers.clip(androidx.compose.ui.Modifier.fillMaxSize(), RoundedShapes.circle)
                val centerHorizontally = Alignments.centerHorizontally
                val imageModifier = clipped.then(HorizontalAlignElement(centerHorizontally))
                ImageKit.image(
                    ResourceLoaders.painter(iconId, 0, composerImpl), "user tier name image", imageModifier, null, null,
                    0.0f, null, composerImpl, 48, 120
                )
            }
            R1_2.r(composerImpl, false, true, true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = MemberTierBadgeRestart(usedModifier, niceTone, memberLevel, changed, defaults)
        }
    }

    /**
     * Emits one address row as a column. First comes a top spacer: 16dp when index is 1 or less,
     * otherwise 40dp. Next is a row with the text "index." and the title, an 18dp gap, and a
     * toggle bound to selected that reports through ToggleCallback(onClick, 25). A 36dp spacer
     * follows. When enabled is false, a 0.5dp full-width line in a resource color closes the
     * column.
     */
    @JvmStatic
    fun NumberedAddressRow(
        index: Int,
        count: Int,
        onClick: Callback?,
        composer: Composer,
        title: String?,
        enabled: Boolean,
        selected: Boolean,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1440064612)
        // count is the base onto which the five comparisons are OR-ed, and the restart lambda
        // receives it in the count position.
        val dirty = count or (if (composerImpl.changedInt(index)) 4 else 2) or
            (if (composerImpl.changedObject(title)) 32 else 16) or
            (if (composerImpl.changedBoolean(enabled)) 256 else 128) or
            (if (composerImpl.changedBoolean(selected)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
        // Five slots: mask 0x2493 is bit 0 plus bits 1, 4, 7, 10 and 13, and 9362 is those five
        // low bits with bit 0 clear.
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            val base = EmptyModifier.instance
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            val columnMaterialized = ModifierFactory.materialize(composerImpl, base)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, columnPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, columnLocals)
            val setHash = androidx.compose.ui.node.j.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, columnMaterialized)
            // The two spacer heights sit in separate replace groups, each with its own key. Index
            // 0 or 1, and any negative index, gets 16dp; index 2 and above gets 40dp.
            if (index <= 1) {
                composerImpl.startReplaceGroup(1800389171)
                Spacing.spacer(composerImpl, base.height(16.dp))
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(1800459603)
                Spacing.spacer(composerImpl, base.height(40.dp))
                composerImpl.endGroup(false)
            }
            val rowModifier = androidx.compose.foundation.layout.a_2.n(base, 16f, 0.0f, 2)
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            val rowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocals()
            val rowMaterialized = ModifierFactory.materialize(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, rowPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                net.bytebuddy.asm.a_2.w(rowHash, composerImpl, rowHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, rowMaterialized)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The inner text row carries a weight of 1 with fill true, so it takes the width left
            // over after the 18dp gap and the toggle.
            val element = LayoutWeightElement(1.0f, true)
            val textRowPolicy = RowLayout.measurePolicy(start, Alignments.top, composerImpl, 0)
            val textRowHash = composerImpl.compoundKeyHash
            val textRowLocals = composerImpl.currentLocals()
            val textRowMaterialized = ModifierFactory.materialize(composerImpl, element)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, textRowPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, textRowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textRowHash) {
                net.bytebuddy.asm.a_2.w(textRowHash, composerImpl, textRowHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, textRowMaterialized)
            // The label is the index followed by a dot, so 3 becomes "3.".
            val buttonText = "$index."
            // bodyMedium is read inside its own replace group, and the same style is reused for
            // the title. A second, empty group with key 558782982 follows without reading
            // anything.
            composerImpl.startReplaceGroup(558782982)
            val style = TextStyles.bodyMedium
            composerImpl.endGroup(false)
            p2_2.b(buttonText, base, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composerImpl, 48, 3072, 57340)
            Spacing.spacer(composerImpl, base.width(4.dp))
            composerImpl.startReplaceGroup(558782982)
            composerImpl.endGroup(false)
            // Shifting dirty right by 3 moves title's slot (bits 4 to 6) to bits 1 to 3, the first
            // slot of the text call. 0x30 fills its second slot, so the modifier reads unchanged.
            p2_2.b(
                title, base, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30, 0, 65532
            )
            composerImpl.endGroup(true)
            Spacing.spacer(composerImpl, base.width(18.dp))
            composerImpl.startReplaceGroup(5004770)
            // onClick's slot (mask 0xe000) reads 16384 only when onClick was found changed. A new
            // ToggleCallback is then stored, so the toggle never holds an old onClick.
            val clickChanged = if ((dirty and 0xe000) == 16384) 1 else 0
            var rememberedToggle = composerImpl.rememberedValue()
            if (clickChanged != 0 || rememberedToggle === empty) {
                rememberedToggle = ToggleCallback(onClick, 25)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            val onToggle = rememberedToggle as Callback
            composerImpl.endGroup(false)
            // Shifting right by 9 moves selected's slot (bits 10 to 12) to bits 1 to 3, the
            // toggle's first argument.
            ToggleSwitch.toggle(selected, onToggle, composerImpl, (dirty shr 9) and 0xe)
            composerImpl.endGroup(true)
            Spacing.spacer(composerImpl, base.height(36.dp))
            composerImpl.startReplaceGroup(1166490534)
            // The divider appears only while enabled is false. The replace group around it gives
            // the two cases separate slot layouts.
            if (!enabled) {
                BoxLayout.box(
                    androidx.compose.foundation.a_2.b(
                        base.height(0.5.dp).fillMaxWidth(),
                        ResourceKit.colorRes(composerImpl, 2131100470), GraphicsKit.rectangleShape
                    ), composerImpl, 0
                )
            }
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartLambda(index, count, onClick, title, enabled, selected)
        }
    }

    /**
     * Draws an account card: a box with 16-radius corners, a three-color brush background and 12
     * horizontal padding, holding a column. The column has an info row and a full-width 32dp
     * outlined button that runs ClickLambda(onClick, 3). The row shows a 56dp remote image from
     * info.imageUrl, then a text column of title, subtitle and detail. Each text falls back to its
     * own string resource when info or its field is null, so the card still renders without data.
     */
    @JvmStatic
    fun AccountInfoCard(
        modifier: UiModifier?,
        info: AccountInfo?,
        onClick: Callback?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1533459708)
        // All three arguments are compared on every call, whatever hints changed carries.
        val dirty = changed or (if (composerImpl.changedObject(modifier)) 4 else 2) or
            (if (composerImpl.changedObject(info)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // Three-slot skip test: bits 1, 4 and 7 set and bit 0 clear.
        if ((dirty and 0x93) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            val base = EmptyModifier.instance
            // Three fixed color values, wrapped in ColorValue and listed in this order, feed the
            // brush built by B_2.f.
            val colors = arrayOfNulls<ColorValue>(3)
            val firstColor = GraphicsKit.color(3137339391L)
            colors[0] = ColorValue(firstColor)
            val secondColor = GraphicsKit.color(4294901502L)
            colors[1] = ColorValue(secondColor)
            val thirdColor = GraphicsKit.color(4294309365L)
            colors[2] = ColorValue(thirdColor)
            // The caller's modifier starts the card's chain; the background, padding and fill are
            // added after it.
            val background = androidx.compose.foundation.a_2.a(modifier, B_2.f(ListKit.listOf(colors)), RoundedShapes.rounded(16f), 4)
            val horizontalPadding = 12f
            val cardModifier = androidx.compose.foundation.layout.a_2.n(background, horizontalPadding, 0.0f, 2)
                .then(androidx.compose.ui.Modifier.fillMaxSize())
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentLocals()
            val boxMaterialized = ModifierFactory.materialize(composerImpl, cardModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, boxPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, boxLocals)
            val setHash = androidx.compose.ui.node.j.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, boxMaterialized)
            val columnModifier = androidx.compose.foundation.layout.b_2.a.a(base, Alignments.center)
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            val columnMaterialized = ModifierFactory.materialize(composerImpl, columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, columnPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, columnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, columnMaterialized)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocals()
            val rowMaterialized = ModifierFactory.materialize(composerImpl, element)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, rowPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                net.bytebuddy.asm.a_2.w(rowHash, composerImpl, rowHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, rowMaterialized)
            val imageModifier = base.size(56.dp)
            var detail: String? = null
            val imageUrl: String?
            if (info != null) {
                imageUrl = info.imageUrl
            } else {
                imageUrl = null
            }
            // A null info and a null imageUrl both lead to an empty string here. The drawable id
            // 2131231303 is passed to the image call alongside it.
            val imageSource = imageUrl ?: ""
            RemoteImage.image(
                imageModifier, imageSource, null, null, androidx.compose.ui.layout.j.c, null, null, 2131231303, null,
                false, false, composerImpl, 196614, 0, 3804
            )
            // horizontalPadding (12) also serves as the gap between image and text and as the
            // space after the button.
            Gaps.gap(horizontalPadding, composerImpl, 6)
            val textColumnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0)
            val textColumnHash = composerImpl.compoundKeyHash
            val textColumnLocals = composerImpl.currentLocals()
            val textColumnMaterialized = ModifierFactory.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Runtime.setNodeValue(setPolicy, composerImpl, textColumnPolicy)
            Runtime.setNodeValue(setLocals, composerImpl, textColumnLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnHash) {
                net.bytebuddy.asm.a_2.w(textColumnHash, composerImpl, textColumnHash, setHash)
            }
            Runtime.setNodeValue(setModifier, composerImpl, textColumnMaterialized)
            val infoTitle: String?
            if (info != null) {
                infoTitle = info.title
            } else {
                infoTitle = null
            }
            composerImpl.startReplaceGroup(224626981)
            // When info or info.title is null, the title comes from a string resource. The replace
            // group around the read is always opened, so the slots line up whether or not the
            // resource is read.
            val guestTitle = infoTitle ?: Strings.string(composerImpl, 2131886490)
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(-1305345164)
            val titleStyle = TextStyles.titleMedium
            composerImpl.endGroup(false)
            p2_2.b(
                guestTitle, null, ResourceKit.colorRes(composerImpl, 2131099717), 0L, null, 0L, null, null, 0L, 2, false,
                1, 0, null, titleStyle, composerImpl, 0, 3120, 55290
            )
            val infoSubtitle: String?
            if (info != null) {
                infoSubtitle = info.subtitle
            } else {
                infoSubtitle = null
            }
            composerImpl.startReplaceGroup(224640811)
            val guestDescription = infoSubtitle ?: Strings.string(composerImpl, 2131886491)
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(152452720)
            val subtitleStyle = TextStyles.bodySmall
            composerImpl.endGroup(false)
            p2_2.b(
                guestDescription, null, ResourceKit.colorRes(composerImpl, 2131099717), 0L, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, subtitleStyle, composerImpl, 0, 3120, 55290
            )
            // detail starts null and is set only from info, so a null info and a null info.detail
            // both take the resource fallback below.
            if (info != null) {
                detail = info.detail
            }
            composerImpl.startReplaceGroup(224654822)
            val guestRemark = detail ?: Strings.string(composerImpl, 2131886492)
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(1234380284)
            val remarkStyle = TextStyles.labelSmall
            composerImpl.endGroup(false)
            p2_2.b(
                guestRemark, null, ResourceKit.colorRes(composerImpl, 2131100492), 0L, null, 0L, null, null, 0L, 2, false,
                1, 0, null, remarkStyle, composerImpl, 0, 3120, 55290
            )
            // Closes the text column and then the row, leaving the outer column open for the gap
            // and the button.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
            Gaps.gap(4f, composerImpl, 6)
            val buttonModifier = base.fillMaxWidth().height(32.dp)
            val cornerRadius = 8f
            val zero = 0f
            // All four padding values are zero.
            val padding = FixedPadding(zero, zero, zero, zero)
            composerImpl.startReplaceGroup(5004770)
            // onClick sits in slot 2; a value of 256 under mask 0x380 means it was found changed,
            // which rebuilds ClickLambda(onClick, 3).
            val clickChanged = if ((dirty and 0x380) == 256) 1 else 0
            var rememberedClick = composerImpl.rememberedValue()
            if (clickChanged != 0 || rememberedClick === empty) {
                rememberedClick = ClickLambda(onClick, 3)
                composerImpl.updateRememberedValue(rememberedClick)
            }
            Buttons.outlined(
                buttonModifier, 0.0f, cornerRadius, padding,
                ComposeSteps.endWith(composerImpl, false, rememberedClick as Action), false, AddButtonContent.content,
                composerImpl, 1609094, 34
            )
            Gaps.gap(horizontalPadding, composerImpl, 6)
            // Closes the outer column and then the card box.
            composerImpl.endGroup(true)
            composerImpl.endGroup(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = CardRestart(modifier, info, onClick, changed, 4)
        }
    }

    /**
     * Draws the member card: the caller's modifier clipped to 16-radius corners, turned into a
     * shimmering placeholder while infoState is LoadingInfo, and filled to size. For LoadedInfo it
     * shows an optional card-image button at the top end, the member name, and a clickable row of
     * tier badges that calls onSelect. For GuestInfo it shows one centered filled button that
     * calls onDone. Any other state emits only an empty group inside the box.
     */
    @JvmStatic
    fun MemberInfoSection(
        modifier: UiModifier?,
        infoState: MemberInfoState,
        onSelect: Callback?,
        onAction: Callback?,
        onDone: Callback?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1536212750)
        // Five arguments, each compared on every call. The slots run from modifier in bits 1 to 3
        // to onDone in bits 13 to 15.
        val dirty = changed or (if (composerImpl.changedObject(modifier)) 4 else 2) or
            (if (composerImpl.changedObject(infoState)) 32 else 16) or
            (if (composerImpl.changedInstance(onSelect)) 256 else 128) or
            (if (composerImpl.changedInstance(onAction)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onDone)) 16384 else 8192)
        // Same five-slot skip test as in NumberedAddressRow: 9362 means all five unchanged.
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            val base = EmptyModifier.instance
            val cornerRadius = 16f
            val clipped = ClipModifiers.clip(modifier, RoundedShapes.rounded(cornerRadius))
            // Only LoadingInfo sets this flag, which is passed to ResourceKit.placeholder below.
            val loading = infoState is LoadingInfo
            val shimmering = ShimmerKit.shimmer(base)
            val colors = arrayOfNulls<ColorValue>(2)
            val firstColor = GraphicsKit.color(4294967295L)
            colors[0] = ColorValue(firstColor)
            val secondColor = GraphicsKit.color(4294572537L)
            colors[1] = ColorValue(secondColor)
            val gradient = androidx.compose.foundation.a_2.a(base, B_2.f(ListKit.listOf(colors)), null, 6)
            val shape = RoundedShapes.rounded(cornerRadius)
            val zero = 0f
            val borderColor = ColorValue.withAlpha(GraphicsKit.color(4294967295L), 0.5f)
            val borderWidth = 1f
            // ResourceKit.placeholder receives the clipped modifier, the loading flag, a shimmer
            // modifier, and a second modifier carrying the gradient and a border of width 1 at
            // half alpha.
            val cardModifier = ResourceKit.placeholder(
                clipped, loading, shimmering,
                ModifierExtras.shadowBorder(gradient, shape, borderColor, borderWidth, 3, zero, zero), composerImpl, 0
            )
            val fill = androidx.compose.ui.Modifier.fillMaxSize()
            val filledCard = cardModifier.then(fill)
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayout.measurePolicy(topStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentLocals()
            val boxMaterialized = ModifierFactory.materialize(composerImpl, filledCard)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, boxPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, boxLocals)
            val setHash = androidx.compose.ui.node.j.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                net.bytebuddy.asm.a_2.w(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (infoState is LoadedInfo) {
                composerImpl.startReplaceGroup(1589127766)
                // The cast assumes LoadedInfo carries a MemberInfo; any other data type throws
                // ClassCastException here.
                val memberInfo = infoState.data as MemberInfo
                val card = memberInfo.card
                val currentTier = memberInfo.currentTier
                val nextTier = memberInfo.nextTier
                val hasTiers: Boolean
                // hasTiers needs both tiers present. It decides whether the name goes in its own
                // bottom row (true) or inside the tier row (false), and it is passed to the badge
                // placeholder calls.
                if (nextTier != null && currentTier != null) {
                    hasTiers = true
                } else {
                    hasTiers = false
                }
                composerImpl.startReplaceGroup(-2026944860)
                // The card button appears only for a MemberCardImage with a non-blank imageUrl. A
                // blank or missing url leaves only the empty replace group.
                if (card is MemberCardImage && !StringKit.isBlank(card.imageUrl)) {
                    // z-index 1 keeps the 40dp button above the tier row emitted later in the same
                    // box. The button is aligned top-end, and borderWidth (1) is passed to the
                    // padding call.
                    val cardButtonModifier = (androidx.compose.foundation.layout.a_2.p(
                            boxScope.a(ModifierFactory.withZIndex(base, 1.0f), Alignments.topEnd),
                            0.0f, borderWidth, borderWidth, 0.0f, 9
                        )).size(40.dp)
                    composerImpl.startReplaceGroup(-1633490746)
                    // The click lambda is rebuilt when onAction's slot reads changed (0x1c00
                    // equals 2048) or the memberInfo instance differs, so it always captures the
                    // current pair.
                    val cardChanged = ((dirty and 0x1c00) == 2048) or composerImpl.changedInstance(memberInfo)
                    var rememberedCardClick = composerImpl.rememberedValue()
                    if (cardChanged || rememberedCardClick === empty) {
                        rememberedCardClick = ActionLambda(22, memberInfo, onAction)
                        composerImpl.updateRememberedValue(rememberedCardClick)
                    }
                    a1_2.g(
                        ComposeSteps.endWith(composerImpl, false, rememberedCardClick as Action), cardButtonModifier,
                        false, null, ComposableLambdas.remember(1019153112, CardContentLambda(card, 4), composerImpl),
                        composerImpl, 196616, 28
                    )
                }
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-2026910513)
                val centerVertically = Alignments.centerVertically
                val memberName = memberInfo.displayName
                // With both tiers present, the name and an icon sit in a bottom-center row at
                // z-index 1. namePadding (12) and 4 are passed to the padding call.
                if (hasTiers) {
                    val nameModifier = boxScope.a(ModifierFactory.withZIndex(base, 1.0f), Alignments.bottomCenter)
                    val namePadding = 12f
                    val paddedName = androidx.compose.foundation.layout.a_2.p(nameModifier, namePadding, 0.0f, namePadding, 4f, 2)
                    val nameRowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
                    val nameRowHash = composerImpl.compoundKeyHash
                    val nameRowLocals = composerImpl.currentLocals()
                    val nameRowMaterialized = ModifierFactory.materialize(composerImpl, paddedName)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Runtime.setNodeValue(setPolicy, composerImpl, nameRowPolicy)
                    Runtime.setNodeValue(setLocals, composerImpl, nameRowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != nameRowHash) {
                        net.bytebuddy.asm.a_2.w(nameRowHash, composerImpl, nameRowHash, setHash)
                    }
                    Runtime.setNodeValue(setModifier, composerImpl, nameRowMaterialized)
                    composerImpl.startReplaceGroup(1565975554)
                    val nameStyle = TextStyles.labelMedium
                    composerImpl.endGroup(false)
                    p2_2.b(
                        memberName, null, ResourceKit.colorRes(composerImpl, 2131099718), 0L, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, nameStyle, composerImpl, 0, 3120, 55290
                    )
                    // cornerRadius (16) is reused here as the icon size in dp.
                    val iconModifier = base.size(cornerRadius.dp)
                    l0_2.a(
                        ResourceLoaders.painter(2131231122, 0, composerImpl),
                        "Icon of message to be clicked to go to member page", iconModifier, ColorValue.unspecified,
                        composerImpl, 3504, 0
                    )
                    composerImpl.endGroup(true)
                }
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(5004770)
                // onSelect's slot reading 256 under mask 0x380 rebuilds ClickLambda(onSelect, 4).
                // The whole filled tier row is the click target.
                val selectChanged = if ((dirty and 0x380) == 256) 1 else 0
                var rememberedSelect = composerImpl.rememberedValue()
                if (selectChanged != 0 || rememberedSelect === empty) {
                    rememberedSelect = ClickLambda(onSelect, 4)
                    composerImpl.updateRememberedValue(rememberedSelect)
                }
                val clickableFill = androidx.compose.foundation.a_2.e(
                    fill, false, null, ComposeSteps.endWith(composerImpl, false, rememberedSelect as Action), 7
                )
                val outerPadding = 12f
                val innerPadding = 8f
                val paddedRow = androidx.compose.foundation.layout.a_2.o(clickableFill, outerPadding, outerPadding, innerPadding, outerPadding)
                // innerPadding (8) is used both as a padding value and as the spacing between
                // badges.
                val tierRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(innerPadding), centerVertically, composerImpl, 54)
                val tierRowHash = composerImpl.compoundKeyHash
                val tierRowLocals = composerImpl.currentLocals()
                val tierRowMaterialized = ModifierFactory.materialize(composerImpl, paddedRow)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Runtime.setNodeValue(setPolicy, composerImpl, tierRowPolicy)
                Runtime.setNodeValue(setLocals, composerImpl, tierRowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != tierRowHash) {
                    net.bytebuddy.asm.a_2.w(tierRowHash, composerImpl, tierRowHash, setHash)
                }
                Runtime.setNodeValue(setModifier, composerImpl, tierRowMaterialized)
                val rowScope = RowScopeImpl.instance
                // With no tiers at all, a single badge is drawn. Defaults bit 1 substitutes
                // EmptyModifier, the tone is 0 and the level null, so no icon appears. 432 marks
                // the other two slots unchanged: 6 shifted into slot 1 is 48 and into slot 2 is
                // 384.
                if (currentTier == null && nextTier == null) {
                    composerImpl.startReplaceGroup(-725928001)
                    MemberTierBadge(null, 0.0f, null, composerImpl, 432, 1)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-725702662)
                    composerImpl.startReplaceGroup(-716145491)
                    if (currentTier != null) {
                        // Each present tier gets a weight of 1, so two badges share the row
                        // equally. hasTiers is passed in the position where the card's own
                        // placeholder call passes its loading flag.
                        MemberTierBadge(
                            ResourceKit.placeholder(base, hasTiers, rowScope.weight(base, 1.0f, true), null, composerImpl, 4),
                            currentTier.progress.toFloat(), currentTier.level, composerImpl, 0, 0
                        )
                    }
                    composerImpl.endGroup(false)
                    if (nextTier != null) {
                        val badgeModifier = ResourceKit.placeholder(base, hasTiers, rowScope.weight(base, 1.0f, true), null, composerImpl, 4)
                        val gold = UserMemberLevel.GOLD
                        val nextLevel = nextTier.level
                        // A GOLD next level always draws with tone 1.0; other levels use the
                        // tier's progress. A next tier of GOLD with progress 0.3 draws at 1.0,
                        // while any other level with 0.3 draws at 0.3.
                        MemberTierBadge(
                            badgeModifier, if (nextLevel == gold) 1.0f else nextTier.progress.toFloat(), nextLevel,
                            composerImpl, 0, 0
                        )
                    }
                    composerImpl.endGroup(false)
                }
                composerImpl.startReplaceGroup(-716101014)
                // Without both tiers, the name and its 20dp icon take a weighted slot in the tier
                // row instead of a bottom row.
                if (!hasTiers) {
                    val nameWeight = rowScope.weight(base, 1.0f, true)
                    val nameRowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
                    val nameRowHash = composerImpl.compoundKeyHash
                    val nameRowLocals = composerImpl.currentLocals()
                    val nameRowMaterialized = ModifierFactory.materialize(composerImpl, nameWeight)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Runtime.setNodeValue(setPolicy, composerImpl, nameRowPolicy)
                    Runtime.setNodeValue(setLocals, composerImpl, nameRowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != nameRowHash) {
                        net.bytebuddy.asm.a_2.w(nameRowHash, composerImpl, nameRowHash, setHash)
                    }
                    Runtime.setNodeValue(setModifier, composerImpl, nameRowMaterialized)
                    val textWeight = rowScope.weight(base, 1.0f, true)
                    composerImpl.startReplaceGroup(55186696)
                    val nameStyle = TextStyles.bodyLarge
                    composerImpl.endGroup(false)
                    p2_2.b(
                        memberName, textWeight, ResourceKit.colorRes(composerImpl, 2131099718), 0L, null, 0L, null,
                        TextAlignValue(3), 0L, 2, false, 3, 0, null, nameStyle, composerImpl, 0, 3120, 54776
                    )
                    val iconModifier = base.size(20.dp)
                    l0_2.a(
                        ResourceLoaders.painter(2131231122, 0, composerImpl),
                        "Icon of message to be clicked to go to member page", iconModifier, ColorValue.unspecified,
                        composerImpl, 3504, 0
                    )
                    composerImpl.endGroup(true)
                }
                R1_2.r(composerImpl, false, true, false)
            } else if (infoState is GuestInfo) {
                composerImpl.startReplaceGroup(1595129118)
                val guestPolicy = BoxLayout.measurePolicy(topStart, false)
                val guestHash = composerImpl.compoundKeyHash
                val guestLocals = composerImpl.currentLocals()
                val guestMaterialized = ModifierFactory.materialize(composerImpl, fill)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Runtime.setNodeValue(setPolicy, composerImpl, guestPolicy)
                Runtime.setNodeValue(setLocals, composerImpl, guestLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != guestHash) {
                    net.bytebuddy.asm.a_2.w(guestHash, composerImpl, guestHash, setHash)
                }
                Runtime.setNodeValue(setModifier, composerImpl, guestMaterialized)
                val buttonModifier = boxScope.a(base, Alignments.center)
                val buttonHeight = 24f
                val buttonText = Strings.string(composerImpl, 2131886260)
                composerImpl.startReplaceGroup(1624331068)
                val buttonStyle = TextStyles.labelLarge
                composerImpl.endGroup(false)
                val horizontalPadding = 12f
                val verticalPadding = 2f
                val padding = FixedPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composerImpl.startReplaceGroup(5004770)
                // onDone's slot (mask 0xe000) reading 16384 rebuilds ClickLambda(onDone, 5).
                val doneChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                var rememberedDone = composerImpl.rememberedValue()
                if (doneChanged != 0 || rememberedDone === empty) {
                    rememberedDone = ClickLambda(onDone, 5)
                    composerImpl.updateRememberedValue(rememberedDone)
                }
                // The button uses buttonHeight 24, padding of 12 horizontally and 2 vertically,
                // labelLarge style and text from a string resource.
                Buttons.filled(
                    buttonModifier, ComposeSteps.endWith(composerImpl, false, rememberedDone as Action), buttonHeight,
                    0.0f, padding, false, false, buttonStyle, buttonText, composerImpl, 25024, 104
                )
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(1595854022)
                composerImpl.endGroup(false)
            }
            composerImpl.endGroup(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = InfoRestart(modifier, infoState, onSelect, onAction, onDone, changed, 3)
        }
    }

    /**
     * Shows an address as an editable or a read-only form, plus an optional panel. Five remembered
     * states are seeded from address: not confirmed, confirmed and not empty, details visible, not
     * empty, and editing (isEditable and empty). All five are re-seeded when address's slot reads
     * changed; editing is also re-seeded when isEditable's slot does. When the address is not
     * empty, the insets state holds padding values and the content lambda appears in a rounded
     * panel below the form.
     */
    @JvmStatic
    fun AddressFormContent(
        modifier: UiModifier?,
        language: SupportedLanguage,
        address: Address,
        infoOrders: List<*>?,
        isEditable: Boolean,
        isLoading: Boolean,
        onAction: Callback?,
        showToolbar: Boolean,
        content: ComposableLambda?,
        onClick: Action?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-225183571)
        // modifier is never compared, so its slot bits come only from changed. The other nine
        // arguments are compared on every call.
        val dirty = changed or (if (composerImpl.changedInt(language.ordinal)) 32 else 16) or
            (if (composerImpl.changedObject(address)) 256 else 128) or
            (if (composerImpl.changedInstance(infoOrders)) 2048 else 1024) or
            (if (composerImpl.changedBoolean(isEditable)) 16384 else 8192) or
            (if (composerImpl.changedBoolean(isLoading)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onAction)) 1048576 else 524288) or
            (if (composerImpl.changedBoolean(showToolbar)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(content)) 67108864 else 33554432) or
            (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)
        // Ten-slot skip test, with the same mask and value as in AddressFormSection.
        if ((0x12492493 and dirty) == 306783378 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            composerImpl.startReplaceGroup(5004770)
            // address owns bits 7 to 9. A value of 256 means it was found changed, and each state
            // below is then re-seeded from the new address.
            val addressBits = dirty and 0x380
            val notConfirmedChanged = if (addressBits == 256) 1 else 0
            var rememberedNotConfirmed = composerImpl.rememberedValue()
            if (notConfirmedChanged != 0 || rememberedNotConfirmed === empty) {
                // Starts true when the address is not confirmed; for example, confirmed false
                // gives true.
                rememberedNotConfirmed = Runtime.mutableStateOf(!address.confirmed)
                composerImpl.updateRememberedValue(rememberedNotConfirmed)
            }
            val notConfirmedState: ObservableState = rememberedNotConfirmed as MutableStateImpl
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(5004770)
            val confirmedChanged = if (addressBits == 256) 1 else 0
            var rememberedConfirmed = composerImpl.rememberedValue()
            if (confirmedChanged != 0 || rememberedConfirmed === empty) {
                // True only for a confirmed address that ModifierExtras.isAddressEmpty does not
                // report as empty.
                rememberedConfirmed = Runtime.mutableStateOf(address.confirmed && !ModifierExtras.isAddressEmpty(address))
                composerImpl.updateRememberedValue(rememberedConfirmed)
            }
            val confirmedState: ObservableState = rememberedConfirmed as MutableStateImpl
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(5004770)
            val detailsChanged = if (addressBits == 256) 1 else 0
            var rememberedDetails = composerImpl.rememberedValue()
            if (detailsChanged != 0 || rememberedDetails === empty) {
                val addressEmpty = ModifierExtras.isAddressEmpty(address)
                // infoOrders is cast to Iterable, so a null list throws NullPointerException
                // whenever this state is seeded.
                val iterator = (infoOrders as Iterable<*>).iterator()
                // Becomes 1 when any field listed in infoOrders has text.
                var hasFilledField: Int
                // The loop stops at the first listed field that is not blank. For orders [ROAD,
                // POSTAL] with a blank road and a filled postal code, ROAD continues and POSTAL
                // sets 1 and breaks. An empty list, or all blanks, gives 0. Fields not in
                // infoOrders are never checked.
                while (true) {
                    if (!iterator.hasNext()) {
                        hasFilledField = 0
                        break
                    }
                    val type = iterator.next() as UserAddressInfoType
                    // Each enum value maps to one address field; a value with no branch throws
                    // NoWhenBranchError(14).
                    val blank = when (type) {
                        UserAddressInfoType.HOUSE_NUMBER -> StringKit.isBlank(address.houseNumber)
                        UserAddressInfoType.VILLAGE_AND_ALLEY -> StringKit.isBlank(address.villageAndAlley)
                        UserAddressInfoType.ROAD -> StringKit.isBlank(address.road)
                        UserAddressInfoType.SUB_DISTRICT -> StringKit.isBlank(address.subDistrict)
                        UserAddressInfoType.DISTRICT -> StringKit.isBlank(address.district)
                        UserAddressInfoType.PROVINCE -> StringKit.isBlank(address.province)
                        UserAddressInfoType.POSTAL -> StringKit.isBlank(address.postal)
                        else -> throw NoWhenBranchError(14)
                    }
                    if (blank) {
                        continue
                    }
                    hasFilledField = 1
                    break
                }
                // Details show when the address is empty or at least one ordered field has text. A
                // non-empty address whose ordered fields are all blank gives false.
                rememberedDetails = Runtime.mutableStateOf(addressEmpty || hasFilledField != 0)
                composerImpl.updateRememberedValue(rememberedDetails)
            }
            val detailsState: ObservableState = rememberedDetails as MutableStateImpl
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(5004770)
            val notEmptyChanged = if (addressBits == 256) 1 else 0
            var rememberedNotEmpty = composerImpl.rememberedValue()
            if (notEmptyChanged != 0 || rememberedNotEmpty === empty) {
                // This is the inverse of isAddressEmpty, and it controls both the insets and the
                // panel below.
                rememberedNotEmpty = Runtime.mutableStateOf(!ModifierExtras.isAddressEmpty(address))
                composerImpl.updateRememberedValue(rememberedNotEmpty)
            }
            val notEmptyState: ObservableState = rememberedNotEmpty as MutableStateImpl
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(-1633490746)
            // editing is re-seeded when isEditable's slot (mask 0xe000) or address's slot reads
            // changed. It starts true only when isEditable is true and isAddressEmpty reports the
            // address empty. An editable address that isAddressEmpty rejects starts read-only.
            val editingChanged = (if ((dirty and 0xe000) == 16384) 1 else 0) or (if (addressBits == 256) 1 else 0)
            var rememberedEditing = composerImpl.rememberedValue()
            if (editingChanged != 0 || rememberedEditing === empty) {
                rememberedEditing = Runtime.mutableStateOf(isEditable && ModifierExtras.isAddressEmpty(address))
                composerImpl.updateRememberedValue(rememberedEditing)
            }
            val editingState: ObservableState = rememberedEditing as MutableStateImpl
            composerImpl.endGroup(false)
            val notEmpty = notEmptyState.value as Boolean
            composerImpl.startReplaceGroup(5004770)
            // This state is keyed on the boolean itself rather than the address, so it is rebuilt
            // only when notEmpty flips. It holds the a_2.c result when true and null when false.
            val notEmptyValueChanged = composerImpl.changedBoolean(notEmpty)
            var rememberedInsets = composerImpl.rememberedValue()
            if (notEmptyValueChanged || rememberedInsets === empty) {
                rememberedInsets = Runtime.mutableStateOf(
                    if (notEmptyState.value as Boolean) androidx.compose.foundation.layout.a_2.c(0.0f, 14f, 0.0f, 6f, 5) else null
                )
                composerImpl.updateRememberedValue(rememberedInsets)
            }
            val insetsState: ObservableState = rememberedInsets as MutableStateImpl
            composerImpl.endGroup(false)
            val spacing = 8f
            val columnArrangement = Arrangements.spacedBy(spacing)
            val start = Alignments.start
            val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, start, composerImpl, 6)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            // The caller's modifier is materialized directly onto the outer column, which spaces
            // its children 8 apart.
            val columnMaterialized = ModifierFactory.materialize(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = androidx.compose.ui.node.j.f
            Runtime.setNodeValue(setPolicy, composerImpl, columnPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            Runtime.setNodeValue(setLocals, composerImpl, columnLocals)
            val setHash = androidx.compose.ui.node.j.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                net.bytebuddy.asm.a_2.w(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            Runtime.setNodeValue(setModifier, composerImpl, columnMaterialized)
            // Reading editingState.value subscribes this group to the state, so a change swaps
            // between the two forms.
            val editing = editingState.value as Boolean
            val base = EmptyModifier.instance
            if (editing) {
                composerImpl.startReplaceGroup(-311271048)
                // The flag words realign dirty's slots to the editable call's argument order.
                // language and address keep their bits, 6 fills the first slot, shr 9 moves
                // showToolbar (bits 22 to 24) to 13 to 15, shl 6 moves infoOrders (10 to 12) to 16
                // to 18, and shl 12 moves isLoading (16 to 18) to 28 to 30. In the second word,
                // shr 18 moves onAction to bits 1 to 3 and shr 24 moves onClick to bits 4 to 6.
                AddressForms.editable(
                    base.fillMaxWidth(), language, address, detailsState.value as Boolean,
                    showToolbar, infoOrders, insetsState.value as InsetValues?, notConfirmedState.value as Boolean,
                    confirmedState.value as Boolean, isLoading, onAction, onClick, composerImpl,
                    ((dirty shl 12) and 0x70000000) or ((dirty and 0x70) or 6 or addressBits or ((dirty shr 9) and 0xe000) or ((dirty shl 6) and 0x70000)),
                    ((dirty shr 18) and 0xe) or ((dirty shr 24) and 0x70), 0
                )
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-310562977)
                // The read-only form takes no isLoading or onAction. onClick keeps bits 28 to 30
                // because it is the tenth argument here as well.
                AddressForms.readOnly(
                    base.fillMaxWidth(), language, address, detailsState.value as Boolean,
                    showToolbar, infoOrders, insetsState.value as InsetValues?, notConfirmedState.value as Boolean,
                    confirmedState.value as Boolean, onClick, composerImpl,
                    (0x70000 and (dirty shl 6)) or ((dirty and 0x70) or 6 or addressBits or ((dirty shr 9) and 0xe000)) or (dirty and 0x70000000),
                    0
                )
                composerImpl.endGroup(false)
            }
            composerImpl.startReplaceGroup(-425640560)
            // The panel is shown only while notEmptyState holds true, and its replace group lets
            // it be inserted or removed as a unit.
            if (notEmptyState.value as Boolean) {
                // The panel fills the width, is clipped to radius 8 and gets a background from a
                // color resource, and then a_2.m is applied with 16 and 8.
                val panelModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(base.fillMaxWidth(), RoundedShapes.rounded(spacing)),
                        ResourceKit.colorRes(composerImpl, 2131100474), GraphicsKit.rectangleShape
                    ), 16f, spacing
                )
                val panelArrangement = Arrangements.spacedBy(spacing)
                // Moves content's slot (bits 25 to 27) down to bits 10 to 12, and the content call
                // below shifts it on to bits 4 to 6. A changed content sets 67108864 (bit 26); shr
                // 15 gives 2048 (bit 11), and shr 6 later gives 32, the changed value for the
                // call's second slot.
                val panelFlags = ((dirty shr 15) and 0x1c00) or 0x30
                val panelPolicy = ColumnLayout.measurePolicy(panelArrangement, start, composerImpl, 6)
                val panelHash = composerImpl.compoundKeyHash
                val panelLocals = composerImpl.currentLocals()
                val panelMaterialized = ModifierFactory.materialize(composerImpl, panelModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Runtime.setNodeValue(setPolicy, composerImpl, panelPolicy)
                Runtime.setNodeValue(setLocals, composerImpl, panelLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != panelHash) {
                    net.bytebuddy.asm.a_2.w(panelHash, composerImpl, panelHash, setHash)
                }
                Runtime.setNodeValue(setModifier, composerImpl, panelMaterialized)
                // content!! throws NullPointerException when content is null and the panel is
                // shown. The receiver is ColumnScopeImpl.instance, and 6 fills the first slot so
                // the scope reads unchanged.
                content!!.call(ColumnScopeImpl.instance, composerImpl, ((panelFlags shr 6) and 0x70) or 6)
                composerImpl.endGroup(true)
            }
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = AddressContentRestart(
                modifier, language, address, infoOrders, isEditable, isLoading, onAction, showToolbar, content, onClick, changed
            )
        }
    }

    /**
     * Entry point for the privacy policy screen. It resolves a PrivacyPolicyViewModel from the
     * current ViewModelStoreOwner and starts PrivacyEffect through Runtime.launchedEffect, keyed
     * on the constant unit value. It then reads the view model's three state holders and passes
     * them to PrivacyPolicyContent, together with a remembered bound reference to the view model's
     * onAction method.
     */
    @JvmStatic
    fun PrivacyPolicyRoute(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-543504608)
        // With no arguments, the route can skip only when changed is zero (nothing forced) and the
        // composer allows skipping.
        if (changed == 0 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(-1614864554)
            // Throws IllegalStateException when no ViewModelStoreOwner is provided, so this must
            // run inside a composition that supplies one.
            val owner = LocalOwners.current(composerImpl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = ExtrasFactory.create(owner, composerImpl)
            val diScope = DiScopes.current(composerImpl)
            // Resolution happens in a replaceable group and uses the owner's viewModelStore, the
            // creation extras and the current DI scope.
            val resolved = ScreenKit.resolveViewModel(PrivacyPolicyViewModel::class, owner.viewModelStore, extras, null, diScope, null)
            composerImpl.endGroup(false)
            val viewModel = resolved as PrivacyPolicyViewModel
            val unit = UnitValue.instance
            composerImpl.startReplaceGroup(5004770)
            // The effect lambda is rebuilt only for a different view model instance.
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var rememberedEffect = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (viewModelChanged || rememberedEffect === empty) {
                rememberedEffect = PrivacyEffect(viewModel, null)
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            val effect = rememberedEffect as BiCallback
            composerImpl.endGroup(false)
            // The key is the constant unit value, so recomposition alone does not restart the
            // effect.
            Runtime.launchedEffect(effect, composerImpl, unit)
            // Reading .value subscribes this group to each holder, so any of the three state
            // changes recomposes the route. The casts throw if a holder carries another type.
            val settingState = viewModel.settingState.value as UiState
            val formState = viewModel.formState.value as UiState
            val pairState = viewModel.pairState.value as ValuePair
            composerImpl.startReplaceGroup(5004770)
            val actionChanged = composerImpl.changedInstance(viewModel)
            var rememberedAction = composerImpl.rememberedValue()
            if (actionChanged || rememberedAction === empty) {
                // The bound reference to onAction is created once per view model instance and
                // remembered. PrivacyPolicyContent's identity check on onAction therefore sees the
                // same object across recompositions, and its back action is not rebuilt.
                val methodRef = BoundMethodRef(
                    1, viewModel, PrivacyPolicyViewModel::class.java, "onAction",
                    "onAction(Lcom/galrifen/android/account/presentation/privacy/PrivacyPolicySettingAction;)V", 0, 25
                )
                composerImpl.updateRememberedValue(methodRef)
                rememberedAction = methodRef
            }
            val onAction = rememberedAction as KFunctionRef
            composerImpl.endGroup(false)
            // Flag word 0 leaves every slot for the callee to compare itself.
            PrivacyPolicyContent(settingState, formState, pairState, onAction as Callback, composerImpl, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // IntRestart(changed, 16) replays the route with the original changed word.
            scope.block = IntRestart(changed, 16)
        }
    }

    /**
     * Builds a dismiss action with ToggleLambda(menuState, 0), remembered per menuState instance,
     * and passes it to MenuPanel together with menuState's slot bits (dirty and 0xe).
     */
    @JvmStatic
    fun MenuRoute(menuState: MenuState, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(358228792)
        val dirty = (if (composerImpl.changedInstance(menuState)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(5004770)
            val stateChanged = composerImpl.changedInstance(menuState)
            var rememberedToggle = composerImpl.rememberedValue()
            if (stateChanged || rememberedToggle === ComposerDefaults.empty) {
                rememberedToggle = ToggleLambda(menuState, 0)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            val onDismiss = rememberedToggle as Action
            composerImpl.endGroup(false)
            MenuPanel(menuState, onDismiss, composerImpl, dirty and 0xe)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = MenuRouteRestart(menuState, changed, 0)
        }
    }

    /**
     * Draws a line of text in bodySmall with 16 padding and a resource color. The text call gets
     * title's slot bits plus 0x30, which marks its modifier slot unchanged.
     */
    @JvmStatic
    fun SectionTitle(title: String?, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-352262844)
        val dirty = changed or (if (composerImpl.changedObject(title)) 4 else 2)
        if ((dirty and 3) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.n(EmptyModifier.instance, 16f, 0.0f, 2)
            composerImpl.startReplaceGroup(152452720)
            val style = TextStyles.bodySmall
            composerImpl.endGroup(false)
            p2_2.b(
                title, padded, ResourceKit.colorRes(composerImpl, 2131099718), 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, null, style, composerImpl, (dirty and 0xe) or 0x30, 0, 65528
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TextRestart(title, changed, 13)
        }
    }

    /**
     * Emits a spacer of the given height in dp. height is never compared, so the call skips only
     * when the caller's changed word already marks it unchanged ((changed and 3) == 2). A caller
     * that passes 0 makes it emit every time.
     */
    @JvmStatic
    fun VerticalSpacer(height: Float, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1699573904)
        if ((changed and 3) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            Spacing.spacer(composerImpl, EmptyModifier.instance.height(height.dp))
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = SpacerRestart(changed, height, 5)
        }
    }

    // Walks up the node tree to the nearest bring-into-view parent and asks it to show this node.
    @JvmStatic
    fun bringIntoView(modifierNode: androidx.compose.ui.node.m_2, bounds: Action?, continuation: Continuation?): Any? {
        // The cast assumes the node is a ModifierNode; the attached flag of its node field decides
        // whether there is a tree to walk.
        val node = modifierNode as ModifierNode
        val attached = node.node.attached
        val unit = UnitValue.instance
        // An unattached node returns unit at once.
        if (attached) {
            if (!attached) {
                Errors.illegalState("visitAncestors called on an unattached node")
            }
            // The walk starts at this node's parent within its own chain and at its layout node.
            // After each layout node it moves up to the next ancestor layout node.
            var current: ModifierNode? = node.node.parent
            var layoutNode = androidx.compose.ui.node.f_2.x(modifierNode)
            var found: ModifierNode?
            search@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                // 0x80000 is the kind bit the search looks for. When layoutNode.G.e.e lacks it,
                // that whole layout node is passed over without visiting its nodes.
                if ((layoutNode.G.e.e and 0x80000) != 0) {
                    while (current != null) {
                        // A node with the kind bit becomes a candidate. A BringIntoViewParent ends
                        // the whole search; for an n_2 node, its q_2 chain is scanned for nodes
                        // carrying the bit.
                        if ((current.kindSet and 0x80000) != 0) {
                            found = current
                            var stack: NodeVector? = null
                            while (found != null) {
                                if (found is BringIntoViewParent) {
                                    break@search
                                }
                                if ((found.kindSet and 0x80000) != 0 && found is androidx.compose.ui.node.n_2) {
                                    var delegate: ModifierNode? = (found as androidx.compose.ui.node.n_2).q_2
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            // With exactly one match, the search continues from
                                            // that delegate. With more, the matches go onto a
                                            // NodeVector of initial capacity 16, after any earlier
                                            // single match, and the next candidate comes from
                                            // f_2.f(stack).
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = androidx.compose.ui.node.f_2.f(stack)
                            }
                        }
                        // This candidate held no match, so the search moves to the parent in the
                        // same chain.
                        current = current.parent
                    }
                }
                // Moves up to layoutNode.u() and restarts from that node's chain.d. When there is
                // no further layout node, the loop ends with found null.
                layoutNode = layoutNode.u()
                if (layoutNode != null) {
                    val chain = layoutNode.G
                    if (chain != null) {
                        current = chain.d
                        continue
                    }
                }
                current = null
            }
            // With no ancestor BringIntoViewParent there is nothing to ask, and the call returns
            // unit.
            val parent = found as BringIntoViewParent?
            if (parent == null) {
                return unit
            }
            val coordinates = androidx.compose.ui.node.f_2.w(modifierNode)
            // bringChildIntoView may suspend. COROUTINE_SUSPENDED is returned as is, so the
            // caller's continuation resumes later; any other result is replaced by unit.
            val result = parent.bringChildIntoView(coordinates, BoundsProvider(bounds, coordinates), continuation)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return unit
        }
        return unit
    }

    /**
     * Compares by identity first, then with first.equals(second). A null first is equal only to a
     * null second: (null, null) is true through ===, (null, "a") is false, and two equal but
     * distinct strings are true through equals.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        return first === second || first != null && first.equals(second)
    }

    /**
     * Searches upward from view for a TreeOwner stored under tag key 2131362367, the same key
     * setTreeOwner writes. A tag of another type is ignored and the search goes on. It returns
     * null when it reaches a parent that is not a View, and also for a null view.
     */
    @JvmStatic
    fun findTreeOwner(view: View?): TreeOwner? {
        var current = view
        while (current != null) {
            val tag = current.getTag(2131362367)
            val owner: TreeOwner?
            if (tag is TreeOwner) {
                owner = tag
            } else {
                owner = null
            }
            if (owner != null) {
                return owner
            }
            val parent = ListKit.parentOf(current)
            if (parent is View) {
                current = parent
                continue
            }
            current = null
        }
        return null
    }

    /**
     * Parses one cubic-bezier control point. toFloat throws NumberFormatException on text that is
     * not a number, but surrounding spaces are accepted, so " 0.1" parses. A value outside 0 to 1
     * inclusive, such as 1.2, throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseControlPoint(points: Array<String>, index: Int): Float {
        val parseFloat = points[index].toFloat()
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $parseFloat")
        }
        return parseFloat
    }

    /**
     * Finds a MIME type from a URL's file extension. The fragment after '#' is cut off first, then
     * the query after '?', since a '#' can follow a query. The text after the last '.' of the last
     * path segment is lowercased with Locale.ROOT, then looked up in MimeTypes.extraTypes before
     * the platform MimeTypeMap. "files/Photo.JPG?w=2#top" looks up "jpg". A blank url, or a
     * segment without a dot, returns null.
     */
    @JvmStatic
    fun mimeTypeOf(url: String?): String? {
        if (StringKit.isBlank(url)) {
            return null
        }
        val path = StringKit.substringBefore(StringKit.substringBefore(url, '#'), '?')
        // Taking the segment after the last '/' first means a dot in a directory name, as in
        // "v1.2/file", is not read as an extension.
        val extension = StringKit.substringAfterLast('.', StringKit.substringAfterLast('/', path, path), "")
        if (StringKit.isBlank(extension)) {
            return null
        }
        val lowerExtension = extension.lowercase(Locale.ROOT)
        val known = MimeTypes.extraTypes[lowerExtension] as String?
        if (known == null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
        }
        return known
    }

    /**
     * True when value starts with name followed by '(' and ends with ')'. ("path(M0 0)", "path")
     * is true, while a bare "path" is false.
     */
    @JvmStatic
    fun isFunctionCall(value: String, name: String): Boolean {
        return value.startsWith(name + "(") && value.endsWith(")")
    }

    /**
     * Casts to NavNodeImpl, so any other NavNode type throws ClassCastException. The node is
     * changed in place and the same instance is returned for chaining.
     */
    @JvmStatic
    fun withFlagCleared(node: NavNode?): NavNodeImpl {
        val impl = node as NavNodeImpl
        impl.setFlag(false)
        return impl
    }

    /**
     * Same cast and in-place change as withFlagCleared; options go to applyOptions with false as
     * the second argument.
     */
    @JvmStatic
    fun withOptions(node: NavNode?, options: NavOptions?): NavNodeImpl {
        val impl = node as NavNodeImpl
        impl.applyOptions(options, false)
        return impl
    }

    /**
     * Returns the attribute's data only when it resolves to a decimal integer
     * (TypedValue.TYPE_INT_DEC, 16). An unresolved attribute, or any other type such as a hex
     * integer or a dimension, returns fallback.
     */
    @JvmStatic
    fun resolveInteger(context: Context, attribute: Int, fallback: Int): Int {
        val value = ThemeKit.resolveAttribute(context, attribute)
        if (value != null && value.type == 16) {
            return value.data
        }
        return fallback
    }

    /**
     * Turns a theme easing attribute into an interpolator. An unresolved attribute returns
     * fallback, and a resolved value that is not a string (TypedValue.TYPE_STRING, 3) throws. A
     * string of the form cubic-bezier(...) or path(...) is parsed in place. Any other string is
     * treated as a resource reference and loaded with AnimationUtils.loadInterpolator from
     * resourceId.
     */
    @JvmStatic
    fun resolveInterpolator(context: Context, attribute: Int, fallback: Interpolator?): TimeInterpolator? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attribute, value, true)) {
            return fallback
        }
        if (value.type != 3) {
            throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        }
        val text = (value.string as CharSequence?).toString()
        if (!isFunctionCall(text, "cubic-bezier") && !isFunctionCall(text, "path")) {
            return AnimationUtils.loadInterpolator(context, value.resourceId)
        }
        if (isFunctionCall(text, "cubic-bezier")) {
            // "cubic-bezier(" is 13 characters, so substring(13, length - 1) keeps only the
            // arguments: "cubic-bezier(0.4,0,0.2,1)" gives "0.4,0,0.2,1", which splits into four
            // points.
            val points = Pattern.compile(",").split(text.substring(13, text.length - 1))
            // Exactly four comma-separated values are required; "cubic-bezier(0.4,0,1)" throws
            // with count 3.
            if (points.size != 4) {
                throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
            }
            val x1 = parseControlPoint(points, 0)
            val y1 = parseControlPoint(points, 1)
            val x2 = parseControlPoint(points, 2)
            val y2 = parseControlPoint(points, 3)
            // x1, y1, x2 and y2 become the two control points of a cubic curve running from (0,0)
            // to (1,1).
            return PathInterpolator(x1, y1, x2, y2)
        }
        if (!isFunctionCall(text, "path")) {
            throw IllegalArgumentException("Invalid motion easing type: " + text)
        }
        // "path(" is 5 characters, so this slice keeps only the path data between the parentheses.
        val pathData = text.substring(5, text.length - 1)
        val path = Path()
        val nodes = ResourceLoaders.parsePath(pathData)
        // Only failures from toPath are wrapped, with the path data in the message and the
        // original exception as cause. Errors from parsePath above propagate unchanged.
        try {
            ResourceLoaders.toPath(nodes, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing " + pathData, e)
        }
        // The platform PathInterpolator throws IllegalArgumentException unless the path starts at
        // (0,0) and ends at (1,1).
        return PathInterpolator(path)
    }

    /**
     * Stores owner under the same tag key that findTreeOwner reads; passing null clears it for
     * this view.
     */
    @JvmStatic
    fun setTreeOwner(view: View, owner: TreeOwner?) {
        view.setTag(2131362367, owner)
    }

    /**
     * Maps a member level through the same switch map MemberTierBadge uses. Cases 1 to 4 each
     * return their own two-color list, start color first. Null or any other case returns null, so
     * callers must handle null.
     */
    @JvmStatic
    fun tierGradient(level: UserMemberLevel?): List<*>? {
        val levelCase: Int
        if (level == null) {
            levelCase = -1
        } else {
            levelCase = MemberLevelMappings.`$SwitchMap$com$galrifen$android$account$domain$usecase$profile$UserMemberLevel`[level.ordinal]
        }
        if (levelCase != 1) {
            if (levelCase != 2) {
                if (levelCase != 3) {
                    if (levelCase != 4) {
                        return null
                    }
                    val colors = arrayOfNulls<ColorValue>(2)
                    val startColor = GraphicsKit.color(4292714832L)
                    colors[0] = ColorValue(startColor)
                    val endColor = GraphicsKit.color(4294834329L)
                    colors[1] = ColorValue(endColor)
                    return ListKit.listOf(colors)
                }
                val colors = arrayOfNulls<ColorValue>(2)
                val startColor = GraphicsKit.color(4285611928L)
                colors[0] = ColorValue(startColor)
                val endColor = GraphicsKit.color(4290614248L)
                colors[1] = ColorValue(endColor)
                return ListKit.listOf(colors)
            }
            val colors = arrayOfNulls<ColorValue>(2)
            val startColor = GraphicsKit.color(4286677636L)
            colors[0] = ColorValue(startColor)
            val endColor = GraphicsKit.color(4292072403L)
            colors[1] = ColorValue(endColor)
            return ListKit.listOf(colors)
        }
        val colors = arrayOfNulls<ColorValue>(2)
        val startColor = GraphicsKit.color(4287349823L)
        colors[0] = ColorValue(startColor)
        val endColor = GraphicsKit.color(4290762288L)
        colors[1] = ColorValue(endColor)
        return ListKit.listOf(colors)
    }

    // Moves a text range so that it stays consistent after the range `deleted` is removed.
    @JvmStatic
    fun adjustSelection(selection: Long, deleted: Long): Long {
        // start and end begin as V_2.e(selection) and V_2.d(selection). The branches below compare
        // them with V_2.e(deleted) and V_2.d(deleted) and shift them by V_2.c(deleted).
        var start = V_2.e(selection)
        var end = V_2.d(selection)
        val deletedStart = V_2.e(deleted)
        val selectionEnd = V_2.d(selection)
        val one = 1
        var length: Int
        // Overlap test: V_2.e(deleted) is below V_2.d(selection) and V_2.e(selection) is below
        // V_2.d(deleted). Ranges that only touch do not count. The 0/1 values combined with 'and'
        // make both sides evaluate.
        if (((if (deletedStart < selectionEnd) 1 else 0) and (if (V_2.e(selection) < V_2.d(deleted)) 1 else 0)) != 0) {
            // deleted reaches past the selection on both ends, so start and end both collapse to
            // V_2.e(deleted).
            if (((if (V_2.e(deleted) <= V_2.e(selection)) 1 else 0) and (if (V_2.d(selection) <= V_2.d(deleted)) 1 else 0)) != 0) {
                start = V_2.e(deleted)
                end = start
            } else if (((if (V_2.e(selection) <= V_2.e(deleted)) 1 else 0) and (if (V_2.d(deleted) > V_2.d(selection)) 0 else one)) != 0) {
                // Here the selection covers deleted, so start stays and end drops by
                // V_2.c(deleted). Say selection has e 2 and d 10, deleted has e 4 and d 6, and
                // V_2.c(deleted) is 2. Then the result is 2 and 8.
                length = V_2.c(deleted)
                end -= length
            } else {
                // Partial overlap. When start is not inside deleted (start >= V_2.d(deleted), or
                // V_2.e(deleted) > start), end is cut back to V_2.e(deleted). Otherwise start
                // moves to V_2.e(deleted) and end drops by V_2.c(deleted).
                val deletedStartAgain = V_2.e(deleted)
                if (start >= V_2.d(deleted) || deletedStartAgain > start) {
                    end = V_2.e(deleted)
                } else {
                    start = V_2.e(deleted)
                    length = V_2.c(deleted)
                    end -= length
                }
            }
        } else if (end > V_2.e(deleted)) {
            // No overlap, and end lies beyond V_2.e(deleted), so both ends shift down by
            // V_2.c(deleted). Selection e 10 and d 20 with deleted e 2, d 5 and c 3 gives 7 and
            // 17. A selection ending at or before V_2.e(deleted) does not move.
            start -= V_2.c(deleted)
            length = V_2.c(deleted)
            end -= length
        }
        // t_2.b builds the returned value from the adjusted start and end.
        return androidx.compose.ui.text.t_2.b(start, end)
    }
}
