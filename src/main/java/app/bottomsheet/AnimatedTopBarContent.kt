/*
 * Draws one side of an animated switch between the normal and the selected-detail layouts,
 * emitting Compose nodes directly through the Composer. Each secondary constructor fixes the
 * variant and packs its arguments into shared fields whose real type depends on that variant.
 * invoke casts those fields back, so a value of the wrong type for its variant fails with a
 * ClassCastException during composition. The animated-content caller passes the target Boolean as
 * the second argument and the Composer as the third. Every callback handed to child content is a
 * remembered EventAction or EventMapping around onEvent, rebuilt only when onEvent changes.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.w0_2
import app.callbacks.EventMapping
import app.detail.DetailLoaded
import app.detail.DetailState
import app.events.EventAction
import app.groups.GroupSupport
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.InsetsModifiers
import app.map.ExploreMapState
import app.runtime.ComposeRuntime
import app.search.LocationSearch
import app.search.SearchFieldState
import app.state.FloatStateUpdate
import app.station.StationActions
import app.ui.Alignments
import app.ui.ModifierSupport
import com.galrifen.android.stationmap.domain.model.filter.StationFilter
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.landing.StationDetailSheet

/**
 * Content of an animated switch between the normal and the selected-detail state.
 * Variant 0 draws the top bar, variant 1 draws the bottom sheet.
 */
class AnimatedTopBarContent private constructor(
    val variant: Int,
    val topInset: Int,
    val onEvent: (Any?) -> Any?,
    val backAngleOrSelectedId: Any?,
    val heightState: MutableState<*>,
    val primaryState: Any?,
    val secondaryState: Any?,
    val selection: StationSelection?,
    val detailState: DetailState?,
    val extraState: Any?,
    val enabled: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Top-bar variant. backAngle lands in backAngleOrSelectedId and topBarHeight in heightState.
     * The two search states go to primaryState and secondaryState, and mapState goes to
     * extraState. The variant-0 branch of invoke reads all of these back with casts to exactly
     * these types.
     */
    constructor(
        topInset: Int,
        onEvent: (Any?) -> Any?,
        backAngle: State<*>,
        topBarHeight: MutableIntState,
        searchState: SearchFieldState,
        secondSearchState: SearchFieldState,
        selection: StationSelection?,
        detailState: DetailState?,
        mapState: ExploreMapState,
        enabled: Boolean,
    ) : this(0, topInset, onEvent, backAngle, topBarHeight, searchState, secondSearchState, selection, detailState, mapState, enabled)

    /**
     * Bottom-sheet variant, with its arguments in a different order from the primary constructor.
     * The nullable id lands in backAngleOrSelectedId and sheetContentState in heightState.
     * sheetState goes to primaryState, sheetProgress to secondaryState and mainContentState to
     * extraState. This mapping must stay in step with the variant-1 branch of invoke.
     */
    constructor(
        selectedId: String?,
        sheetContentState: MutableState<*>,
        sheetState: SnackbarHostState,
        topInset: Int,
        sheetProgress: MutableFloatState,
        mainContentState: MutableState<*>,
        selection: StationSelection?,
        enabled: Boolean,
        detailState: DetailState?,
        onEvent: (Any?) -> Any?,
    ) : this(1, topInset, onEvent, selectedId, sheetContentState, sheetState, sheetProgress, selection, detailState, mainContentState, enabled)

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, targetState: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val showDetail = targetState as Boolean
                val composer = composerArg as Composer
                // Composer.Empty is the sentinel rememberedValue returns for a slot that has not
                // been filled yet. Every remember block below compares against it by identity.
                val empty = Composer.Empty
                val modifier = Modifier
                val onEvent = this.onEvent
                // true shows only the back button in a status-bar-padded box. false shows the
                // search column and, when a loaded detail exists, the station action panel.
                if (showDetail) {
                    // Each side of the switch opens its own replace group with a distinct constant
                    // key, so the slot table keeps the two layouts apart when targetState flips.
                    composer.startReplaceGroup(1300313545)
                    val boxModifier = InsetsModifiers.statusBarsPadding(modifier.fillMaxWidth())
                    val alignment = Alignments.contentAlignment
                    val measurePolicy = BoxLayout.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, boxModifier)
                    val factory = androidx.compose.ui.node.j.b
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused. Its measure policy, composition local map and
                    // materialized modifier are then written onto it in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.f, composer, measurePolicy)
                    ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.e, composer, localMap)
                    val keyHashSetter = androidx.compose.ui.node.j.g
                    // The compound key hash is written only on first insertion or when the stored
                    // value differs, so a recomposition with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeRuntime.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
                    // The icon modifier starts from a 40 dp square aligned inside the box and then
                    // takes the current back angle as a float. Reading State.value here subscribes
                    // this composition to every frame of the animated angle.
                    val iconModifier = w0_2.x(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.b_2.a.a(modifier.size(40.dp), alignment),
                            4f, 0.0f, 0.0f, 0.0f, 14,
                        ),
                        ((backAngleOrSelectedId as State<*>).value as Number).toFloat(),
                    )
                    // composer.changed(onEvent) is true when the handler differs from the last
                    // composition, and the slot holds Empty on first composition. In either case a
                    // fresh EventAction is built and stored. Otherwise the same instance is
                    // reused, so its identity stays stable for the child.
                    composer.startReplaceGroup(5004770)
                    val eventChanged = composer.changed(onEvent)
                    var backAction = composer.rememberedValue()
                    if (eventChanged || backAction === empty) {
                        backAction = EventAction(onEvent, 16)
                        composer.updateRememberedValue(backAction)
                    }
                    a1_2.g(
                        GroupSupport.endGroupWith(composer, false, backAction as () -> Any?),
                        iconModifier, false, null, TopBarSingletons.backIcon, composer, 196616, 28,
                    )
                    // endNode closes the box before endReplaceGroup closes the branch group.
                    // Swapping the two would leave the composer unbalanced.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1301454934)
                    val columnModifier = modifier.fillMaxWidth()
                    composer.startReplaceGroup(-1224400529)
                    val topInset = this.topInset
                    // The observer captures both topInset and onEvent, so a change in either
                    // rebuilds it. The non-short-circuit or makes sure both changed calls run on
                    // every pass, keeping the slot positions they use aligned between
                    // compositions.
                    val observerChanged = composer.changed(topInset) or composer.changed(onEvent)
                    var heightObserver = composer.rememberedValue()
                    if (observerChanged || heightObserver === empty) {
                        // heightState must be a MutableIntState in this variant. The observer
                        // receives it together with the inset and the handler, and is attached to
                        // the column modifier as its positioned callback.
                        heightObserver = TopBarHeightObserver(topInset, onEvent, heightState as MutableIntState)
                        composer.updateRememberedValue(heightObserver)
                    }
                    val onPositioned = heightObserver as (Any?) -> Any?
                    composer.endReplaceGroup()
                    val observedModifier = androidx.compose.ui.layout.s_2.l(columnModifier, onPositioned)
                    // The column uses the top arrangement and column alignment, and its node is
                    // emitted with the same create-or-reuse steps as the box above.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, observedModifier)
                    val factory = androidx.compose.ui.node.j.b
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
                    val searchModifier = modifier.fillMaxWidth()
                    // Four search callbacks are built from the integers 17 to 20, each remembered
                    // in its own slot in call order. Inserting, removing or reordering one shifts
                    // the slot read by every later one.
                    composer.startReplaceGroup(5004770)
                    val firstChanged = composer.changed(onEvent)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = EventAction(onEvent, 17)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Any?
                    val secondChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = EventAction(onEvent, 18)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as () -> Any?
                    val thirdChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = EventAction(onEvent, 19)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdAction = thirdAction as () -> Any?
                    val fourthChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var fourthAction = composer.rememberedValue()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = EventAction(onEvent, 20)
                        composer.updateRememberedValue(fourthAction)
                    }
                    val onFourthAction = fourthAction as () -> Any?
                    composer.endReplaceGroup()
                    val secondSearchState = secondaryState as SearchFieldState
                    // primaryState and secondaryState must both be SearchFieldState here. The four
                    // callbacks reach the search content in the order they were built.
                    LocationSearch.content(
                        searchModifier, primaryState as SearchFieldState, secondSearchState,
                        onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, 582,
                    )
                    // The optional panel sits in its own replace group, so its slots can appear
                    // and disappear without shifting the slots around it.
                    composer.startReplaceGroup(120192095)
                    // The panel appears only when a selection is present and detailState is
                    // DetailLoaded. A null selection, a null detailState or any other DetailState
                    // shows only the search content.
                    if (this.selection != null && detailState is DetailLoaded) {
                        val actionsModifier = modifier.fillMaxWidth()
                        composer.startReplaceGroup(5004770)
                        val panelChanged = composer.changed(onEvent)
                        var panelAction = composer.rememberedValue()
                        if (panelChanged || panelAction === empty) {
                            panelAction = EventAction(onEvent, 21)
                            composer.updateRememberedValue(panelAction)
                        }
                        val onPanelAction = panelAction as () -> Any?
                        val mappingChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                        var panelMapping = composer.rememberedValue()
                        if (mappingChanged || panelMapping === empty) {
                            // Unlike the EventAction above, this EventMapping takes an argument.
                            // The panel receives both, as its action and its value callback.
                            panelMapping = EventMapping(onEvent, 20)
                            composer.updateRememberedValue(panelMapping)
                        }
                        val onPanelValue = panelMapping as (Any?) -> Any?
                        composer.endReplaceGroup()
                        // extraState must be an ExploreMapState here. enabled is passed through
                        // unchanged from the constructor.
                        StationActions.panel(
                            actionsModifier, null, onPanelAction, onPanelValue,
                            extraState as ExploreMapState, this.enabled, false, composer, 6, 66,
                        )
                    }
                    R1_2.r(composer, false, true, false)
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 lands here, and only the second constructor produces
                // one, so in practice this is variant 1.
                val showDetail = targetState as Boolean
                val composer = composerArg as Composer
                val empty = Composer.Empty
                // true shows the station detail sheet. false shows the main content driven by
                // mainContentState.
                if (showDetail) {
                    composer.startReplaceGroup(-1751861607)
                    // The sheet opens with the trip-planner source, the default filter, and
                    // anchors, behavior and appearance taken from DetailSheetConfig, with a fixed
                    // corner radius of 24.
                    val source = MapDetailSource.TRIP_PLANNER
                    val filter = StationFilter.DEFAULT
                    val anchors = DetailSheetConfig.anchors
                    val behavior = DetailSheetConfig.behavior
                    val appearance = DetailSheetConfig.appearance
                    val cornerRadius = 24f
                    composer.startReplaceGroup(5004770)
                    // sheetProgress is the same MutableFloatState that TopBarContent reads for the
                    // scrim alpha and the back-button angle. The callback built around it is what
                    // the sheet receives as onProgressChange, and it is rebuilt only when a
                    // different state object arrives.
                    val sheetProgress = this.secondaryState as MutableFloatState
                    val progressChanged = composer.changed(sheetProgress)
                    var progressUpdate = composer.rememberedValue()
                    if (progressChanged || progressUpdate === empty) {
                        progressUpdate = FloatStateUpdate(sheetProgress, 2)
                        composer.updateRememberedValue(progressUpdate)
                    }
                    val onProgressChange = progressUpdate as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // In this variant backAngleOrSelectedId is a nullable String id and
                    // primaryState must be a SnackbarHostState.
                    StationDetailSheet.show(
                        backAngleOrSelectedId as String?, source, true, filter, null,
                        heightState, primaryState as SnackbarHostState, null, anchors, behavior, appearance, false, false, false,
                        topInset, cornerRadius, onProgressChange, composer, 1597872, 197040,
                        8320,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1750825122)
                    // Two mappings (21 and 22) and four actions (22 to 25) are remembered in
                    // sequence under one group, each keyed only on onEvent. The same integer on
                    // EventMapping and on EventAction builds different callback types.
                    composer.startReplaceGroup(5004770)
                    val onEvent = this.onEvent
                    val firstChanged = composer.changed(onEvent)
                    var firstMapping = composer.rememberedValue()
                    if (firstChanged || firstMapping === empty) {
                        firstMapping = EventMapping(onEvent, 21)
                        composer.updateRememberedValue(firstMapping)
                    }
                    val onFirstValue = firstMapping as (Any?) -> Any?
                    val secondChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var secondMapping = composer.rememberedValue()
                    if (secondChanged || secondMapping === empty) {
                        secondMapping = EventMapping(onEvent, 22)
                        composer.updateRememberedValue(secondMapping)
                    }
                    val onSecondValue = secondMapping as (Any?) -> Any?
                    val thirdChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var firstAction = composer.rememberedValue()
                    if (thirdChanged || firstAction === empty) {
                        firstAction = EventAction(onEvent, 22)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Any?
                    val fourthChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var secondAction = composer.rememberedValue()
                    if (fourthChanged || secondAction === empty) {
                        secondAction = EventAction(onEvent, 23)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as () -> Any?
                    val fifthChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var thirdAction = composer.rememberedValue()
                    if (fifthChanged || thirdAction === empty) {
                        thirdAction = EventAction(onEvent, 24)
                        composer.updateRememberedValue(thirdAction)
                    }
                    val onThirdAction = thirdAction as () -> Any?
                    val sixthChanged = net.bytebuddy.asm.a_2.A(composer, false, 5004770, onEvent)
                    var fourthAction = composer.rememberedValue()
                    if (sixthChanged || fourthAction === empty) {
                        fourthAction = EventAction(onEvent, 25)
                        composer.updateRememberedValue(fourthAction)
                    }
                    val onFourthAction = fourthAction as () -> Any?
                    composer.endReplaceGroup()
                    val selection = this.selection
                    // extraState must be a MutableState here. The six callbacks are passed in the
                    // order they were built, mappings first and then actions.
                    w0_2.l(
                        extraState as MutableState<*>, selection, this.enabled, detailState,
                        onFirstValue, onSecondValue, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, 64,
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
