/*
 * Composable building blocks for the landing screen's station map and its bottom sheets.
 * TripPlannerScreen connects LandingViewModel to dialogs, messages, lifecycle, back and navigation
 * events, then hands off to the map content. StationMapDetailScreen gets two Koin view models and
 * passes them to StationMapDetailContent, which keeps loading, route state, snackbars and the
 * anchored sheet in step. StationMapDetailPane measures its scaffold and reports a sheet offset,
 * and it routes location permission through a confirm-then-request flow. The smaller pieces
 * (first-time tip, retry and message blocks, back button) are shared by these screens, and both
 * sheet screens use the same three anchor values.
 */
package com.galrifen.android.stationmap.presentation.landing

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import appconfig.LandingFlags
import button.PrimaryButton
import com.galrifen.android.corecompose.bottomsheet.BottomAnchor
import com.galrifen.android.corecompose.bottomsheet.BottomSheetHeight
import com.galrifen.android.corecompose.bottomsheet.MidAnchor
import com.galrifen.android.corecompose.bottomsheet.SheetScaffold
import com.galrifen.android.corecompose.bottomsheet.TopProgress
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.presentation.MapDetailSource
import dialog.ConfirmDialogState
import kotlinx.coroutines.launch
import uistate.LoadingState
import location.LocationPermissionRequester
import location.UserLocationTracker
import mapview.MapViewState
import neterror.NoConnectionException
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import stationdetail.StationDetailViewModel
import stationroute.ShowErrorSnackbar
import stationroute.StationRouteViewModel
import typography.AppTypography
import uistate.DebouncedClick
import uistate.FailureState
import uistate.StationMapSheetState
import uistate.debounced

/**
 * Default anchors for the sheet screens, ordered full (1), half (0.4) and peek (0.22).
 * StationMapSheetContent always uses these values, while StationMapDetailScreen takes them only as
 * defaults that callers can override.
 */
val fullSheetHeight = TopProgress(1f)
val halfSheetHeight = MidAnchor(0.4f)
val peekSheetHeight = BottomAnchor(0.22f)

/**
 * Wraps FirstTimeTipContent in a fade-in and fade-out. The AnimatedVisibility flag is the constant
 * true, so `visible` only reaches the content as an argument, and that content receives the
 * callbacks in a different order than this function's parameters.
 */
@Composable
fun AnimatedFirstTimeTip(
    visible: Boolean,
    onDebouncedGoToPlanner: () -> Unit,
    onDebouncedGoToCurrentLocation: () -> Unit,
    onDebouncedCloseFirstTimeButton: () -> Unit,
) {
    AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) {
        FirstTimeTipContent(
            onDebouncedGoToCurrentLocation,
            visible,
            onDebouncedGoToPlanner,
            onDebouncedCloseFirstTimeButton,
        )
    }
}

/**
 * Shows a centred message under a 44 dp top gap, with a compact 32-high retry button below it, and
 * the items are spaced 12 dp apart. RetryContent uses this same layout.
 */
@Composable
fun FirstTimeContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.fillMaxWidth().height(44.dp))
        val message = stringResource(2131887348)
        val messageStyle = AppTypography.bodyMedium
        Text(
            text = message,
            color = colorResource(2131100472),
            textAlign = TextAlign.Center,
            style = messageStyle,
        )
        val retryText = stringResource(2131886260)
        // Wrapping onRetry in DebouncedClick guards against repeated taps firing the retry
        // callback several times in a row.
        val onClick = DebouncedClick(onRetry)
        // The padding is 24 dp horizontally and 5 dp vertically, which keeps the label inside the
        // 32-high button.
        val contentPadding = PaddingValues(24.dp, 5.dp, 24.dp, 5.dp)
        val buttonStyle = AppTypography.labelLarge
        PrimaryButton(
            onClick = onClick,
            height = 32,
            contentPadding = contentPadding,
            textStyle = buttonStyle,
            text = retryText,
        )
    }
}

/**
 * Lays out the station map with a scaffold sheet. StationMapSheetSection fills the sheet and
 * StationMapBody fills the content, and both share the same offset, tab and station state. Loading
 * and location-permission overlays are drawn alongside the scaffold rather than instead of it.
 */
@Composable
fun StationMapDetailPane(
    stationMapState: StationMapSheetState,
    plannerState: StationMapSheetState,
    userLocationTracker: UserLocationTracker,
    isFirstTimeTipVisible: Boolean,
    sheetHeight: MutableState<BottomSheetHeight>,
    isMapReady: MutableState<Boolean>,
    isLoading: Boolean,
    stationId: String?,
    source: MapDetailSource?,
    locationPromptState: LocationPromptState,
    mapViewState: MapViewState,
    isSearchVisible: Boolean,
    query: String?,
    isSheetDragEnabled: Boolean,
    isSheetGestureEnabled: Boolean,
    onSheetOffsetChange: (Int) -> Unit,
) {
    // The loading overlay is composed in addition to the scaffold below it, so the scaffold keeps
    // its state while loading.
    if (isLoading) {
        FullScreenLoading()
    }
    // Location flow has two steps. The dialog's confirm only sets a flag, and the permission
    // requester is composed only once that flag is true. The flag is saveable, so an accepted
    // prompt is not asked again after a configuration change.
    if (locationPromptState.isVisible.value) {
        val isPermissionRequested = rememberSaveable { mutableStateOf(false) }
        LocationPermissionDialog(
            onConfirm = { isPermissionRequested.value = true },
            onDismiss = { locationPromptState.dismiss() },
        )
        if (isPermissionRequested.value) {
            val context = LocalContext.current
            val permissionRequester = koinInject<LocationPermissionRequester>()
            // Grant and denial are reported back to locationPromptState. onOpenSettings launches
            // the system location-source settings screen from the current Context.
            permissionRequester.Request(
                onOpenSettings = {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                onGranted = { locationPromptState.onPermissionGranted() },
                onDenied = { locationPromptState.onPermissionDenied() },
            )
        }
    }
    // Converts 30 dp into whole pixels for the current density. At density 2.0 this gives 60 px,
    // and that value is taken off the measured height before it is reported.
    val offsetPx = with(LocalDensity.current) { 30.dp.toPx() }.toInt()
    val statusBarTop = WindowInsets.statusBars.getTop(LocalDensity.current)
    // Stays null until the scaffold's first onSizeChanged call. The LaunchedEffect below waits
    // until this holds a value.
    val sheetContentHeight = remember { mutableStateOf<Int?>(null) }
    val isSheetPositioned = remember { mutableStateOf(false) }
    // The tab index and the list scroll index are saveable, so they survive configuration changes.
    // The two sheet offsets use plain remember and start again from 0 after a configuration
    // change.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    val listScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    // Gives child composables a State that always holds the latest "has a station id" value, even
    // inside lambdas captured earlier.
    val hasStation = rememberUpdatedState(stationId != null)
    val mapSheetOffset = remember { mutableFloatStateOf(0f) }
    val detailSheetOffset = remember { mutableFloatStateOf(0f) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Reports the sheet offset once the content height is known.
    LaunchedEffect(sheetContentHeight.value) {
        // For example, a measured height of 1800 px with offsetPx 60 reports 1740. The effect is
        // keyed on the height, so it runs again on each resize, and a null height returns early
        // without reporting.
        val height = sheetContentHeight.value ?: return@LaunchedEffect
        onSheetOffsetChange(height - offsetPx)
        isSheetPositioned.value = true
    }
    // The onSizeChanged modifier writes the scaffold's pixel height into sheetContentHeight, and
    // that write triggers the offset report above.
    SheetScaffold(
        modifier = Modifier.fillMaxSize().onSizeChanged { sheetContentHeight.value = it.height },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        sheetPeekHeight = 90,
        sheetContent = {
            StationMapSheetSection(
                isFirstTimeTipVisible,
                stationMapState,
                hasStation,
                sheetHeight,
                isSheetDragEnabled,
                isSheetGestureEnabled,
                onSheetOffsetChange,
                selectedTabIndex,
                mapSheetOffset,
            )
        },
        content = {
            StationMapBody(
                plannerState,
                stationMapState,
                isFirstTimeTipVisible,
                userLocationTracker,
                hasStation,
                detailSheetOffset,
                mapSheetOffset,
                selectedTabIndex,
                onSheetOffsetChange,
                offsetPx,
                statusBarTop,
                mapViewState,
                isSearchVisible,
                sheetHeight,
                query,
                stationId,
                source,
                isMapReady,
                snackbarHostState,
                listScrollIndex,
            )
        },
    )
}

/**
 * Shows the string for resource id `message`, centred below a 44 dp gap, and the column only fills
 * the available width. The text colour and style match those used in FirstTimeContent.
 */
@Composable
fun CenteredMessage(message: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.fillMaxWidth().height(44.dp))
        val text = stringResource(message)
        val messageStyle = AppTypography.bodyMedium
        Text(
            text = text,
            color = colorResource(2131100472),
            textAlign = TextAlign.Center,
            style = messageStyle,
        )
    }
}

@Composable
fun BackButton(onClick: () -> Unit) {
    // 40 dp outlined icon button with a white container and a 1.5 dp border. The click is passed
    // through debounced so that rapid taps are collapsed.
    OutlinedIconButton(
        onClick = debounced(onClick),
        modifier = Modifier.size(40.dp),
        colors = IconButtonDefaults.outlinedIconButtonColors(containerColor = Color.White),
        border = BorderStroke(1.5.dp, colorResource(2131100471)),
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
fun PreviewEmptyMessage() {
    CenteredMessage(2131887175)
}

/**
 * Gets the detail and route view models from Koin and passes everything else straight through to
 * StationMapDetailContent. filterState and query are used only as creation parameters for the
 * detail view model, and visible only for the route view model.
 */
@Composable
fun StationMapDetailScreen(
    stationId: String?,
    source: MapDetailSource,
    visible: Boolean,
    filterState: StationFilterState,
    query: String?,
    sheetHeight: MutableState<BottomSheetHeight>,
    snackbarHostState: SnackbarHostState,
    floatingContent: @Composable () -> Unit = {},
    fullAnchor: TopProgress = fullSheetHeight,
    halfAnchor: MidAnchor = halfSheetHeight,
    peekAnchor: BottomAnchor = peekSheetHeight,
    isSheetGestureEnabled: Boolean,
    showDragHandle: Boolean,
    isSheetDragEnabled: Boolean = true,
    topPadding: Int,
    sheetOffset: Float = 0f,
    onSheetOffsetChange: (Int) -> Unit,
) {
    val detailViewModel = koinViewModel<StationDetailViewModel>(
        parameters = { parametersOf(filterState, query) },
    )
    val routeViewModel = koinViewModel<StationRouteViewModel>(
        parameters = { parametersOf(visible) },
    )
    StationMapDetailContent(
        stationId,
        source,
        visible,
        detailViewModel,
        routeViewModel,
        sheetHeight,
        snackbarHostState,
        floatingContent,
        fullAnchor,
        halfAnchor,
        peekAnchor,
        isSheetGestureEnabled,
        showDragHandle,
        isSheetDragEnabled,
        topPadding,
        sheetOffset,
        onSheetOffsetChange,
    )
}

/**
 * Drives the station detail sheet. It loads the station for the given id and tab, shows a confirm
 * dialog when the route view model has a pending route, passes origin and destination changes to
 * the detail view model, and shows a snackbar on errors. It displays LoadingContent while the
 * detail state is LoadingState, and the anchored sheet otherwise.
 */
@Composable
fun StationMapDetailContent(
    stationId: String?,
    source: MapDetailSource,
    visible: Boolean,
    detailViewModel: StationDetailViewModel,
    routeViewModel: StationRouteViewModel = koinViewModel(parameters = { parametersOf(visible) }),
    sheetHeight: MutableState<BottomSheetHeight>,
    snackbarHostState: SnackbarHostState,
    floatingContent: @Composable () -> Unit,
    fullAnchor: TopProgress,
    halfAnchor: MidAnchor,
    peekAnchor: BottomAnchor,
    isSheetGestureEnabled: Boolean,
    showDragHandle: Boolean,
    isSheetDragEnabled: Boolean,
    topPadding: Int = 0,
    sheetOffset: Float,
    onSheetOffsetChange: (Int) -> Unit = {},
) {
    val uriHandler = LocalUriHandler.current
    // The dialog state is remembered once, so its callbacks hold the view models passed in on the
    // first composition.
    val dialogState = remember {
        ConfirmDialogState(
            titleRes = 2131887355,
            messageRes = 2131887354,
            onConfirm = { routeViewModel.confirmRoute(detailViewModel) },
            onDismiss = { routeViewModel.dismissRoute() },
            onCancel = { routeViewModel.cancelRoute() },
        )
    }
    val selectedTab = detailViewModel.selectedTab.value
    // Runs again whenever the station id or the selected tab changes. Each run reloads the station
    // and then clears any route from the previous selection.
    LaunchedEffect(stationId, selectedTab) {
        detailViewModel.loadStation(stationId, source)
        routeViewModel.clearRoute()
    }
    // Only raises the dialog's visibility during composition. This function never lowers it.
    if (routeViewModel.pendingRoute.value != null) {
        dialogState.isVisible.value = true
    }
    ConfirmDialog(dialogState)
    val originState = routeViewModel.originState
    val destinationState = routeViewModel.destinationState
    // Keyed on both values, so a change in either endpoint sends the current pair of states to the
    // detail view model.
    LaunchedEffect(originState.value, destinationState.value) {
        detailViewModel.onRouteStateChanged(originState.value, destinationState.value)
    }
    // The origin and the destination each get their own snackbar message resource, both shown
    // through the same host.
    ShowErrorSnackbar(originState.value, snackbarHostState, 2131887356)
    ShowErrorSnackbar(destinationState.value, snackbarHostState, 2131887353)
    val event = detailViewModel.event.value
    // A new event value restarts the effect. The URI handler is passed along so the view model can
    // open links.
    LaunchedEffect(event) {
        detailViewModel.handleEvent(event, uriHandler)
    }
    if (detailViewModel.uiState.value is LoadingState) {
        LoadingContent()
    } else {
        // topPadding arrives in pixels and is converted to dp before it becomes padding.
        Box(modifier = Modifier.padding(top = pxToDp(topPadding))) {
            AnchoredBottomSheet(
                fullAnchor = fullAnchor,
                halfAnchor = halfAnchor,
                peekAnchor = peekAnchor,
                sheetHeight = sheetHeight,
                isSheetDragEnabled = isSheetDragEnabled,
                isSheetGestureEnabled = isSheetGestureEnabled,
                showDragHandle = showDragHandle,
                sheetContent = {
                    StationDetailSheet(stationId, source, detailViewModel, routeViewModel, fullAnchor, sheetOffset)
                },
                floatingContent = floatingContent,
                onSheetOffsetChange = onSheetOffsetChange,
            )
        }
    }
}

/**
 * Forwards its arguments unchanged to AnimatedFirstTimeTip and adds no behaviour of its own.
 */
@Composable
fun DebouncedFirstTimeTip(
    visible: Boolean,
    onDebouncedGoToPlanner: () -> Unit,
    onDebouncedGoToCurrentLocation: () -> Unit,
    onDebouncedCloseFirstTimeButton: () -> Unit,
) {
    AnimatedFirstTimeTip(
        visible,
        onDebouncedGoToPlanner,
        onDebouncedGoToCurrentLocation,
        onDebouncedCloseFirstTimeButton,
    )
}

/**
 * Root composable of the landing screen. It routes UI actions through a debounced
 * LandingViewModel.onAction, turns view-model state into dialogs and messages, forwards lifecycle,
 * location and navigation events, and shows LandingMapContent inside a container for no-connection
 * errors.
 */
@Composable
fun TripPlannerScreen(
    query: String?,
    visible: Boolean,
    enabled: Boolean,
    viewModel: LandingViewModel = koinViewModel(parameters = { parametersOf(query, visible, enabled) }),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the view model, so the action lambda keeps the same identity across recompositions
    // until the view model changes.
    val onAction = remember(viewModel) { { action: LandingAction -> viewModel.onAction(action) } }
    val debouncedAction = rememberDebouncedAction(onAction)
    val stationMapState = viewModel.stationMapState.value
    val userMessageState = viewModel.userMessage.collectAsState()
    val infoMessageState = viewModel.infoMessage.collectAsState()
    val hasSelectedStation = viewModel.selectedStation() != null
    val dialogState = remember {
        ConfirmDialogState(
            titleRes = 2131887355,
            messageRes = 2131887354,
            onConfirm = { viewModel.onLocationDialogConfirm() },
            onDismiss = { viewModel.onLocationDialogDismiss() },
            onCancel = { viewModel.onLocationDialogCancel() },
        )
    }
    // While the view model reports the location dialog, this keeps the dialog's visibility raised.
    if (viewModel.showLocationDialog.value) {
        dialogState.isVisible.value = true
    }
    ConfirmDialog(dialogState)
    val event = viewModel.event.value
    LaunchedEffect(event) {
        viewModel.handleEvent(event, context)
    }
    val userMessage = userMessageState.value
    // Shows each new user message once and then reports it as shown. The effect is keyed on the
    // value, so the same message is not shown again unless the value changes.
    LaunchedEffect(userMessage) {
        userMessageState.value?.let {
            it.show(context)
            viewModel.onUserMessageShown()
        }
    }
    val infoMessage = infoMessageState.value
    // Info messages are shown without any acknowledgement back to the view model, so they repeat
    // only when the value changes.
    LaunchedEffect(infoMessage) {
        infoMessageState.value?.show(context)
    }
    // Forwards every lifecycle event to the view model. The observer is removed on dispose and
    // registered again if the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent -> viewModel.onLifecycleEvent(lifecycleEvent) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    ObserveAsEvents(LandingFlags.locationRequested, null) { viewModel.onLocationRequested(it) }
    // Navigation is handled in the composition-bound scope, so any suspended work is cancelled
    // when this screen leaves composition.
    ObserveAsEvents(viewModel.navigationEvent, null) { navigationEvent ->
        coroutineScope.launch { viewModel.onNavigationEvent(navigationEvent, context) }
    }
    // While a station is selected, back clears the selection instead of passing the press on.
    BackHandler(enabled = hasSelectedStation) { viewModel.clearSelectedStation() }
    // Only a FailureState whose error is NoConnectionException shows the error container. Other
    // failures and non-failure states pass false.
    val failure = stationMapState as? FailureState
    val isNoConnection = failure?.error is NoConnectionException
    NetworkErrorContainer(
        showError = isNoConnection,
        onRetry = { debouncedAction(LandingAction.Retry) },
        onDismiss = { debouncedAction(LandingAction.DismissError) },
    ) {
        LandingMapContent(viewModel, stationMapState, debouncedAction)
    }
}

/**
 * Station list sheet with the fixed default anchors, a 24 corner radius and a drag handle. The
 * first-time tip floats above the sheet, and `topPadding` is given in pixels.
 */
@Composable
fun StationMapSheetContent(
    stationMapState: StationMapSheetState,
    sheetHeight: MutableState<BottomSheetHeight>,
    topPadding: Int,
    showFirstTimeTip: Boolean,
    isSearching: Boolean,
    onGoToCurrentLocation: () -> Unit,
    onGoToPlanner: () -> Unit,
    onSheetOffsetChange: (Int) -> Unit,
    onStationClick: (String) -> Unit,
    onNavigateClick: (String) -> Unit,
    onCloseFirstTimeButton: () -> Unit,
    onRetry: () -> Unit,
    onClearFilter: () -> Unit,
) {
    Box(modifier = Modifier.padding(top = pxToDp(topPadding))) {
        AnchoredBottomSheet(
            fullAnchor = fullSheetHeight,
            halfAnchor = halfSheetHeight,
            peekAnchor = peekSheetHeight,
            sheetHeight = sheetHeight,
            sheetCornerRadius = 24f,
            showDragHandle = true,
            sheetContent = {
                StationListSheet(
                    stationMapState,
                    isSearching,
                    sheetHeight,
                    onStationClick,
                    onNavigateClick,
                    onRetry,
                    onClearFilter,
                )
            },
            floatingContent = {
                AnimatedFirstTimeTip(showFirstTimeTip, onGoToPlanner, onGoToCurrentLocation, onCloseFirstTimeButton)
            },
            onSheetOffsetChange = onSheetOffsetChange,
        )
    }
}

@Composable
fun PreviewCenteredMessage() {
    CenteredMessage(2131887346)
}

/**
 * Reuses FirstTimeContent as-is, so a retry looks exactly like the first-time message.
 */
@Composable
fun RetryContent(onRetry: () -> Unit) {
    FirstTimeContent(onRetry)
}

/**
 * Pill-shaped tip made of a label and a close button over a two-colour gradient. The 7 dp end
 * padding on the row leaves room for the 14 dp arrow icon, which is aligned to the Box's
 * centre-end.
 */
@Composable
fun FirstTimeButton(onClick: () -> Unit) {
    Box {
        val shape = RoundedCornerShape(24.dp)
        val gradient = Brush.linearGradient(
            listOf(colorResource(2131099792), colorResource(2131099810)),
        )
        Row(
            modifier = Modifier
                .padding(end = 7.dp)
                .clip(shape)
                .background(gradient, shape)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val tipStyle = AppTypography.labelSmall
            Text(
                text = stringResource(2131887450),
                color = colorResource(2131100481),
                style = tipStyle,
            )
            // The close tap is debounced, and the 24 dp size keeps the button within the pill's 4
            // dp padding.
            IconButton(onClick = debounced(onClick), modifier = Modifier.size(24.dp)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // The arrow is tinted with the gradient's end colour, so it blends into the pill's right
        // edge.
        Icon(
            painter = painterResource(2131231408),
            contentDescription = "Left arrow of Trip Planner first time button",
            modifier = Modifier.size(14.dp).align(Alignment.CenterEnd),
            tint = colorResource(2131099810),
        )
    }
}
