/*
 * Builds one of eight pieces of screen content, and caseId picks the branch on each invoke. The
 * pieces are an area-section row, a bottom-sheet header, a bottom-sheet station list, an
 * onboarding page, a sticky header, a category list with its states, a promotion card and a
 * three-column grid. The three value fields hold each branch's inputs and are cast to whatever
 * that branch needs. p2 carries the per-call state (a flag, a sheet step, a page, a UI state or an
 * index), p3 carries the composer, and p4 carries the change flags. Every branch opens and closes
 * its composer groups and nodes in a fixed nesting. Callbacks that are built inside a branch are
 * stored in the composer's remembered slot and rebuilt only when one of their inputs changes.
 */
package app.stationmap.filter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import buttons.Buttons
import callbacks.ClickAction
import callbacks.ContentBuilder
import category.CategoryHandler
import com.galrifen.android.corecompose.bottomsheet.BottomAnchor
import com.galrifen.android.corecompose.bottomsheet.BottomSheetProgress
import com.galrifen.android.corecompose.bottomsheet.MidAnchor
import com.galrifen.android.corecompose.bottomsheet.TopProgress
import commonui.ColorResources
import commonui.Lists
import commonui.PainterResources
import commonui.Progress
import commonui.TextResources
import errors.ErrorViews
import extensions.ComposeExtensions
import gallery.ItemSource
import graphics.Colors
import grid.FixedColumns
import groups.GroupHelpers
import header.HeaderState
import imageviews.ImageViews
import lambdas.ComposableFactory
import layoutcore.Arrangements
import layoutcore.BoxPolicies
import layoutcore.ColumnPolicies
import layoutcore.ColumnWeights
import layoutcore.InsetsAccess
import layoutcore.LayoutModifiers
import app.lambdas.PaddingValues
import layoutcore.RowPolicies
import listing.GridViews
import listing.HeaderViews
import modifiers.Alignments
import modifiers.EmptyModifier
import androidx.compose.ui.Modifier
import modifiers.ModifierMaterializer
import onboarding.NextPageAction
import onboardinglabels.NextButtonLabel
import painterviews.PainterImages
import pager.PagerHost
import peek.PeekContents
import app.deferred.LocalDensityHolder
import preconditions.Preconditions
import promotion.PromotionViews
import promotiondata.ItemList
import promotion.model.PromotionBirthDayEntity
import retry.RetryAction
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerSession
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import stationlist.StationListContent
import tasks.TaskScope
import textformat.TextAlignment
import theme.AppTypography
import uistate.CategoryUiState
import uistate.ContentState
import uistate.EmptyState
import uistate.IdleState
import uistate.LoadingState
import androidx.compose.ui.unit.Density

/**
 * Content of several composable lambdas sharing one class; [caseId] selects which one runs.
 */
class ComposeSwitchLambda(
    @JvmField val valueOne: Any?,
    @JvmField val valueTwo: Any?,
    @JvmField val valueThree: Any?,
    @JvmField val caseId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The parameters are in a different order here: the first argument becomes valueTwo and the
     * second becomes valueOne. For example, ComposeSwitchLambda(a, "x", f, 0) stores valueOne =
     * "x" and valueTwo = a. Kotlin picks this overload over the primary one only when the typed
     * parameters are the more specific match, that is, a String? second argument and a Function
     * third argument.
     */
    constructor(valueTwo: Any?, valueOne: String?, valueThree: Function<*>?, caseId: Int) :
        this(valueOne, valueTwo, valueThree, caseId)

    /**
     * p1 is never read in any branch. Branches 0, 1, 2 and 5 take p3 directly as a
     * ComposerSession. Branches 3, 4 and 6 take it as a Composer and also read p4 as an Int of
     * change flags. Any caseId outside 0 to 6, negative values included, falls to the grid branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val emptyModifier = EmptyModifier.INSTANCE
        // This sentinel marks a remembered slot that holds no value yet. Each caching step
        // compares against it with ===, so the first pass always builds its callback even when
        // nothing reports a change.
        val empty = ComposerDefaults.empty
        when (caseId) {
            0 -> {
                // p2 must be a Boolean here, or the cast throws. true takes the first row layout
                // and false takes the second.
                val selected = p2 as Boolean
                val composer = p3 as ComposerSession
                val verticalCenter = Alignments.verticalCenter
                if (selected) {
                    // The two branches open groups with different keys, so switching the flag
                    // replaces the row's group rather than reusing it.
                    composer.startGroup(-1648534654)
                    val fillWidth = emptyModifier.fillMaxWidth()
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing, 0.0f, 0.0f, 0.0f, 14)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), verticalCenter, composer, 54)
                    // Emits the row node: measure policy, locals, key hash and modifier.
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = androidx.compose.ui.node.j.b
                    // startReusableNode opens a node. It is then created on an inserting pass and
                    // reused otherwise, and the setters below write the measure policy, locals and
                    // modifier onto the current node. This node stays open until the end(true)
                    // call further down.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.f, composer, rowPolicy)
                    NodeUpdater.set(androidx.compose.ui.node.j.e, composer, locals)
                    val setHash = androidx.compose.ui.node.j.g
                    // The hash is written only on an inserting pass or when it differs from the
                    // remembered one, so an unchanged position does no redundant write.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        net.bytebuddy.asm.a_2.w(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.d, composer, materialized)
                    val iconModifier = emptyModifier.size(24.dp)
                    l0_2.a(
                        PainterResources.load(2131231192, 0, composer), "Unselected icon of area section", iconModifier,
                        Colors.defaultTint, composer, 3504, 0
                    )
                    // The weight of 1.0 passes this positive-weight check. A weight of zero or
                    // less would reach illegalArgument before the element is built.
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with the fill flag set gives the text the row width left after
                    // the 24 dp icon.
                    val element = LayoutWeightElement(1.0f, true)
                    composer.startGroup(558782982)
                    val bodyStyle = AppTypography.body
                    composer.end(false)
                    val textColor = ColorResources.color(composer, 2131100472)
                    val align = TextAlignment(5)
                    p2_2.b(
                        valueOne as String, element, textColor, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65016
                    )
                    // The groups close in reverse order: end(true) pairs with startReusableNode,
                    // and end(false) pairs with startGroup(-1648534654).
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startGroup(-1647526689)
                    val fillWidth = emptyModifier.fillMaxWidth()
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing, 0.0f, 0.0f, 0.0f, 14)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), verticalCenter, composer, 54)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = androidx.compose.ui.node.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.f, composer, rowPolicy)
                    NodeUpdater.set(androidx.compose.ui.node.j.e, composer, locals)
                    val setHash = androidx.compose.ui.node.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        net.bytebuddy.asm.a_2.w(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.d, composer, materialized)
                    val iconModifier = emptyModifier.size(24.dp)
                    l0_2.a(
                        PainterResources.load(2131231136, 0, composer), "Selected icon of area section", iconModifier,
                        ColorResources.color(composer, 2131099810), composer, 432, 0
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    composer.startGroup(558782982)
                    val bodyStyle = AppTypography.body
                    composer.end(false)
                    // valueTwo may be null, and a null text becomes an empty string, so the row
                    // still lays out with an empty label.
                    val text = valueTwo as String?
                    p2_2.b(
                        text ?: "", element, ColorResources.color(composer, 2131099717), 0L, null, 0L, null,
                        TextAlignment(5), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65016
                    )
                    val buttonModifier = emptyModifier.size(40.dp)
                    // valueThree must be a Function0 here. It is wrapped by
                    // ComposeExtensions.throttled before it is handed over as the click handler.
                    val handler = ComposeExtensions.throttled(valueThree as Function0<*>)
                    val buttonContent = AreaSectionContents.buttonContent
                    a1_2.g(handler, buttonModifier, false, null, buttonContent, composer, 196664, 28)
                    composer.end(true)
                    composer.end(false)
                }
            }

            // p2 is the bottom sheet's progress. A TopProgress value builds a column with a title
            // and an optional button, and any other step shows only a single caption string.
            1 -> {
                val step = p2 as BottomSheetProgress
                val composer = p3 as ComposerSession
                if (step is TopProgress) {
                    composer.startGroup(1383426098)
                    val horizontalCenter = Alignments.horizontalCenter
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, horizontalCenter, composer, 48)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    // valueTwo has to be a Modifier in this branch. It becomes the column's
                    // modifier as it stands.
                    val materialized = ModifierMaterializer.materialize(composer, valueTwo as Modifier)
                    val factory = androidx.compose.ui.node.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.f, composer, columnPolicy)
                    NodeUpdater.set(androidx.compose.ui.node.j.e, composer, locals)
                    val setHash = androidx.compose.ui.node.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        net.bytebuddy.asm.a_2.w(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.d, composer, materialized)
                    LayoutModifiers.spacer(composer, emptyModifier.height(6.dp))
                    composer.startGroup(1571037426)
                    val titleStyle = AppTypography.title
                    composer.end(false)
                    val textColor = ColorResources.color(composer, 2131100472)
                    val align = TextAlignment(3)
                    p2_2.b(
                        valueOne as String, null, textColor, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65018
                    )
                    LayoutModifiers.spacer(composer, emptyModifier.height(12.dp))
                    // This group is opened whether or not an action exists, so the group structure
                    // stays the same when valueThree changes between null and non-null.
                    composer.startGroup(-1964199062)
                    val action = valueThree as Function0<*>?
                    if (action != null) {
                        val horizontal = 24f
                        val vertical = 5f
                        val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
                        val handler = ComposeExtensions.throttled(action)
                        val buttonContent = PeekContents.buttonContent
                        Buttons.PrimaryButton(null, 32f, 0.0f, padding, handler, false, buttonContent, composer, 1608752, 37)
                    }
                    R1_2.r(composer, false, true, false)
                } else {
                    // Every non-TopProgress step reaches this branch, MidAnchor and BottomAnchor
                    // included, because case 1 does not check for them.
                    composer.startGroup(1384623318)
                    val textModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, 40f, 0.0f, 0.0f, 0.0f, 14)
                    composer.startGroup(1234380284)
                    val captionStyle = AppTypography.caption
                    composer.end(false)
                    p2_2.b(
                        TextResources.string(composer, 2131887340), textModifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 48, 0, 65532
                    )
                    composer.end(false)
                }
            }

            // Same progress input as case 1, but the mapping is stricter. TopProgress shows the
            // station list, MidAnchor and BottomAnchor show the caption, and any other
            // BottomSheetProgress subtype throws from GroupHelpers.noBranch.
            2 -> {
                val step = p2 as BottomSheetProgress
                val composer = p3 as ComposerSession
                if (step !is MidAnchor && step !is BottomAnchor) {
                    if (step !is TopProgress) {
                        throw GroupHelpers.noBranch(-250258842, composer, false)
                    }
                    composer.startGroup(832322327)
                    val density = composer.consume(LocalDensityHolder.localDensity) as Density
                    // The bottom navigation inset is read in pixels and converted by pxToDp. It
                    // becomes the column's bottom padding, so the list clears the navigation area.
                    val bottomInset = PromotionViews.pxToDp(composer, InsetsAccess.current(composer).navigation.values().bottom)
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        emptyModifier.fillMaxWidth(), 0.0f, 0.0f, 0.0f, bottomInset, 7
                    )
                    val spacing = 16f
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(spacing), Alignments.horizontalStart, composer, 6
                    )
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = androidx.compose.ui.node.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.f, composer, columnPolicy)
                    NodeUpdater.set(androidx.compose.ui.node.j.e, composer, locals)
                    val setHash = androidx.compose.ui.node.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        net.bytebuddy.asm.a_2.w(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(androidx.compose.ui.node.j.d, composer, materialized)
                    val textModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                    composer.startGroup(1234380284)
                    val captionStyle = AppTypography.caption
                    composer.end(false)
                    // valueOne must be a List. Its size drives both the counted caption and the
                    // list content below.
                    val items = valueOne as List<*>
                    // The count picks which of two formatted strings to use and also fills that
                    // string's single argument. For example, 3 items pick the first id with
                    // argument 3, while 1 or 0 items pick the second id.
                    p2_2.b(
                        TextResources.formatted(
                            if (items.size > 1) 2131887449 else 2131887448, arrayOf<Any?>(items.size), composer
                        ),
                        textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 1, null, captionStyle, composer,
                        48, 24624, 47100
                    )
                    val listModifier = emptyModifier.fillMaxWidth()
                    val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 40f, 7)
                    composer.startGroup(-1746271574)
                    // Each check is joined with a non-short-circuit or, so all three changed calls
                    // run on every pass. items are compared by instance, while the two callbacks
                    // go through changed.
                    val itemsChanged = composer.changedInstance(items)
                    val onSelect = valueTwo as Function1<*, *>
                    val selectChanged = itemsChanged or composer.changed(onSelect)
                    val onOther = valueThree as Function1<*, *>
                    val changed = selectChanged or composer.changed(onOther)
                    var content = composer.rememberedValue()
                    // StationListContent is rebuilt only when the items or either callback
                    // changed, or when the slot is still empty. Otherwise the remembered builder
                    // is reused.
                    if (changed || content === empty) {
                        content = StationListContent(items, onSelect, onOther, 1)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.end(false)
                    // The list gets a full-width modifier, 40 of bottom content padding from the
                    // padding value above, and the remembered content builder.
                    Lists.LazyList(listModifier, null, padding, null, null, null, false, null, listContent, composer, 390, 506)
                    composer.end(true)
                    composer.end(false)
                } else {
                    // MidAnchor and BottomAnchor show the same caption resource as the non-top
                    // branch of case 1.
                    composer.startGroup(831916413)
                    val textModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, 40f, 0.0f, 0.0f, 0.0f, 14)
                    composer.startGroup(1234380284)
                    val captionStyle = AppTypography.caption
                    composer.end(false)
                    p2_2.b(
                        TextResources.string(composer, 2131887340), textModifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 48, 0, 65532
                    )
                    composer.end(false)
                }
            }

            // Renders one onboarding page for the page index given in p2. It stacks a full-size
            // image, an optional skip label at the top end, and a bottom column with the
            // description, a page indicator and a next button.
            3 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxStart, false)
                // composer must also be a ComposerSession, because the node and group calls below
                // are made on it.
                val session = composer as ComposerSession
                val boxHash = session.compoundKeyHash
                val boxLocals = session.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                // factory and the four setters are read once here and reused for the box, the
                // column and the row nodes below.
                val factory = androidx.compose.ui.node.j.b
                session.startReusableNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                NodeUpdater.set(setLocals, composer, boxLocals)
                val setHash = androidx.compose.ui.node.j.g
                if (session.inserting || session.rememberedValue() != boxHash) {
                    net.bytebuddy.asm.a_2.w(boxHash, session, boxHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                NodeUpdater.set(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val pagerHost = valueOne as PagerHost
                // lastPage is pageCount minus 1. With 4 pages it is 3, and with 0 pages it is -1,
                // in which case no page index equals it.
                val lastPage = pagerHost.pageCount() - 1
                // Pages 0, 1 and 2 get their own image, and every other index uses the fourth. For
                // example, page 3 and page 7 show the same image.
                val imageId = when (page) {
                    0 -> 2131231496
                    1 -> 2131231497
                    2 -> 2131231498
                    else -> 2131231499
                }
                ImageViews.DrawableImage(
                    androidx.compose.ui.Modifier.fillMaxSize(), imageId, "Onboarding image", null, null, null, composer,
                    199686
                )
                // This group is always opened and closed, whether or not the skip label is drawn
                // inside it.
                session.startGroup(-1600024584)
                val skipState = valueTwo as MutableState
                // The skip label is drawn on every page except the last. With 4 pages, pages 0 to
                // 2 show it and page 3 does not.
                if (page != lastPage) {
                    val skipLabel = TextResources.string(composer, 2131887037)
                    val aligned = boxScope.a(emptyModifier, Alignments.boxTopEnd)
                    val edge = 16f
                    val padded = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.l(aligned, edge), 0.0f, edge, 0.0f, 0.0f, 13
                    )
                    session.startGroup(5004770)
                    val stateChanged = session.changed(skipState)
                    var onSkip = session.rememberedValue()
                    // The ClickAction built around skipState is reused until skipState itself
                    // changes.
                    if (stateChanged || onSkip === empty) {
                        onSkip = ClickAction(skipState, 21)
                        session.updateRememberedValue(onSkip)
                    }
                    val skipAction = onSkip as Function0<*>
                    session.end(false)
                    val clickable = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.e(padded, false, null, skipAction, 7), 0.0f, edge, 0.0f, 0.0f, 13
                    )
                    session.startGroup(152452720)
                    val labelStyle = AppTypography.label
                    session.end(false)
                    p2_2.b(
                        skipLabel, clickable, ColorResources.color(composer, 2131099792), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                }
                session.end(false)
                // The bottom column is aligned to the bottom of the box through boxScope. It
                // reuses the factory and setters taken for the box.
                val bottomModifier = boxScope.a(emptyModifier, Alignments.boxBottom)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.columnBottom, Alignments.horizontalStart, composer, 6
                )
                val columnHash = session.compoundKeyHash
                val columnLocals = session.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, bottomModifier)
                // This second node is opened inside the still-open box, and the row below nests
                // inside it. The call to R1_2.r at the end of the case follows these three nested
                // nodes.
                session.startReusableNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                if (session.inserting || session.rememberedValue() != columnHash) {
                    net.bytebuddy.asm.a_2.w(columnHash, session, columnHash, setHash)
                }
                NodeUpdater.set(setModifier, composer, columnModifier)
                // The description follows the same mapping as the image: pages 0, 1 and 2 each get
                // their own string, and every higher index gets the fourth.
                val description = TextResources.string(
                    composer,
                    when (page) {
                        0 -> 2131887033
                        1 -> 2131887034
                        2 -> 2131887035
                        else -> 2131887036
                    }
                )
                val fillWidth = emptyModifier.fillMaxWidth()
                val margin = 16f
                val paddedWidth = androidx.compose.foundation.layout.a_2.l(fillWidth, margin)
                val bottomGap = 24f
                val textModifier = androidx.compose.foundation.layout.a_2.p(paddedWidth, 0.0f, margin, 0.0f, bottomGap, 5)
                session.startGroup(-418530372)
                val headlineStyle = AppTypography.headline
                session.end(false)
                p2_2.b(
                    description, textModifier, ColorResources.color(composer, 2131100479), 0L, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 65016
                )
                val rowModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 32f, margin, margin, bottomGap)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, Alignments.verticalCenter, composer, 48)
                val rowHash = session.compoundKeyHash
                val rowLocals = session.currentLocals()
                val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                session.startReusableNode()
                if (session.inserting) {
                    session.createNode(factory)
                } else {
                    session.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                if (session.inserting || session.rememberedValue() != rowHash) {
                    net.bytebuddy.asm.a_2.w(rowHash, session, rowHash, setHash)
                }
                NodeUpdater.set(setModifier, composer, materializedRow)
                // The indicator receives 4 and the current page. Its flags move bits of
                // changedFlags left by 6, mask them with 0x1c00 and set 0x186. For example,
                // changedFlags 0x30 gives 0xC00, and with 0x186 added the result is 0xD86.
                TextResources.PageIndicator(
                    emptyModifier.wrapContentHeight(), null, 4, page, composer,
                    changedFlags shl 6 and 0x1c00 or 0x186
                )
                // A weight of 1.0 passes the check, so the spacer takes the row width between the
                // indicator and the button.
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                LayoutModifiers.spacer(composer, LayoutWeightElement(1.0f, true))
                val buttonModifier = androidx.compose.foundation.layout.a_2.n(emptyModifier, 8f, 0.0f, 2)
                session.startGroup(-1224400529)
                // Taken from the flags: if (changedFlags and 0x70) xor 0x30 is above 32, the page
                // is compared with changedInt. Otherwise bit 0x20 alone decides. For example, 0x20
                // gives xor 0x10, which is 16 and not above 32, so the second test (0x20 and 0x30
                // is 32) makes it true. changedInt(page) runs only on the first path, while
                // lastPage and skipState are always checked.
                val pageChanged = ((changedFlags and 0x70 xor 0x30) > 32 && session.changedInt(page) ||
                    (changedFlags and 0x30) == 32) or session.changedInt(lastPage) or session.changed(skipState)
                val scope = valueThree as TaskScope
                // The scope is compared by instance and the pager host through changed. All of
                // these feed one flag that rebuilds the next action.
                val changed = pageChanged or session.changedInstance(scope) or session.changed(pagerHost)
                var onNext = session.rememberedValue()
                // NextPageAction captures the page, the last page, the skip state, the task scope
                // and the pager host. It is rebuilt when any of these changed, or when the slot is
                // empty.
                if (changed || onNext === empty) {
                    onNext = NextPageAction(page, lastPage, skipState, scope, pagerHost, 0)
                    session.updateRememberedValue(onNext)
                }
                val nextAction = onNext as Function0<*>
                session.end(false)
                // The button label comes from NextButtonLabel, built from the page and the last
                // page and wrapped by ComposableFactory.create with a fixed key.
                Buttons.PrimaryButton(
                    buttonModifier, 0.0f, 0.0f, null, nextAction, false,
                    ComposableFactory.create(319330868, NextButtonLabel(page, lastPage, 1), composer), composer,
                    1572870, 46
                )
                R1_2.r(session, true, true, true)
            }

            // Draws the sticky header from valueOne (a HeaderState) and from two callbacks held in
            // valueTwo and valueThree.
            4 -> {
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // The skip test runs only when bit 0x80 is set and bit 0x01 is clear. For example,
                // 0x80 gives 128 and allows skipping if the session reports skipping, while 0x81
                // gives 0x81 and always draws. A skip returns before the header is drawn.
                if ((changedFlags and 0x81) == 128) {
                    val session = composer as ComposerSession
                    if (session.skipping()) {
                        session.skipToGroupEnd()
                        return
                    }
                }
                HeaderViews.StickyHeader(
                    null, valueOne as HeaderState, valueTwo as Function1<*, *>, valueThree as Function2<*, *, *>,
                    composer, 0
                )
            }

            // p2 is the category UI state. IdleState and EmptyState show a loading indicator,
            // LoadingState shows ErrorContent with a retry action, ContentState shows a list or an
            // empty-state column, and any other state opens an empty group.
            5 -> {
                val state = p2 as CategoryUiState
                val composer = p3 as ComposerSession
                if (state !is IdleState && state !is EmptyState) {
                    val onRetry = valueOne as Function1<*, *>
                    // valueOne must be a Function1. It is passed on as onRetry to both the retry
                    // action and the list content builder.
                    if (state is LoadingState) {
                        composer.startGroup(242107819)
                        val fillSize = androidx.compose.ui.Modifier.fillMaxSize()
                        composer.startGroup(5004770)
                        val retryChanged = composer.changed(onRetry)
                        var retry = composer.rememberedValue()
                        // The RetryAction around onRetry is remembered and rebuilt only when
                        // onRetry changes.
                        if (retryChanged || retry === empty) {
                            retry = RetryAction(onRetry, 7)
                            composer.updateRememberedValue(retry)
                        }
                        ErrorViews.ErrorContent(
                            fillSize, false, null, null, 0, 0, 0, false, false,
                            GroupHelpers.endAndReturn(composer, false, retry as Function0<*>), composer, 1073742214, 506
                        )
                        composer.end(false)
                    } else if (state is ContentState) {
                        composer.startGroup(242641143)
                        // valueTwo must be a Collection. A non-empty one gives the lazy list, and
                        // an empty one gives the illustrated empty-state column.
                        if (!(valueTwo as Collection<*>).isEmpty()) {
                            composer.startGroup(242633238)
                            val listModifier = LayoutModifiers.applyInsets(androidx.compose.ui.Modifier.fillMaxSize())
                            val padding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16f, 7)
                            composer.startGroup(-1746271574)
                            // The cached list builder depends on the items by instance, on
                            // onRetry, and on the CategoryHandler from valueThree. A change in any
                            // of them rebuilds it.
                            val itemsChanged = composer.changedInstance(valueTwo) or composer.changed(onRetry)
                            val handler = valueThree as CategoryHandler
                            val changed = itemsChanged or composer.changed(handler)
                            var content = composer.rememberedValue()
                            if (changed || content === empty) {
                                content = ContentBuilder(valueTwo, handler, onRetry, 16)
                                composer.updateRememberedValue(content)
                            }
                            val listContent = content as Function1<*, *>
                            composer.end(false)
                            Lists.LazyList(listModifier, null, padding, null, null, null, false, null, listContent, composer, 384, 506)
                            composer.end(false)
                        } else {
                            // The empty-state column centers its children both ways. It fills the
                            // whole available size and places an image and two texts between two
                            // weighted spacers.
                            composer.startGroup(246379836)
                            val fillSize = androidx.compose.ui.Modifier.fillMaxSize()
                            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                Arrangements.columnCenter, Alignments.horizontalCenter, composer, 54
                            )
                            val hash = composer.compoundKeyHash
                            val locals = composer.currentLocals()
                            val materialized = ModifierMaterializer.materialize(composer, fillSize)
                            val factory = androidx.compose.ui.node.j.b
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(androidx.compose.ui.node.j.f, composer, columnPolicy)
                            NodeUpdater.set(androidx.compose.ui.node.j.e, composer, locals)
                            val setHash = androidx.compose.ui.node.j.g
                            if (composer.inserting || composer.rememberedValue() != hash) {
                                net.bytebuddy.asm.a_2.w(hash, composer, hash, setHash)
                            }
                            NodeUpdater.set(androidx.compose.ui.node.j.d, composer, materialized)
                            // This spacer and the lower one take 129 and 291. That makes 420 in
                            // total, so under weighting the content sits about 31 percent of the
                            // free height down.
                            LayoutModifiers.spacer(composer, ColumnWeights.weight(emptyModifier, 129.0f))
                            val imageModifier = emptyModifier.size(200.dp)
                            PainterImages.PainterImage(
                                PainterResources.load(2131231066, 0, composer), "Image of empty state", imageModifier,
                                null, null, 0.0f, null, composer, 432, 120
                            )
                            ComposeExtensions.VerticalSpace(12, composer, 6)
                            composer.startGroup(407924956)
                            val subtitleStyle = AppTypography.subtitle
                            composer.end(false)
                            p2_2.b(
                                TextResources.string(composer, 2131886305), null, ColorResources.color(composer, 2131099717),
                                0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                                0, 0, 65018
                            )
                            ComposeExtensions.VerticalSpace(8, composer, 6)
                            composer.startGroup(558782982)
                            val bodyStyle = AppTypography.body
                            composer.end(false)
                            p2_2.b(
                                TextResources.string(composer, 2131886304), null, ColorResources.color(composer, 2131099718),
                                0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                0, 0, 65018
                            )
                            LayoutModifiers.spacer(composer, ColumnWeights.weight(emptyModifier, 291.0f))
                            composer.end(true)
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        // Any other CategoryUiState opens and closes this empty group, so nothing
                        // is drawn but the group structure stays consistent.
                        composer.startGroup(248015396)
                        composer.end(false)
                    }
                } else {
                    composer.startGroup(242003070)
                    Progress.LoadingIndicator(0L, composer, 0, 1)
                    composer.end(false)
                }
            }

            // Draws one promotion card for the index given in p2. The entity comes from the
            // ItemList held in valueTwo.
            6 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // When neither 0x10 nor 0x20 is set, the index is compared here and the result
                // adds 32 if it changed or 16 if not. For example, flags 0 with an unchanged index
                // become 16.
                val flags = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if ((composer as ComposerSession).changedInt(index)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skipping needs bits 0x80 and 0x10 set and 0x01 clear. For example, 0x90 gives
                // 144 and may skip, while 16 on its own gives 16 and always draws.
                if ((flags and 0x91) == 144) {
                    val session = composer as ComposerSession
                    if (session.skipping()) {
                        session.skipToGroupEnd()
                        return
                    }
                }
                // The element at index must be a PromotionBirthDayEntity, or the cast throws.
                val item = (valueTwo as ItemList).items[index] as PromotionBirthDayEntity
                PromotionViews.ItemCard(item, valueOne as String, valueThree as Function1<*, *>, composer, 48)
            }

            else -> {
                // Covers every caseId not matched above. It lays out three fixed columns with 22
                // of padding on all sides and passes two spaced arrangements, 24 and 44, to the
                // grid.
                val columns = FixedColumns(3)
                val gap = 22f
                val padding = PaddingValues(gap, gap, gap, gap)
                val narrowSpacing = Arrangements.spacedBy(24f)
                val wideSpacing = Arrangements.spacedBy(44f)
                val composer = p3 as ComposerSession
                // The grid content builder is remembered and keyed on the ItemSource by instance,
                // the Function2 callback and the PagerHost.
                composer.startGroup(-1746271574)
                val source = valueOne as ItemSource
                val sourceChanged = composer.changedInstance(source)
                val onItem = valueTwo as Function2<*, *, *>
                val itemChanged = sourceChanged or composer.changed(onItem)
                val pagerHost = valueThree as PagerHost
                val changed = itemChanged or composer.changed(pagerHost)
                var content = composer.rememberedValue()
                // A new ContentBuilder is made from the source, the callback and the pager host
                // only when one of them changed, or when the slot is empty.
                if (changed || content === empty) {
                    content = ContentBuilder(source, onItem, pagerHost, 18)
                    composer.updateRememberedValue(content)
                }
                val gridContent = content as Function1<*, *>
                composer.end(false)
                GridViews.ScreenCompose(
                    columns, null, null, padding, narrowSpacing, wideSpacing, null, false, null, gridContent, composer,
                    1772544, 918
                )
            }
        }
    }
}
