/*
 * Renders one of several screen bodies from a single Function3 object, choosing the body by an
 * integer kind fixed at construction. Five untyped slots hold the inputs, and each render method
 * casts those slots back to the types it needs, so the same slot means different things per kind.
 * The secondary constructors take typed arguments, reorder them into the slots and fix the kind
 * for three of them. Compose calls invoke with the scope or padding argument, the composer and the
 * change flags; invoke forwards these to the content lambda, which dispatches on kind. A slot
 * holding the wrong type for the chosen kind fails with a ClassCastException during composition,
 * not at construction.
 */
package app.galrifen.compose

import actionlambdas.ActionLambda
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import buttoncontent.ButtonTextLambda
import challengelist.ChallengeListSingletons
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.mytree.presentation.howto.HowToContentTransition
import com.galrifen.android.mytree.presentation.howto.HowToPageContent
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.google.android.gms.internal.measurement.A1_2
import designsystem.ListTabs
import loading.LoadingIndicator
import detail.DetailData
import detaillist.DetailListContent
import detaillist.ResultListContent
import dotcontent.ActiveDotLambda
import emptycontent.EmptyContent
import errorcontent.ErrorContent
import eventlambdas.EventLambda
import app.account.register2.InterestBottomSheetState
import interest.SheetActionLambda
import interestlist.ScreenContent
import itemclick.ItemClickLambda
import app.compose.content.UiActionLambda
import lambdas.ViewUpdateLambda
import app.ui.modifier.customShadow
import retrofit2.HttpException
import pagecontent.PageContentLambda
import pagedescription.PageDescriptionLambda
import pager.TabPagerState
import promotion.model.PromotionDetailEntity
import promotion.model.PromotionEntity
import promotionlist.PromotionDetailListContent
import sheetlambdas.SheetDismissLambda
import tablambdas.TabItemContentLambda
import tabrow.ScrollableItemList
import theme.TextStyles
import transitions.ContentTransitionSpec
import uistate.CategoryUiState
import uistate.DebouncedAction
import uistate.EmptyState
import uistate.ErrorState
import uistate.LoadingState
import viewfactory.ViewFactoryLambda

/**
 * Composable content shared by several screens; [kind] selects which content is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val sheetState: Any?,
    val closeAction: Any?,
    val settingsAction: Any?,
    val snapshotFlow: Any?,
    val language: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders typed arguments into the primary slots and keeps the caller's kind unchanged; note
     * that settingsAction and closeAction swap positions relative to the primary constructor.
     */
    constructor(
        sheetState: LoadingState,
        settingsAction: (Any?) -> Unit,
        closeAction: Any?,
        snapshotFlow: (Any?) -> Unit,
        language: Any?,
        kind: Int
    ) : this(sheetState, closeAction, settingsAction, snapshotFlow, language, kind)

    /**
     * Fixes kind 3, so this instance renders renderAnimatedInfo, where closeAction is the display
     * state and snapshotFlow the retry callback.
     */
    constructor(
        sheetState: LoadingState,
        closeAction: MutableState<*>,
        snapshotFlow: () -> Unit,
        settingsAction: (Any?) -> Unit,
        language: (Any?) -> Unit
    ) : this(sheetState, closeAction, settingsAction, snapshotFlow, language, 3)

    /**
     * Fixes kind 1 for one filter row: sheetState carries the selection state, closeAction the
     * optional category and snapshotFlow the business group option.
     */
    constructor(
        closeAction: StoreFilterCategoryOption?,
        sheetState: FilterSelectionState?,
        snapshotFlow: StoreFilterBusinessGroupOption,
        settingsAction: (Any?) -> Unit,
        language: SupportedLanguage
    ) : this(sheetState, closeAction, settingsAction, snapshotFlow, language, 1)

    /**
     * Fixes kind 4, the AndroidView body; sheetState receives the String source and snapshotFlow
     * the loading state.
     */
    constructor(
        closeAction: Boolean?,
        snapshotFlow: LoadingState,
        settingsAction: (Any?) -> Unit,
        language: () -> Unit,
        sheetState: String
    ) : this(sheetState, closeAction, settingsAction, snapshotFlow, language, 4)

    /**
     * Holds the dispatcher as a composable lambda so invoke can call it with the composer and
     * flags that Compose supplies.
     */
    private val content: @Composable (Any?) -> Unit = { argument ->
        when (kind) {
            // Kind 0 expects a ColumnScope argument, kind 1 a LazyItemScope and kind 3 a Number;
            // every other value, including kinds below 0 or above 8, expects PaddingValues and
            // falls through to renderScreenWithSheet.
            0 -> renderModalSheet(argument as ColumnScope)
            1 -> renderSheetItem(argument as LazyItemScope)
            2 -> renderPaddedContent(argument as PaddingValues)
            3 -> renderAnimatedInfo((argument as Number).toFloat())
            4 -> renderAndroidContent(argument as PaddingValues)
            5 -> renderHowToContent(argument as PaddingValues)
            6 -> renderChallengeTabs(argument as PaddingValues)
            7 -> renderStateContent(argument as PaddingValues)
            8 -> renderStateContentAlt(argument as PaddingValues)
            else -> renderScreenWithSheet(argument as PaddingValues)
        }
    }

    /**
     * p1 is the argument handed to the dispatcher, p2 must be the Composer and p3 a Number; any
     * other type fails these casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A composable lambda is compiled to take the composer and the change flags as extra parameters.
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        // Rendering happens as a side effect of the call above; Unit is returned only to satisfy
        // the Any? result of Function3.
        return Unit
    }

    @Composable
    private fun renderModalSheet(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // Here sheetState holds the title; a blank title skips both the text and its 12dp
            // spacer, so the list starts at the top.
            val title = sheetState as String
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyles.title
                )
                Spacer(Modifier.height(12.dp))
            }

            // In this kind closeAction is the optional category, settingsAction the change
            // callback, snapshotFlow the option list and language the display language.
            val filter = closeAction as StoreFilterCategoryOption?
            val onChange = settingsAction as Function1<Any?, Unit>
            val list = snapshotFlow as List<*>
            val language = language as SupportedLanguage

            // The remember keys cover all four inputs, so the item-building lambda is rebuilt only
            // when one of them changes and LazyColumn otherwise gets the same content instance.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(bottom = 16.dp),
                content = remember(filter, onChange, list, language) {
                    UiActionLambda(list, filter, onChange, language, 3)
                }
            )
        }
    }

    @Composable
    private fun renderSheetItem(scope: LazyItemScope) {
        val state = sheetState as FilterSelectionState?
        val filter = closeAction as StoreFilterCategoryOption?
        val option = snapshotFlow as StoreFilterBusinessGroupOption

        // With a filter whose categoryId is 5, checked is categoryToCategoryIds[5]; with no
        // filter, the option's businessGroupId is looked up in categoryToStoreIds instead. A null
        // state or a missing key gives false.
        val checked = when {
            filter != null -> state?.categoryToCategoryIds?.get(filter.categoryId) ?: false
            else -> state?.categoryToStoreIds?.get(option.businessGroupId) ?: false
        }

        val onChange = settingsAction as Function1<Any?, Unit>
        // The toggle reports the category when one is set and the business group option otherwise,
        // matching the map that was used for checked.
        val onToggle: () -> Unit = remember(filter, option, onChange) {
            if (filter != null) {
                { onChange(filter) }
            } else {
                { onChange(option) }
            }
        }

        // Picks the Thai or English label of the option; the label never depends on the category
        // filter.
        val label = when (language as SupportedLanguage) {
            SupportedLanguage.THAI -> option.masterFlagLabelTh
            SupportedLanguage.ENGLISH -> option.masterFlagLabelEn
        }

        A1_2.k(null, checked, onToggle, label)

        // Adds an 8dp gap after the row.
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    private fun renderPaddedContent(paddingValues: PaddingValues) {
        val isLoading = snapshotFlow as MutableState<Boolean>
        val isContentVisible = language as MutableState<Boolean>
        // Loading takes priority over content; when both flags are false, nothing is emitted.
        if (isLoading.value) {
            LoadingIndicator()
        } else if (isContentVisible.value) {
            val result = sheetState as LoadingState
            // success is null whenever the state is not a CategoryUiState, and DetailListContent
            // then receives null along with hasSection false.
            val success = result as? CategoryUiState
            val section = (success?.data as DetailData?)?.section
            // Only flag the section when both of its texts are present.
            val hasSection = section != null && !section.title.isNullOrEmpty() && section.description.length > 0

            val onAction = settingsAction as Function1<Any?, Unit>
            // closeAction supplies the caller's LazyListState, so the scroll position survives
            // recomposition of this body.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(1f).padding(paddingValues),
                state = closeAction as LazyListState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(success, onAction, hasSection) {
                    DetailListContent(success, onAction, hasSection)
                }
            )
        }
    }

    @Composable
    private fun renderAnimatedInfo(f: Float) {
        // Remembered without keys, so one transition spec is reused for every state change at this
        // call site.
        val contentTransform = remember { ContentTransitionSpec(4) }
        val onAction = settingsAction as Function1<Any?, Unit>
        val onSecondaryAction = language as Function1<Any?, Unit>
        val displayState = closeAction as MutableState<*>
        val onRetry = snapshotFlow as () -> Unit
        // rememberComposableLambda keeps one lambda instance under this fixed key and updates its
        // block, giving AnimatedContent a stable content parameter.
        val content = rememberComposableLambda(
            1437482586,
            true,
            ResultListContent(displayState, onRetry, onAction, onSecondaryAction)
        )

        // A new transition runs whenever the LoadingState target differs from the previous one.
        AnimatedContent(
            targetState = sheetState as LoadingState,
            modifier = Modifier.fillMaxWidth(1f),
            transitionSpec = contentTransform,
            label = "Animated content between list item and not found content",
            content = content
        )
    }

    @Composable
    private fun renderAndroidContent(paddingValues: PaddingValues) {
        val nullableBoolean = closeAction as Boolean?
        val state = snapshotFlow as LoadingState

        // null gives true; true with a state that is not CategoryUiState gives true; false gives
        // false regardless of state. The value is recomputed when either input changes.
        val shouldShowLoading = remember(nullableBoolean, state) {
            mutableStateOf<Boolean>(
                nullableBoolean == null || (nullableBoolean == true && state !is CategoryUiState)
            )
        }

        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        val onAction = settingsAction as Function1<Any?, Unit>
        val onClose = language as () -> Unit
        // Remembered so the factory instance stays stable across recompositions while the
        // callbacks are unchanged.
        val onFactory = remember(onAction, onClose) {
            ViewFactoryLambda(3, onClose, onAction)
        }
        val source = sheetState as String
        // A new update lambda is built when the flag or source string changes, carrying the new
        // values into the view.
        val onUpdate = remember(nullableBoolean, source) {
            ViewUpdateLambda(21, nullableBoolean, source)
        }

        AndroidView(
            factory = onFactory,
            modifier = modifier,
            update = onUpdate
        )

        // The indicator is emitted after the AndroidView, so it is drawn following the view in the
        // parent layout.
        if (shouldShowLoading.value) {
            LoadingIndicator()
        }
    }

    @Composable
    private fun renderHowToContent(paddingValues: PaddingValues) {
        // Remembered without keys, so the transition spec is created once for this call site.
        val contentTransform = remember { HowToContentTransition() }
        // Both numbers may be null and are passed unchanged to HowToPageContent together with the
        // close callback and the Int? from settingsAction.
        val number = snapshotFlow as Double?
        val number2 = language as Double?

        AnimatedContent(
            targetState = sheetState as LoadingState,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            transitionSpec = contentTransform,
            label = "Animated content between each state of tips images",
            content = rememberComposableLambda(
                -1717583876,
                true,
                HowToPageContent(
                    closeAction as () -> Unit,
                    settingsAction as Int?,
                    number,
                    number2
                )
            )
        )
    }

    @Composable
    private fun renderChallengeTabs(paddingValues: PaddingValues) {
        // sheetState holds the screen Density and the fixed pixel offsets are converted with it:
        // density 1.5 gives 400/1.5 ≈ 266.7dp, density 2.0 gives 610/2 = 305dp.
        val density = sheetState as Density
        // Smaller top offset on low density screens.
        val topPadding = if (density.density <= 1.5) with(density) { 400.toDp() } else with(density) { 610.toDp() }
        val spacing = 16.dp

        // Start and end use the fixed 16dp spacing; only the bottom comes from the supplied
        // padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(
                start = spacing,
                top = topPadding,
                end = spacing,
                bottom = paddingValues.calculateBottomPadding()
            )
        ) {
            val initialItem = closeAction as ChallengeListTabsItem

            // The starting tab index is the enum ordinal, so it selects the matching entry in tabs
            // only while the enum order matches this list.
            val initialTabIndex = initialItem.ordinal
            val tabs: List<ChallengeListTabsItem> = listOf(
                ChallengeListTabsItem.MISSION_PROGRESS,
                ChallengeListTabsItem.MISSION_END
            )

            // This local shadows the property as a typed callback; tab selections pass the Int
            // index through it.
            val settingsAction = settingsAction as Function1<Any?, Unit>
            val onTabSelected = remember(settingsAction) {
                { index: Int -> settingsAction(index) }
            }

            ScrollableItemList(
                Modifier.fillMaxWidth(1f),
                initialTabIndex,
                tabs,
                onTabSelected,
                false
            )

            // The number of pages determines how many pages and dots ListTabs renders.
            val pages = snapshotFlow as List<*>
            val totalPages = pages.size

            // language carries the pager state, so the current page is owned by the caller; each
            // content slot that has a fixed key is kept stable across recompositions by
            // rememberComposableLambda.
            ListTabs(
                modifier = Modifier.padding(top = spacing),
                dotSpacing = 12.dp,
                totalPages = totalPages,
                pagerState = language as TabPagerState,
                pageContent = rememberComposableLambda(1478549912, true, PageContentLambda(pages, settingsAction, 3)),
                dotActiveContent = rememberComposableLambda(645350248, true, ActiveDotLambda(settingsAction, 7)),
                dotInactiveContent = ChallengeListSingletons.dotInactiveContent,
                mapIconContent = rememberComposableLambda(-1346396684, true, TabItemContentLambda(initialItem, 17)),
                pageTitleContent = ChallengeListSingletons.pageTitleContent,
                pageDescriptionContent = rememberComposableLambda(-443710269, true, PageDescriptionLambda(settingsAction, 2)),
                onFrontMapPermissionRequest = remember(settingsAction) { ActionLambda(settingsAction, 15) }
            )
        }
    }

    @Composable
    private fun renderStateContent(paddingValues: PaddingValues) {
        val state = sheetState as LoadingState
        // Only a CategoryUiState shows the promotion; its data may be null or any PromotionEntity.
        if (state is CategoryUiState) {
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                // Only a PromotionDetailEntity gets the detail list; any other value, null
                // included, shows EmptyContent whose click runs language.
                val valueToRender = state.data as PromotionEntity?
                if (valueToRender is PromotionDetailEntity) {
                    val promo = state.data as PromotionDetailEntity
                    // weight(1f) gives the list the remaining height, so the button box below
                    // stays at the bottom of the column.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        content = remember(promo) { PromotionDetailListContent(promo, 13) }
                    )
                    val title = promo.buttonText
                    // The bottom button is shown only when the promotion has button text.
                    if (title != null) {
                        Box(
                            modifier = Modifier
                                .customShadow(
                                    borderRadius = 0.dp,
                                    offsetY = (-4).dp,
                                    offsetX = 0.dp,
                                    spread = (-12).dp,
                                    blurRadius = 12.dp
                                )
                                .background(Color.White, RectangleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The click runs snapshotFlow wrapped in DebouncedAction, and the
                            // container colour comes from a colour resource.
                            Button(
                                onClick = DebouncedAction(snapshotFlow as () -> Unit),
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp, bottom = 24.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorResource(2131099792)),
                                content = rememberComposableLambda(-1033115104, true, ButtonTextLambda(title, 12))
                            )
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        EmptyContent(onClick = language as () -> Unit)
                    }
                }
            }
            return
        }

        // An EmptyState shows the loading indicator here rather than empty content.
        if (state is EmptyState) {
            LoadingIndicator()
            return
        }

        // Any LoadingState other than these three renders nothing.
        if (state is ErrorState) {
            val throwable = state.throwable
            // Only a 403 HttpException gets the dedicated error content, with closeAction as
            // its action. Any other error retries through settingsAction.
            val isForbidden = throwable is HttpException && throwable.code() == 403

            if (isForbidden) {
                ErrorContent(throwable = throwable, imageRes = 2131231380, titleRes = 2131887173, descriptionRes = 2131887174, primaryAction = DebouncedAction(closeAction as () -> Unit))
            } else {
                ErrorContent(throwable = throwable, primaryAction = DebouncedAction(settingsAction as () -> Unit))
            }
        }
    }

    @Composable
    private fun renderStateContentAlt(paddingValues: PaddingValues) {
        val state = sheetState as LoadingState

        // Here the three callbacks come from settingsAction, closeAction and snapshotFlow; the
        // remember keys rebuild the item lambda when the state or any callback changes.
        if (state is CategoryUiState) {
            val onAction = settingsAction as Function1<Any?, Unit>
            val onSecondaryAction = closeAction as Function1<Any?, Unit>
            val onTertiaryAction = snapshotFlow as Function1<Any?, Unit>
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                content = remember(state, onAction, onSecondaryAction, onTertiaryAction) {
                    UiActionLambda(state, onAction, onSecondaryAction, onTertiaryAction, 17)
                }
            )
            return
        }

        // As in renderStateContent, EmptyState shows the loading indicator.
        if (state is EmptyState) {
            LoadingIndicator()
            return
        }

        // Every error, whatever its type, uses the generic error content with language as the
        // retry action.
        if (state is ErrorState) {
            val throwable = state.throwable
            val handler = language as () -> Unit
            ErrorContent(throwable = throwable, primaryAction = DebouncedAction(handler))
        }
    }

    @Composable
    private fun renderScreenWithSheet(paddingValues: PaddingValues) {
        paddingValues.calculateBottomPadding()
        // sheetState must be a CategoryUiState whose data is a List; any other shape fails this
        // cast during composition.
        val list = (sheetState as CategoryUiState).data as List<*>
        val onAction = settingsAction as Function1<Any?, Unit>
        val sheetVisible = language as MutableState<*>
        // Item clicks receive both the action callback and the sheet visibility state, so a click
        // can report and open the sheet.
        val onItemClick = remember(onAction) { ItemClickLambda(onAction, sheetVisible) }
        val state = closeAction as InterestBottomSheetState
        // The sheet action lambda is rebuilt only when the bottom sheet state object changes.
        val onSheetAction = remember(state) { SheetActionLambda(state, 1) }
        val onEvent = remember(onAction) { EventLambda(onAction, 26) }
        // Remembered without keys, so the dismiss lambda keeps the visibility state from the first
        // composition.
        val onDismiss = remember { SheetDismissLambda(sheetVisible, 6) }
        // snapshotFlow supplies the last callback, so ScreenContent receives the list and every
        // handler prepared above.
        ScreenContent(
            list, onItemClick, onSheetAction, onEvent, onDismiss,
            snapshotFlow as Function1<Any?, Unit>
        )
    }
}
