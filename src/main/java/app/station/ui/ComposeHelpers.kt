/*
 * Collects unrelated static helpers in one companion: integer parsing and range conversion,
 * coroutine start-up that builds continuations by hand, Bundle parcelable lookup, and Compose
 * screens for a redemption list, a detail view, a language confirmation bottom sheet and empty
 * states. Most composables pass their arguments straight on to other composables.
 * LanguageSettingsSection nests LanguageInfoRow and ActionButtonsRow, RedemptionBottomSheet hosts
 * that section, and ViewModelScreen feeds a view model's state into DetailScreenContent.
 * DialogHost and PopulateVisibleList work as a pair: the second keeps the first's visible dialog
 * list in step with each entry's lifecycle. Pager assembles a LazyLayout from pager measure,
 * semantics and scrolling parts, and the class itself only declares two window hooks for
 * subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.station.ui

import actions.clickHandlerOf
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.pager.LazyLayoutSemanticState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerBeyondBoundsState
import androidx.compose.foundation.pager.PagerBringIntoViewSpec
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.foundation.pager.dragDirectionDetector
import androidx.compose.foundation.pager.pagerSemantics
import androidx.compose.foundation.pager.rememberPagerItemProviderLambda
import androidx.compose.foundation.pager.rememberPagerMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import androidx.datastore.preferences.protobuf.w0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.google.android.gms.internal.measurement.u1
import com.google.common.primitives.b_2
import com.google.common.primitives.c_2
import common.PromptHost
import common.bodyTextStyle
import common.rememberRequestLauncher
import common.sectionTitleStyle
import compat.BundleApi34
import detail.DetailStateContent
import detail.DetailTopBar
import detail.DetailViewModel
import errors.ConnectionError
import format.itemSubtitle
import format.itemTitle
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import listing.ListingState
import messages.StateMessage
import model.RedemptionItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import result.StoredParcelable
import scaffold.RedemptionScaffold
import screen.RedemptionListContent
import screen.ScreenContent
import screen.ScreenViewModel
import state.ClickHandler
import state.FailureState
import state.UiState
import theme.AppTypography

abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun parseIntOrNull(value: String): Int? {
            val parsed: Long? = run {
                if (value.isEmpty()) return@run null
                // Only a leading minus is recognised; the sign is skipped by starting index at 1.
                val negative = value[0] == '-'
                var index = if (negative) 1 else 0
                // A string that is just "-" has no digits and yields null here.
                if (index == value.length) return@run null
                val first = value[index++]
                // Chars below U+0080 are looked up in c_2.a by code point. Any other char gets -1,
                // so it fails the range check below.
                val firstDigit = if (first < '\u0080') c_2.a[first.code].toInt() else -1
                if (firstDigit < 0 || firstDigit >= 10) return@run null
                // Accumulated negatively so that Long.MIN_VALUE stays representable
                var accum = -firstDigit.toLong()
                // If accum is already below this bound, multiplying by 10 would pass
                // Long.MIN_VALUE, so the loop returns null before multiplying.
                val cap = Long.MIN_VALUE / 10
                while (index < value.length) {
                    val next = value[index++]
                    val digit = if (next < '\u0080') c_2.a[next.code].toInt() else -1
                    // The digit check and the pre-multiply bound are tested together. One bad char
                    // anywhere rejects the whole string rather than ending the number there.
                    if (digit < 0 || digit >= 10 || accum < cap) return@run null
                    accum *= 10
                    // After multiplying, subtracting digit must not drop below Long.MIN_VALUE.
                    // Comparing against digit + Long.MIN_VALUE keeps the check itself from
                    // overflowing.
                    if (accum < digit + Long.MIN_VALUE) return@run null
                    accum -= digit
                }
                // Trace "-123": accum goes -1, -12, -123 and is returned as is. For "123" the same
                // steps give -123, which is negated to 123. A positive input as large as
                // Long.MIN_VALUE has no positive Long counterpart, so it yields null.
                if (negative) accum else if (accum == Long.MIN_VALUE) null else -accum
            }
            // The Long is kept only if narrowing to Int and widening back gives the same value.
            // "2147483648" parses to 2147483648L and narrows to -2147483648, so it returns null;
            // "-2147483648" survives.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun callSuspendBlock(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>,
        ): Any? {
            val context = completion.context
            // RestrictedContinuationImpl only accepts an empty context, so the choice depends on
            // identity with EmptyCoroutineContext. Any other context gets a ContinuationImpl that
            // carries it.
            val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(completion) {
                    /**
                     * When block suspends and later resumes this wrapper, the result or exception
                     * passes through unchanged on its way to completion.
                     */
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            } else {
                object : ContinuationImpl(completion, context) {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            }
            // Calls the suspend lambda through its compiled two-argument form, with wrapped as its
            // continuation. The return value is either block's result, when it finishes without
            // suspending, or the suspension marker, in which case completion is resumed later
            // through wrapped. Nothing here intercepts wrapped.
            return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
        }

        @JvmStatic
        @Composable
        fun LanguageInfoRow(item: RedemptionItem, language: SupportedLanguage) {
            // Two labelled blocks: a heading over the item title and code, then a heading over the
            // subtitle. One colour resource is used for headings and another for body text.
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(2131887124),
                    color = colorResource(2131099717),
                    style = sectionTitleStyle(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This is the only use of language; itemTitle receives it with the item.
                Text(
                    text = itemTitle(item, language),
                    color = colorResource(2131099718),
                    style = bodyTextStyle(),
                )
                // item.code is passed to the string resource as its format argument.
                Text(
                    text = stringResource(2131887123, item.code),
                    color = colorResource(2131099718),
                    style = bodyTextStyle(),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(2131887121),
                    color = colorResource(2131099717),
                    style = sectionTitleStyle(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The subtitle is limited to 55% of the row width, so longer subtitles wrap early.
                Text(
                    text = itemSubtitle(item),
                    modifier = Modifier.fillMaxWidth(0.55f),
                    color = colorResource(2131099718),
                    style = bodyTextStyle(),
                )
            }
        }

        @JvmStatic
        @Composable
        fun LanguageSettingsSection(
            item: RedemptionItem,
            language: SupportedLanguage = u1.x(),
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131887125),
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    style = AppTypography.headline,
                )
                Spacer(modifier = Modifier.height(12.dp))
                LanguageInfoRow(item, language)
                Spacer(modifier = Modifier.height(28.dp))
                // onCancel and onConfirm are passed on unchanged; ActionButtonsRow decides which
                // button calls which.
                ActionButtonsRow(onCancel, onConfirm)
            }
        }

        @JvmStatic
        @Composable
        fun RedemptionListScreen(
            onAction: (Boolean) -> Unit,
            isLoading: Boolean,
            keyword: String,
            balance: Double?,
            selectedIndex: Int,
            totalCount: Int,
            isRefreshing: Boolean,
            onItemSelected: (Any?) -> Unit = {},
            isEmpty: Boolean,
            sortingMethod: RedemptionSortingMethod,
            isGridMode: Boolean,
            listingState: ListingState,
            items: SnapshotStateList<Any>,
            onBackClick: () -> Unit,
            onSearchClick: () -> Unit,
            onHeaderEvent: (Any?, Any?) -> Unit,
            onItemEvent: (Any?, Any?) -> Unit,
            onSortClick: () -> Unit,
            showBalance: Boolean,
        ) {
            RedemptionScaffold(
                Modifier.fillMaxSize(),
                onHeaderEvent,
                isRefreshing,
                clickHandlerOf { onAction(true) },
                onBackClick,
                onSearchClick,
                onSortClick,
            ) {
                RedemptionListContent(
                    showBalance,
                    onItemSelected,
                    isEmpty,
                    onAction,
                    isGridMode,
                    onItemEvent,
                    isLoading,
                    listingState,
                    items,
                    keyword,
                    balance,
                    sortingMethod,
                    selectedIndex,
                    totalCount,
                )
            }
        }

        @JvmStatic
        @Composable
        fun DetailScreenContent(state: UiState, onBack: () -> Unit, onRetry: () -> Unit) {
            val isConnectionError by rememberUpdatedState(
                state is FailureState && state.error is ConnectionError,
            )
            Scaffold(
                topBar = { DetailTopBar(onBack, isConnectionError) },
                content = { padding -> DetailStateContent(state, onRetry, padding) },
            )
        }

        @JvmStatic
        @Composable
        fun ActionButtonsRow(onCancel: () -> Unit, onConfirm: () -> Unit) {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    onClick = clickHandlerOf(onCancel),
                    cornerRadius = 12,
                    text = stringResource(2131886421),
                )
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    onClick = clickHandlerOf(onConfirm),
                    enabled = true,
                    text = stringResource(2131887122),
                )
            }
        }

        @JvmStatic
        @Composable
        fun RedemptionBottomSheet(
            sheetState: SheetState,
            onDismissRequest: () -> Unit,
            item: RedemptionItem,
            onCancel: () -> Unit,
            onConfirm: () -> Unit,
        ) {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = colorResource(2131100481),
                dragHandle = { BottomSheetDefaults.DragHandle() },
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                LanguageSettingsSection(item = item, onCancel = onCancel, onConfirm = onConfirm)
            }
        }

        @JvmStatic
        @Composable
        fun DialogHost(dialogNavigator: DialogNavigator) {
            // One holder is shared by every dialog entry through LocalOwnersProvider below.
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack by dialogNavigator.backStack.collectAsState()
            val isInspecting = LocalInspectionMode.current
            // Rebuilt whenever the collected back stack changes, starting from only the entries
            // already at STARTED or above. Later lifecycle changes are applied by
            // PopulateVisibleList rather than by rebuilding.
            val visibleBackStack = remember(dialogBackStack) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(
                        dialogBackStack.filter { entry ->
                            if (isInspecting) true else entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        },
                    )
                }
            }
            // Runs after the list is built. It registers a lifecycle observer for each back stack
            // entry that adds the entry on ON_START and drops it on ON_STOP, so dialogs appear and
            // vanish as entries start and stop.
            visibleBackStack.PopulateVisibleList(dialogBackStack)
            val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
            // Holds the entries whose dialog content is currently composed. The DisposableEffect
            // below fills and empties it, and the LaunchedEffect reads it.
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            for (backStackEntry in visibleBackStack) {
                // Every entry on this navigator's back stack must carry a
                // DialogNavigator.Destination, or the cast throws ClassCastException.
                val destination = backStackEntry.destination as DialogNavigator.Destination
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    // Keyed on the entry, so it runs once per dialog shown. While composed, the
                    // entry sits in dialogsToDispose. When the dialog leaves composition, the
                    // navigator is told its transition is complete.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogNavigator.onTransitionComplete(backStackEntry)
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        destination.content(backStackEntry)
                    }
                }
            }
            // Restarts whenever the set of entries in transition changes. Any composed entry the
            // navigator no longer lists as in transition is completed here, as is any entry in
            // transition that has left the back stack without its dialog content being composed.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                // Composed entries that are still in transition are left for their
                // DisposableEffect to complete on dispose.
                dialogsToDispose.forEach { entry ->
                    if (!transitionInProgress.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
                // Reads backStack.value directly instead of the collected snapshot, so the check
                // uses the navigator's latest list.
                transitionInProgress.forEach { entry ->
                    if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun EmptyStateContent(
            modifier: Modifier,
            imageRes: Int = 2131231296,
            titleRes: Int = 2131886430,
            messageRes: Int = 2131886427,
            topSpace: Float = 85.0f,
            bottomSpace: Float = 287.0f,
            showAction: Boolean = true,
            onAction: ClickHandler? = null,
        ) {
            // With the defaults 85 and 287, the bias is 85 / (372 / 2) - 1, about -0.543. That
            // puts 85/372 of the free space above the message and the rest below it. Equal values
            // give 0, a centred message.
            Box(
                modifier = Modifier.padding(horizontal = 16.dp).then(modifier),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Places the message at the ratio of the top space to the total space
                StateMessage(
                    modifier = Modifier.align(BiasAlignment(0.0f, topSpace / ((topSpace + bottomSpace) / 2) + -1)),
                    titleText = null,
                    imageRes = imageRes,
                    titleRes = titleRes,
                    messageRes = messageRes,
                    showAction = showAction,
                    onAction = onAction,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ViewModelScreen(id: String) {
            val viewModel = koinViewModel<DetailViewModel>(parameters = { parametersOf(id) })
            LaunchedEffect(Unit) {
                viewModel.load()
            }
            val state by viewModel.uiState.collectAsState()
            // Method references pass this instance's own handlers, so back and retry act on the
            // same view model that supplies state.
            DetailScreenContent(state, viewModel::onBack, viewModel::onRetry)
        }

        @JvmStatic
        @Composable
        fun Pager(
            modifier: Modifier,
            state: PagerState,
            contentPadding: PaddingValues,
            orientation: Orientation,
            flingBehavior: TargetedFlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            beyondViewportPageCount: Int,
            pageSpacing: Dp,
            pageSize: PageSize,
            pageNestedScrollConnection: NestedScrollConnection,
            verticalAlignment: Alignment.Vertical,
            snapPosition: SnapPosition,
            pageContent: @Composable PagerScope.(page: Int) -> Unit,
        ) {
            // Negative counts throw IllegalArgumentException before anything is remembered.
            require(beyondViewportPageCount >= 0) {
                "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
            }
            val itemProviderLambda = rememberPagerItemProviderLambda(
                state = state,
                pageContent = pageContent,
                key = null,
                pageCount = { state.pageCount },
            )
            val coroutineScope = rememberCoroutineScope()
            val measurePolicy = rememberPagerMeasurePolicy(
                itemProviderLambda = itemProviderLambda,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                orientation = orientation,
                beyondViewportPageCount = beyondViewportPageCount,
                pageSpacing = pageSpacing,
                pageSize = pageSize,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = verticalAlignment,
                snapPosition = snapPosition,
                coroutineScope = coroutineScope,
                pageCount = { state.pageCount },
            )
            val isVertical = orientation == Orientation.Vertical
            // Remembered per state and orientation, so switching orientation creates a fresh
            // semantic state.
            val semanticState = remember(state, isVertical) { LazyLayoutSemanticState(state, isVertical) }
            // Rebuilt only when the caller's fling behavior or the state instance changes.
            val pagerFlingBehavior = remember(flingBehavior, state) { PagerWrapperFlingBehavior(flingBehavior, state) }
            val defaultBringIntoViewSpec = LocalBringIntoViewSpec.current
            // Combines the ambient bring-into-view spec with the pager state, and is recreated if
            // either changes.
            val pagerBringIntoViewSpec = remember(state, defaultBringIntoViewSpec) {
                PagerBringIntoViewSpec(state, defaultBringIntoViewSpec)
            }
            // The beyond-bounds modifier is attached only when the user can scroll. With scrolling
            // disabled, a plain Modifier takes its place.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state, beyondViewportPageCount) {
                    PagerBeyondBoundsState(state, beyondViewportPageCount)
                }
                Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
            } else {
                Modifier
            }
            // Modifier order: first the remeasurement and layout-await hooks from state, then
            // semantics and beyond-bounds. After those come scrolling with the wrapped fling and
            // pager bring-into-view spec, then drag direction detection. The caller's nested
            // scroll connection comes last. With userScrollEnabled false, pager semantics are
            // dropped and the scrolling container is disabled.
            LazyLayout(
                itemProvider = itemProviderLambda,
                modifier = modifier
                    .then(state.remeasurementModifier)
                    .then(state.awaitLayoutModifier)
                    .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled)
                    .then(
                        if (userScrollEnabled) {
                            Modifier.pagerSemantics(state, isVertical, coroutineScope)
                        } else {
                            Modifier
                        },
                    )
                    .then(beyondBoundsModifier)
                    .scrollingContainer(
                        state = state,
                        orientation = orientation,
                        enabled = userScrollEnabled,
                        flingBehavior = pagerFlingBehavior,
                        interactionSource = state.internalInteractionSource,
                        reverseScrolling = false,
                        overscrollEffect = overscrollEffect,
                        bringIntoViewSpec = pagerBringIntoViewSpec,
                    )
                    .dragDirectionDetector(state)
                    .nestedScroll(pageNestedScrollConnection),
                prefetchState = state.prefetchState,
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        @Composable
        fun SnapshotStateList<NavBackStackEntry>.PopulateVisibleList(
            transitionsInProgress: Collection<NavBackStackEntry>,
        ) {
            val isInspecting = LocalInspectionMode.current
            for (entry in transitionsInProgress) {
                // Keyed on the lifecycle, so an observer is set up only for a new entry lifecycle.
                // onDispose removes it when the entry leaves the collection.
                DisposableEffect(entry.lifecycle) {
                    // Adding an observer to a lifecycle replays the events up to its current
                    // state, so an entry that has already started is added at once through
                    // ON_START.
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !contains(entry)) {
                            add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START && !contains(entry)) {
                            add(entry)
                        }
                        // ON_STOP removes the entry even in inspection mode, because this check
                        // runs after the additions.
                        if (event == Lifecycle.Event.ON_STOP) {
                            remove(entry)
                        }
                    }
                    entry.lifecycle.addObserver(observer)
                    onDispose { entry.lifecycle.removeObserver(observer) }
                }
            }
        }

        @JvmStatic
        @Composable
        fun EmptySearchResult(modifier: Modifier) {
            Column(
                modifier = modifier.padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painter = painterResource(2131231380), contentDescription = null)
                Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
                Text(text = stringResource(2131887175), style = AppTypography.headline)
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                Text(
                    text = stringResource(2131887174),
                    modifier = Modifier.padding(horizontal = 45.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
                // A Spacer with only bottom padding has that padding as its height, here the
                // navigation bar's bottom inset.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
                )
            }
        }

        @JvmStatic
        @Composable
        fun ScreenHost(
            viewModel: ScreenViewModel,
            title: String,
            imageRes: Int,
            messageRes: Int,
            topContent: (@Composable () -> Unit)? = null,
            bottomContent: (@Composable () -> Unit)? = null,
        ) {
            val launcher = rememberRequestLauncher { result: Boolean -> viewModel.onResult(result) }
            // Reading value during composition makes this function recompose when a new request is
            // posted.
            val request = viewModel.pendingRequest.value
            if (request != null) {
                launcher(request)
                // The request is cleared right after launching, so the next composition does not
                // launch it again.
                viewModel.clearPendingRequest()
            }
            // status is null when statusFlow returns null; otherwise it is w0_2.p applied to that
            // flow.
            val status = viewModel.statusFlow()?.let { w0_2.p(it) }
            // Each event given to the handler is forwarded to viewModel.onEvent.
            EventEffect(Unit, null) { event -> viewModel.onEvent(event) }
            // All three prompt callbacks go to the same launcher: the first passes the user's
            // choice, and the other two pass true and false. isPromptVisible is read during
            // composition, so visibility changes recompose here.
            PromptHost(
                viewModel.isPromptVisible.value,
                { granted: Boolean -> launcher(granted) },
                { launcher(true) },
                { launcher(false) },
                content = {
                    ScreenContent(launcher, viewModel, title, status, imageRes, messageRes, topContent, bottomContent)
                },
            )
        }

        @JvmStatic
        @Composable
        fun ToggleIconButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
            val (icon, tint) = if (checked) {
                Pair(painterResource(2131231218), colorResource(2131099804))
            } else {
                Pair(painterResource(2131231217), colorResource(2131100474))
            }
            IconButton(
                onClick = clickHandlerOf { onCheckedChange(!checked) },
                modifier = Modifier.size(40.dp),
                colors = IconButtonDefaults.iconButtonColors(contentColor = tint),
            ) {
                Icon(painter = icon, contentDescription = null)
            }
        }

        @JvmStatic
        @Composable
        fun TextActionButton(modifier: Modifier, onClick: () -> Unit) {
            Card(
                modifier = modifier,
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(2131100481)),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            ) {
                // Only this inner Box takes clicks. It fills the Card, so the click area is the
                // Card's size.
                Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick))
            }
        }

        @JvmStatic
        fun asIntList(vararg values: Int): List<Int> {
            if (values.isEmpty()) {
                return Collections.emptyList()
            }
            return b_2(0, values.size, values)
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            val result = value.toInt()
            if (result.toLong() != value) {
                throw IllegalArgumentException("Out of range: %s".format(value))
            }
            return result
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createUninterceptedCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>,
        ): Continuation<Any?> {
            // A BaseContinuationImpl can create its own fresh state machine from receiver and
            // completion, so no wrapper is needed.
            if (block is BaseContinuationImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            // Same context choice as callSuspendBlock: RestrictedContinuationImpl for the empty
            // context, and ContinuationImpl carrying the context otherwise.
            return if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(completion) {
                    /**
                     * 0 before the first resume, 1 while block is running, 2 once it has finished.
                     */
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            // First resume: the resume value is checked for an exception, then
                            // block runs with this object as its continuation. If block returns
                            // without suspending, that value becomes this step's result and goes
                            // to completion.
                            0 -> {
                                label = 1
                                result.getOrThrow()
                                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
                            }
                            // A second resume carries block's own outcome after it had suspended;
                            // it is unwrapped and passed on to completion.
                            1 -> {
                                label = 2
                                result.getOrThrow()
                            }
                            else -> error("This coroutine had already completed")
                        }
                }
            } else {
                // Same three-step state machine as above, used when completion has a non-empty
                // context.
                object : ContinuationImpl(completion, context) {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                label = 1
                                result.getOrThrow()
                                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
                            }
                            1 -> {
                                label = 2
                                result.getOrThrow()
                            }
                            else -> error("This coroutine had already completed")
                        }
                }
            }
        }

        @JvmStatic
        @Composable
        fun findDialogWindow(): Window? {
            // Inside a Compose Dialog, the hosting view's parent implements DialogWindowProvider.
            // Anywhere else the safe cast fails and this returns null.
            val parent = LocalView.current.parent
            return (parent as? DialogWindowProvider)?.window
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleApi34.getParcelable(bundle, key)
            }
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (StoredParcelable::class.java.isInstance(parcelable)) parcelable else null
        }

        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        @JvmStatic
        fun clampToInt(value: Long): Int {
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        @Composable
        fun applyWindowDimAmount(amount: Float) {
            findDialogWindow()?.setDimAmount(amount)
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is b_2) {
                return Arrays.copyOfRange(collection.b, collection.c, collection.d)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (index in 0 until length) {
                result[index] = (boxed[index]!! as Number).toInt()
            }
            return result
        }
    }

    /**
     * The default does nothing; subclasses override it to act on the window.
     */
    open fun applyWindow(window: Window) {}

    /**
     * Subclasses receive both bar styles, the window and view, and a dark flag for each bar.
     */
    abstract fun bindWindow(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )
}
