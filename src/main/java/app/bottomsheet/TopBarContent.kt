/*
 * Composes an overlay stack inside one full-size box: a background layer, the animated top bar, a
 * scrim, banners and the animated bottom sheet, ordered by zIndex. Remembered state ties the
 * layers together: a derived selection flag, the top-bar height, a measured height with a measured
 * flag, and a sheet-progress float. The sheet variant of AnimatedTopBarContent receives that
 * float, and the scrim alpha and back-button angle are animated from it. A launched effect keyed
 * on the measured height reports through onEvent, and both animated switches get the same handler
 * and the status-bar top inset.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import app.animation.Transitions
import app.banner.BannerState
import app.detail.DetailState
import app.events.SlideOffsetLambda
import app.graphics.Colors
import app.graphics.Shapes
import app.groups.GroupSupport
import app.lambdas.ComposableLambdas
import app.layout.BoxLayout
import app.layout.InsetsHolder
import app.map.ExploreMapState
import app.measure.HeightRecorder
import app.motion.Animations
import app.overlay.OverlayBanners
import app.resources.Resources
import app.runtime.ComposeRuntime
import app.search.SearchFieldState
import app.selection.SelectionCheck
import app.topbar.TopBarBackground
import app.ui.Alignments
import app.ui.ModifierSupport

/**
 * Constructor values are read again on every invocation. Top-bar fields feed the variant-0
 * AnimatedTopBarContent and sheet fields feed the variant-1 one, while selectedId drives both the
 * derived flag and the top-bar switch.
 */
class TopBarContent(
    val selectedId: String?,
    val onEvent: (Any?) -> Any?,
    val showBackground: Boolean,
    val bannerState: BannerState,
    val searchState: SearchFieldState,
    val secondSearchState: SearchFieldState,
    val selection: StationSelection?,
    val topBarDetailState: DetailState?,
    val mapState: ExploreMapState,
    val topBarEnabled: Boolean,
    val sheetContentState: MutableState<*>,
    val sheetState: SnackbarHostState,
    val mainContentState: MutableState<*>,
    val sheetEnabled: Boolean,
    val sheetDetailState: DetailState?,
) : (Any?, Any?) -> Any? {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changedArg equal 2 and the composer can skip, the whole body is
        // skipped and none of the remembered state below is read or created.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(5004770)
            val selectedId = this.selectedId
            val idChanged = composer.changed(selectedId)
            var selectionState = composer.rememberedValue()
            val empty = Composer.Empty
            // The derived flag is rebuilt whenever selectedId changes, so SelectionCheck always
            // holds the current id.
            if (idChanged || selectionState === empty) {
                selectionState = derivedStateOf(SelectionCheck(selectedId, 8))
                composer.updateRememberedValue(selectionState)
            }
            val isDetailSelected = selectionState as State<*>
            val rememberedHeight = GroupSupport.nextRemembered(1849434622, composer, false)
            // topBarHeight is a remembered MutableIntState handed to the top-bar variant's height
            // observer. It survives recomposition for as long as this group stays in the
            // composition.
            val topBarHeight = (if (rememberedHeight === empty) net.bytebuddy.asm.a_2.h(40, composer) else rememberedHeight) as MutableIntState
            composer.endReplaceGroup()
            composer.startReplaceGroup(1802871944)
            composer.consume(LocalDensity)
            val statusBarTop = InsetsHolder.current(composer).statusBars.insets().top
            // These two states are created once and kept for the life of the composition. The flag
            // starts as false and the height starts as null, and both are shared with
            // MeasuredHeightEffect; the measured height is also shared with the height recorder.
            var measuredFlagState = GroupSupport.nextRemembered(1849434622, composer, false)
            if (measuredFlagState === empty) {
                measuredFlagState = mutableStateOf(false)
                composer.updateRememberedValue(measuredFlagState)
            }
            val heightMeasured = measuredFlagState as MutableState<*>
            var measuredHeightState = GroupSupport.nextRemembered(1849434622, composer, false)
            if (measuredHeightState === empty) {
                measuredHeightState = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(measuredHeightState)
            }
            val measuredHeight = measuredHeightState as MutableState<*>
            composer.endReplaceGroup()
            val selected = isDetailSelected.value as Boolean
            composer.startReplaceGroup(5004770)
            val selectedChanged = composer.changed(selected)
            var progressState = composer.rememberedValue()
            // Progress is recreated at 0 every time the selection flag flips. Each switch between
            // normal and detail therefore animates the scrim alpha and back angle toward 0 until
            // the sheet reports progress again.
            if (selectedChanged || progressState === empty) {
                progressState = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(progressState)
            }
            val sheetProgress = progressState as MutableFloatState
            composer.endReplaceGroup()
            // Background alpha follows the sheet progress between 0.7 and 1.0
            val alphaProgress = sheetProgress.floatValue
            val alphaRange = Math.abs(0.3f)
            // Example: progress 0.85 gives (0.85 - 0.7) / 0.3 = 0.5. Any progress at or below 0.7
            // is clamped to 0.7 and gives 0, so the scrim stays clear over the lower 70% of the
            // range.
            val backgroundAlpha = Animations.animateFloat(
                (alphaProgress.coerceIn(0.7f, 1.0f) - 0.7f) / alphaRange, null,
                "Animated value of Top bar background alpha when in detail state", null, composer, 3072, 22,
            )
            // Back button turns by up to -90 degrees while the sheet progress goes from 0.8 to 1.0
            val angleProgress = sheetProgress.floatValue
            val angleRange = Math.abs(0.19999999f)
            // Example: progress 0.9 gives (0.9 - 0.8) / 0.2 * -90 = -45 degrees. At 1.0 the result
            // is about -90 within float rounding, and anything at or below 0.8 gives 0.
            val backAngle = Animations.animateFloat(
                (angleProgress.coerceIn(0.8f, 1.0f) - 0.8f) / angleRange * -90.0f, null,
                "Animated angle of Top bar back button in detail state", null, composer, 3072, 22,
            )
            // The launched effect restarts each time the measured height value changes, including
            // its first change away from null. The effect block itself is rebuilt only when
            // onEvent changes.
            val heightKey = measuredHeight.value as Int?
            composer.startReplaceGroup(-1224400529)
            val onEvent = this.onEvent
            val eventChanged = composer.changed(onEvent)
            var heightEffect = composer.rememberedValue()
            if (eventChanged || heightEffect === empty) {
                heightEffect = MeasuredHeightEffect(onEvent, heightMeasured, measuredHeight, null)
                composer.updateRememberedValue(heightEffect)
            }
            val effectBlock = heightEffect as (Any?, Any?) -> Any?
            composer.endReplaceGroup()
            ComposeRuntime.launchedEffect(effectBlock, composer, heightKey)
            val modifier = Modifier
            val fillSize = androidx.compose.ui.Modifier.fillMaxSize()
            composer.startReplaceGroup(5004770)
            var heightRecorder = composer.rememberedValue()
            // The recorder is remembered with no key, so it keeps the same measuredHeight state
            // for the life of the composition and is attached to the full-size box modifier.
            if (heightRecorder === empty) {
                heightRecorder = HeightRecorder(measuredHeight, 15)
                composer.updateRememberedValue(heightRecorder)
            }
            val onPositioned = heightRecorder as (Any?) -> Any?
            composer.endReplaceGroup()
            val boxModifier = androidx.compose.ui.layout.s_2.l(fillSize, onPositioned)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.contentAlignment, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierSupport.materialize(composer, boxModifier)
            val factory = androidx.compose.ui.node.j.b
            // Emits the full-size box node that holds every layer below. The node stays open until
            // endNode at the end of the else branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.f, composer, measurePolicy)
            ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.e, composer, localMap)
            val keyHashSetter = androidx.compose.ui.node.j.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Layers by zIndex, with the highest drawn on top: background 4, top bar 3, sheet 2
            // and scrim 1. The banners get no zIndex modifier here.
            val backgroundModifier = ModifierSupport.withZIndex(fillSize, 4.0f)
            // Enter and exit each combine a fade with a vertical slide. The offset lambdas are
            // remembered once, so the transitions see stable instances across recompositions.
            val fadeIn = Transitions.fadeIn(null, 3)
            composer.startReplaceGroup(1849434622)
            var enterOffsetLambda = composer.rememberedValue()
            if (enterOffsetLambda === empty) {
                enterOffsetLambda = SlideOffsetLambda(28)
                composer.updateRememberedValue(enterOffsetLambda)
            }
            val enterOffset = enterOffsetLambda as (Any?) -> Any?
            composer.endReplaceGroup()
            val enter = fadeIn.plus(Transitions.slideInVertically(enterOffset))
            val fadeOut = Transitions.fadeOut(null, 3)
            composer.startReplaceGroup(1849434622)
            var exitOffsetLambda = composer.rememberedValue()
            if (exitOffsetLambda === empty) {
                exitOffsetLambda = SlideOffsetLambda(29)
                composer.updateRememberedValue(exitOffsetLambda)
            }
            val exitOffset = exitOffsetLambda as (Any?) -> Any?
            composer.endReplaceGroup()
            val exit = fadeOut.plus(Transitions.slideOutVertically(exitOffset))
            val eventHandler = this.onEvent
            val backgroundContent = ComposableLambdas.remember(-637254937, TopBarBackground(eventHandler, 5), composer)
            // The background is shown or hidden by showBackground alone, independent of selection
            // state.
            androidx.compose.animation.b_2.b(showBackground, backgroundModifier, enter, exit, null, backgroundContent, composer, 200112, 16)
            val topBarModifier = ModifierSupport.withZIndex(
                boxScope.a(modifier.fillMaxWidth(), Alignments.barAlignment), 3.0f,
            )
            val currentSelectedId = this.selectedId
            // The top bar switches on selectedId being non-null, while the sheet below switches on
            // the derived flag, so the two switches need not flip together.
            val hasSelection: Boolean = currentSelectedId != null
            composer.startReplaceGroup(1849434622)
            var topBarSpec = composer.rememberedValue()
            if (topBarSpec === empty) {
                topBarSpec = DetailTransitionSpec(0)
                composer.updateRememberedValue(topBarSpec)
            }
            val topBarTransition = topBarSpec as (Any?) -> Any?
            composer.endReplaceGroup()
            val topBarDetailState = this.topBarDetailState
            val searchState = this.searchState
            val secondSearchState = this.secondSearchState
            val selection = this.selection
            val mapState = this.mapState
            val topBarEnabled = this.topBarEnabled
            // statusBarTop is passed as the top inset and backAngle as the angle state. The
            // remembered topBarHeight and the constructor's search, selection, detail and map
            // values fill the rest.
            androidx.compose.animation.a_2.a(
                hasSelection, topBarModifier, topBarTransition, null,
                "Animated top bar between normal/selected detail state", null,
                ComposableLambdas.remember(
                    -1234772068,
                    AnimatedTopBarContent(
                        statusBarTop, eventHandler, backAngle, topBarHeight, searchState, secondSearchState,
                        selection, topBarDetailState, mapState, topBarEnabled,
                    ),
                    composer,
                ),
                composer, 1597824, 40,
            )
            // The scrim is a full-size box filled with a resource color at backgroundAlpha, so its
            // opacity follows sheet progress through the animation above.
            BoxLayout.emptyBox(
                ModifierSupport.withZIndex(
                    androidx.compose.foundation.a_2.b(
                        fillSize,
                        Colors.withAlpha(Resources.color(composer, 2131100481), (backgroundAlpha.value as Number).toFloat()),
                        Shapes.rectangle,
                    ),
                    1.0f,
                ),
                composer,
                0,
            )
            composer.startReplaceGroup(1910568871)
            // Banners are skipped while LocalInspectionMode is true, as in tooling previews. The
            // surrounding replace group keeps slots stable either way.
            if (!(composer.consume(LocalInspectionMode) as Boolean)) {
                OverlayBanners.show(fillSize, bannerState, null, composer, 70, 4)
            }
            composer.endReplaceGroup()
            val sheetModifier = ModifierSupport.withZIndex(fillSize, 2.0f)
            val detailSelected = isDetailSelected.value as Boolean
            composer.startReplaceGroup(1849434622)
            var sheetSpec = composer.rememberedValue()
            if (sheetSpec === empty) {
                sheetSpec = DetailTransitionSpec(1)
                composer.updateRememberedValue(sheetSpec)
            }
            val sheetTransition = sheetSpec as (Any?) -> Any?
            composer.endReplaceGroup()
            val sheetState = this.sheetState
            val mainContentState = this.mainContentState
            val sheetContentState = this.sheetContentState
            val sheetEnabled = this.sheetEnabled
            val sheetDetailState = this.sheetDetailState
            // The sheet variant receives the same sheetProgress state that was read above for
            // alpha and angle, along with statusBarTop as its inset and the shared event handler.
            androidx.compose.animation.a_2.a(
                detailSelected, sheetModifier, sheetTransition, null,
                "Animated bottom sheet between normal/selected detail state", null,
                ComposableLambdas.remember(
                    -1942172347,
                    AnimatedTopBarContent(
                        currentSelectedId, sheetContentState, sheetState, statusBarTop, sheetProgress,
                        mainContentState, selection, sheetEnabled, sheetDetailState, eventHandler,
                    ),
                    composer,
                ),
                composer, 1597872, 40,
            )
            // Closes the box node opened before the layers. Every replace group opened in this
            // branch is already closed by this point.
            composer.endNode()
        }
        return Unit
    }
}
