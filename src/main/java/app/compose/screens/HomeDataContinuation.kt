/*
 * Renders several unrelated screen sections from one Compose content lambda class. Each
 * constructor fills a variant number and six untyped fields. invoke, called with a receiver, the
 * composer and the changed bits, switches on variant, casts the fields back to the types that
 * branch needs, and emits layout nodes, text, images and callbacks. Variants 0 to 2 take content
 * padding as their receiver, 3 to 6 ignore the receiver, and any other value takes a constraints
 * scope. Callbacks built inside a branch are remembered in the composer and rebuilt only when the
 * values they capture change.
 */
package app.compose.screens

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import actions.ContactListContent
import actionwrap.StableActions
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.R1_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import appbar.AppBars
import balance.BalanceSections
import buttons.Buttons
import callbacks.Action
import callbacks.ItemAction
import callbacks.ItemChangeAction
import callbacks.SelectAction
import callbacks.TripleFunction
import callbacks.ValueAction
import com.galrifen.android.account.domain.banner.BannerEntity
import com.galrifen.android.corecompose.videoplayer.VideoPlayerController
import com.galrifen.android.corecompose.videoplayer.VideoPlayers
import common.UnitValue
import composeutil.GroupHelpers
import content.ClickContent
import designsystem.Lists
import designsystem.PagerLayouts
import designsystem.Painters
import designsystem.Progress
import designsystem.Strings
import designsystem.TextStyles
import designsystem.ThemeHelpers
import graphics.ColorDefaults
import helper.ComposeState
import helper.ComposeStateLoading
import helper.ComposeStateSuccess
import helper.StableAction
import imageloader.ConstraintsSizeResolver
import imageloader.ImageContentScope
import imageloader.ImagePainter
import images.Images
import imagesize.SizeResolver
import imaging.MediaViews
import imaging.NetworkImages
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import layout.AlignmentAdapter
import layout.Arrangements
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.ContentPadding
import layout.LayoutModifiers
import layout.RowPolicies
import layout.SpacedArrangement
import layout.VerticalScope
import app.location.CurrentLocation
import locationpicker.LocationFields
import locationpicker.LocationPickerComposables
import locationpicker.LocationSelection
import app.location.SpecificLocation
import media.EmbeddedMedia
import media.ImageMedia
import media.MediaItem
import media.MissingMedia
import media.RemoteMedia
import mediaactions.MediaClickAction
import mediastate.AspectRatioUpdate
import mediastate.MediaComposables
import mediastate.MediaFailed
import mediastate.MediaLoadState
import mediastate.MediaLoaded
import mediastate.MediaPlaceholder
import member.MemberSections
import model.ContactUsEntity
import androidx.navigation.Navigator
import pager.PagerPosition
import preconditions.Preconditions
import profile.ProfileDetail
import registration.RegistrationComposables
import runtime.ComposeContext
import runtime.ComposerCore
import runtime.ComposerMarkers
import runtime.MutableFloatValue
import runtime.StateUpdates
import runtime.StateValue
import scrolling.Scrolling
import selection.SelectionHandler
import shapes.Shapes
import textstyle.TextAlignValue
import ui.Alignments
import ui.BaseModifier
import ui.BoxAlignment
import ui.ModifierMaterializer

// One composable content lambda shared by several screens; `variant` picks the screen section
// and the remaining fields hold that section's arguments.
class ScreenContentLambda : TripleFunction {
    /**
     * Selects the branch of invoke. Values 0 through 6 have their own branches, and every other
     * value falls to the final else branch, which the SizeResolver constructor reaches by storing
     * 7.
     */
    @JvmField
    val variant: Int
    /**
     * The six fields below are typed Any? and mean different things per variant. Each branch casts
     * them with as, so a field holding the wrong type throws ClassCastException, and a null field
     * cast to a non-null type throws as well.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val content: Any?
    @JvmField
    val detail: Any?
    @JvmField
    val state: Any?
    @JvmField
    val handler: Any?

    constructor(
        payload: Action?,
        extra: Action?,
        content: LocationSelection?,
        detail: Action?,
        state: LocationSelection?,
        handler: Action?,
    ) {
        // Location picker variant. payload is the swap action, extra is the back action, content
        // is the origin and state the destination selection, and detail and handler are the click
        // actions of the origin and destination fields.
        this.variant = 6
        this.payload = payload
        this.extra = extra
        this.content = content
        this.detail = detail
        this.state = state
        this.handler = handler
    }

    /**
     * Always returns UnitValue.instance or throws; there is no other result. Every branch first
     * decides whether it can skip, then emits its content straight into the composer.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Marker that rememberedValue() returns for a slot that has never been written. The
        // branches compare against it by identity to build a remembered object on first
        // composition.
        val empty = ComposerMarkers.empty
        // Shared return value for every exit path, including the early skip returns.
        val unit = UnitValue.instance
        when (variant) {
            0 -> {
                val padding = receiver as ContentPadding
                val composer = composerArg as ComposeContext
                // When bits 6 are zero, the caller did not report on the padding, so the composer
                // is asked and 4 (changed) or 2 (same) is OR-ed in. Example: changed = 16, padding
                // unchanged gives 16 or 2 = 18, and 18 and 0x13 = 18, so skipping is tried.
                // Padding changed gives 16 or 4 = 20, and 20 and 0x13 = 16, so the branch
                // recomposes.
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when the padding did not change
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerCore).changed(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                // content must be a non-null list here. An empty list yields zero pages rather
                // than an error, while a null content fails the cast.
                val screenModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier.fillMaxSize(), padding)
                val items = content as List<*>
                val pageCount = items.size
                // The composable lambdas are remembered under fixed keys, so each page, action and
                // detail slot keeps its identity across recompositions. Each page receives items
                // and the handler callback.
                val pageContent = ComposableLambdas.rememberComposableLambda(1987398839, PagedItemContent(items, handler as ValueAction?, 1), composer)
                val actionContent = ComposableLambdas.rememberComposableLambda(1867471079, ActionContent(0, extra as Action?), composer)
                val leading = ScreenComposables.leadingContent
                val center = ScreenComposables.centerContent
                val trailing = ScreenComposables.trailingContent
                val detailContent = ComposableLambdas.rememberComposableLambda(-319324756, ClickContent(1, detail as Action?), composer)
                // Page count and the pager state come from the list size and the state field.
                // payload is passed last as a plain Action, extra feeds the action slot and detail
                // feeds the detail slot.
                PagerLayouts.pagerScreen(screenModifier, false, null, 0.0f, pageCount, state as PagerPosition?, pageContent, actionContent,
                    leading, center, trailing, detailContent, payload as Action?, composer, 920125440, 54, 4110)
                return unit
            }
            1 -> {
                val padding = receiver as ContentPadding
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // Same padding-based skip test as variant 0.
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerCore).changed(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                // base is the empty modifier chain from which every child modifier in this branch
                // starts.
                val base = BaseModifier.instance
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(base, padding)
                val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                // The outer column fills the screen after the padding and status-bar insets are
                // applied.
                val screenModifier = LayoutModifiers.statusBarsPadding(paddedModifier.then(fillMaxSize))
                val top = Arrangements.top
                val start = Alignments.start
                // Top arrangement with start alignment. The same policy construction is repeated
                // for the scroll column below.
                val screenPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val core = composer as ComposerCore
                // The key hash and locals are read before the node is created, so they describe
                // this node's position in composition.
                val screenKeyHash = core.compositeKeyHash
                val screenLocals = core.currentLocals()
                val screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                // Node pattern used for every column and row here: start a reusable node, create
                // it when the composer is inserting, otherwise reuse the existing one, then apply
                // the measure policy, locals, key hash and modifier in that order.
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                StateUpdates.applyToNode(setMeasurePolicy, composer, screenPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                StateUpdates.applyToNode(setLocals, composer, screenLocals)
                val setKeyHash = androidx.compose.ui.node.j.g
                // The key hash is written only on first insertion or when the remembered hash
                // differs. Unchanged recompositions therefore skip that write.
                if (core.inserting || core.rememberedValue() != screenKeyHash) {
                    net.bytebuddy.asm.a_2.w(screenKeyHash, core, screenKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                StateUpdates.applyToNode(setModifier, composer, screenMaterialized)
                // The scrollable column takes weight 1 inside the outer column, so it fills the
                // height left over and scrolls its children vertically.
                val scrollModifier = Scrolling.verticalScroll(VerticalScope.weight(fillMaxSize, 1.0f), Scrolling.rememberScrollState(composer), true)
                val scrollPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val scrollKeyHash = core.compositeKeyHash
                val scrollLocals = core.currentLocals()
                val scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, scrollPolicy)
                StateUpdates.applyToNode(setLocals, composer, scrollLocals)
                if (core.inserting || core.rememberedValue() != scrollKeyHash) {
                    net.bytebuddy.asm.a_2.w(scrollKeyHash, core, scrollKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, scrollMaterialized)
                // The same 12 feeds the close button's padding call and, through verticalGap, the
                // spacer under the banner title, so changing one changes both.
                val closeEndPadding = 12f
                val verticalGap = closeEndPadding
                val closeModifier = androidx.compose.foundation.layout.a_2.p(base,
                    0.0f, verticalGap, closeEndPadding, 0.0f, 9).size(48.dp)
                val end = Alignments.end
                val alignedClose = closeModifier.then(HorizontalAlignElement(end))
                // onClose is wired to three places: the icon button, the primary button and the
                // second link. All three run the same payload action.
                val onClose = payload as Action?
                a1_2.g(StableAction(StableAction(onClose)), alignedClose, false, null, RegistrationComposables.closeIcon, composer, 196616, 28)
                val contentWidth = base.fillMaxWidth()
                // horizontalPadding (16) also sets the height of the spacers after the label row
                // and after the banner, and the padding of the links row. Editing it moves all of
                // them.
                val horizontalPadding = 16f
                val contentModifier = androidx.compose.foundation.layout.a_2.n(contentWidth, horizontalPadding, 0.0f, 2)
                // Content column centres its children horizontally. Everything from the image down
                // to the banner sits inside it.
                val contentPolicy = ColumnPolicies.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                val contentKeyHash = core.compositeKeyHash
                val contentLocals = core.currentLocals()
                val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, contentPolicy)
                StateUpdates.applyToNode(setLocals, composer, contentLocals)
                if (core.inserting || core.rememberedValue() != contentKeyHash) {
                    net.bytebuddy.asm.a_2.w(contentKeyHash, core, contentKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, contentMaterialized)
                val imageModifier = base.size(140.dp)
                // Fixed-size 140 dp image drawn from a resource, with a constant content
                // description.
                Images.image(Painters.painterResource(2131231391, 0, composer), "image success for register", imageModifier, null, null, 0.0f, null,
                    composer, 432, 120)
                val titleModifier = base.fillMaxWidth()
                val title = Strings.stringResource(composer, 2131887263)
                val titleColor = ThemeHelpers.colorResource(composer, 2131099792)
                val titleStyle = TextStyles.titleStyle(composer)
                // Title line, full width, using a text-align value of 3 and the title style.
                p2_2.b(title, titleModifier, titleColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120,
                    54776)
                val rowStart = Arrangements.start
                val rowTop = Alignments.top
                // Row for a label followed by the detail message. It is opened as a node here and
                // closed by the endGroup(true) that follows the message text.
                val labelRowPolicy = RowPolicies.measurePolicy(rowStart, rowTop, composer, 0)
                val labelRowKeyHash = core.compositeKeyHash
                val labelRowLocals = core.currentLocals()
                val labelRowMaterialized = ModifierMaterializer.materialize(composer, base)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, labelRowPolicy)
                StateUpdates.applyToNode(setLocals, composer, labelRowLocals)
                if (core.inserting || core.rememberedValue() != labelRowKeyHash) {
                    net.bytebuddy.asm.a_2.w(labelRowKeyHash, core, labelRowKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, labelRowMaterialized)
                p2_2.b(Strings.stringResource(composer, 2131887262), base, ThemeHelpers.colorResource(composer, 2131099718), 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TextStyles.bodyStyle(composer), composer, 48, 3120, 55288)
                LayoutModifiers.spacer(composer, base.width(4.dp))
                val messageColor = ThemeHelpers.colorResource(composer, 2131099718)
                val messageStyle = TextStyles.bodyStyle(composer)
                // detail holds the message string for this variant; the constructor that stores
                // variant 1 types it as String?.
                p2_2.b(detail as String?, base, messageColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, messageStyle, composer, 48, 3120,
                    55288)
                // Closes the label row node so that the following headline and caption are
                // children of the content column again.
                core.endGroup(true)
                LayoutModifiers.spacer(composer, base.height(horizontalPadding.dp))
                val headlineModifier = base.fillMaxWidth()
                val headline = Strings.stringResource(composer, 2131887260)
                val headlineColor = ThemeHelpers.colorResource(composer, 2131099801)
                val headlineStyle = TextStyles.headlineStyle(composer)
                p2_2.b(headline, headlineModifier, headlineColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 2, 0, null, headlineStyle, composer, 48, 3120,
                    54776)
                val captionModifier = base.fillMaxWidth()
                val caption = Strings.stringResource(composer, 2131887261)
                val captionColor = ThemeHelpers.colorResource(composer, 2131099718)
                val captionStyle = TextStyles.captionStyle(composer)
                p2_2.b(caption, captionModifier, captionColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 2, false, 2, 0, null, captionStyle, composer, 48, 3120,
                    54776)
                LayoutModifiers.spacer(composer, base.height(24.dp))
                val buttonModifier = base.fillMaxWidth()
                val buttonText = Strings.stringResource(composer, 2131886463)
                // The primary button runs the same onClose action as the close icon.
                Buttons.primaryButton(buttonModifier, StableAction(onClose), 0.0f, 0.0f, null, false, false, null, buttonText, composer, 70, 252)
                LayoutModifiers.spacer(composer, base.height(40.dp))
                // The banner block sits in its own replace group. When the banner appears or
                // disappears between compositions, the group is replaced rather than mismatched
                // with the slots that follow.
                core.startReplaceGroup(1651543710)
                // A null content skips the whole banner block: title, media and trailing spacer.
                val entity = content as BannerEntity?
                if (entity != null) {
                    val bannerTitleModifier = base.fillMaxWidth()
                    p2_2.b(Strings.stringResource(composer, 2131887259), bannerTitleModifier, ThemeHelpers.colorResource(composer, 2131099717), 0L, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, TextStyles.sectionStyle(composer), composer, 48, 3120, 55288)
                    LayoutModifiers.spacer(composer, base.height(verticalGap.dp))
                    // Only an exact "vdo" fileType takes the video path. Any other value,
                    // including null, shows a network image.
                    if (entity.fileType == "vdo") {
                        core.startReplaceGroup(-341145374)
                        // The player is remembered per composition slot and fed the file URL, the
                        // handler, the controller from state and the file's aspect ratio.
                        val player = VideoPlayers.rememberPlayer(composer)
                        val fileUrl = entity.fileUrl
                        val fileAspectRatio = entity.fileAspectRatio
                        VideoPlayers.videoPlayer(player, fileUrl, handler as ValueAction?, state as VideoPlayerController?, fileAspectRatio, false, composer, 200704, 0)
                        core.endGroup(false)
                    } else {
                        core.startReplaceGroup(-340588614)
                        // The network image is sized by the banner's own aspect ratio, with
                        // rounded corners of 8 and a resource drawable passed alongside it.
                        NetworkImages.networkImage(androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), entity.fileAspectRatio, false), entity.fileUrl, null, null, null,
                            Shapes.rounded(8f), null, 2131231365, null, false, false, composer, 0, 0, 3772)
                        core.endGroup(false)
                    }
                    LayoutModifiers.spacer(composer, base.height(horizontalPadding.dp))
                }
                R1_2.r(core, false, true, true)
                // Links row, full width, built from nested padding calls that reuse
                // horizontalPadding.
                val linksModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(base.fillMaxWidth(), horizontalPadding, 0.0f, 2), 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                // spaceBetween pushes the two links to opposite ends of the row.
                val linksPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, rowTop, composer, 6)
                val linksKeyHash = core.compositeKeyHash
                val linksLocals = core.currentLocals()
                val linksMaterialized = ModifierMaterializer.materialize(composer, linksModifier)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, linksPolicy)
                StateUpdates.applyToNode(setLocals, composer, linksLocals)
                if (core.inserting || core.rememberedValue() != linksKeyHash) {
                    net.bytebuddy.asm.a_2.w(linksKeyHash, core, linksKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, linksMaterialized)
                // First link runs extra; the second runs onClose, the same action as the close
                // icon and primary button.
                val firstLinkModifier = androidx.compose.foundation.a_2.e(base, false, null, StableAction(extra as Action?), 7)
                p2_2.b(Strings.stringResource(composer, 2131887458), firstLinkModifier, ThemeHelpers.colorResource(composer, 2131099792), 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TextStyles.linkStyle(composer), composer, 0, 3120, 55288)
                val secondLinkModifier = androidx.compose.foundation.a_2.e(base, false, null, StableAction(onClose), 7)
                p2_2.b(Strings.stringResource(composer, 2131887459), secondLinkModifier, ThemeHelpers.colorResource(composer, 2131099792), 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TextStyles.linkStyle(composer), composer, 0, 3120, 55288)
                // Closes the links row node.
                core.endGroup(true)
                core.endGroup(true)
                return unit
            }
            2 -> {
                val padding = receiver as ContentPadding
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerCore).changed(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                // content is a ComposeState or null. A null state is neither loading nor success,
                // so the empty branch below runs.
                val screenState = content as ComposeState?
                val isLoading = StateUpdates.rememberUpdated(screenState is ComposeStateLoading, composer)
                // Success is checked before loading, so the list shows whenever the state is
                // ComposeStateSuccess.
                if (StateUpdates.rememberUpdated(screenState is ComposeStateSuccess, composer).value as Boolean) {
                    val core = composer as ComposerCore
                    core.startReplaceGroup(-59143359)
                    // The success data is cast to ContactUsEntity and may be null. It is captured
                    // by the list content built below.
                    val contactUs = (screenState as ComposeStateSuccess).data as ContactUsEntity?
                    val title = Strings.stringResource(core, 2131886431)
                    val navigator = payload as Navigator?
                    AppBars.topBar(state as SnackbarHostState?, navigator, 2131231099, title, 0L, core, 70)
                    val listModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier.fillMaxSize(),
                        padding)
                    val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 50f, 7)
                    core.startReplaceGroup(-1224400529)
                    // Kotlin's Boolean or is not short-circuit, so every changed() call below runs
                    // on each composition. This keeps the composer's slot reads the same each
                    // time. The entity is compared by instance and the callbacks with changed().
                    val contactChanged = core.changedInstance(contactUs)
                    val onFirst = handler as ValueAction?
                    val firstChanged = contactChanged or core.changed(onFirst)
                    val onSecond = extra as ValueAction?
                    val secondChanged = firstChanged or core.changed(onSecond)
                    val onThird = detail as ValueAction?
                    val anyChanged = secondChanged or core.changed(onThird)
                    // The list content is rebuilt only when the entity or one of the three
                    // callbacks changed, or on first composition. Otherwise the remembered builder
                    // is reused.
                    var listContent = core.rememberedValue()
                    if (anyChanged || listContent === empty) {
                        val builder = ContactListContent(contactUs, onFirst, onSecond, onThird, 1)
                        core.updateRememberedValue(builder)
                        listContent = builder
                    }
                    val listBuilder = listContent as ValueAction?
                    core.endGroup(false)
                    // The remembered builder is passed to the lazy column as its content.
                    Lists.lazyColumn(listModifier, null, listPadding, null, null, null, false, null, listBuilder, core, 384, 506)
                    core.endGroup(false)
                } else if (isLoading.value as Boolean) {
                    val core = composer as ComposerCore
                    core.startReplaceGroup(-49631288)
                    Progress.loadingIndicator(0L, core, 0, 1)
                    core.endGroup(false)
                } else {
                    val core = composer as ComposerCore
                    // Neither success nor loading: an empty replace group keeps the group
                    // structure the same as the other two branches.
                    core.startReplaceGroup(-49593809)
                    core.endGroup(false)
                }
                return unit
            }
            3 -> {
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // Variants 3 to 6 take no receiver, so only bit 1 and bit 16 matter. Example:
                // changed = 16 gives 16, so skipping is tried. changed = 17 gives 17, so the
                // branch runs, and changed = 0 gives 0, so it runs too.
                if ((changed and 0x11) == 16) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                val amount = payload as Double?
                val balance = amount ?: 0.0
                val core = composer as ComposerCore
                core.startReplaceGroup(-1633490746)
                val onSelect = handler as ValueAction?
                val selectChanged = core.changed(onSelect)
                val onChange = extra as ItemChangeAction?
                val anyChanged = selectChanged or core.changed(onChange)
                var selection = core.rememberedValue()
                if (anyChanged || selection === empty) {
                    // Built with kind 0 in this variant. The member variant uses the same type
                    // with kind 1.
                    selection = SelectionHandler(onSelect, onChange, 0)
                    core.updateRememberedValue(selection)
                }
                val itemAction = selection as ItemAction?
                core.endGroup(false)
                val items = content as List<*>?
                BalanceSections.balanceSection(state as StateValue?, balance, items, handler as ValueAction?, itemAction, detail as StateValue?, core, 6)
                return unit
            }
            4 -> {
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                val profile = payload as ProfileDetail?
                val memberCode: String? = profile?.member?.memberCode
                // A null profile, member or memberCode all collapse to an empty code string.
                val code = memberCode ?: ""
                val core = composer as ComposerCore
                core.startReplaceGroup(-1633490746)
                val onSelect = handler as ValueAction?
                val selectChanged = core.changed(onSelect)
                val onChange = extra as ItemChangeAction?
                val anyChanged = selectChanged or core.changed(onChange)
                var selection = core.rememberedValue()
                if (anyChanged || selection === empty) {
                    // Same remembering rule as the balance variant, but with kind 1.
                    selection = SelectionHandler(onSelect, onChange, 1)
                    core.updateRememberedValue(selection)
                }
                val itemAction = selection as ItemAction?
                core.endGroup(false)
                val items = content as List<*>?
                MemberSections.memberSection(state as StateValue?, code, items, handler as ValueAction?, itemAction, detail as StateValue?, core, 6)
                return unit
            }
            5 -> {
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                // Always exactly two items, content first and state second. The index therefore
                // picks the load state for each.
                listOf(content as MediaItem?, state as MediaItem?).forEachIndexed { index, item ->
                    val isRemote = item is RemoteMedia
                    val base = BaseModifier.instance
                    val onMediaEvent = handler as ValueAction?
                    val core = composer as ComposerCore
                    // Remote items get a clickable, loading-aware placeholder modifier and then a
                    // view chosen by the matching load state.
                    if (isRemote) {
                        core.startReplaceGroup(-935826470)
                        // The fixed ratio 1.7777778 is shared by the remote, failed, missing and
                        // embedded paths. Only ImageMedia computes its own ratio.
                        val mediaModifier = androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), 1.7777778f, false)
                        val loading = MediaViews.isLoading(item)
                        core.startReplaceGroup(-1746271574)
                        val itemChanged = core.changedInstance(item)
                        val onSelect = payload as SelectAction?
                        val anyChanged = itemChanged or core.changed(onSelect) or core.changed(onMediaEvent)
                        var clickAction = core.rememberedValue()
                        if (anyChanged || clickAction === empty) {
                            clickAction = MediaClickAction(item as RemoteMedia, onSelect, onMediaEvent, 1)
                            core.updateRememberedValue(clickAction)
                        }
                        // The clickable modifier and the loading flag are folded into one
                        // modifier. Every remote outcome below draws with it, except the failed
                        // case.
                        val placeholderModifier = ThemeHelpers.loadingPlaceholder(mediaModifier, loading,
                            androidx.compose.foundation.a_2.e(base, false, null, GroupHelpers.endGroupReturning(core, false, clickAction as Action?),
                                7), null, core, 4)
                        // The first item uses the first load state, the second item the second one
                        val loadState: MediaLoadState? = if (index != 0) {
                            if (index != 1) {
                                null
                            } else {
                                detail as MediaLoadState?
                            }
                        } else {
                            extra as MediaLoadState?
                        }
                        // No load state yet shows the empty media view on the placeholder
                        // modifier.
                        if (loadState != null) {
                            core.startReplaceGroup(-934765743)
                            if (loadState is MediaLoaded) {
                                core.startReplaceGroup(-934651787)
                                MediaViews.loadedMedia(placeholderModifier, loadState.content, core, 0)
                                core.endGroup(false)
                            } else {
                                // A load state that is neither loaded nor failed is not handled.
                                // The value from GroupHelpers.noMatchingBranch is thrown.
                                if (loadState !is MediaFailed) {
                                    throw GroupHelpers.noMatchingBranch(-1415626151, core, false)
                                }
                                core.startReplaceGroup(-934290823)
                                // The failed case builds a fresh full-width modifier with the
                                // fixed ratio. It therefore does not carry the click action or the
                                // loading flag.
                                MediaViews.placeholderImage(androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), 1.7777778f, false), Painters.painterResource(2131231365, 0, core), core, 6)
                                core.endGroup(false)
                            }
                            core.endGroup(false)
                        } else {
                            core.startReplaceGroup(-933791754)
                            MediaViews.emptyMedia(placeholderModifier, core, 0)
                            core.endGroup(false)
                        }
                        core.endGroup(false)
                    } else if (item is MissingMedia) {
                        core.startReplaceGroup(-933524813)
                        MediaViews.placeholderImage(androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), 1.7777778f, false), Painters.painterResource(2131231366, 0, core), core, 6)
                        core.endGroup(false)
                    } else if (item is ImageMedia) {
                        core.startReplaceGroup(-933073825)
                        // intrinsicSize packs width in the upper 32 bits and height in the lower
                        // 32 bits as float bits. A 300 by 200 painter gives 300 / 200 = 1.5. A
                        // zero height gives Infinity, or NaN when both are zero, since float
                        // division does not throw.
                        val intrinsicSize = Painters.painterResource(2131231365, 0, core).intrinsicSize()
                        // Width and height are packed as float bits in the upper and lower half
                        val ratio = Float.fromBits((intrinsicSize shr 32).toInt()) /
                            Float.fromBits((0xffffffffL and intrinsicSize).toInt())
                        core.startReplaceGroup(1849434622)
                        var rememberedRatio = core.rememberedValue()
                        // The ratio state is created only on the first pass. Later passes keep the
                        // stored value even if the computed ratio differs.
                        if (rememberedRatio === empty) {
                            rememberedRatio = MutableFloatValue(ratio)
                            core.updateRememberedValue(rememberedRatio)
                        }
                        val aspectRatioState = rememberedRatio as MutableFloatValue
                        core.endGroup(false)
                        // The modifier reads the current value of the ratio state. A new value
                        // there changes the image's height on the next composition.
                        val mediaModifier = androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), aspectRatioState.floatValue, false)
                        val placeholder = ComposableLambdas.rememberComposableLambda(1721976181, MediaPlaceholder(mediaModifier, 0), core)
                        val imageFallback = MediaComposables.imageFallback
                        core.startReplaceGroup(5004770)
                        var rememberedCallback = core.rememberedValue()
                        if (rememberedCallback === empty) {
                            // The state is handed to AspectRatioUpdate, which becomes the ratio
                            // callback given to staticImage. It is remembered once, with no keys.
                            rememberedCallback = AspectRatioUpdate(aspectRatioState, 0)
                            core.updateRememberedValue(rememberedCallback)
                        }
                        val onRatio = rememberedCallback as ValueAction?
                        core.endGroup(false)
                        MediaViews.staticImage(item, mediaModifier, placeholder, imageFallback, onRatio, onMediaEvent, core, 28080)
                        core.endGroup(false)
                    } else {
                        // Any item outside the four handled types, including a null item, throws
                        // through noMatchingBranch.
                        if (item !is EmbeddedMedia) {
                            throw GroupHelpers.noMatchingBranch(-1415661409, core, false)
                        }
                        core.startReplaceGroup(-931875799)
                        val mediaModifier = androidx.compose.foundation.layout.a_2.d(base.fillMaxWidth(), 1.7777778f, false)
                        // Embedded media gets a remembered placeholder lambda and a fallback, and
                        // reports events through the same handler as the other media.
                        MediaViews.webMedia(item, mediaModifier, null, ComposableLambdas.rememberComposableLambda(407872637, MediaPlaceholder(mediaModifier, 1), core),
                            MediaComposables.embedFallback, onMediaEvent, core, 27696, 4)
                        core.endGroup(false)
                    }
                }
                return unit
            }
            6 -> {
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                // Location picker header: a back column, a column of route icons, a weighted
                // column of two fields, and a swap button, all in one row.
                val base = BaseModifier.instance
                val cardModifier = androidx.compose.foundation.layout.a_2.g(LayoutModifiers.cutoutPadding(LayoutModifiers.statusBarsPadding(base.fillMaxWidth())), IntrinsicSize.Max)
                val sidePadding = 10f
                val topPadding = 4f
                val rowModifier = androidx.compose.foundation.layout.a_2.o(cardModifier, sidePadding, topPadding, sidePadding, 20f)
                val centerVertically = Alignments.centerVertically
                // The row centres its children vertically. Its node is opened here and closed by
                // the last endGroup(true) of this branch.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val core = composer as ComposerCore
                val rowKeyHash = core.compositeKeyHash
                val rowLocals = core.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                StateUpdates.applyToNode(setMeasurePolicy, composer, rowPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                StateUpdates.applyToNode(setLocals, composer, rowLocals)
                val setKeyHash = androidx.compose.ui.node.j.g
                if (core.inserting || core.rememberedValue() != rowKeyHash) {
                    net.bytebuddy.asm.a_2.w(rowKeyHash, core, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                StateUpdates.applyToNode(setModifier, composer, rowMaterialized)
                // Back column fills the row's height and holds only the back button. It is closed
                // right after the button.
                val backColumnModifier = base.fillMaxHeight()
                val top = Arrangements.top
                val start = Alignments.start
                val backColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val backColumnKeyHash = core.compositeKeyHash
                val backColumnLocals = core.currentLocals()
                val backColumnMaterialized = ModifierMaterializer.materialize(composer, backColumnModifier)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, backColumnPolicy)
                StateUpdates.applyToNode(setLocals, composer, backColumnLocals)
                if (core.inserting || core.rememberedValue() != backColumnKeyHash) {
                    net.bytebuddy.asm.a_2.w(backColumnKeyHash, core, backColumnKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, backColumnMaterialized)
                val backButtonPadding = androidx.compose.foundation.layout.a_2.p(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val buttonSize = 36f
                val backButtonModifier = backButtonPadding.size(buttonSize.dp)
                // extra is the back action, wrapped through StableActions.stable before reaching
                // the icon button.
                val onBack = StableActions.stable(extra as Action?)
                val backIcon = LocationPickerComposables.backIcon
                a1_2.g(onBack, backButtonModifier, false, null, backIcon, composer, 196664, 28)
                core.endGroup(true)
                val centerHorizontally = Alignments.centerHorizontally
                // Icon column: origin icon, a 27 dp line image and the end icon, stacked and
                // centred horizontally.
                val iconsPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(0f, false, AlignmentAdapter(centerVertically, 0)), centerHorizontally, composer, 54)
                val iconsKeyHash = core.compositeKeyHash
                val iconsLocals = core.currentLocals()
                val iconsMaterialized = ModifierMaterializer.materialize(composer, base)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, iconsPolicy)
                StateUpdates.applyToNode(setLocals, composer, iconsLocals)
                if (core.inserting || core.rememberedValue() != iconsKeyHash) {
                    net.bytebuddy.asm.a_2.w(iconsKeyHash, core, iconsKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, iconsMaterialized)
                val iconSize = 24f
                val startIconModifier = base.size(iconSize.dp)
                // The origin comes from content. Only CurrentLocation switches the animated icon
                // to its current-location state.
                val origin = content as LocationSelection?
                val originIsCurrent = origin is CurrentLocation
                androidx.compose.animation.a_2.a(originIsCurrent, startIconModifier, null, null,
                    "Animated icon between current location and specific location", null, LocationPickerComposables.locationIcon, composer, 1597488,
                    44)
                LayoutModifiers.spacer(composer, base.height(3.dp))
                val lineModifier = base.height(27.dp)
                Images.image(Painters.painterResource(2131231310, 0, composer), "Line between both location icon", lineModifier, null, null, 0.0f,
                    null, composer, 432, 120)
                val smallGap = 2f
                LayoutModifiers.spacer(composer, base.height(smallGap.dp))
                val endIconModifier = base.size(iconSize.dp)
                l0_2.a(Painters.painterResource(2131231192, 0, composer), "Icon of end location in location picker section", endIconModifier, ColorDefaults.unspecified,
                    composer, 3504, 0)
                // Closes the icon column, so the spacer and field column become children of the
                // row.
                core.endGroup(true)
                LayoutModifiers.spacer(composer, base.width(8.dp))
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true makes the field column take the row width left over by
                // the icons, spacers and swap button.
                val weightElement = LayoutWeightElement(1.0f, true)
                // The two fields are stacked with a 12 gap between them.
                val fieldsPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12f), start, composer, 6)
                val fieldsKeyHash = core.compositeKeyHash
                val fieldsLocals = core.currentLocals()
                val fieldsMaterialized = ModifierMaterializer.materialize(composer, weightElement)
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(nodeFactory)
                } else {
                    core.useNode()
                }
                StateUpdates.applyToNode(setMeasurePolicy, composer, fieldsPolicy)
                StateUpdates.applyToNode(setLocals, composer, fieldsLocals)
                if (core.inserting || core.rememberedValue() != fieldsKeyHash) {
                    net.bytebuddy.asm.a_2.w(fieldsKeyHash, core, fieldsKeyHash, setKeyHash)
                }
                StateUpdates.applyToNode(setModifier, composer, fieldsMaterialized)
                val originFieldModifier = base.fillMaxWidth()
                core.startReplaceGroup(-460642040)
                // CurrentLocation shows a fixed string resource and SpecificLocation shows its
                // name. Anything else, including null, passes null text, and the field gets its
                // own hint string.
                val originText = if (originIsCurrent) Strings.stringResource(composer, 2131887439) else if (origin is SpecificLocation) origin.name else null
                core.endGroup(false)
                // Tapping the origin field runs detail.
                LocationFields.locationField(originFieldModifier, originText, Strings.stringResource(composer, 2131887441), detail as Action?, composer, 6)
                val destinationFieldModifier = base.fillMaxWidth()
                core.startReplaceGroup(-460620684)
                val destination = state as LocationSelection?
                val destinationText = if (destination is CurrentLocation) Strings.stringResource(composer, 2131887439)
                    else if (destination is SpecificLocation) destination.name else null
                core.endGroup(false)
                // Tapping the destination field runs handler.
                LocationFields.locationField(destinationFieldModifier, destinationText, Strings.stringResource(composer, 2131887440), handler as Action?, composer, 6)
                // Closes the field column.
                core.endGroup(true)
                LayoutModifiers.spacer(composer, base.width(smallGap.dp))
                val swapModifier = base.size(buttonSize.dp)
                // The swap button runs payload and uses the same 36 dp size as the back button.
                a1_2.g(StableActions.stable(payload as Action?), swapModifier, false, null, LocationPickerComposables.swapIcon, composer, 196664, 28)
                // Closes the outer row.
                core.endGroup(true)
                return unit
            }
            else -> {
                // Image-content branch, reached by variant 7 and any other value not matched
                // above. Its receiver is a constraints scope rather than padding.
                val scope = receiver as ConstraintsScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as ComposerCore).changed(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    val core = composer as ComposerCore
                    if (core.shouldSkip()) {
                        core.skipToGroupEnd()
                        return unit
                    }
                }
                (content as ConstraintsSizeResolver).setConstraints(scope.constraints)
                // content must be a ConstraintsSizeResolver, even though the constructor accepts
                // any SizeResolver; it gets the scope's constraints first. The image scope is then
                // built from the painter, description string, alignment and the last field, and
                // the state lambda is invoked with it and a changed value of 0.
                val imageScope = ImageContentScope(scope, payload as ImagePainter?, extra as String?, detail as BoxAlignment?, handler as androidx.compose.ui.layout.k_2?)
                (state as ComposableLambda).invoke(imageScope, composer, 0)
                return unit
            }
        }
    }

    /**
     * Variant 1 screen. payload is the close action used by three controls, content the optional
     * banner, handler and state the video callback and controller, detail the message text, and
     * extra the first link's action.
     */
    constructor(
        payload: Action?,
        content: BannerEntity?,
        handler: ValueAction?,
        state: VideoPlayerController?,
        detail: String?,
        extra: Action?,
    ) {
        this.variant = 1
        this.payload = payload
        this.content = content
        this.handler = handler
        this.state = state
        this.detail = detail
        this.extra = extra
    }

    /**
     * Stores a caller-chosen variant with typed fields matching what variants 3 and 4 read.
     * payload stays Any? because those branches cast it differently: Double? in one and
     * ProfileDetail? in the other.
     */
    constructor(
        state: StateValue?,
        payload: Any?,
        content: List<*>?,
        handler: ValueAction?,
        extra: ItemChangeAction?,
        detail: StateValue?,
        variant: Int,
    ) {
        this.variant = variant
        this.state = state
        this.payload = payload
        this.content = content
        this.handler = handler
        this.extra = extra
        this.detail = detail
    }

    /**
     * Fully untyped constructor. The caller's variant must agree with the types its branch casts
     * to, or invoke throws on the first mismatched cast.
     */
    constructor(
        content: Any?,
        state: Any?,
        payload: Any?,
        handler: ValueAction?,
        extra: Any?,
        detail: Any?,
        variant: Int,
    ) {
        this.variant = variant
        this.content = content
        this.state = state
        this.payload = payload
        this.handler = handler
        this.extra = extra
        this.detail = detail
    }

    /**
     * Image-content constructor. It stores variant 7, which the final else branch handles.
     */
    constructor(
        content: SizeResolver?,
        state: ComposableLambda?,
        payload: ImagePainter?,
        extra: String?,
        detail: BoxAlignment?,
        handler: androidx.compose.ui.layout.k_2?,
    ) {
        this.variant = 7
        this.content = content
        this.state = state
        this.payload = payload
        this.extra = extra
        this.detail = detail
        this.handler = handler
    }
}
