/*
 * Compose building blocks for redemption and birthday-promotion screens: error and loading
 * scaffolds driven by ComposeState, mission badge and card lists, a horizontal row of birthday
 * promotion cards, sorting filter chips and a points status card. Route composables get their view
 * models or navigator from Koin, collect state flows, start loading once through LaunchedEffect
 * and hand state plus callbacks down to stateless composables. Small helpers cover waiting for a
 * secondary-button press, appending values to a StringBuilder, overflow-checked addition, clipping
 * modifiers and pixel-to-dp conversion with the current density.
 */
package app.station.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import birthday.BirthdayRedeemViewModel
import button.PrimaryButton
import com.galrifen.android.promotion.domain.model.BirthDayRedeemStatus
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import components.AppScaffold
import components.ItemCarousel
import components.NetworkErrorContainer
import components.statusTextColor
import content.DialogContent
import date.buildFixedDateRange
import dialog.ErrorDialog
import app.error.NetworkError
import externalurl.ExternalUrlNavigate
import format.formatNumber
import helper.ComposeState
import image.NetworkImage
import image.ResourceImage
import java.io.IOException
import java.util.Locale
import mission.MissionItemList
import navigation.MissionNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import profile.MemberProfile
import promotion.BirthdayPromotionState
import promotion.model.PromotionBirthDayEntity
import status.StatusLabelData
import theme.AppTextStyles

/**
 * Wraps ErrorStateContent in a scaffold whose toolbar is hidden for any Error state. The
 * navigation icon is only supplied when the state is not a network error, and the action icon only
 * when it is. onBack handles both the navigation icon and the system back press, while onRetry
 * goes only to the content.
 */
@Composable
public fun ErrorStateView(
    state: ComposeState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    val isError = state is ComposeState.Error
    // Only an Error whose throwable is a NetworkError counts, so Loading, Success and other errors
    // all give false here.
    val isNetworkError by rememberUpdatedState(state is ComposeState.Error && state.throwable is NetworkError)
    val icon = if (!isNetworkError) painterResource(2131231120) else null
    val retryIcon = if (isNetworkError) painterResource(2131231126) else null
    AppScaffold(
        title = "",
        showToolbar = !isError,
        navigationIcon = icon,
        onNavigationClick = onBack,
        actionIcon = retryIcon,
        onBackPressed = onBack,
    ) {
        ErrorStateContent(state = state, onRetry = onRetry)
    }
}

/**
 * Reduces ComposeState to loading, success and error flags and feeds the same state to both the
 * bottom bar and the list. The LazyListState is remembered here so scroll position survives
 * recomposition. An Error state hides the toolbar and also raises ErrorDialog.
 */
@Composable
public fun RedeemStateContent(
    state: ComposeState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onAction: (Any) -> Unit,
) {
    val listState = rememberLazyListState()
    val isLoading by rememberUpdatedState(state is ComposeState.Loading)
    val isSuccess by rememberUpdatedState(state is ComposeState.Success)
    val isError = state is ComposeState.Error
    val showErrorDialog by rememberUpdatedState(isError)
    AppScaffold(
        modifier = Modifier,
        title = stringResource(2131887031),
        showToolbar = !isError,
        navigationIcon = painterResource(2131231120),
        onNavigationClick = onBack,
        backgroundColor = Color.White,
        bottomBar = { RedeemBottomContent(state = state, isLoading = isLoading) },
    ) {
        RedeemStateList(
            state = state,
            listState = listState,
            onAction = onAction,
            isSuccess = isSuccess,
            isLoading = isLoading,
        )
    }
    // Dismissing the dialog leaves the screen through onBack; this dialog offers no retry path.
    if (showErrorDialog) {
        ErrorDialog(
            content = DialogContent(),
            onDismiss = onBack,
        )
    }
}

/**
 * Lays out an optional badge block (a count header plus a wrapping FlowRow with 11dp gaps both
 * ways) above an optional card carousel. A fixed 16dp spacer always separates the two. Every card
 * shares the same onClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun ItemListSection(
    items: MissionItemList,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // takeIf turns an empty list into null, so a single null check skips the whole badge
        // block. For example, zero badges and three cards renders only the 16dp spacer and the
        // carousel.
        val badgeItems = items.badgeItems.takeIf { it.isNotEmpty() }
        if (badgeItems != null) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp),
            )
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Image(
                    painter = painterResource(2131231222),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                // The format string receives the badge count, so the header always matches the
                // number of badges drawn below it.
                Text(
                    text = stringResource(2131887393, badgeItems.size),
                    style = AppTextStyles.bodyStyle,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
            )
            FlowRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp),
            ) {
                badgeItems.forEach { item -> MissionBadge(item = item) }
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
        )
        val cardItems = items.cardItems.takeIf { it.isNotEmpty() }
        if (cardItems != null) {
            // cardItems.size is passed to the carousel and the page lambda indexes cardItems
            // directly, so page indices must stay within 0 until size.
            ItemCarousel(8, null, null, false, 0, cardItems.size, true, false, false, false, false, null) { page ->
                MissionCard(item = cardItems[page], onClick = onClick)
            }
        }
    }
}

/**
 * Rejects zero and negative values. For example, 0 or -3 throws IllegalArgumentException, while 1
 * returns normally.
 */
public fun requirePositivePx(px: Int) {
    if (px <= 0) {
        throw IllegalArgumentException("px must be > 0.")
    }
}

/**
 * Koin builds the view model with promotionId as its parameter. LaunchedEffect keyed on Unit calls
 * load once when the route enters composition, not on every recomposition. The collected uiState
 * then drives ErrorStateView.
 */
@Composable
public fun BirthdayRedeemRoute(
    promotionId: String,
) {
    val viewModel = koinViewModel<BirthdayRedeemViewModel>(parameters = { parametersOf(promotionId) })
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    ErrorStateView(
        state = state,
        onBack = viewModel::onBack,
        onRetry = viewModel::onRetry,
    )
}

/**
 * Starts loading once, then on each composition checks the view model's url. A pending url is
 * parsed, cleared and launched as a VIEW intent. The collected state decides whether
 * NetworkErrorContainer shows its network-error handling or the ExternalUrlContent.
 */
@Composable
public fun OpenUrlEffect(
    viewModel: ExternalUrlNavigate = koinViewModel(),
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val stateFlow = viewModel.state.collectAsState()
    if (viewModel.url.value != null) {
        val parse = Uri.parse(viewModel.url.value!!)
        // The url is reset before the activity starts, so a later recomposition finds null and
        // does not open the same link again.
        viewModel.url.value = null
        val intent = Intent()
        intent.setFlags(0x10000000)
        intent.setAction("android.intent.action.VIEW")
        intent.setData(parse)
        context.startActivity(intent)
    }
    // Any non-Error state, and any Error whose throwable is not a NetworkError, gives false.
    val isNetworkError = if (stateFlow.value is ComposeState.Error) {
        (stateFlow.value as ComposeState.Error).throwable is NetworkError
    } else {
        false
    }
    NetworkErrorContainer(
        isNetworkError = isNetworkError,
        onBack = { viewModel.onBack() },
        onRetry = { viewModel.onRetry() },
    ) {
        ExternalUrlContent(viewModel = viewModel, state = stateFlow.value)
    }
}

/**
 * The emphasis style is chosen only when formatNumbers and showBadge are both true. With the
 * defaults (true, false) the body style is used. defaultMinSize keeps short labels at least 43dp
 * wide while longer text can still grow.
 */
@Composable
public fun StatusLabel(
    modifier: Modifier,
    status: StatusLabelData,
    showBackground: Boolean = true,
    showBadge: Boolean = false,
    formatNumbers: Boolean = true,
) {
    val color = statusTextColor(status.type, showBackground)
    val style = if (formatNumbers && showBadge) AppTextStyles.emphasisStyle else AppTextStyles.bodyStyle
    Text(
        text = status.label,
        modifier = modifier.defaultMinSize(minWidth = 43.dp),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Builds a 140dp-wide clickable card that passes its own item to onClick. A REDEEMED item has its
 * image faded to 0.2 alpha and overlaid with a 105dp icon. Any other status shows the image at
 * full opacity with no overlay.
 */
@Composable
public fun BirthdayRedeemCard(
    item: PromotionBirthDayEntity,
    fixedDateRange: String,
    onClick: (PromotionBirthDayEntity) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(140.dp)
            .clickable(onClick = { onClick(item) }),
    ) {
        // The device default language is read at composition: "th" selects one icon and every
        // other language selects the other.
        val iconResource = when {
            Locale.getDefault().language == "th" -> 2131231263
            else -> 2131231262
        }
        val redeemStatus = item.redeemStatus
        val alpha = if (redeemStatus == BirthDayRedeemStatus.REDEEMED) 0.2f else 1.0f
        Box(
            contentAlignment = Alignment.Center,
        ) {
            NetworkImage(
                Modifier
                    .size(140.dp, 105.dp)
                    .clipToShape(RoundedCornerShape(12.dp))
                    .alpha(alpha),
                item.imageUrl,
            )
            if (redeemStatus == BirthDayRedeemStatus.REDEEMED) {
                Image(
                    painter = painterResource(iconResource),
                    contentDescription = null,
                    modifier = Modifier.size(105.dp),
                )
            }
        }
        // Setting minLines and maxLines both to 2 makes every title take exactly two lines, so
        // cards in a row keep the same height whether titles are short or long.
        Text(
            text = item.title,
            modifier = Modifier.padding(8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = AppTextStyles.cardTitleStyle,
        )
        Text(
            text = fixedDateRange,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            color = colorResource(2131099718),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTextStyles.captionStyle,
        )
    }
}

/**
 * Shows a message and a retry button. The 25dp spacedBy also applies around the two 8dp spacers,
 * so they add to the outer gaps.
 */
@Composable
public fun EmptyRedemptionView(
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
        )
        Text(
            text = stringResource(2131886427),
            textAlign = TextAlign.Center,
            style = AppTextStyles.captionStyle,
        )
        PrimaryButton(
            onClicked = onRetry,
            contentPadding = PaddingValues(horizontal = 24.dp),
            text = stringResource(2131886260),
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
        )
    }
}

/**
 * Every item gets the same date-range string. Items are keyed by position because no key is given
 * to items.
 */
@Composable
public fun EmptyStateButton(
    state: BirthdayPromotionState,
    onClick: (PromotionBirthDayEntity) -> Unit,
) {
    // The date range text is built once and shared by every card
    val fixedDateRange = remember { buildFixedDateRange() }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(state.items) { item ->
            BirthdayRedeemCard(item = item, fixedDateRange = fixedDateRange, onClick = onClick)
        }
    }
}

/**
 * Stacks two full-width columns in a Box. The first draws only the backdrop: a 32dp gap, then a
 * 96dp vertical gradient with rounded top corners. The second is drawn over it and holds the
 * language-dependent header image and then either the retry view or the card row.
 */
@Composable
public fun BirthdayRedeemSection(
    state: BirthdayPromotionState,
    onItemClick: (PromotionBirthDayEntity) -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier.background(Color.White),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(colorResource(2131099804), colorResource(2131100481)),
                        ),
                        shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                    ),
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(
                painter = painterResource(
                    if (Locale.getDefault().language == "th") 2131231261 else 2131231260,
                ),
                contentDescription = null,
            )
            // A non-null error wins even if state.items also holds entries; the cards are then not
            // shown.
            if (state.error != null) {
                EmptyRedemptionView(onRetry)
            } else {
                EmptyStateButton(state, onItemClick)
            }
        }
    }
}

/**
 * fillMaxWidth is applied first and the caller's modifier is chained after it. A chip is selected
 * only when its method equals selectedMethod, so a null selectedMethod leaves every chip
 * unselected.
 */
@Composable
public fun SortingFilterRow(
    modifier: Modifier = Modifier,
    methods: SnapshotStateList<RedemptionSortingMethod>,
    onMethodSelected: (RedemptionSortingMethod) -> Unit,
    selectedMethod: RedemptionSortingMethod?,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 0.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(methods) { method ->
            SortingMethodOption(
                method = method,
                onClick = { onMethodSelected(method) },
                selected = method == selectedMethod,
            )
        }
    }
}

/**
 * Maps the method's ordinal to an icon and a label. Only ordinals 0 to 3 are handled: a fifth enum
 * entry would throw NoWhenBranchMatchedException here, and reordering the enum would swap the
 * icons and labels.
 */
@Composable
public fun SortingMethodOption(
    method: RedemptionSortingMethod,
    onClick: () -> Unit,
    selected: Boolean,
) {
    val iconResource = when (method.ordinal) {
        0 -> 2131231199
        1 -> 2131231185
        2 -> 2131231102
        3 -> 2131231135
        else -> throw NoWhenBranchMatchedException()
    }
    val icon = painterResource(iconResource)
    val descriptionResource = when (method.ordinal) {
        0 -> 2131887149
        1 -> 2131887147
        2 -> 2131887148
        3 -> 2131887146
        else -> throw NoWhenBranchMatchedException()
    }
    FilterOptionChip(
        icon = icon,
        text = stringResource(descriptionResource),
        selected = selected,
        onClick = onClick,
    )
}

/**
 * The background colour animates between two resource colours whenever selected changes. The icon
 * is optional and drawn with an Unspecified tint, which keeps its own colours.
 */
@Composable
public fun FilterOptionChip(
    modifier: Modifier = Modifier,
    icon: Painter?,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val cardColor by animateColorAsState(
        targetValue = if (selected) colorResource(2131099805) else colorResource(2131100474),
        label = "Animate card color",
    )
    // The shape is clipped before the background so the colour follows the rounded corners.
    // Padding comes after clickable, so the padded area is also tappable. A null indication means
    // taps show no ripple.
    Row(
        modifier = modifier
            .clipToShape(RoundedCornerShape(16.dp))
            .background(cardColor)
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = onClick,
            )
            .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = "Tag icon in filter option",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
        }
        Text(
            text = text,
            color = colorResource(2131099717),
            style = AppTextStyles.chipLabelStyle,
        )
    }
}

/**
 * The navigator comes from Koin, and every card click opens missions with the whole item list, not
 * just the card tapped.
 */
@Composable
public fun RedemptionListRoute(
    items: MissionItemList,
) {
    val navigator: MissionNavigator = koinInject()
    ItemListSection(
        items = items,
        onClick = { navigator.openMissions(items) },
    )
}

/**
 * Draws a background image and overlays right-aligned text. Reading showPoints.value here means
 * only this card recomposes when the flag flips. True shows a heading plus the formatted points
 * and a unit, while false shows two other texts. A tap anywhere calls onClick with null and shows
 * no ripple.
 */
@Composable
public fun RedemptionStatusCard(
    modifier: Modifier,
    showPoints: State<Boolean>,
    profile: MemberProfile?,
    onClick: (Any?) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(null) },
            ),
    ) {
        // The aspect ratio fixes the height from the width; for example, 360dp wide gives about
        // 99.7dp tall.
        ResourceImage(
            Modifier
                .aspectRatio(3.6105263f)
                .fillMaxSize(),
            2131231406,
            null,
            null,
            null,
            null,
        )
        Column(
            modifier = Modifier
                .padding(end = 26.dp)
                .align(Alignment.TopEnd),
            horizontalAlignment = Alignment.End,
        ) {
            if (showPoints.value) {
                Text(
                    text = stringResource(2131886484),
                    modifier = Modifier.padding(top = 23.dp),
                    style = AppTextStyles.headingStyle,
                )
                // alignByBaseline lines the number and the unit up on their text baselines even
                // though their styles differ in size.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Falls back to "0" when there is no profile, no points or the formatter gives nothing
                    val points = profile?.points
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { formatNumber(1, it, null) }
                        ?: "0"
                    Text(
                        text = points,
                        modifier = Modifier.alignByBaseline(),
                        color = colorResource(2131099792),
                        style = AppTextStyles.pointsValueStyle,
                    )
                    Text(
                        text = stringResource(2131886485),
                        modifier = Modifier.alignByBaseline(),
                        color = colorResource(2131099792),
                        style = AppTextStyles.pointsUnitStyle,
                    )
                }
            } else {
                Text(
                    text = stringResource(2131886498),
                    modifier = Modifier.padding(top = 23.dp),
                    color = colorResource(2131099792),
                    style = AppTextStyles.bodyStyle,
                )
                Text(
                    text = stringResource(2131886484),
                    modifier = Modifier,
                    color = colorResource(2131099717),
                    fontSize = 16.sp,
                    style = AppTextStyles.headingStyle,
                )
            }
        }
    }
}

// Waits until an event with the secondary button pressed where every change has just gone down
public suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
    // Events are read in the Main pass, and the loop suspends until a matching event arrives.
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!(event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }))
    // Only the first change is returned, even when several pointers went down in the same event.
    return event.changes[0]
}

/**
 * The checks run in a fixed order: a transform wins over everything, then null or CharSequence is
 * appended directly, then Char, then toString for anything else. For example, 5 with no transform
 * appends "5".
 */
@Throws(IOException::class)
public fun appendValue(
    builder: StringBuilder,
    value: Any?,
    transform: ((Any?) -> CharSequence)?,
) {
    if (transform != null) {
        builder.append(transform.invoke(value))
        return
    }
    // A null value goes through StringBuilder.append(CharSequence), which writes the four
    // characters "null".
    if (value == null || value is CharSequence) {
        builder.append(value as CharSequence?)
        return
    }
    if (value is Char) {
        builder.append(value)
        return
    }
    builder.append(value.toString())
}

/**
 * Adds the two values in Long, where the sum cannot wrap, then checks that narrowing back to Int
 * loses nothing. For example, Int.MAX_VALUE + 1 gives 2147483648L, toInt yields -2147483648, the
 * two differ and ArithmeticException is thrown.
 */
public fun checkedAdd(
    first: Int,
    second: Int,
): Int {
    val sum = first.toLong() + second
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($first, $second)")
    }
    return result
}

/**
 * Sets clip on a graphics layer with the given shape, so content outside the shape is cut off. The
 * cards and chips above use it for rounded corners.
 */
public fun Modifier.clipToShape(
    shape: Shape,
): Modifier = graphicsLayer(
    shape = shape,
    clip = true,
)

/**
 * No shape is passed, so the layer keeps its default rectangle and content is clipped to the layer
 * bounds.
 */
public fun Modifier.clipToLayerBounds(): Modifier = graphicsLayer(
    clip = true,
)

// UTF-8 continuation bytes lie in -128..-65
public fun isNotTrailingByte(value: Byte): Boolean = value > -65

/**
 * Divides by the current LocalDensity, so it must be called from composition. For example, 300px
 * at density 2.0 gives 150dp.
 */
@Composable
public fun pxToDp(px: Float): Dp = with(LocalDensity.current) {
    px.toDp()
}

/**
 * Int overload that also converts with the current density; 300 at density 3.0 gives 100dp.
 */
@Composable
public fun pxToDp(px: Int): Dp = with(LocalDensity.current) {
    px.toDp()
}
