/*
 * Holds stateless Compose screens and helpers for an interest bottom sheet, a main scaffold,
 * reward items, range labels, a confirmation screen, filter sections, a bottom navigation bar, a
 * grid and a confirmable list, plus a few non-UI utilities. Screen-level composables get their
 * view models from Koin and pass state and callbacks down to child composables.
 * InterestBottomSheet picks what to draw from the view model's uiState and hands the content case
 * to InterestSheetContent. BottomNavigationBar measures its bar first and draws the background
 * view and center button only once a height is known.
 */
package app.ui.screens2

import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import button.AppButton
import com.galrifen.android.account.presentation.interestinfo.InterestBottomSheetAction
import com.galrifen.android.reward.domain.model.reward.RewardListType
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection
import components.LoadingScreen
import components.RefreshableScaffold
import components.TopBarScaffold
import components.rememberDebouncedAction
import confirmation.ConfirmationBody
import confirmation.ConfirmationEvent
import dateutil.toDisplayMonth
import dialog.AlertIcon
import dialog.AppAlertDialog
import filteroptions.FlagOptions
import app.account.register2.InterestBottomSheetState
import interestinfo.InterestBottomSheetViewModel
import interestsheet.InterestSheetBody
import itemlist.ItemRow
import main.MainAction
import main.MainContent
import main.MainViewModel
import model.ButtonConfig
import navbackground.BottomBarBackgroundView
import navbar.BottomNavigationItems
import navigation.NavigationState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.module.Module
import rewardtheme.RewardButtonBackground
import rewardui.LCEVisitState
import rewardui.titleRes
import theme.AppTextStyles
import viewstate.CompletedState
import viewstate.ContentState
import uistate.LoadingState
import viewstate.ViewState
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Drives the sheet from viewModel.uiState. Loading shows a spinner dialog that neither back nor an
 * outside tap closes. Content shows the sheet. Completed hides the sheet and calls onDismiss, and
 * any other state draws nothing.
 */
@Composable
fun InterestBottomSheet(state: InterestBottomSheetState) {
    val viewModel: InterestBottomSheetViewModel = koinViewModel()
    val isVisible = state.isVisible.value
    // Restarts whenever the visibility flag changes, so the view model hears about each open and
    // close of the sheet.
    LaunchedEffect(isVisible) {
        viewModel.onSheetVisibilityChanged(state.isVisible.value)
    }
    val uiState = viewModel.uiState
    // Keyed on the uiState instance, so the sheet is shown again each time a new ContentState
    // arrives, not only on the first one.
    LaunchedEffect(uiState) {
        if (viewModel.uiState is ContentState) {
            state.sheetState.show()
        }
    }
    when (viewModel.uiState) {
        is LoadingState -> {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            ) {
                CircularProgressIndicator()
            }
        }
        is ContentState -> {
            InterestSheetContent(
                state,
                viewModel.uiState,
                viewModel.submitState.value,
                viewModel::onAction,
                viewModel::onTrackSubmitClicked
            )
        }
        is CompletedState -> {
            // Keyed on Unit, so hiding and onDismiss run once each time the Completed branch
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                state.setVisible(false)
                state.onDismiss()
            }
        }
        else -> Unit
    }
}

// Splits the available size into `count` cells; the remainder goes one by one to the leading cells.
fun splitEvenly(total: Int, count: Int, spacing: Int): ArrayList<Int> {
    // Spacing is taken out first. For example, total 101, count 3, spacing 8 gives target 85, base
    // 28, rem 1 and sizes 29, 28, 28, which add back up to 85. count must be positive, because
    // zero makes the integer division throw ArithmeticException.
    val target = total - (count - 1) * spacing
    val base = target / count
    val rem = target % count
    val sizes = ArrayList<Int>(count)
    for (i in 0 until count) {
        sizes.add(base + if (i < rem) 1 else 0)
    }
    return sizes
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InterestSheetContent(
    state: InterestBottomSheetState,
    uiState: ViewState,
    submitState: ViewState,
    onAction: (InterestBottomSheetAction) -> Unit,
    onTrackSubmitClicked: (Int) -> Unit
) {
    val hostState = remember { androidx.compose.material3.SnackbarHostState() }
    val showConfirmation = remember { mutableStateOf(false) }
    // These are State objects that follow the latest submitState, so code inside InterestSheetBody
    // that reads them later still sees the current submit phase.
    val isSubmitCompleted = rememberUpdatedState(submitState is CompletedState)
    val isSubmitLoading = rememberUpdatedState(submitState is LoadingState)
    val isSubmitContent = rememberUpdatedState(submitState is ContentState)
    ModalBottomSheet(
        onDismissRequest = {
            state.setVisible(false)
            state.onDismiss()
        },
        sheetState = state.sheetState,
        containerColor = colorResource(2131100481),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        InterestSheetBody(
            uiState,
            state,
            hostState,
            onAction,
            onTrackSubmitClicked,
            showConfirmation,
            isSubmitContent,
            isSubmitLoading,
            isSubmitCompleted
        )
    }
}

@Composable
fun ScaffoldHost() {
    val viewModel: MainViewModel = koinViewModel()
    // Every action, including refresh and back from the scaffold, goes through the wrapper from
    // rememberDebouncedAction before it reaches viewModel.onAction.
    val onAction = rememberDebouncedAction { action: MainAction -> viewModel.onAction(action) }
    // While the view model reports loading, the full loading screen replaces the scaffold, so no
    // refresh or back callbacks are wired up.
    if (viewModel.isLoading.value) {
        LoadingScreen()
    } else {
        RefreshableScaffold(
            isRefreshing = viewModel.isRefreshing.value,
            onRefresh = { onAction(MainAction.Refresh) },
            onBack = { onAction(MainAction.Back) }
        ) {
            MainContent(viewModel, onAction)
        }
    }
}

@Composable
fun RewardItem(
    status: LCEVisitState,
    onClickUsePoints: (LCEVisitState) -> Unit,
    onClickVisitCounter: (LCEVisitState) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // The header row with the type title and the use-points image appears only when visitType
        // is non-null. Only this image is clickable.
        status.visitType?.let { visitType ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
            ) {
                Text(stringResource(RewardListType.titleRes(visitType)))
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(2131231122),
                    contentDescription = null,
                    modifier = Modifier.clickable { onClickUsePoints(status) }
                )
            }
        }
        // The points section is two 32dp spacers around an 8dp divider, followed by a label row.
        // Its image has no click handler.
        if (status.showPointsText) {
            Column {
                Spacer(Modifier.height(32.dp))
                HorizontalDivider(thickness = 8.dp, color = colorResource(2131100471))
                Spacer(Modifier.height(32.dp))
                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(2131886781))
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(2131231122),
                        contentDescription = null
                    )
                }
            }
        }
        // The button always renders, never in a loading state, and its look comes from
        // status.buttonConfig.
        AppButton(
            modifier = Modifier.background(RewardButtonBackground),
            isLoading = false,
            config = status.buttonConfig,
            textRes = 2131886428,
            fillMaxWidth = true,
            onClick = { onClickVisitCounter(status) }
        )
    }
}

/**
 * Defaults match the navigation bar's elevation and its horizontal and bottom system-bar insets.
 * The insets are applied to the inner Row rather than the Surface, so the container color extends
 * under the system bars while the content stays clear of them.
 */
@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
fun RangeLabelCompose(minLabel: String?, maxLabel: String?) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231244),
            contentDescription = "Point icon",
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(16.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(8.dp))
        val textStyle = AppTextStyles.caption
        // With one bound missing, the month_min or month_max string fills that side. With both
        // missing, both strings are used, so the label always reads as a two-sided range.
        val displayText = when {
            minLabel != null && maxLabel != null ->
                "${minLabel.toDisplayMonth()} - ${maxLabel.toDisplayMonth()}"
            minLabel != null ->
                "${minLabel.toDisplayMonth()} - ${stringResource(R.string.month_max)}"
            maxLabel != null ->
                "${stringResource(R.string.month_min)} - ${maxLabel.toDisplayMonth()}"
            else ->
                "${stringResource(R.string.month_min)} - ${stringResource(R.string.month_max)}"
        }
        Text(
            text = displayText,
            color = colorResource(2131099717),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle
        )
    }
}

@Composable
fun ConfirmationDialogCompose(
    message: String,
    addRefImage: Boolean,
    hideCancel: Boolean,
    onDismiss: (ConfirmationEvent) -> Unit
) {
    val selectedItem = remember { mutableStateOf<Any?>(null) }

    // Back and the navigation icon behave the same way: the first press clears a selection set
    // through ConfirmationBody, and only a press with nothing selected reports
    // ConfirmationEvent.Back.
    BackHandler {
        if (selectedItem.value != null) {
            selectedItem.value = null
        } else {
            onDismiss(ConfirmationEvent.Back)
        }
    }
    TopBarScaffold(
        title = stringResource(2131886529),
        centerTitle = true,
        navigationIcon = painterResource(2131231120),
        onNavigationClick = {
            if (selectedItem.value != null) {
                selectedItem.value = null
            } else {
                onDismiss(ConfirmationEvent.Back)
            }
        },
        actionIcon = painterResource(2131231126),
        onActionClick = { onDismiss(ConfirmationEvent.Info) }
    ) {
        ConfirmationBody(addRefImage, message, selectedItem)
    }

    // The button is added only when hideCancel is true, and it reports ButtonClick through the
    // same onDismiss callback.
    if (hideCancel) {
        AppButton(
            config = ButtonConfig(),
            onClick = { onDismiss(ConfirmationEvent.ButtonClick) }
        )
    }
}

@Composable
fun FilterSection(
    filter: FlagSelection,
    onSelect: () -> Unit,
    onClear: () -> Unit
) {
    // rememberSaveable keeps the expanded flag across configuration changes and process
    // recreation. FilterSectionLayout stays stateless, so callers can hoist the flag themselves.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    FilterSectionLayout(filter, onSelect, onClear, isExpanded.value) { isExpanded.value = it }
}

@Composable
fun FilterSectionLayout(
    filter: FlagSelection,
    onSelect: () -> Unit,
    onClear: () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    ExpandableSection(
        title = stringResource(2131887374),
        expanded = expanded,
        onExpandedChange = onExpandedChange
    ) {
        FlagOptions(filter, onSelect, onClear)
    }
}

@Composable
fun BottomNavigationBar(
    navigationState: NavigationState,
    onCenterClick: () -> Unit,
    onItemClick: (Int, Boolean) -> Unit,
    onHeightChanged: (Int) -> Unit
) {
    // This starts at 0, so the first frame draws only the surface. onGloballyPositioned then
    // stores the measured height, which triggers a recomposition that adds the background view and
    // the center button.
    val barHeightPx = remember { mutableIntStateOf(0) }
    val barHeight = with(LocalDensity.current) { barHeightPx.intValue.toDp() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The background view is 10dp taller than the measured bar, and the center button's
        // padding subtracts the same amount, so the two stay in step.
        val extraHeight = 10.dp
        if (barHeight != 0.dp) {
            AndroidView(
                factory = { context -> BottomBarBackgroundView(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight + extraHeight)
            )
        }
        ThemedSurface(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                barHeightPx.intValue = coordinates.size.height
                onHeightChanged(coordinates.size.height)
            },
            containerColor = Color.Transparent
        ) {
            BottomNavigationItems(navigationState, onCenterClick, onItemClick)
        }
        val centerButtonSize = remember { 80.dp }
        if (barHeight > 0.dp) {
            // The center button sits half above the top edge of the bar.
            Image(
                painter = painterResource(2131231191),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = barHeight - centerButtonSize / 2 - extraHeight)
                    .size(centerButtonSize)
                    .align(Alignment.BottomCenter)
                    .clickable(interactionSource = null, indication = null) { onCenterClick() },
                contentScale = androidx.compose.ui.layout.j.d
            )
        }
    }
}

@Composable
fun VerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit
) {
    // The slot calculation is remembered only per columns and horizontalArrangement. At measure
    // time it asks GridCells for the cell widths, using the max width constraint and the
    // arrangement spacing converted to pixels.
    val slotSizes = remember(columns, horizontalArrangement) {
        D.e_2 { density, constraints ->
            with(columns) {
                density.calculateCrossAxisCellSizes(
                    constraints.maxWidth,
                    with(density) { horizontalArrangement.spacing.roundToPx() }
                )
            }
        }
    }
    LazyGridContent(
        modifier = modifier,
        state = state,
        slotSizes = slotSizes,
        contentPadding = contentPadding,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}

@Composable
fun ConfirmableItemList(
    modifier: Modifier,
    onItemClick: (Any) -> Unit,
    onItemRemove: (Any) -> Unit,
    onConfirm: () -> Unit,
    list: List<Any>
) {
    // This flag is local, so the dialog does not remember which item was removed.
    val showDialog = remember { mutableStateOf(false) }
    LazyColumn(modifier = modifier) {
        items(list) { item ->
            ItemRow(
                item = item,
                onClick = { onItemClick(item) },
                onRemoveClick = {
                    onItemRemove(item)
                    showDialog.value = true
                }
            )
        }
    }
    if (showDialog.value) {
        AppAlertDialog(
            title = stringResource(2131887387),
            message = stringResource(2131887386),
            confirmText = stringResource(2131886421),
            dismissText = stringResource(2131886420),
            cancelable = false,
            icon = { AlertIcon() },
            onConfirm = {
                showDialog.value = false
                onConfirm()
            },
            onDismiss = { showDialog.value = false }
        )
    }
}

/**
 * The corners are used as given, with no reordering. A bottomRight above or left of topLeft yields
 * a rectangle with negative width or height.
 */
fun rectFromCorners(topLeft: Offset, bottomRight: Offset): Rect =
    Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)

/**
 * Worked example: offset (10, 20) with size 30×40 gives Rect(10, 20, 40, 60).
 */
fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect =
    Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

/**
 * Returns the package's versionName, which PackageManager may report as null. It returns an empty
 * string when ContextHolder has no context or when any throwable occurs, and each failure is
 * logged under the same tag.
 */
fun getVersion(packageName: String): String? {
    val context = ContextHolder.context
    if (context != null) {
        try {
            return context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.log("f", "getVersion NameNotFoundException : " + e.message)
            return ""
        } catch (e: Exception) {
            Logger.log("f", "getVersion: " + e.message)
            return ""
        } catch (e: Throwable) {
            Logger.log("f", "throwable")
            return ""
        }
    }
    return ""
}

fun copyBytes(bytes: ByteArray?): ByteArray? {
    if (bytes == null) {
        return null
    }
    // clone returns a new array with the same bytes, so later writes to either array do not affect
    // the other.
    return bytes.clone()
}

// Adds every module and, recursively, all the modules it includes.
fun collectModules(modules: List<Module>, result: LinkedHashSet<Module>) {
    // The walk is depth-first, adding each module before its includes. The LinkedHashSet ignores
    // repeats and keeps first-seen order, but it still descends into the includes of a module it
    // has already added. For example, A including B, B including C, with input [A, C], yields A,
    // B, C.
    for (module in modules) {
        result.add(module)
        collectModules(module.includedModules, result)
    }
}
