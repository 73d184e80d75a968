package app.compose.lambdas

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.account.menu.AccountMenuChatItemEntity
import app.account.menu.AccountMenuInterestItemEntity
import app.account.menu.AccountMenuItemEntity
import app.account.menu.AccountMenuPartnerInterestItemEntity
import actions.BannerAction
import actions.ClearAction
import actions.ClickAction
import actions.PairAction
import actions.SelectAction
import actions.TabSelectAction
import actions.TransitionSpecs
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import banners.BannerError
import banners.BannerLoaded
import banners.BannerLoading
import banners.BannerState
import banners.PointSummary
import banners.PromotionSection
import basictext.AutoSizeDefaults
import basictext.BasicTexts
import basictext.StepAutoSize
import buttons.ButtonContent
import callbacks.TripleAction
import app.address.AddressUiKt
import checks.Failures
import colors.FixedColorProducer
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import composable.ComposableContent
import composable.ComposableLambdas
import app.station.ui.ComposeHelpers
import composables.RedemptionComposablesKt
import app.station.ui.StationScreensKt
import density.Density
import details.PrivilegeItem
import app.redemption3.RedemptionItemDetail
import effects.LoadingEffects
import errors.BranchException
import filtering.FilterOptionItem
import graphics.ColorProducer
import graphics.ColorValues
import groups.GroupHelpers
import handles.DragHandle
import headers.HeaderContent
import home.BannerLists
import home.PointCards
import icons.BackIcon
import image.EmptyState
import image.ErrorState
import image.ImageState
import image.LoadingState
import image.SubcomposeContent
import app.banner2.SubcomposeImageScope
import image.SuccessState
import images.ImageViews
import interaction.InteractionTracker
import interests.InterestsRouter
import language.LanguageOptions
import layout.Arrangements
import layout.BoxHelpers
import layout.ColumnPolicies
import layout.ConstraintsScope
import layout.InsetModifiers
import layout.Paddings
import layout.RowContentScope
import layout.RowPolicies
import measure.SizeListener
import menu.PrivilegeItems
import app.ui.screens2.UiHelpers
import app.ui.screens2.UiUtilsKt
import app.mytree.ui.MyTreeScreens
import navbar.NavigationTab
import navbar.NavigationTabs
import navigation.BackAction
import pages.PageContent
import partners.PartnersRouter
import platform.CompositionLocals
import platform.SoftKeyboard
import privileges.PrivilegeState
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.compose.util.MissionUiKt
import resources.RedemptionDetailParts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.IntValueState
import runtime.MutableValueState
import runtime.ObservedState
import runtime.RuntimeHelpers
import runtime.SlotMarkers
import runtime.ValueState
import screenstate.ReadyState
import screenstate.ScreenState
import scrolling.ScrollModifiers
import selection.SelectionAction
import settings.ActionButtons
import shapes.RoundedShapes
import sheetdata.SheetData
import sheets.SheetContent
import sheets.SheetModel
import snapshots.StateList
import specs.ContentTransforms
import strings.TextChecks
import textstyle.TextAlignValue
import theme.TextStyles
import toggles.FilterAction
import transitions.Transitions
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierHelpers
import units.TextUnits

// Lambda adapter for Compose content and item slots.
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the render method in invoke. The values 0 to 21 each map to one method, and any
     * other value, negative ones included, falls through to renderBoxWithConstraints.
     */
    @JvmField
    val kind: Int

    /**
     * Each render method gives primary, secondary and callback its own meaning. For kind 14,
     * primary is the selected NavigationTab, callback a no-argument click handler and secondary a
     * two-argument navigate handler. For kind 12, primary is nested content, callback the one-shot
     * flag object and secondary the shown handler. All three are stored untyped and cast only when
     * invoke runs.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val callback: Any?

    constructor(primary: Any?, secondary: Any?, callback: Function1<*, *>?, kind: Int) {
        // This constructor takes its arguments in (primary, secondary, callback) order, with
        // callback typed as a one-argument function. The fields end up the same as with the other
        // constructor; only the parameter order and callback's type differ.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    /**
     * Here callback comes second and is untyped. Any kind whose callback is not a one-argument
     * function has to be built through this constructor or given a null callback. That includes
     * kinds 8, 12, 13, 19 and 20, which read it as a PointSummary, a flag object, a String and the
     * two routers, and the kinds that read it as a Function0 or Function2.
     */
    constructor(primary: Any?, callback: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.callback = callback
        this.secondary = secondary
    }

    /**
     * p1 is the scope or parameter the slot receives and is ignored by most kinds. p2 is the
     * Composer, and p3 is the changed mask passed as a number. A null p3 throws at the Number cast
     * in every method. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Dispatch is by value only. A new kind needs its own branch before else; otherwise the
        // new value silently renders the member page from renderBoxWithConstraints.
        return when (kind) {
            0 -> renderCard(p1, p2, p3)
            1 -> renderModalSheet(p1, p2, p3)
            2 -> renderFilterItem(p1, p2, p3)
            3 -> renderFilterChip(p1, p2, p3)
            4 -> renderBannerRow(p1, p2, p3)
            5 -> renderBannerState(p1, p2, p3)
            6 -> renderFilterOptions(p1, p2, p3)
            7 -> renderAnimatedBody(p1, p2, p3)
            8 -> renderPointCard(p1, p2, p3)
            9 -> renderOutlinedCard(p1, p2, p3)
            10 -> renderAnimatedSearch(p1, p2, p3)
            11 -> renderSubcomposeImage(p1, p2, p3)
            12 -> renderSlotItem(p1, p2, p3)
            13 -> renderInnerTextField(p1, p2, p3)
            14 -> renderBottomBar(p1, p2, p3)
            15 -> renderPrivilegeItem(p1, p2, p3)
            16 -> renderLanguageSection(p1, p2, p3)
            17 -> renderSheetContent(p1, p2, p3)
            18 -> renderTitleItem(p1, p2, p3)
            19 -> renderIconItem(p1, p2, p3)
            20 -> renderSettingItem(p1, p2, p3)
            21 -> renderPlainItem(p1, p2, p3)
            else -> renderBoxWithConstraints(p1, p2, p3)
        }
    }

    /**
     * Draws the bottom navigation bar inside a row scope. It emits one weighted box per entry of
     * NavigationTabs.tabs, and each box holds an icon-and-label column with a rounded, clickable
     * indicator laid over it. The selected tab is the one equal to primary. Clicks go through a
     * ClickAction built from primary, the tab, callback and secondary.
     */
    private fun renderBottomBar(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as RowContentScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the caller has not already reported the scope's state in bits 1 and 2 (mask 6), the
        // composer compares the scope itself and records 4 if it changed or 2 if it did not. For
        // example, changed = 16 with an unchanged scope gives flags = 18.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
        // The body is skipped only when bits 0, 1 and 4 (mask 0x13) read exactly 18 and the
        // composer allows skipping. Flags of 18 give 18, so the bar is skipped. Flags of 20, a
        // changed scope, give 16, so every tab is drawn again.
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The list is read on every pass, so its size decides how many weighted boxes the row
            // gets. Each iteration opens two layout nodes and closes both with end(true) before
            // moving to the next tab.
            for (tab in NavigationTabs.tabs as List<NavigationTab>) {
                // primary may be null. In that case no tab equals it, and every tab takes the
                // unselected number, the inactive icon and the same unselected look.
                val selected = primary as NavigationTab?
                val isSelected = selected == tab
                // The two numbers are passed to colorOf below unchanged. Apart from which icon
                // field is read, this is the only value that separates the selected tab from the
                // others.
                val colorRes = if (isSelected) 2131099792 else 2131100476
                // indexOf returns the first match, so only the tab at index 2, the third entry,
                // counts as the center tab. With five tabs that is the middle one; with fewer than
                // three tabs, none is. The center tab gets no interaction source and no indication
                // below.
                val isCenterTab = NavigationTabs.tabs.indexOf(tab) == 2
                val modifierRoot = ModifierCompanion.instance
                // Each tab box gets weight 1 with fill = true, so the tabs split the row width
                // evenly; with five tabs, each gets a fifth.
                val itemModifier = androidx.compose.foundation.layout.a_2.g(scope.weight(modifierRoot, 1.0f, true), IntrinsicSize.Min)
                val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topStart, false)
                val impl = composer as ComposerImpl
                // Emit the layout node: measure policy, composition locals, key hash, then modifier.
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap()
                val boxMaterialized = ModifierHelpers.materializeModifier(composer, itemModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                // A node is created only while the composer is inserting this position for the
                // first time. On later passes the existing node is reused, and only the values set
                // below are updated.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, boxPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                RuntimeHelpers.setNodeValue(setLocals, composer, boxLocals)
                val setKeyHash = androidx.compose.ui.node.j.g
                // The key-hash step runs on insertion, or when the value at the current slot
                // differs from compoundKeyHash. Otherwise the stored value is left alone.
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    net.bytebuddy.asm.a_2.w(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                RuntimeHelpers.setNodeValue(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Density is consumed through the composition. The width seeded from it below is
                // computed only while its slot reads empty, so a later density change does not
                // reseed that state.
                val density = impl.consume(CompositionLocals.localDensity) as Density
                impl.startReplaceGroup(1849434622)
                var widthState = impl.rememberedValue()
                val empty = SlotMarkers.empty
                if (widthState == empty) {
                    widthState = net.bytebuddy.asm.a_2.h(density.roundToPx(64f), impl)
                }
                // measuredWidth is shared between two readers. The size listener below receives
                // it, and the indicator reads intValue() from it, so the indicator width follows
                // whatever value is held in this state.
                val measuredWidth = widthState as IntValueState
                impl.end(false)
                val topPadding = 8f
                // The same top padding of 8 is applied to the indicator further down, so the
                // indicator and the column start at the same vertical offset inside the box.
                val columnPadding = androidx.compose.foundation.layout.a_2.p(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f, 13)
                impl.startReplaceGroup(5004770)
                var sizeListener = impl.rememberedValue()
                if (sizeListener == empty) {
                    // The listener is remembered without keys. It therefore keeps the first
                    // measuredWidth state it was given for as long as this tab position stays in
                    // the composition.
                    sizeListener = SizeListener(5, measuredWidth)
                    impl.updateRememberedValue(sizeListener)
                }
                val onPositioned = sizeListener as Function1<*, *>
                impl.end(false)
                val measuredColumn = androidx.compose.ui.layout.s_2.m(columnPadding, onPositioned)
                val center = Alignments.center
                val columnModifier = boxScope.a(measuredColumn, center)
                val horizontalCenter = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalCenter, composer, 48)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierHelpers.materializeModifier(composer, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy)
                RuntimeHelpers.setNodeValue(setLocals, composer, columnLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    net.bytebuddy.asm.a_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(setModifier, composer, columnMaterialized)
                // colorOf resolves the number chosen above. Its result is also the key for the
                // remembered FixedColorProducer further down, so the text color follows selection.
                val color = ComposeUtils.colorOf(composer, colorRes)
                // A tab with no icon for its current state gets an empty 40 dp box instead, the
                // same size as the icon. The two branches use different group keys, so the
                // composer replaces the content rather than reusing slots when an icon appears or
                // disappears.
                val iconRes: Int? = if (isSelected) tab.iconActive else tab.iconInactive
                if (iconRes != null) {
                    impl.startReplaceGroup(1303489247)
                    val iconModifier = modifierRoot.size(40.dp)
                    ImageViews.image(MissionUiKt.painterOf(iconRes, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1303647006)
                    BoxHelpers.box(modifierRoot.size(40.dp), composer, 6)
                    impl.end(false)
                }
                val labelModifier = modifierRoot.fillMaxWidth()
                val label = AddressStrings.getStringResource(composer, tab.titleRes)
                impl.startReplaceGroup(152452720)
                val baseStyle = TextStyles.navigationLabel
                impl.end(false)
                val labelStyle = androidx.compose.ui.text.W_2.a(baseStyle, 0L, 0L, null, null, 0L, null, null, 0L, null, null, 16744447)
                impl.startReplaceGroup(5004770)
                // changedLong compares the packed color value. A new FixedColorProducer is made
                // only when the resolved color differs, for example when this tab toggles between
                // selected and unselected.
                val colorChanged = impl.changedLong(color)
                var colorProducer = impl.rememberedValue()
                if (colorChanged || colorProducer == empty) {
                    colorProducer = FixedColorProducer(color)
                    impl.updateRememberedValue(colorProducer)
                }
                val textColor = colorProducer as ColorProducer
                impl.end(false)
                impl.startReplaceGroup(152452720)
                impl.end(false)
                val maxFontSize = baseStyle.a.b
                val minFontSize = AutoSizeDefaults.minFontSize
                val stepSize = TextUnits.sp(0.25)
                // The label size is bounded by AutoSizeDefaults.minFontSize at the low end and the
                // size read from the base style at the high end, moving in steps of 0.25 sp. The
                // text color comes from the remembered producer rather than from labelStyle.
                BasicTexts.text(label, labelModifier, labelStyle, null, 0, false, 1, 0, textColor, StepAutoSize(minFontSize, maxFontSize, stepSize), composer, 1572912, 184)
                // Closes the icon-and-label column node. The indicator that follows is a sibling
                // of the column inside the tab box.
                impl.end(true)
                // The indicator is 58 dp high, clipped to rounded(24) and centered in the box. Its
                // width is the measured pixel value converted back with toDp, so before any
                // measurement it uses the seeded width.
                val indicatorModifier = boxScope.a(
                    RedemptionComposablesKt.clip(
                        (androidx.compose.foundation.layout.a_2.p(modifierRoot, 0.0f, topPadding, 0.0f, 0.0f, 13).width((density.toDp(measuredWidth.intValue())).dp)).height(58.dp),
                        RoundedShapes.rounded(24)
                    ),
                    center
                )
                // Group 127166485 is opened for every tab, so center and non-center tabs keep the
                // same outer slot structure. Only the non-center branch adds the inner remember
                // group for its interaction source.
                impl.startReplaceGroup(127166485)
                var indication: androidx.compose.material3.c1_2? = null
                val interactionSource: InteractionTracker?
                if (isCenterTab) {
                    interactionSource = null
                } else {
                    impl.startReplaceGroup(1849434622)
                    var source = impl.rememberedValue()
                    if (source == empty) {
                        source = net.bytebuddy.asm.a_2.u(impl)
                    }
                    interactionSource = source as InteractionTracker
                    impl.end(false)
                }
                impl.end(false)
                if (!isCenterTab) {
                    // The indication is built only for non-center tabs. The center tab passes null
                    // for both the source and the indication to the clickable call below.
                    indication = androidx.compose.material3.b1_2.b(0L, 7, false)
                }
                impl.startReplaceGroup(-1224400529)
                // changedInstance compares by identity, so a new but equal selected tab or tab
                // object still rebuilds the click action. callback and secondary are compared with
                // changed, which uses equality.
                val changedTabs = impl.changedInstance(selected) or impl.changedInstance(tab)
                val onTabClick = callback as Function0<*>?
                val changedClick = changedTabs or impl.changed(onTabClick)
                val onNavigate = secondary as Function2<*, *, *>?
                val changedAll = changedClick or impl.changed(onNavigate)
                var clickAction = impl.rememberedValue()
                if (changedAll || clickAction == empty) {
                    // Because the action is rebuilt only when one of its four inputs changes, a
                    // click always acts on the values captured at the most recent rebuild.
                    val action = ClickAction(selected, tab, onTabClick, onNavigate, 5)
                    impl.updateRememberedValue(action)
                    clickAction = action
                }
                val onClick = clickAction as Function0<*>
                impl.end(false)
                BoxHelpers.box(androidx.compose.foundation.a_2.d(indicatorModifier, interactionSource, indication, false, null, onClick, 28), composer, 0)
                // Closes the tab box node opened at the top of the loop body, before the next tab
                // starts its own.
                impl.end(true)
            }
        }
        return Unit
    }

    /**
     * Draws one province row of the station filter. The row is selected when primary equals the
     * value held in the ObservedState in secondary. Tapping it runs a SelectAction built from
     * callback and the province.
     */
    private fun renderFilterItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Lambdas without a scope use mask 0x11. The body is skipped only when bit 4 is set, bit 0
        // is clear and the composer allows skipping. For example, changed = 16 gives 16 and may
        // skip, while changed = 17 gives 17 and always recomposes.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The non-null cast throws if primary is null, so this kind must be given a province.
            val province = primary as ProvinceEntity
            val provinceName = province.name
            // Selection uses equals, so a different ProvinceEntity instance that compares equal to
            // the stored value still shows as selected. A null stored value leaves every row
            // unselected.
            val isSelected = province == (secondary as ObservedState).value
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1633490746)
            val onSelect = callback as Function1<*, *>?
            val changedAny = impl.changed(onSelect) or impl.changedInstance(province)
            var action = impl.rememberedValue()
            if (changedAny || action == SlotMarkers.empty) {
                action = SelectAction(13, onSelect, province)
                impl.updateRememberedValue(action)
            }
            val onClick = action as Function0<*>
            impl.end(false)
            StationScreensKt.SelectableRow(0, onClick, impl, provinceName, isSelected)
        }
        return Unit
    }

    /**
     * Works like renderFilterItem, but for a district. Selection compares primary with the
     * ObservedState value, and the SelectAction is built with 14 instead of 13.
     */
    private fun renderFilterChip(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val district = primary as DistrictEntity
            val districtName = district.name
            // Equality again decides the selection, so a district equal to the observed value is
            // selected whichever instance holds it.
            val isSelected = district == (secondary as ObservedState).value
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1633490746)
            val onSelect = callback as Function1<*, *>?
            val changedAny = impl.changed(onSelect) or impl.changedInstance(district)
            var action = impl.rememberedValue()
            if (changedAny || action == SlotMarkers.empty) {
                action = SelectAction(14, onSelect, district)
                impl.updateRememberedValue(action)
            }
            val onClick = action as Function0<*>
            impl.end(false)
            StationScreensKt.SelectableRow(0, onClick, impl, districtName, isSelected)
        }
        return Unit
    }

    /**
     * Draws a promotion section as a banner row inside one box node. Item clicks go through a
     * BannerAction that holds callback, secondary and the section.
     */
    private fun renderBannerRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 16f, 0.0f, 2)
            val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topStart, false)
            val impl = composer as ComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierHelpers.materializeModifier(composer, boxModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, boxPolicy)
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, locals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
            impl.startReplaceGroup(-1746271574)
            val firstHandler = callback as Function1<*, *>?
            val changedFirst = impl.changed(firstHandler)
            val secondHandler = secondary as Function1<*, *>?
            val changedSecond = changedFirst or impl.changed(secondHandler)
            val section = primary as PromotionSection?
            val changedAll = changedSecond or impl.changed(section)
            var action = impl.rememberedValue()
            if (changedAll || action == SlotMarkers.empty) {
                action = BannerAction(firstHandler as Any?, secondHandler as Any?, section as Any?, 1)
                impl.updateRememberedValue(action)
            }
            val onItemClick = action as Function1<*, *>
            impl.end(false)
            BannerLists.bannerRow(null, section, onItemClick, composer, 0)
            // Closes the box node. The remember group inside it was already ended before bannerRow
            // ran.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Picks the banner area's content from primary. A loaded state with items gets a carousel, an
     * error gets a status view with retry, and loading gets a shimmering placeholder. Any other
     * state throws.
     */
    private fun renderBannerState(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val bannerState = primary as BannerState?
            val loaded = bannerState is BannerLoaded
            val topStart = Alignments.topStart
            val modifierRoot = ModifierCompanion.instance
            // Each outcome runs under its own replace-group key, so moving between states replaces
            // the content instead of reusing slots from another branch.
            if (loaded) {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1977332869)
                val loadedState = bannerState as BannerLoaded
                // A loaded state with an empty list draws nothing. Its replace group is still
                // opened and closed, so this branch's slot structure stays the same either way.
                if (!(loadedState.items as Collection<*>).isEmpty()) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(modifierRoot, 14f, 0.0f, 2),
                        0.0f, 12f, 0.0f, 6f, 5
                    )
                    val boxPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierHelpers.materializeModifier(impl, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, impl, boxPolicy)
                    RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, impl, locals)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, impl, materialized)
                    val items = loadedState.items as List<*>
                    impl.startReplaceGroup(-1633490746)
                    val firstHandler = callback as Function1<*, *>?
                    val changedFirst = impl.changed(firstHandler)
                    val secondHandler = secondary as Function1<*, *>?
                    val changedBoth = changedFirst or impl.changed(secondHandler)
                    var action = impl.rememberedValue()
                    // PairAction is keyed on both handlers by equality. The items list is not a
                    // key, because it goes straight to itemCarousel rather than into the action.
                    if (changedBoth || action == SlotMarkers.empty) {
                        action = PairAction(8, firstHandler, secondHandler)
                        impl.updateRememberedValue(action)
                    }
                    val onItem = action as Function2<*, *, *>
                    impl.end(false)
                    AddressUiKt.itemCarousel(items, onItem, impl, 0)
                    // Closes the carousel box node. This happens only inside the non-empty branch,
                    // matching the startReusableNode above it.
                    impl.end(true)
                }
                impl.end(false)
            } else if (bannerState is BannerError) {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1864877915)
                // The error box is built from the same modifier chain, 2.3154361f included, as the
                // loading placeholder below. The loaded box lacks that first step.
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.d(modifierRoot, 2.3154361f, false),
                        14f, 0.0f, 2
                    ),
                    0.0f, 12f, 0.0f, 6f, 5
                )
                val boxPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierHelpers.materializeModifier(impl, boxModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, impl, boxPolicy)
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, impl, locals)
                val setKeyHash = androidx.compose.ui.node.j.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, impl, materialized)
                // The retry handler is onRetry from the BannerError itself. None of the fields of
                // this object take part in the error branch.
                app.misc.AppHelpers.statusView(null, false, null, null, 0, 0, 2131886428, false, true, bannerState.onRetry, impl, 100663344, 189)
                impl.end(true)
                impl.end(false)
            } else {
                // Any other state reaches here, null included. Null is not BannerLoading.instance,
                // so a missing state throws from unmatchedBranch rather than drawing nothing.
                if (bannerState != BannerLoading.instance) {
                    throw GroupHelpers.unmatchedBranch(-1864902417, composer as ComposerImpl, false)
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1864857888)
                // The placeholder is a single box whose modifier is clipped to rounded(16) and
                // passed through shimmer. No startReusableNode is opened here, so only end(false)
                // follows.
                BoxHelpers.box(
                    LoadingEffects.shimmer(
                        RedemptionComposablesKt.clip(
                            androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.a_2.d(modifierRoot, 2.3154361f, false),
                                    14f, 0.0f, 2
                                ),
                                0.0f, 12f, 0.0f, 6f, 5
                            ),
                            RoundedShapes.rounded(16)
                        )
                    ),
                    impl,
                    0
                )
                impl.end(false)
            }
        }
        return Unit
    }

    /**
     * Draws one filter chip per item in the StateList held by primary. Each chip gets two
     * remembered actions: one opens the option's detail link using the Context in secondary, and
     * the other toggles the item through callback.
     */
    private fun renderFilterOptions(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The remember calls sit inside the loop with no per-item key, so each item takes two
            // slots by position. When items move or change, changed(item) sees a different item at
            // that position, and both actions are rebuilt.
            for (item in (primary as StateList) as Iterable<FilterOptionItem>) {
                // hasLink is true when detailUrl has any non-blank text. The open action is built
                // either way, and hasLink is passed to filterChip beside it.
                val hasLink = !TextChecks.isBlank(item.option.detailUrl)
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1633490746)
                val context = secondary as Context?
                val changedOpen = impl.changedInstance(context) or impl.changed(item)
                var openAction = impl.rememberedValue()
                val empty = SlotMarkers.empty
                if (changedOpen || openAction == empty) {
                    openAction = SelectAction(15, context, item)
                    impl.updateRememberedValue(openAction)
                }
                val onOpen = openAction as Function0<*>
                impl.end(false)
                val option = item.option
                val title = option.title
                impl.startReplaceGroup(-1633490746)
                val onToggle = callback as Function1<*, *>?
                val changedToggle = impl.changed(onToggle) or impl.changed(item)
                var toggleAction = impl.rememberedValue()
                if (changedToggle || toggleAction == empty) {
                    toggleAction = FilterAction(onToggle, item, 0)
                    impl.updateRememberedValue(toggleAction)
                }
                val onSelect = toggleAction as Function0<*>
                impl.end(false)
                UiHelpers.filterChip(title, option.description, item.isSelected, onSelect, onOpen, hasLink, impl, 0)
            }
        }
        return Unit
    }

    /**
     * Draws the category chip row. There is no skip check, so the body runs on every call. The
     * chip text is the category's name in the language from secondary, or a fixed string resource
     * when there is no category or its name is null.
     */
    private fun renderAnimatedBody(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            ModifierCompanion.instance.fillMaxWidth(),
            16f, 0.0f, 2
        )
        val category = primary as StoreFilterCategoryOption?
        var filterName: String? = category?.displayName(secondary as SupportedLanguage?)
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(689747019)
        // The fallback lookup sits inside group 689747019, which is opened on every pass, so the
        // resource read keeps a fixed slot whether or not it is needed.
        if (filterName == null) {
            filterName = AddressStrings.getStringResource(impl, 2131887293)
        }
        impl.end(false)
        impl.startReplaceGroup(5004770)
        val onClick = callback as Function1<*, *>?
        val changedClick = impl.changed(onClick)
        var action = impl.rememberedValue()
        if (changedClick || action == SlotMarkers.empty) {
            // The action is keyed only on callback. The category is not captured, so switching
            // categories does not rebuild it.
            action = SelectionAction(onClick, 27)
            impl.updateRememberedValue(action)
        }
        val onChipClick = action as Function0<*>
        impl.end(false)
        com.google.android.gms.internal.measurement.A1_2.j(rowModifier, filterName, onChipClick, impl, 6)
        return Unit
    }

    /**
     * Shows the points card. The full card with a balance appears when the ValueState in primary
     * holds true, and a placeholder appears otherwise. Both receive the PointSummary in callback,
     * which may be null.
     */
    private fun renderPointCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The value is cast to a non-null Boolean, so a state that holds null throws here.
            val showBalance = (primary as ValueState).value as Boolean
            val summary = callback as PointSummary?
            if (showBalance) {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1416788203)
                val balance = secondary as Double?
                PointCards.pointsWithBalance(summary, balance ?: 0.0, impl, 0)
                impl.end(false)
            } else {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1416900702)
                PointCards.pointsPlaceholder(summary, impl, 0)
                impl.end(false)
            }
        }
        return Unit
    }

    /**
     * Draws the redemption detail body as one column: title, header section, info section, tab
     * row, and a content area driven by the selected tab. primary holds the RedemptionItemDetail,
     * secondary the current tab and callback the tab-change handler.
     */
    private fun renderCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // outerPadding of 16 is reused for the title, header, info list, tab row and content.
            // Changing it shifts all of them together.
            val outerPadding = 16f
            val modifierRoot = ModifierCompanion.instance
            val fullWidth = modifierRoot.fillMaxWidth()
            // verticalPadding of 24 is both the column's own padding and the tab row's top padding
            // below.
            val verticalPadding = 24f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, 0.0f, verticalPadding, 1)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val impl = composer as ComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierHelpers.materializeModifier(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, columnPolicy)
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, locals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
            val titleModifier = androidx.compose.foundation.layout.a_2.p(modifierRoot, outerPadding, 0.0f, outerPadding, outerPadding, 2)
            impl.startReplaceGroup(407924956)
            val titleStyle = TextStyles.headline
            impl.end(false)
            // The non-null cast means a detail is required. Its name feeds the title, and the
            // whole item feeds the header, the info list and the content lambda.
            val item = primary as RedemptionItemDetail
            androidx.compose.material3.p2_2.b(
                item.name, titleModifier, ComposeUtils.colorOf(composer, 2131099717), 0L, null, 0L, null,
                TextAlignValue(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
            )
            RedemptionDetailParts.headerSection(
                androidx.compose.foundation.layout.a_2.n(
                    modifierRoot.fillMaxWidth(),
                    outerPadding, 0.0f, 2
                ),
                item, composer, 6
            )
            // infoSection receives item.infoItems together with two padding values built from
            // outerPadding, plus a full-width modifier with a top value of 12.
            RedemptionDetailParts.infoSection(
                androidx.compose.foundation.layout.a_2.p(
                    modifierRoot.fillMaxWidth(),
                    0.0f, 12f, 0.0f, 0.0f, 13
                ),
                androidx.compose.foundation.layout.a_2.c(outerPadding, 0.0f, 0.0f, 0.0f, 14),
                androidx.compose.foundation.layout.a_2.a(outerPadding, 0.0f, 2),
                item.infoItems, composer, 438
            )
            val tabsModifier = androidx.compose.foundation.layout.a_2.p(
                modifierRoot.fillMaxWidth(),
                outerPadding, verticalPadding, outerPadding, 0.0f, 8
            )
            impl.startReplaceGroup(5004770)
            val onTabIndexChange = callback as Function1<*, *>?
            val changedTab = impl.changed(onTabIndexChange)
            var tabAction = impl.rememberedValue()
            val empty = SlotMarkers.empty
            // The action is rebuilt only when callback changes. The current tab is not captured,
            // since it goes straight to tabRow.
            if (changedTab || tabAction == empty) {
                tabAction = TabSelectAction(onTabIndexChange, 3)
                impl.updateRememberedValue(tabAction)
            }
            val onTabChange = tabAction as Function1<*, *>
            impl.end(false)
            // currentTab may be null. It is passed both to tabRow and as the first argument of the
            // content call below, so the two always see the same tab.
            val currentTab = secondary as RedemptionDetailContentTabType?
            RedemptionDetailParts.tabRow(tabsModifier, onTabChange, currentTab, composer, 0)
            val contentModifier = androidx.compose.foundation.layout.a_2.p(
                modifierRoot.fillMaxWidth(),
                outerPadding, outerPadding, outerPadding, 0.0f, 8
            )
            impl.startReplaceGroup(1849434622)
            var transitionSpec = impl.rememberedValue()
            // The spec is remembered with no key, so it is built once for this position and kept
            // for every later tab change.
            if (transitionSpec == empty) {
                transitionSpec = TransitionSpecs(7)
                impl.updateRememberedValue(transitionSpec)
            }
            val contentTransform = transitionSpec as Function1<*, *>
            impl.end(false)
            // The content lambda goes through rememberLambda under a fixed key, with a
            // DetailContent holding item. It is passed together with currentTab, the remembered
            // transform and the label string.
            androidx.compose.animation.a_2.a(
                currentTab, contentModifier, contentTransform, null, "Animated detail content", null,
                ComposableLambdas.rememberLambda(-818681698, DetailContent(item, 0), composer), composer, 1597824, 40
            )
            impl.end(true)
        }
        return Unit
    }

    /**
     * The value assigned to sheetState is remembered, so it is built only on first composition. The
     * drag handle and the content share that one instance.
     */
    private fun renderModalSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(1849434622)
            var rememberedSheetState = impl.rememberedValue()
            if (rememberedSheetState == SlotMarkers.empty) {
                rememberedSheetState = androidx.compose.material3.SnackbarHostState()
                impl.updateRememberedValue(rememberedSheetState)
            }
            val sheetState = rememberedSheetState as androidx.compose.material3.SnackbarHostState
            impl.end(false)
            // heightIn caps the sheet at 250 dp and sets no minimum, so short content keeps its
            // natural height.
            val sheetModifier = ModifierCompanion.instance.heightIn(max = 250.dp)
            // Both lambdas in this method go through rememberLambda under fixed keys. The drag
            // handle captures only the remembered state.
            val dragHandle = ComposableLambdas.rememberLambda(-44030048, DragHandle(sheetState, 1), composer)
            val model = secondary as SheetModel?
            val screenState = primary as ScreenState?
            val onDismiss = callback as Function0<*>?
            androidx.compose.material3.g1_2.a(
                sheetModifier, null, null, dragHandle, null, 0, 0L, 0L, null,
                ComposableLambdas.rememberLambda(-14711369, SheetContent(screenState, sheetState, onDismiss, model, 0), composer),
                composer, 805309446, 502
            )
        }
        return Unit
    }

    /**
     * Draws the search bar row. It holds a search icon, a weighted box containing the placeholder
     * and the text-field content from secondary, and a clear icon while the query is non-empty.
     * Two nodes are opened here, the row and the box.
     */
    private fun renderOutlinedCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = ModifierCompanion.instance
            val padding = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, padding)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val impl = composer as ComposerImpl
            val rowKeyHash = impl.compoundKeyHash
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierHelpers.materializeModifier(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j.f
            RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            RuntimeHelpers.setNodeValue(setLocals, composer, rowLocals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                net.bytebuddy.asm.a_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            RuntimeHelpers.setNodeValue(setModifier, composer, rowMaterialized)
            // The 24 dp size is shared by the search and clear icons, so both stay the same size.
            val iconSize = 24f
            val searchIconModifier = modifierRoot.size(iconSize.dp)
            androidx.compose.material3.l0_2.a(
                MissionUiKt.painterOf(2131231203, 0, composer), "Search icon in the search bar",
                searchIconModifier, 0L, composer, 432, 8
            )
            if (!(1.0f > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero")
            }
            // The box takes the row width left after the icons, using weight 1 with fill = true,
            // and gets the same padding value of 8 as the row.
            val boxModifier = androidx.compose.foundation.layout.a_2.n(LayoutWeightElement(1.0f, true), padding, 0.0f, 2)
            val boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topStart, false)
            val boxKeyHash = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap()
            val boxMaterialized = ModifierHelpers.materializeModifier(composer, boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, boxPolicy)
            RuntimeHelpers.setNodeValue(setLocals, composer, boxLocals)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                net.bytebuddy.asm.a_2.w(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(setModifier, composer, boxMaterialized)
            // Group 1020380220 is opened whether or not the placeholder shows, so the slot layout
            // does not shift when the query goes from empty to non-empty.
            impl.startReplaceGroup(1020380220)
            val query = primary as String
            // An empty query shows the placeholder string in the box. With "a" typed, the length
            // is 1, and only the field content below is drawn. The non-null cast above throws if
            // primary is null.
            if (query.length == 0) {
                impl.startReplaceGroup(55186696)
                val bodyStyle = TextStyles.body
                impl.end(false)
                androidx.compose.material3.p2_2.b(
                    AddressStrings.getStringResource(composer, 2131887392), null,
                    ComposeUtils.colorOf(composer, 2131100472), 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, bodyStyle, composer, 0, 3120, 55290
                )
            }
            impl.end(false)
            (secondary as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            // Closes the weighted box node. The clear icon that follows belongs to the row.
            impl.end(true)
            impl.startReplaceGroup(2115015016)
            // The clear icon appears only for a non-empty query, for example "ab" with length 2.
            // Its surrounding group 2115015016 is opened in both cases.
            if (query.length > 0) {
                val clearIconModifier = modifierRoot.size(iconSize.dp)
                impl.startReplaceGroup(5004770)
                val onClearClick = callback as Function0<*>?
                val changedClear = impl.changed(onClearClick)
                // ClearAction is rebuilt only when callback changes. The query is not captured.
                var action = impl.rememberedValue()
                if (changedClear || action == SlotMarkers.empty) {
                    action = ClearAction(23, onClearClick)
                    impl.updateRememberedValue(action)
                }
                // No end(false) follows the remember group opened above. endGroupWith receives the
                // composer and the action, and the row's end(true) below only matches if that call
                // closes the group.
                val clickableModifier = androidx.compose.foundation.a_2.e(
                    clearIconModifier, false, null,
                    GroupHelpers.endGroupWith(impl, false, action as Function0<*>), 7
                )
                androidx.compose.material3.l0_2.a(
                    MissionUiKt.painterOf(2131231124, 0, composer), "Clear icon on search bar",
                    clickableModifier, ColorValues.unspecified, composer, 3120, 0
                )
            }
            impl.end(false)
            // Closes the row node opened at the start of the method.
            impl.end(true)
        }
        return Unit
    }

    /**
     * Draws the search field with the text from the MutableValueState in secondary. There is no
     * skip check, so it runs on every call. Submitting goes through a TripleAction holding the
     * soft keyboard from primary, the callback and the query state.
     */
    private fun renderAnimatedSearch(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val fieldModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, 16f, 4)
        val queryState: ValueState = secondary as MutableValueState
        // The query is read as a nullable String and passed to searchField unchanged. The state
        // object, not this string, is the action's key below.
        val query = queryState.value as String?
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(-1746271574)
        val keyboard = primary as SoftKeyboard?
        val changedKeyboard = impl.changed(keyboard)
        val onSearch = callback as Function1<*, *>?
        val changedAll = changedKeyboard or impl.changed(onSearch) or impl.changed(queryState)
        var action = impl.rememberedValue()
        if (changedAll || action == SlotMarkers.empty) {
            action = TripleAction(keyboard, onSearch, queryState, 4)
            impl.updateRememberedValue(action)
        }
        val onSubmit = action as Function0<*>
        impl.end(false)
        MyTreeScreens.searchField(fieldModifier, query, onSubmit, impl, 6)
        return Unit
    }

    /**
     * Chooses content for an image slot by load state. Custom loading, success or error content
     * comes from primary, callback and secondary when given. Otherwise the default content from
     * SubcomposeContent is drawn.
     */
    private fun renderSubcomposeImage(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as SubcomposeImageScope
        val composer = composerArg as Composer
        var flags = (changedArg as Number).toInt()
        // If the caller has not reported the scope's state, the scope is compared directly. An
        // unchanged scope with changed = 16 gives flags 18, which allows skipping.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The state is collected from the scope's painter on every pass, so the chosen branch
            // follows the painter's current state.
            val state = RuntimeHelpers.collectAsState(scope.painter.state, composer, 0).value as ImageState?
            val impl = composer as ComposerImpl
            if (state is LoadingState) {
                val loading = primary as Function4<Any?, Any?, Any?, Any?, Any?>?
                if (loading != null) {
                    impl.startReplaceGroup(1362361406)
                    // Only bits 1 to 3 of the flags (mask 0xe) are forwarded. For example, flags
                    // 18 pass 2 to the custom content.
                    loading.invoke(scope, state, impl, flags and 0xe)
                    impl.end(false)
                    // Every custom-content path ends with the same empty group key, -716122823,
                    // before returning early. Every fallback path instead uses its own key, then
                    // draws the default content.
                    impl.startReplaceGroup(-716122823)
                    impl.end(false)
                    return Unit
                }
                impl.startReplaceGroup(-716449191)
                impl.end(false)
            } else if (state is SuccessState) {
                val success = callback as Function4<Any?, Any?, Any?, Any?, Any?>?
                if (success != null) {
                    impl.startReplaceGroup(1362364414)
                    success.invoke(scope, state, impl, flags and 0xe)
                    impl.end(false)
                    impl.startReplaceGroup(-716122823)
                    impl.end(false)
                    return Unit
                }
                impl.startReplaceGroup(-716355943)
                impl.end(false)
            } else if (state !is ErrorState) {
                if (state !is EmptyState) {
                    throw BranchException(14)
                }
            } else {
                val error = secondary as Function4<Any?, Any?, Any?, Any?, Any?>?
                if (error != null) {
                    impl.startReplaceGroup(1362367230)
                    error.invoke(scope, state, impl, flags and 0xe)
                    impl.end(false)
                    impl.startReplaceGroup(-716122823)
                    impl.end(false)
                    return Unit
                }
                impl.startReplaceGroup(-716268647)
                impl.end(false)
            }
            impl.startReplaceGroup(1362371686)
            // Reached for EmptyState, and for a loading, success or error state whose custom
            // content is null. It is drawn with the same forwarded bits as the custom content.
            SubcomposeContent.defaultContent(scope, null, null, null, null, null, 0.0f, false, impl, flags and 0xe, 255)
            impl.end(false)
        }
        return Unit
    }

    /**
     * Draws the nested content in primary, then runs the handler in secondary at most once for
     * each flag object passed in callback.
     */
    private fun renderSlotItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // A null content draws nothing, but the one-shot check below still runs.
            val content = primary as ComposableContent?
            if (content != null) {
                content.invoke(composer, 0)
            }
            // Fires the callback only the first time this item is composed.
            val shownFlag = callback as kotlin.jvm.internal.s_2
            // The flag comes from callback rather than from remember, so it persists across
            // recompositions, and across leaving and re-entering the composition, as long as the
            // same object is passed. It is set before the handler runs, so a handler that triggers
            // recomposition cannot fire it twice.
            if (!shownFlag.b) {
                shownFlag.b = true
                val onShown = secondary as Function0<*>?
                if (onShown != null) {
                    onShown.invoke()
                }
            }
        }
        return Unit
    }

    /**
     * Decorates a text field. The composable passed as the scope argument is placed inside a
     * bordered, rounded container. Its content is a SheetContent built with the click handler from
     * primary, the placeholder from callback, that composable and the reset state from secondary.
     */
    private fun renderInnerTextField(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerTextField = scopeArg as Function2<*, *, *>
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The field lambda is compared with changedInstance, by identity, so a new lambda instance
        // counts as changed even if it does the same thing.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The container is at least 40 dp tall, with rounded(8) corners and a 1.5f border
            // whose color comes from colorOf.
            val fieldModifier = ModifierCompanion.instance.defaultMinSize(minHeight = 40.dp)
            val shape = RoundedShapes.rounded(8)
            val border = com.google.android.gms.internal.measurement.A1_2.d(ComposeUtils.colorOf(composer, 2131100471), 1.5f)
            val colors = androidx.compose.material3.a1_2.t(ComposeUtils.colorOf(composer, 2131100481), 0L, composer, 14)
            val showResetButton = secondary as MutableValueState?
            val onClick = primary as Function0<*>?
            val placeholder = callback as String?
            androidx.compose.material3.a1_2.k(
                fieldModifier, shape, colors, null, border,
                ComposableLambdas.rememberLambda(805240903, SheetContent(onClick, placeholder, innerTextField, showResetButton, 10), composer),
                composer, 196614, 8
            )
        }
        return Unit
    }

    /**
     * Draws one privilege card. Tapping it runs a TripleAction built from callback, the item in
     * primary and the PrivilegeState in secondary.
     */
    private fun renderPrivilegeItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1746271574)
            val onPrivilegeClick = callback as Function2<*, *, *>?
            val changedClick = impl.changed(onPrivilegeClick)
            val item = primary as PrivilegeItem?
            val changedItem = changedClick or impl.changedInstance(item)
            val state = secondary as PrivilegeState?
            val changedAll = changedItem or impl.changedInstance(state)
            var action = impl.rememberedValue()
            if (changedAll || action == SlotMarkers.empty) {
                action = TripleAction(onPrivilegeClick, item, state, 5)
                impl.updateRememberedValue(action)
            }
            val onClick = action as Function0<*>
            impl.end(false)
            PrivilegeItems.privilegeCard(item, onClick, impl, 0)
        }
        return Unit
    }

    /**
     * Lays out the language settings page inside the padding given as the scope argument. It is a
     * vertically scrolling column holding the language selector and the bottom action buttons.
     */
    private fun renderLanguageSection(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scopeArg as Paddings
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Paddings is compared with changed, by equality, so a new but equal padding value still
        // lets the section skip.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The column fills the height and applies the padding inside that fill. It then
            // scrolls vertically using the state from rememberScrollState.
            val columnModifier = ScrollModifiers.verticalScroll(
                androidx.compose.foundation.layout.a_2.k(
                    ModifierCompanion.instance.fillMaxHeight(),
                    padding
                ),
                ScrollModifiers.rememberScrollState(composer),
                true
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val impl = composer as ComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierHelpers.materializeModifier(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, columnPolicy)
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, locals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
            // The selector receives the current language from primary and the change handler from
            // callback. secondary goes to the bottom buttons.
            LanguageOptions.languageSelector(primary as SupportedLanguage?, callback as Function1<*, *>?, composer, 0)
            ActionButtons.bottomActions(secondary as Function0<*>?, composer, 0)
            impl.end(true)
        }
        return Unit
    }

    /**
     * Forwards the SheetData in primary to sheetContent. The two handlers are passed with callback
     * before secondary.
     */
    private fun renderSheetContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            ComposeHelpers.sheetContent(primary as SheetData?, null, callback as Function0<*>?, secondary as Function0<*>?, composer, 0)
        }
        return Unit
    }

    /**
     * Draws an account menu row for a general menu item. The icon and title come from the item in
     * primary. A ClickAction holds the navigate handler, the item, the tracking handler and the
     * title.
     */
    private fun renderTitleItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The non-null cast requires an item here, unlike the three other menu rows, which
            // accept null.
            val item = primary as AccountMenuItemEntity
            val title = AddressStrings.getStringResource(composer, item.titleRes)
            val label = AddressStrings.getStringResource(composer, item.titleRes)
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(204095919)
            impl.end(false)
            impl.startReplaceGroup(-1224400529)
            val onNavigate = callback as Function1<*, *>?
            val changedFirst = impl.changed(onNavigate) or impl.changedInstance(item)
            val onTrack = secondary as Function2<*, *, *>?
            val changedAll = changedFirst or impl.changed(onTrack) or impl.changed(title)
            var clickAction = impl.rememberedValue()
            if (changedAll || clickAction == SlotMarkers.empty) {
                val action = ClickAction(onNavigate, item, onTrack, title, 6)
                impl.updateRememberedValue(action)
                clickAction = action
            }
            val onClick = clickAction as Function0<*>
            impl.end(false)
            // This row always passes an empty description.
            UiUtilsKt.menuItem(item.icon, label, "", onClick, impl, 0)
        }
        return Unit
    }

    /**
     * Draws the interests row of the account menu. Title and description come from fixed string
     * resources. primary holds the interest item, callback the InterestsRouter and secondary the
     * tracking handler.
     */
    private fun renderIconItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = primary as AccountMenuInterestItemEntity?
            val title = AddressStrings.getStringResource(composer, 2131886714)
            val label = AddressStrings.getStringResource(composer, 2131886714)
            val impl = composer as ComposerImpl
            // groupedString may return null, in which case the row shows an empty description.
            val subtitle = GroupHelpers.groupedString(impl, -772660496, 2131886713, impl, false)
            val description = subtitle ?: ""
            impl.startReplaceGroup(-1224400529)
            val router = callback as InterestsRouter?
            val changedRouter = impl.changedInstance(router)
            val onTrack = secondary as Function2<*, *, *>?
            val changedAll = changedRouter or impl.changed(onTrack) or impl.changed(title) or impl.changedInstance(item)
            var clickAction = impl.rememberedValue()
            if (changedAll || clickAction == SlotMarkers.empty) {
                // The action is rebuilt when the router or item instance, the tracking handler or
                // the title changes.
                val action = ClickAction(router, onTrack, title, item, 7)
                impl.updateRememberedValue(action)
                clickAction = action
            }
            val onClick = clickAction as Function0<*>
            impl.end(false)
            UiUtilsKt.menuItem(2131231171, label, description, onClick, impl, 0)
        }
        return Unit
    }

    /**
     * Works like renderIconItem, but for the partner interests row. It uses PartnersRouter from
     * callback, its own string resources and icon, and a ClickAction built with 8.
     */
    private fun renderSettingItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = primary as AccountMenuPartnerInterestItemEntity?
            val title = AddressStrings.getStringResource(composer, 2131886716)
            val label = AddressStrings.getStringResource(composer, 2131886716)
            val impl = composer as ComposerImpl
            // A null subtitle again becomes an empty description.
            val subtitle = GroupHelpers.groupedString(impl, -1749416911, 2131886715, impl, false)
            val description = subtitle ?: ""
            impl.startReplaceGroup(-1224400529)
            val router = callback as PartnersRouter?
            val changedRouter = impl.changedInstance(router)
            val onTrack = secondary as Function2<*, *, *>?
            val changedAll = changedRouter or impl.changed(onTrack) or impl.changed(title) or impl.changedInstance(item)
            var clickAction = impl.rememberedValue()
            if (changedAll || clickAction == SlotMarkers.empty) {
                val action = ClickAction(router, onTrack, title, item, 8)
                impl.updateRememberedValue(action)
                clickAction = action
            }
            val onClick = clickAction as Function0<*>
            impl.end(false)
            UiUtilsKt.menuItem(2131231169, label, description, onClick, impl, 0)
        }
        return Unit
    }

    /**
     * Draws the chat row. Here the tracking handler is in callback and the open-chat handler in
     * secondary, the reverse of the two interests rows.
     */
    private fun renderPlainItem(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val item = primary as AccountMenuChatItemEntity?
            val title = AddressStrings.getStringResource(composer, 2131886701)
            val label = AddressStrings.getStringResource(composer, 2131886701)
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1224400529)
            val onTrack = callback as Function2<*, *, *>?
            val changedFirst = impl.changed(onTrack) or impl.changed(title) or impl.changedInstance(item)
            val onOpenChat = secondary as Function0<*>?
            val changedAll = changedFirst or impl.changed(onOpenChat)
            var clickAction = impl.rememberedValue()
            if (changedAll || clickAction == SlotMarkers.empty) {
                val action = ClickAction(onTrack, title, item, onOpenChat, 9)
                impl.updateRememberedValue(action)
                clickAction = action
            }
            val onClick = clickAction as Function0<*>
            impl.end(false)
            UiUtilsKt.menuItem(2131231166, label, "", onClick, impl, 384)
        }
        return Unit
    }

    /**
     * Lays out the member page in a ConstraintsScope. A header lambda is passed with fadeIn,
     * fadeOut and whether primary is a ReadyState. A box padded for the system bars then holds a
     * back button, an end button, and content driven by the screen state.
     */
    private fun renderBoxWithConstraints(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxWithConstraints = scopeArg as ConstraintsScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The constraints scope is compared by equality. A changed scope records 4, which prevents
        // skipping.
        val flags = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(boxWithConstraints)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // isCompact is true when the maximum width is at most the maximum height. For example,
            // 360 by 640 gives true, 800 by 400 gives false, and a square gives true.
            val isCompact = boxWithConstraints.maxWidth().compareTo(boxWithConstraints.maxHeight()) <= 0
            val modifierRoot = ModifierCompanion.instance
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            val headerState = primary as ScreenState?
            androidx.compose.animation.b_2.b(
                headerState is ReadyState, fillMaxSize, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(-1428291811, HeaderContent(2, headerState, isCompact), composer),
                composer, 200112, 16
            )
            // Status-bar padding is applied first, then navigation-bar padding, both on the
            // full-size modifier.
            val boxModifier = InsetModifiers.navigationBarsPadding(InsetModifiers.statusBarsPadding(fillMaxSize))
            val topStart = Alignments.topStart
            val boxPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
            val impl = composer as ComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierHelpers.materializeModifier(composer, boxModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.f, composer, boxPolicy)
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.e, composer, locals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(androidx.compose.ui.node.j.d, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val insetRoot = InsetModifiers.statusBarsPadding(modifierRoot)
            val buttonSize = 48f
            val sizedButton = insetRoot.size(buttonSize.dp)
            val edgePadding = 8f
            // zIndex 1 keeps the back button drawn above the page content added later in the same
            // box. The button is 48 dp, under the status-bar inset, at the top start with an edge
            // value of 8.
            val backModifier = ModifierHelpers.zIndex(
                boxScope.a(androidx.compose.foundation.layout.a_2.p(sizedButton, edgePadding, 0.0f, 0.0f, 0.0f, 14), topStart),
                1.0f
            )
            impl.startReplaceGroup(5004770)
            val onBack = callback as Function1<*, *>?
            val changedBack = impl.changed(onBack)
            var backAction = impl.rememberedValue()
            val empty = SlotMarkers.empty
            // The back action is rebuilt only when onBack changes by equality. The same onBack
            // also goes to the end button and the page content.
            if (changedBack || backAction == empty) {
                backAction = BackAction(onBack, 23)
                impl.updateRememberedValue(backAction)
            }
            // The remember group opened above is closed through endGroupWith here. That leaves
            // only the two groups opened below needing explicit end(false) calls before the box's
            // end(true).
            androidx.compose.material3.a1_2.g(
                GroupHelpers.endGroupWith(impl, false, backAction as Function0<*>), backModifier, false, null,
                BackIcon.content, composer, 196616, 28
            )
            // The end button sits at the top-end corner, with the same 48 dp size and edge value
            // of 8 as the back button, and also has zIndex 1.
            val endModifier = ModifierHelpers.zIndex(
                boxScope.a(
                    androidx.compose.foundation.layout.a_2.p(
                        modifierRoot.size(buttonSize.dp),
                        0.0f, 0.0f, edgePadding, 0.0f, 11
                    ),
                    Alignments.topEnd
                ),
                1.0f
            )
            // primary is read again as the screen state. It is the same value as headerState, and
            // it decides both the end button and the page content.
            val screenState = primary as ScreenState?
            androidx.compose.animation.b_2.b(
                screenState is ReadyState, endModifier, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                ComposableLambdas.rememberLambda(1262543191, ButtonContent(onBack, 10), composer),
                composer, 200064, 16
            )
            // Both groups wrap one unkeyed remember, so ContentTransforms(25) is built once and
            // reused across every screen-state change.
            impl.startReplaceGroup(-1509469563)
            impl.startReplaceGroup(1849434622)
            var transform = impl.rememberedValue()
            if (transform == empty) {
                transform = ContentTransforms(25)
                impl.updateRememberedValue(transform)
            }
            val contentTransform = transform as Function1<*, *>
            impl.end(false)
            impl.end(false)
            val title = secondary as String?
            androidx.compose.animation.a_2.a(
                screenState, fillMaxSize, contentTransform, null, "Animate content of My Tree Member Page", null,
                ComposableLambdas.rememberLambda(1493838775, PageContent(4, onBack, title), composer),
                composer, 1597488, 40
            )
            // Closes the system-bar box node. The header above was emitted before it, outside the
            // box.
            impl.end(true)
        }
        return Unit
    }
}
