/*
 * Jetpack Compose screen pieces for a points-and-redemption app, plus a few standalone helpers.
 * Most composables are thin wrappers that take state and callbacks, map them onto shared
 * design-system components, and send user gestures back as action objects to an onAction lambda or
 * a view model. The only state kept here is a few remembered snackbar hosts and flags.
 * RedemptionDetailContent is the largest piece: it chooses at most one dialog, first from the
 * redeem state and then from the dialog model, and then draws the detail scaffold. The sheet
 * composables get their view models from Koin and tie sheet visibility to view-model state. The
 * non-UI helpers wrap Android Base64 so failures surface as PlgInternalError with code 1005, probe
 * AVC decoder performance points through Media3, and turn a layout id into text.
 */
package app.compose2

import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import codec.PerformancePoints
import com.galrifen.android.account.presentation.interestpartner.InterestPartnerBottomSheetAction
import com.galrifen.android.corecompose.GalrifenTierTagUiType
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedeemStatus
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import common.PartnerListContent
import common.formatPoints
import common.shareText
import component.ToastMessage
import content.ContentSection
import content.SectionContent
import content.SectionEvent
import designsystem.AppBottomSheet
import app.redemption.ui.ConfirmDialog
import designsystem.DetailScaffold
import loading.LoadingIndicator
import designsystem.LoadingOverlay
import designsystem.SearchScaffold
import designsystem.formatDate
import designsystem.rememberDebounced
import errors.PlgInternalError
import image.RemoteImage
import interestpartner.InterestPartnerSheetBody
import interestpartner.InterestPartnerSheetState
import interestpartner.InterestPartnerViewModel
import app.redemption3.RedemptionItemDetail
import item.RedemptionItemKey
import java.nio.charset.StandardCharsets
import model.CampaignDetail
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import profile.ProfileAction
import profile.ProfileSheetContent
import profile.ProfileViewModel
import promotion.PromotionItem
import app.redemption.ui.CouponDialog
import redemption.CouponItem
import redemption.DonationItem
import redemption.PointOrLoginButton
import redemption.RedeemStatusContent
import redemption.RedeemUiState
import redemption.RedemptionBottomBar
import redemption.RedemptionDetailAction
import redemption.RedemptionDetailBody
import redemption.RedemptionDialog
import redemption.RedemptionListAction
import redemption.RedemptionListSheetContent
import redemption.RedemptionListViewModel
import redemption.RedemptionTopBar
import redemption.VoucherItem
import shadow.coloredShadow
import shadow.softShadow
import sheet.BottomSheetController
import sheet.BottomSheetControllerContent
import style.ContentStyle
import theme.AppTypography
import ui.CollectEvents
import ui.topShadow
import uistate.DebouncedClick
import uistate.UiState

/**
 * Shows the tag drawable for a user tier, drawn with a soft rounded shadow.
 */
@Composable
fun TierTagImage(modifier: Modifier = Modifier, tier: GalrifenTierTagUiType) {
    // The caller's modifier is appended after the shadow rather than replacing it, so callers can
    // size or place the tag without losing the shadow.
    val imageModifier = Modifier
        .softShadow(shape = RoundedCornerShape(32.dp), blurRadius = 3.dp, offsetY = 1.dp)
        .then(modifier)

    // This when is used as an expression over an enum and has no else branch, so a new tier value
    // will not compile until it gets a drawable here.
    val d = when (tier) {
        GalrifenTierTagUiType.GREENMILES -> 2131231393
        GalrifenTierTagUiType.GREENMILES_PRO -> 2131231396
        GalrifenTierTagUiType.GREENMILES_PREMIUM -> 2131231395
        GalrifenTierTagUiType.GREENMILES_GOLD -> 2131231394
    }

    Image(
        painter = painterResource(d),
        contentDescription = "Image of user tier tag",
        modifier = imageModifier,
    )
}

/**
 * Forwards to PartnerListContent with isSelectable fixed to false; both click callbacks are passed
 * through unchanged.
 */
@Composable
fun ActionButtons(
    uiState: UiState<*>,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    style: ContentStyle,
) {
    PartnerListContent(
        uiState = uiState,
        isSelectable = false,
        style = style,
        onSecondaryClick = onSecondaryClick,
        onPrimaryClick = onPrimaryClick,
    )
}

/**
 * Hosts the interest-partner body in a Material3 modal bottom sheet. Dismissing by drag, scrim or
 * back calls state.setVisible(false) directly and does not go through onAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    state: InterestPartnerSheetState,
    uiState: UiState<*>,
    actionState: UiState<*>,
    onAction: (InterestPartnerBottomSheetAction) -> Unit,
) {
    // Remembered so the same host survives recomposition; the sheet body posts its messages into
    // it.
    val snackbarHostState = remember { SnackbarHostState() }
    // The three flags are recomputed from actionState on every composition, and
    // rememberUpdatedState keeps one State holder whose value is refreshed each time. The body
    // reads plain booleans through .value.
    val isError = rememberUpdatedState(actionState is UiState.Error)
    val isLoading = rememberUpdatedState(actionState is UiState.Loading)
    val isSuccess = rememberUpdatedState(actionState is UiState.Success)
    // This is the same colour resource that RedeemStatusBadge uses for its card container.
    val containerColor = colorResource(2131100481)

    ModalBottomSheet(
        onDismissRequest = { state.setVisible(false) },
        sheetState = state.sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        InterestPartnerSheetBody(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            onAction = onAction,
            state = state,
            isSuccess = isSuccess.value,
            isLoading = isLoading.value,
            isError = isError.value,
        )
    }
}

/**
 * Draws the redemption detail screen in this order: an optional loading overlay, an optional
 * toast, at most one dialog, then the scaffold with top bar, bottom bar and body. Every dialog
 * button and dismissal becomes a RedemptionDetailAction, so the caller decides what each press
 * means.
 */
@Composable
fun RedemptionDetailContent(
    onAction: (RedemptionDetailAction) -> Unit,
    points: Double?,
    isLoggedIn: Boolean,
    canRedeem: Boolean,
    isLoading: Boolean,
    dialog: RedemptionDialog,
    redeemState: RedeemUiState,
    uiState: UiState<CampaignDetail>,
    type: RedemptionDetailContentTabType?,
    isFavorite: Boolean,
    isFavoriteEnabled: Boolean,
    toastMessageRes: Int,
    shareUrl: String,
) {
    // This overlay depends only on isLoading and is separate from the overlay shown for
    // RedeemUiState.Processing further down.
    LoadingOverlay(isVisible = isLoading)
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // A value of zero or below means no toast, and a positive value is used as a string resource
    // id. Dismissing the toast sends DismissToast so the caller can clear it.
    if (toastMessageRes > 0) {
        ToastMessage(
            hostState = snackbarHostState,
            iconRes = 2131231116,
            message = stringResource(toastMessageRes),
            backgroundColor = Color.Black.copy(alpha = 0.6f),
            onDismiss = { onAction(RedemptionDetailAction.DismissToast) },
        )
    }

    // redeemState has priority over dialog. ConfirmRequired shows its own confirmation and
    // Processing shows an overlay, so the dialog model is read only in Ready. A pending dialog
    // therefore stays hidden until redeemState returns to Ready.
    when (redeemState) {
        is RedeemUiState.ConfirmRequired -> {
            // Positive, negative and outside dismissal map to three different actions, so a
            // dismissal is not treated as a negative answer.
            ConfirmDialog(
                iconRes = 2131231286,
                title = stringResource(2131887086),
                message = stringResource(2131887085),
                positiveText = stringResource(2131886421),
                negativeText = stringResource(2131886420),
                onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                onNegativeClick = { onAction(RedemptionDetailAction.SecondaryDialogClick) },
                onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
            )
        }

        is RedeemUiState.Processing -> LoadingOverlay()

        is RedeemUiState.Ready -> {
            when (dialog) {
                is RedemptionDialog.Rejected -> {
                    // Only the message changes with showAlternateMessage; the title, icon and
                    // buttons stay the same.
                    ConfirmDialog(
                        iconRes = 2131231311,
                        title = stringResource(2131887118),
                        message = stringResource(if (dialog.showAlternateMessage) 2131887105 else 2131887117),
                        positiveText = stringResource(2131886445),
                        negativeText = stringResource(2131887116),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onNegativeClick = { onAction(RedemptionDetailAction.SecondaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.Confirmation -> {
                    // Vouchers and coupons have an expiry date and donations do not. Any other
                    // item type throws NoWhenBranchMatchedException while composing.
                    val item = dialog.item
                    val expiryDate = when (item) {
                        is VoucherItem -> item.expiryDate
                        is CouponItem -> item.expiryDate
                        is DonationItem -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // formatPoints can yield null, and then the title is filled with "N/A"
                    // instead.
                    val pointsText = formatPoints(item.points)
                    val title = stringResource(2131887083, pointsText ?: "N/A")
                    val message = item.title
                    val expiryText = formatDate(expiryDate)
                    // A description appears only when the date formats and item.showExpiry is
                    // true. For example, a coupon with a valid date but showExpiry false gets no
                    // description line.
                    val description = if (expiryText == null) {
                        null
                    } else {
                        if (item.showExpiry) stringResource(2131887082, expiryText) else null
                    }
                    ConfirmDialog(
                        iconRes = 2131231413,
                        title = title,
                        message = message,
                        description = description,
                        positiveText = stringResource(2131886421),
                        negativeText = stringResource(2131886420),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onNegativeClick = { onAction(RedemptionDetailAction.SecondaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.Completed -> {
                    // This dialog is not cancelable and has only a positive button, but a dismiss
                    // request still sends DismissDialog.
                    ConfirmDialog(
                        iconRes = 2131231296,
                        title = stringResource(2131887104),
                        message = stringResource(2131887103),
                        isCancelable = false,
                        positiveText = stringResource(2131886449),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.ExpiryNotice -> {
                    // If formatDate gives null, the title shows "N/A" in place of the date.
                    val dateText = formatDate(dialog.date)
                    ConfirmDialog(
                        iconRes = 2131231405,
                        title = stringResource(2131887073, dateText ?: "N/A"),
                        message = stringResource(2131887072),
                        positiveText = stringResource(2131887070),
                        negativeText = stringResource(2131887071),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onNegativeClick = { onAction(RedemptionDetailAction.SecondaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.Coupon -> {
                    // A usable coupon gets two buttons that send PrimaryDialogClick and
                    // SecondaryDialogClick. An unusable coupon gets a single button that only
                    // dismisses. Its text is the same string resource used for the secondary
                    // button when the coupon is usable.
                    val coupon = dialog.coupon
                    val imageUrl = coupon.imageUrl
                    val title = coupon.title
                    val description = coupon.description
                    val isUsable = dialog.isUsable
                    val primaryText = if (isUsable) stringResource(2131887084) else stringResource(2131887080)
                    val onPrimaryClick: () -> Unit = if (isUsable) {
                        { onAction(RedemptionDetailAction.PrimaryDialogClick) }
                    } else {
                        { onAction(RedemptionDetailAction.DismissDialog) }
                    }
                    val secondaryText = if (isUsable) stringResource(2131887080) else null
                    val onSecondaryClick: (() -> Unit)? = if (isUsable) {
                        { onAction(RedemptionDetailAction.SecondaryDialogClick) }
                    } else {
                        null
                    }
                    CouponDialog(
                        imageUrl = imageUrl,
                        title = title,
                        description = description,
                        code = dialog.code,
                        primaryText = primaryText,
                        onPrimaryClick = onPrimaryClick,
                        secondaryText = secondaryText,
                        onSecondaryClick = onSecondaryClick,
                        onDismissRequest = DebouncedClick { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.InsufficientPoints -> {
                    // The layout depends on the link. With a non-blank link, the positive button
                    // opens it and the negative button dismisses. With a blank link, there is one
                    // button that only dismisses, and its text is the negative-button string from
                    // the linked version. Neither layout passes onDismissRequest, and both are
                    // non-cancelable.
                    val requiredPoints = dialog.points
                    if (dialog.link.isNotBlank()) {
                        ConfirmDialog(
                            iconRes = 2131231284,
                            title = stringResource(2131887079),
                            message = stringResource(2131887078, formatPoints(requiredPoints) ?: "N/A"),
                            isCancelable = false,
                            positiveText = stringResource(2131887077),
                            negativeText = stringResource(2131887076),
                            onPositiveClick = { onAction(RedemptionDetailAction.OpenLink(dialog.link)) },
                            onNegativeClick = { onAction(RedemptionDetailAction.DismissDialog) },
                        )
                    } else {
                        ConfirmDialog(
                            iconRes = 2131231284,
                            title = stringResource(2131887079),
                            message = stringResource(2131887078, formatPoints(requiredPoints) ?: "N/A"),
                            isCancelable = false,
                            positiveText = stringResource(2131887076),
                            onPositiveClick = { onAction(RedemptionDetailAction.DismissDialog) },
                        )
                    }
                }

                is RedemptionDialog.Unavailable -> {
                    // Unavailable and Failed share the icon, the positive text and the actions;
                    // only the title and message differ.
                    ConfirmDialog(
                        iconRes = 2131231361,
                        title = stringResource(2131887138),
                        message = stringResource(2131887137),
                        positiveText = stringResource(2131886449),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.Failed -> {
                    ConfirmDialog(
                        iconRes = 2131231361,
                        title = stringResource(2131886451),
                        message = stringResource(2131886450),
                        positiveText = stringResource(2131886449),
                        onPositiveClick = { onAction(RedemptionDetailAction.PrimaryDialogClick) },
                        onDismissRequest = { onAction(RedemptionDetailAction.DismissDialog) },
                    )
                }

                is RedemptionDialog.Hidden -> Unit
            }
        }
    }

    // This is false while loading, on error, and for birthday-privilege campaigns; only a loaded
    // campaign of any other type makes it true.
    val isNotBirthdayPrivilege = uiState is UiState.Success &&
        uiState.data.campaignType != CampaignType.BIRTHDAY_PRIVILEGE
    val backgroundPainter = painterResource(2131231120)
    // Back navigation is debounced, so quick repeated taps do not send NavigateBack more than
    // once.
    val onBackClick = DebouncedClick { onAction(RedemptionDetailAction.NavigateBack) }
    // The share icon shows while loading and for any loaded campaign that is not a birthday
    // privilege. Examples: Loading gives the icon, Success with BIRTHDAY_PRIVILEGE gives null, and
    // Error gives null.
    val actionIcon = if (uiState is UiState.Loading || isNotBirthdayPrivilege) {
        painterResource(2131231211)
    } else {
        null
    }

    // The action icon calls shareText with shareUrl directly and does not go through onAction.
    DetailScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RedemptionTopBar(uiState, points, isLoggedIn, onAction) },
        bottomBar = { RedemptionBottomBar(uiState, isFavorite, isFavoriteEnabled, onAction) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        backgroundPainter = backgroundPainter,
        onBackClick = onBackClick,
        actionIcon = actionIcon,
        onActionClick = { shareText(context, shareUrl) },
    ) {
        RedemptionDetailBody(uiState, onAction, canRedeem, type)
    }
}

/**
 * Wraps SectionContent in a search scaffold that has an empty title, resource id 0 and a back
 * button. The isExpanded flag is created here and passed down as a MutableState, so SectionContent
 * can read and toggle it. It resets when this composable leaves composition.
 */
@Composable
fun SearchField(
    title: String,
    message: String,
    buttonText: String,
    linkText: String,
    isLoading: Boolean,
    section: ContentSection,
    onEvent: (SectionEvent) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }

    SearchScaffold(
        modifier = Modifier.fillMaxSize(),
        title = "",
        showBackButton = true,
        titleResId = 0,
    ) {
        SectionContent(
            section = section,
            onEvent = onEvent,
            message = message,
            title = title,
            linkText = linkText,
            buttonText = buttonText,
            isExpanded = isExpanded,
        )
    }
    // The loading indicator is emitted after the scaffold instead of replacing it, so the section
    // content stays composed while loading.
    if (isLoading) {
        LoadingIndicator()
    }
}

/**
 * Reading controller.isVisible.value during composition subscribes this sheet to visibility
 * changes. A dismissal calls controller.hide() through a debounced click.
 */
@Composable
fun SwitchRow(controller: BottomSheetController) {
    val isVisible = controller.isVisible.value
    AppBottomSheet(
        isVisible = isVisible,
        onDismissRequest = DebouncedClick { controller.hide() },
    ) {
        BottomSheetControllerContent(controller)
    }
}

/**
 * item may be null. In that case the title is empty, no subtitle is shown, the image URL is empty,
 * and a click still passes null to onItemClick.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    item: PromotionItem?,
    onItemClick: (PromotionItem?) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(Color.Black.copy(alpha = 0.1f), 0.dp, 0.dp, 0.dp, 3.dp, 2.dp, 16.dp),
    ) {
        // IntrinsicSize.Max gives the row a definite height, so the column's fillMaxHeight matches
        // the image height. The title's weight then pushes the subtitle to the bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color.Gray.copy(alpha = 0.7f),
                            Color.Gray.copy(alpha = 0.82f),
                            Color.Gray.copy(alpha = 0.95f),
                            Color.Gray,
                            Color.Gray,
                        )
                    ),
                    shape = RoundedCornerShape(16.dp),
                )
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = DebouncedClick { onItemClick(item) })
                .padding(horizontal = 12.dp, vertical = 9.dp),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(end = 16.dp),
            ) {
                Text(
                    text = item?.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = colorResource(2131100479),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.title,
                )
                // The safe-call check also proves item is non-null, which lets item.subtitle be
                // used directly below.
                if (item?.subtitle != null) {
                    Text(
                        text = item.subtitle,
                        color = colorResource(2131099718),
                        style = AppTypography.caption,
                    )
                }
            }
            RemoteImage(
                modifier = Modifier.size(64.dp),
                imageUrl = item?.imageUrl ?: "",
                contentScale = ContentScale.Fit,
                shape = RoundedCornerShape(8.dp),
            )
        }
    }
}

/**
 * Loads partners when the sheet becomes visible and blocks input with a spinner dialog while
 * loading. On Success it makes the sheet visible and shows it. On Error it clears visibility and
 * calls onDismiss.
 */
@Composable
fun InterestPartnerSheet(state: InterestPartnerSheetState) {
    val viewModel = koinViewModel<InterestPartnerViewModel>()
    val uiState = viewModel.uiState
    val isVisible = state.isVisible.value

    // Keyed on isVisible, so the effect reruns only when visibility flips, and it loads only when
    // the flip is to true.
    LaunchedEffect(isVisible) {
        if (state.isVisible.value) viewModel.loadPartners()
    }
    // Keyed on the uiState value, so visibility is set once for each new Success instance rather
    // than on every recomposition.
    LaunchedEffect(viewModel.uiState) {
        if (viewModel.uiState is UiState.Success) state.setVisible(true)
    }

    if (uiState is UiState.Loading) {
        // An empty onDismissRequest and both dismiss flags set to false mean this dialog leaves
        // only when uiState stops being Loading.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            CircularProgressIndicator()
        }
    } else if (viewModel.uiState is UiState.Success) {
        BottomSheetContent(
            state,
            viewModel.uiState,
            viewModel.actionState.value,
            viewModel::onAction,
        )
    } else if (viewModel.uiState is UiState.Error) {
        // Keyed on the error value, so hiding and onDismiss run once for each distinct error and
        // not on every recomposition.
        LaunchedEffect(viewModel.uiState) {
            state.setVisible(false)
            state.onDismiss()
        }
    }
}

/**
 * A full-width card with square corners and a top shadow; all status, loading and retry behaviour
 * is left to RedeemStatusContent.
 */
@Composable
fun RedeemStatusBadge(
    status: RedeemStatus?,
    alwaysShow: Boolean,
    loading: Boolean,
    isEnabled: Boolean,
    onRetry: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .topShadow(elevation = 24.dp, color = colorResource(2131100480)),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = colorResource(2131100481)),
    ) {
        RedeemStatusContent(
            loading = loading,
            onRetry = onRetry,
            status = status,
            isEnabled = isEnabled,
            alwaysShow = alwaysShow,
        )
    }
}

/**
 * Cross-fades between the login button and the points display. Both fades run at the same time.
 */
@Composable
fun AnimatedConnector(
    points: Double?,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content lambda passes its own loggedIn argument instead of isLoggedIn, so the
        // outgoing content keeps its old value while it fades out.
        AnimatedContent(
            targetState = isLoggedIn,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Animated view between login button and point",
        ) { loggedIn ->
            PointOrLoginButton(isLoggedIn = loggedIn, points = points, onLoginClick = onLoginClick)
        }
    }
}

/**
 * Binds the redemption list view model to a bottom sheet. Actions pass through a remembered
 * debounced wrapper, and one-time events go to viewModel.onEvent through CollectEvents.
 */
@Composable
fun AccountContent(viewModel: RedemptionListViewModel) {
    val onAction = rememberDebounced { action: RedemptionListAction -> viewModel.onAction(action) }
    // The collected State is passed down as it is, so only the sheet content that reads it
    // recomposes when the list state changes.
    val uiState = viewModel.uiState.collectAsState()
    CollectEvents(Unit, null) { event -> viewModel.onEvent(event) }
    val isVisible = viewModel.isSheetVisible.value

    // Sheet state changes, dismissal and close each send a separate action, so the view model can
    // tell a swipe-away from a close.
    AppBottomSheet(
        isVisible = isVisible,
        onStateChange = { onAction(RedemptionListAction.SheetStateChanged(it)) },
        onDismissRequest = DebouncedClick { onAction(RedemptionListAction.DismissSheet) },
        onClose = { onAction(RedemptionListAction.CloseSheet) },
    ) {
        RedemptionListSheetContent(onAction, viewModel, uiState)
    }
}

/**
 * The caller's modifier is applied after the built-in padding, so it adds to that padding rather
 * than replacing it.
 */
@Composable
fun LabeledRow(
    modifier: Modifier,
    label: String,
    isLoggedIn: Boolean,
    points: Double?,
    onLoginClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .then(modifier),
        verticalAlignment = if (isLoggedIn) Alignment.Bottom else Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = colorResource(2131099717),
            style = AppTypography.body,
        )
        // The weighted spacer pushes the points or login button to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        AnimatedContent(
            targetState = isLoggedIn,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Animated view between login button and point",
        ) { loggedIn ->
            PointOrLoginButton(isLoggedIn = loggedIn, onLoginClick = onLoginClick, points = points)
        }
    }
}

/**
 * Koin receives referenceId as a parameter when it creates ProfileViewModel. System back is
 * intercepted and becomes ProfileAction.Back through the debounced onAction.
 */
@Composable
fun ProfileScreen(referenceId: String) {
    val viewModel = koinViewModel<ProfileViewModel>(parameters = { parametersOf(referenceId) })
    val onAction = rememberDebounced { action: ProfileAction -> viewModel.onAction(action) }
    BackHandler { onAction(ProfileAction.Back) }
    val isVisible = viewModel.isSheetVisible.value

    AppBottomSheet(
        isVisible = isVisible,
        onDismissRequest = { onAction(ProfileAction.DismissSheet) },
        onClose = { onAction(ProfileAction.CloseSheet) },
    ) {
        ProfileSheetContent(viewModel, onAction)
    }
}

/**
 * A null input returns an empty array without decoding. Flags are android.util.Base64 flags, for
 * example Base64.NO_WRAP. Any decode exception, such as bad padding, is rethrown as
 * PlgInternalError with code 1005.
 */
@Throws(PlgInternalError::class)
fun decodeBase64(flags: Int, s: String?): ByteArray {
    if (s == null) return ByteArray(0)
    return try {
        Base64.decode(s, flags)
    } catch (e: Exception) {
        throw PlgInternalError(1005L, "base64 decode error")
    }
}

/**
 * Decodes with Base64.DEFAULT and reads the bytes as UTF-8, and null gives an empty string.
 * Malformed UTF-8 bytes become replacement characters rather than an exception; only the Base64
 * step can throw here.
 */
@Throws(PlgInternalError::class)
fun decodeBase64ToString(base64Str: String?): String {
    if (base64Str == null) return ""
    return try {
        String(Base64.decode(base64Str, Base64.DEFAULT), StandardCharsets.UTF_8)
    } catch (e: Exception) {
        throw PlgInternalError(1005L, "base64 decode to string error")
    }
}

/**
 * Unlike the two decoders, a null input is an error here and not an empty result. An empty array
 * encodes to an empty string.
 */
@Throws(PlgInternalError::class)
fun encodeBase64(flags: Int, data: ByteArray?): String {
    if (data == null) {
        throw PlgInternalError(1005L, "base64 encodeToString error: data is null")
    }
    return try {
        Base64.encodeToString(data, flags)
    } catch (e: Exception) {
        throw PlgInternalError(1005L, "base64 encodeToString error")
    }
}

/**
 * Returns 2 if an AVC decoder covers the target performance point, 1 if a decoder reports
 * performance points but none covers it, and 0 otherwise.
 */
fun avcPerformanceLevel(runAsync: Boolean): Int {
    try {
        // The format exists only to ask Media3 for decoders of the video/avc MIME type.
        val format = Format.Builder().setSampleMimeType("video/avc").build()

        if (format.sampleMimeType != null) {
            // A soft match also returns decoders that can handle the type through fallback. The
            // last argument, false, means no tunneling decoder is required.
            val decoders = MediaCodecUtil.getDecoderInfosSoftMatch(
                MediaCodecSelector.DEFAULT,
                format,
                runAsync,
                false
            )

            // Decoders are checked in the returned order, and the first one that reports a
            // non-empty list of performance points decides the result. For example, if decoder A
            // has points but none covers the target, the method returns 1 even when a later
            // decoder B would cover it.
            for (i in 0 until decoders.size) {
                val info = decoders[i]
                val capabilities = info.capabilities
                if (capabilities != null) {
                    if (capabilities.videoCapabilities != null) {
                        val performancePoints = capabilities.videoCapabilities.supportedPerformancePoints
                        if (performancePoints != null && performancePoints.isNotEmpty()) {
                            // prepare runs before target is read, and at most once per call,
                            // because every path after it returns.
                            PerformancePoints.prepare()
                            val samplePoint = PerformancePoints.target()
                            for (p in performancePoints.indices) {
                                if (performancePoints[p].covers(samplePoint)) {
                                    return 2
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }
    } catch (unused: MediaCodecUtil.DecoderQueryException) {
        // ignore
    }
    return 0
}

/**
 * Only id and revision are copied into the key; no other field of the detail is carried over.
 */
fun RedemptionItemDetail.toModel(): RedemptionItemKey {
    return RedemptionItemKey(
        id = id,
        revision = revision
    )
}

/**
 * Returns the layout id's toString(), or the four-letter text "null" when no layout id is set,
 * never a Kotlin null.
 */
fun textOf(measurable: Measurable): String {
    val layoutId = measurable.layoutId
    if (layoutId != null) {
        return layoutId.toString()
    }

    measurable.parentData

    return "null"
}
