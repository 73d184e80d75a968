/*
 * Collects top-level helpers for a Compose UI: color math, conversion of a text field value for an
 * input method, styled widgets, Lottie drawing, a profile screen and precondition checks.
 * ProfileScreen reads state values from an AccountViewModel and passes them to ProfileContent.
 * ProfileContent maps each LoadingState to dialogs, sheets and toasts, and reports user choices
 * back through onAction. LottieAnimationOptions drives a Lottie animatable and feeds its progress
 * into LottieAnimation, which redraws one reused LottieDrawable on each draw pass. The index and
 * argument checks throw IllegalArgument, IndexOutOfBounds, NullPointer or IllegalState exceptions,
 * and requireAppContext needs appContext to be assigned before it is called.
 */
package app.compose2

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.ColorUtils
import androidx.core.view.allViews
import app.form.FormField
import app.form.HintSpec
import app.form.rule.RequiredRule
import app.ui.screen.AccountViewModel
import app.profile.ProfileAction
import app.profile.ProfileNotice
import app.ui.screen.ProfilePhotoMenuState
import app.profile.ProfileSections
import app.popup.deleteaccount.DeleteAccountPopupState
import app.popup.deleteaccount.DeleteAccountSuccessPopupState
import app.popup.deleteaccount.DialogDeleteAccountError
import app.promotion.state.CancelPromotionDialogState
import app.promotion.state.CancelPromotionSuccessDialogState
import app.profile.promotion.ConfirmPromotionDialog
import app.promotion.state.ConfirmPromotionDialogState
import app.profile.sheet.InfoSheetState
import app.redemption3.RedeemItem
import app.redeem.RedeemItemContent
import app.ui.click.rememberDebouncedClick
import app.ui.common.ComposeUtils
import app.ui.common.DeleteAccountErrorDialog
import app.ui.common.DeleteAccountPopup
import app.ui.common.DeleteAccountSuccessPopup
import app.ui.common.ProfileScaffold
import app.ui.common.createCaptureUri
import app.ui.common.findActivity
import app.ui.common.openAppSettings
import app.ui.common.showToast
import app.ui.component.InfoSheet
import app.ui.component.debounced
import app.ui.dialog.CancelPromotionDialog
import app.ui.dialog.CancelPromotionSuccessDialog
import R.ImmutableList
import uistate.LoadingState
import app.ui.text.AnnotatedText
import app.ui.theme.TextStyles
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.rememberLottieAnimatable
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

var cachedImage: q0.f_2? = null
/**
 * requireAppContext throws NullPointerException while this is null, so it must be assigned before
 * that call.
 */
var appContext: Context? = null

/**
 * A color of exactly 0 returns false before any luminance is computed. Otherwise a luminance above
 * 0.5 counts as light. Opaque white has luminance 1.0 and returns true, and opaque black has 0.0
 * and returns false.
 */
fun isColorLight(color: Int): Boolean {
    if (color == 0) return false
    return ColorUtils.calculateLuminance(color) > 0.5
}

/** Composites [overlayColor], scaled by [overlayAlpha], over [backgroundColor]. */
fun layerColor(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int {
    // The overlay's own alpha is scaled rather than replaced. An overlay alpha of 200 with
    // overlayAlpha 0.5 rounds to 100 before the overlay is composited over the background.
    val alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha)
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alpha), backgroundColor)
}

/**
 * Wraps the whole text field value for an input method, and the offsets describe the full text
 * from position 0.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText {
    return ExtractedText().apply {
        text = value.text
        startOffset = 0
        // A partialStartOffset of -1 reports the full text rather than a changed range, so
        // partialEndOffset is simply the text length.
        partialStartOffset = -1
        partialEndOffset = text.length
        // min and max order the selection bounds, so a selection dragged backwards from 5 to 2 is
        // reported as start 2 and end 5.
        selectionStart = value.selection.min
        selectionEnd = value.selection.max
        // Text that contains a newline gets flags 0. Any other text, including empty text, gets 1.
        flags = if (value.text.contains('\n')) 0 else {
            1
        }
    }
}

/**
 * A Material3 Switch with an empty thumb slot. The thumb is white in both states, and only the
 * track color differs between checked and unchecked. The callback forwards the new checked value
 * unchanged.
 */
@androidx.compose.runtime.Composable
fun SwitchItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = Switch(
    checked = checked,
    onCheckedChange = { onCheckedChange(it) },
    thumbContent = {},
    colors = SwitchDefaults.colors(
        checkedThumbColor = colorResource(
            R.color.white
        ),
        checkedTrackColor = colorResource(
            2131099792
        ),
        uncheckedThumbColor = colorResource(
            R.color.white
        ),
        uncheckedTrackColor = colorResource(
            2131099716
        ),
    )
)

/**
 * Renders the profile without holding the data itself. The LoadingState parameters decide which
 * overlay is shown, and every user choice leaves through onAction. The dialog and sheet states are
 * remembered once, so their callbacks keep the onAction captured on the first composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun ProfileContent(
    state: LoadingState<*>,
    photoMenu: ProfilePhotoMenuState,
    header: Pair<*, *>,
    promotion: LoadingState<*>,
    cancelPromotion: LoadingState<*>,
    message: LoadingState<*>,
    deleteAccount: LoadingState<*>,
    onAction: (ProfileAction) -> Unit
) {
    val context = LocalContext.current
    // Kept across compositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Set only when the user confirms a cancel, and cleared when the success dialog goes back. A
    // Loaded cancelPromotion therefore opens the success dialog only after a confirm made on this
    // screen.
    var cancelRequested by remember {
        mutableStateOf(false)
    }
    // The info sheet shares sheetState, so showing it later expands this same sheet. Its confirm
    // is reported as PrepaidConfirm.
    val infoSheetValue = remember {
        InfoSheetState(
            sheetState,
            onConfirm = {
                onAction(ProfileAction.PrepaidConfirm)
            }
        )
    }
    val confirmPromotionDialogState = remember {
        ConfirmPromotionDialogState(
            onConfirm = {
                onAction(ProfileAction.ConfirmPromotion)
            }, onLink = {
                onAction(ProfileAction.RequestPromotionLink)
            }, onClose = {
                onAction(ProfileAction.FailAcceptPromotion)
            }
        )
    }
    // Confirming sets cancelRequested before the action is sent, so the flag is already true when
    // the cancel result comes back as Loaded.
    val cancelPromotionDialogState = remember {
        CancelPromotionDialogState(
            onConfirmCancelPromotion = {
                cancelRequested = true
                onAction(ProfileAction.ConfirmCancelPromotion)
            }, onBackToPromotion = {
                onAction(ProfileAction.BackToPromotion)
            }
        )
    }
    // Going back clears cancelRequested and requests a refresh, so a later Loaded cancel value
    // alone does not reopen this dialog.
    val cancelPromotionSuccessDialogState = remember {
        CancelPromotionSuccessDialogState(
            onBackToPromotion = {
                cancelRequested = false
                onAction(ProfileAction.Refresh)
            }
        )
    }
    val deleteAccountPopupState = remember {
        DeleteAccountPopupState(
            onBackToHome = {
                onAction(ProfileAction.BackToHome)
            }
        )
    }
    val deleteAccountSuccessPopupState = DeleteAccountSuccessPopupState(
        onMain = {
            onAction(ProfileAction.BackToHome)
        }
    )
    val errorInfoSheetValue = remember { DialogDeleteAccountError() }

    Box(
        Modifier
            .background(colorResource(R.color.white))
    ) {
        // The header image appears only once the profile has loaded. The aspect ratio is width
        // over height, so a 360 dp wide image is about 233 dp tall.
        if (state is LoadingState.Loaded) {
            Image(
                painter = painterResource(2131231375),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1.5432099f)
            )
        }
        // The refresh icon and the notice above the content share the screen's callbacks.
        // snackbarHostState goes both to ProfileNotice and to ProfileSections.
        ProfileScaffold(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.profile),
            icon = painterResource(R.drawable.ani_account_refresh),
            onIconClick = {
                onAction(ProfileAction.Refresh)
            },
            containerColor = androidx.compose.ui.graphics.Color.Transparent,
            topContent = {
                ProfileNotice(header, snackbarHostState)
            },
            content = {
                ProfileSections(
                    state,
                    photoMenu,
                    header,
                    onAction,
                    infoSheetValue,
                    scope,
                    deleteAccountPopupState,
                    confirmPromotionDialogState,
                    cancelPromotionDialogState,
                    snackbarHostState
                )
            },
        )
        DeleteAccountPopup(deleteAccountPopupState)
        InfoSheet(infoSheetValue)
        // While the promotion is loading, a spinner sits in a dialog whose dismiss request does
        // nothing, so it stays until the state changes. A Loaded value opens the info sheet. Error
        // and any other state show nothing here.
        when (promotion) {
            is LoadingState.Loading -> {
                Dialog(
                    onDismissRequest = {},
                    properties = DialogProperties(usePlatformDefaultWidth = false),
                ) {
                    CircularProgressIndicator()
                }
            }

            is LoadingState.Loaded -> {
                // Runs once for each new Loaded promotion value, not on every composition.
                LaunchedEffect(promotion) {
                    infoSheetValue.show()
                }
            }

            else -> {
            }
        }
        ConfirmPromotionDialog(confirmPromotionDialogState)
        CancelPromotionDialog(cancelPromotionDialogState)
        CancelPromotionSuccessDialog(cancelPromotionSuccessDialogState)
        // Loading shows a blocking dialog. Loaded opens the success dialog only when
        // cancelRequested is true.
        if (cancelPromotion is LoadingState.Loading) {
            ComposeUtils.LoadingDialog()
        } else if (cancelPromotion is LoadingState.Loaded && cancelRequested) {
            cancelPromotionSuccessDialogState.visible.value = true
        }
        DeleteAccountSuccessPopup(deleteAccountSuccessPopupState)
        DeleteAccountErrorDialog(errorInfoSheetValue)
        // Loading shows a blocking dialog and Loaded marks the success popup visible. Error turns
        // on the error dialog once for each distinct error value through the keyed effect.
        if (deleteAccount is LoadingState.Loading) {
            ComposeUtils.LoadingDialog()
        } else if (deleteAccount is LoadingState.Loaded) {
            deleteAccountSuccessPopupState.visible.value = true
        } else if (deleteAccount is LoadingState.Error) {
            LaunchedEffect(deleteAccount) {
                errorInfoSheetValue.visible.value = true
            }
        }
        // A Loaded message must carry a String, because data is cast with as. Keying the effect on
        // message keeps the same toast from repeating on recomposition.
        if (message is LoadingState.Loaded) {
            LaunchedEffect(message) {
                showToast(context, message.data as String)
            }
        }
    }
}

/**
 * Builds an l4.b_2 from the first non-null lookup result, together with the request and the error.
 * Each lookup is invoked with the request itself. When every lookup returns null, strategy is null
 * and is still passed into the result. Only an l4.m_2 error consults request.n and request.t.j.
 * Any other error goes straight to request.m and request.t.i_2.
 */
fun resolveErrorHandler(
    request: l4.f_2,
    error: Throwable,
): l4.b_2 {

    val strategy = when (error) {
        is l4.m_2 -> {
            // Request fallback, then default fallback, then request error, then default error.
            request.n.invoke(request) as V3.l_2?
                ?: request.t.j.invoke(request) as V3.l_2?
                ?: request.m.invoke(request) as V3.l_2?
                ?: request.t.i_2.invoke(request) as V3.l_2?
        }

        else -> {
            // Request error, then default error.
            request.m.invoke(request) as V3.l_2?
                ?: request.t.i_2.invoke(request) as V3.l_2?
        }
    }

    return l4.b_2(strategy, request, error)
}

/**
 * A tap on an annotated span writes the value it receives into textContent instead of acting on
 * it, so the caller reacts by observing that state. The url parameter is a no-op. The 12 dp
 * vertical padding is applied after the caller's modifier, and text is capped at two lines.
 */
@androidx.compose.runtime.Composable
fun StyledText(
    modifier: Modifier,
    annotatedText: ImmutableList<String>,
    textContent: MutableState<String>,
) {
    AnnotatedText(
        modifier = modifier
            .then(Modifier.padding(vertical = 12.dp)),
        text = annotatedText,
        maxLines = 2,
        onClick = { url ->
            textContent.value = url
        },
        url = {},
        style = TextStyles.caption,
    )
}

/**
 * Draws [composition] as a static image at the progress returned by [progress].
 */
@androidx.compose.runtime.Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
    renderMode: RenderMode,
    contentScale: ContentScale,
    asyncUpdates: AsyncUpdates,
) {
    // The drawable and matrix are created once and reused for every frame. Composition, render
    // settings, scale and progress are reapplied inside each draw pass.
    val lottieDrawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    // Keyed on composition, so this resets to null whenever a different composition arrives.
    val drawableWithComposition: MutableState<LottieDrawable?> =
        remember(composition) { mutableStateOf(null) }
    // A null or zero-length composition has nothing to draw yet.
    if (composition == null || composition.duration == 0f) {
        Box(modifier)
        return
    }
    val bounds = composition.bounds
    // The Canvas gets the composition's bounds through LottieAnimationSizeElement, in addition to
    // the caller's modifier.
    Canvas(
        modifier = modifier.then(LottieAnimationSizeElement(bounds.width(), bounds.height()))
    ) {
        drawIntoCanvas { canvas ->
            val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
            // Maps the composition size into the canvas size. With ContentScale.Fit, a 200 by 100
            // composition in a 100 by 100 canvas scales by min(0.5, 1.0) = 0.5 on both axes.
            val scale = contentScale.computeScaleFactor(compositionSize, size)
            // The reset comes before preScale, so the scale is set fresh each frame instead of
            // multiplying onto the previous one.
            matrix.reset()
            matrix.preScale(scale.scaleX, scale.scaleY)
            lottieDrawable.renderMode = renderMode
            lottieDrawable.asyncUpdates = asyncUpdates
            lottieDrawable.setComposition(composition)
            drawableWithComposition.value = lottieDrawable
            // progress is read inside the draw block, so a change in animation progress
            // invalidates only drawing, not composition.
            lottieDrawable.progress = progress()
            lottieDrawable.draw(canvas.nativeCanvas, matrix)
        }
    }
}

/**
 * Plays composition maintainId times at a speed adjusted by the system animator duration scale,
 * then draws it through LottieAnimation. A null composition is passed on and drawn as an empty
 * box.
 */
@androidx.compose.runtime.Composable
fun LottieAnimationOptions(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    maintainId: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // maintainId is used as the iteration count, so 0 or a negative value fails here with
    // IllegalArgumentException.
    require(maintainId > 0) {
        "Iterations must be a positive number ($maintainId)."
    }
    val speed = 1f
    require(!speed.isInfinite() && !speed.isNaN()) {
        "Speed must be a finite number. It is $speed."
    }
    val lottieAnimationState = rememberLottieAnimatable()
    val isPlaying = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // The system animator scale is inverted into a speed factor. A setting of 2 gives 0.5, a
    // setting of 0.5 gives 2, and when the setting is absent the default 1 leaves the speed at 1.
    val durationScale: Float = 1f / Settings.Global.getFloat(
        context.contentResolver,
        "animator_duration_scale",
        1f,
    )
    // A change to composition, durationScale or maintainId restarts the effect, which cancels the
    // running animate call. LottieCancellationBehavior.Immediately then stops it at once.
    LaunchedEffect(composition, true, null, durationScale, maintainId) {
        if (!isPlaying.value) return@LaunchedEffect
        lottieAnimationState.animate(
            composition = composition,
            iterations = maintainId,
            speed = speed * durationScale,
            cancellationBehavior = LottieCancellationBehavior.Immediately,
        )
    }
    // Remembered per animatable so LottieAnimation gets the same lambda across recompositions and
    // reads progress only when drawing.
    val progress: () -> Float = remember(lottieAnimationState) { { lottieAnimationState.progress } }
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier,
        renderMode = RenderMode.AUTOMATIC,
        contentScale = contentScale,
        asyncUpdates = AsyncUpdates.AUTOMATIC,
    )
}


/**
 * Only the centered text is clickable, not the full-width box around it, and the click is wrapped
 * by rememberDebouncedClick.
 */
@androidx.compose.runtime.Composable
fun ActionButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.dp, horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.privacy_policy),
            modifier = Modifier.clickable(onClick = rememberDebouncedClick { onClick() }),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = TextStyles.link,
        )
    }
}

/**
 * When enabled, the value becomes a clickable row ending in an arrow, and an empty value is
 * replaced by the no_card_data string in yellow. When not enabled, onClick is ignored and the
 * value shows as subtitle text, even if it is empty.
 */
@androidx.compose.runtime.Composable
fun TitleAndValueRow(
    title: String,
    value: String,
    enabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column {
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = title,
                style = TextStyles.title,
            )
            if (enabled) {
                Row(
                    modifier = Modifier.clickable(onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val pair2 = if (value.isEmpty()) {
                        Pair(
                            stringResource(R.string.no_card_data),
                            colorResource(R.color.yellow)
                        )
                    } else {
                        Pair(
                            value,
                            colorResource(2131100479)
                        )
                    }
                    Text(
                        text = pair2.first,
                        color = pair2.second,
                        style = TextStyles.bodyBold,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null
                    )
                }
            } else {
                Text(
                    text = value,
                    style = TextStyles.subtitle,
                )
            }
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        // 16 dp spacers above and below the row, plus an inset divider, separate stacked rows of
        // this kind.
        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = colorResource(2131100470))
    }
}

@androidx.compose.runtime.Composable
fun EmptyMessage() {
    Text(
        text = stringResource(R.string.error_empty_value_desc),
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 8.dp
        ),
        color = colorResource(R.color.red),
        style = TextStyles.bodyBold,
    )
}

/**
 * Wraps SwitchItem in a white rounded card with 4 dp elevation. Padding is set on the start, top
 * and end, but not at the bottom.
 */
@androidx.compose.runtime.Composable
fun ToggleCard(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Card(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 17.dp,
                end = 16.dp
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.white),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        SwitchItem(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Connects AccountViewModel to ProfileContent and owns the photo flow. A gallery pick goes
 * straight to onPhotoSelected. Taking a photo first shows CameraPermissionDialog, then creates a
 * capture Uri and launches the camera.
 */
@Composable
fun ProfileScreen() {
    val context = LocalContext.current
    val viewModel: AccountViewModel = koinViewModel()
    val canUpdate = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
    ) { uri ->
        viewModel.onPhotoSelected(context, uri)
    }
    var showCameraDialog by remember { mutableStateOf(false) }
    val photoMenuState = remember {
        mutableStateOf(
            ProfilePhotoMenuState(
                onTakePhoto = { showCameraDialog = true },
                onChooseFromGallery = { canUpdate.launch("image/*") }
            )
        )
    }
    // Holds the capture target until the TakePicture result arrives, because that result only
    // reports success and the Uri is read back from here.
    var cameraUri by remember { mutableStateOf(Uri.EMPTY) }
    // Back presses go to the view model with the current photo menu state instead of the default
    // back handling.
    BackHandler {
        viewModel.onBackPressed(photoMenuState.value)
    }
    // Keyed on Unit, so load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    ProfileContent(
        state = viewModel.profileState.value,
        photoMenu = photoMenuState.value,
        header = viewModel.headerState.value,
        promotion = viewModel.promotionState.value,
        cancelPromotion = viewModel.cancelPromotionState.value,
        message = viewModel.messageState.value,
        deleteAccount = viewModel.deleteAccountState.value,
        onAction = viewModel::onAction,
    )
    // The dialog flag is cleared first. The stored cameraUri is passed on only when the camera
    // reports success. A failed or cancelled capture makes no view model call.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) { success ->
        showCameraDialog = false
        if (success) {
            viewModel.onPhotoSelected(context, cameraUri)
        }
    }
    val activity = findActivity(context)
    // Confirming creates a new capture Uri before launching, so each photo gets its own target.
    // Opening settings uses the activity found from the context.
    CameraPermissionDialog(
        visible = showCameraDialog,
        onConfirm = {
            showCameraDialog = false
            cameraUri = createCaptureUri(context)
            cameraLauncher.launch(cameraUri)
        },
        onDismiss = {
            showCameraDialog = false
        },
        onOpenSettings = {
            showCameraDialog = false
            openAppSettings(activity)
        },
    )
}

/**
 * The click is wrapped by debounced, and the item is rendered by RedeemItemContent with the
 * current context.
 */
@androidx.compose.runtime.Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    content : RedeemItem,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Card(
        onClick = debounced(onClick),
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.white),
        )
    ) {
        RedeemItemContent(content, context)
    }
}

@androidx.compose.runtime.Composable
fun SurfaceDivider(modifier: Modifier) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.white),
        )
    ) {
        HorizontalDivider()
    }
}

/**
 * Builds the message for a bad position. A negative index is reported before size is checked, so
 * index -1 with size -5 returns the negative-index message. Index 3 with size -5 throws
 * IllegalArgumentException instead of returning. The last branch fills desc, index and size into
 * the greater-than-size pattern.
 */
fun badPositionMessage(index: Int, size: Int, desc: String): String {
    return when {
        index < 0 -> StringUtils.format("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException("negative size: " + size)
        else -> StringUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/** Notifies the release listeners of this view and of all its descendants, last listener first. */
fun View.disposeComposition() {
    // allViews includes the receiver itself.
    allViews.forEach { child ->
        val listeners = child.viewState.a
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as A0.x1_2).a.d()
        }
    }
}

fun requireArgument(value: Boolean, errorMessage: String) {
    if (!value) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * Valid element indexes run from 0 to size minus 1, so size 0 rejects every index and index 3 with
 * size 3 fails as too large.
 */
fun requireElementIndex(index: Int, size: Int) {
    if (index in 0..<size) {
        return
    }
    // A negative size is only reported for a non-negative index. Index -1 with size -2 reports the
    // negative index, while index 2 with size -2 throws IllegalArgumentException.
    val message = if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: " + size)
        }
        StringUtils.format(
            "%s (%s) must be less than size (%s)",
            "index",
            index,
            size
        )
    } else {
        StringUtils.format(
            "%s (%s) must not be negative",
            "index",
            index
        )
    }
    throw IndexOutOfBoundsException(message)
}


/**
 * Ensures that an object reference is not null.
 *
 * @param reference The reference to check.
 * @param errorMessage The exception message to use if the check fails.
 * @throws NullPointerException if [reference] is null.
 */
fun checkNotNull(reference: Any?, errorMessage: String) {
    if (reference == null)
        throw NullPointerException(errorMessage)
}

/**
 * Unlike requireArgument, the message comes before the condition.
 */
fun requireState(errorMessage: String, value: Boolean) {
    if (!value) {
        throw IllegalStateException(errorMessage)
    }
}

/**
 * A position may equal size, so size 3 accepts 0 through 3, one more value than
 * requireElementIndex allows.
 */
fun requirePositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
    }
}

/**
 * Accepts any start and end with 0 ≤ start ≤ end ≤ size. Start 2, end 2, size 5 passes as an empty
 * range.
 */
fun requirePositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) {
                badPositionMessage(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionMessage(end, size, "end index")
            } else {
                StringUtils.format(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                )
            }
        )
    }
}

/**
 * A null hint falls back to defaultHint(). The result always carries exactly one RequiredRule
 * built from isOptional.
 */
fun FormField.createHint(
    isOptional: Boolean,
    hint: String?
): HintSpec {
    return HintSpec(
        hint = hint ?: defaultHint(),
        rules = listOf(RequiredRule(isOptional)),
    )
}

/**
 * When the attribute resolves to a resource, that color is loaded; otherwise its raw data is used
 * as the color. Only a null result from resolveThemeAttr falls back to defaultColor.
 */
fun Context.resolveThemeColor(attrRes: Int, defaultColor: Int): Int {
    val output = ComposeUtils.resolveThemeAttr(this, attrRes)
    val resolvedColor = output?.let { if (it.resourceId != 0) getColor(it.resourceId) else it.data }

    return resolvedColor ?: defaultColor
}

/**
 * Uses the same resource-or-data choice as resolveThemeColor but has no default. The view's
 * canonical class name is passed to requireThemeAttr along with the attribute.
 */
fun View.resolveViewColor(
    attrRes: Int
): Int {
    val output = ComposeUtils.requireThemeAttr(context, attrRes, javaClass.canonicalName)

    return if (output.resourceId != 0) context.getColor(output.resourceId) else output.data
}

fun requireAppContext(): Context {
    return appContext ?: throw NullPointerException("Context is null , must init first!")
}

/** The listener holder stored in this view's tag, created on first access. */
val View.viewState: E1.a_2
    get() {
        // All callers on the same view share one holder under this key. A tag of another type
        // stored under it throws ClassCastException at the cast.
        val stateTag = R.id.bc_view_state_holder
        val existingState = getTag(stateTag) as E1.a_2?
        return existingState ?: E1.a_2().also {
            // The new holder is stored before it is returned, so the next read on this view finds
            // it instead of creating another.
            setTag(stateTag, it)
        }
    }
