package app.account.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.stationmap.domain.model.filter.StationFilterType
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.landing.StationMapDetailScreen
import button.PrimaryButton
import common.SheetConfig
import common.rememberDebouncedClick
import components.FormTextField
import components.GuestCard
import components.HintTextField
import components.MemberCard
import dialog.AppDialog
import dialogcontent.DialogIcon
import home.PointCard
import app.home.model.GreenPointEntity
import app.home.model.MemberInfoState
import registerstate.RegisterDialogData
import registerstate.RegisterEvent
import sheet.SheetContent
import sheet.SheetModel
import theme.AppTypography
import widgets.SectionDivider

fun loginScreenContent(
    state: RegisterDialogData?,
    onEvent: (Any?) -> Unit,
    input: String,
    secondary: String,
    tertiary: String,
    extra: String,
    visibleState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.fillMaxSize().imePadding()) {
        // Returns a composable lambda that takes the scaffold's padding and builds the ID and
        // phone login form, plus up to two dialogs layered after it. The parameters are used as
        // follows: input holds the ID error text, secondary the ID value, tertiary the phone error
        // text and extra the phone value. All user actions leave only through onEvent, and
        // visibleState opens and closes the ID info dialog.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // weight(1f) lets this scrolling column take only the height left over, so the footer
            // column below stays pinned under it. The outer imePadding lifts both of them above
            // the keyboard.
            IconButton(
                onClick = rememberDebouncedClick { onEvent(RegisterEvent.Close) },
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .size(48.dp)
                    .align(Alignment.End)
            ) {
                // Close is sent as RegisterEvent.Close through rememberDebouncedClick rather than
                // by calling onEvent directly.
                CloseIcon()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // RoundedCornerShape with an Int argument sets the corner size in percent, so 100
                // fully rounds the red background behind the image.
                Image(
                    painter = painterResource(2131231268),
                    contentDescription = "profile image on login page",
                    modifier = Modifier.background(Color.Red, RoundedCornerShape(100))
                )
                // weight(1f) gives this text column all the row width left after the image, so the
                // one-line headline ellipsizes instead of pushing the image aside.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 12.dp)
                ) {
                    Text(
                        text = stringResource(2131887264),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.headline
                    )
                    Text(
                        text = stringResource(2131887199),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                        color = colorResource(2131099717),
                        style = AppTypography.body
                    )
                }
            }
            Text(
                text = stringResource(2131887209),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                color = colorResource(2131099718),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.subtitle
            )
            // The field's error state comes only from input, not from the typed value in
            // secondary.
            val thaiCitizenIdLabel = stringResource(2131887253)
            val idKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Default)
            // Any non-empty input flags an error. The exact text "Id number is empty" picks the
            // first message, and any other text picks the second. For example, "" shows no error,
            // "Id number is empty" gives the first message and "bad format" gives the second.
            val thaiCitizenIdError = input.isNotEmpty()
            // Both branches look up a resource even when isError is false, so errorMessage always
            // has a value to pass.
            val thaiCitizenIdErrorText = if (input == "Id number is empty") {
                stringResource(2131887251)
            } else {
                stringResource(2131887252)
            }
            // The field shows secondary and emits IdNumberChanged on each edit, so the text on
            // screen changes only when the caller passes a new secondary back in.
            FormTextField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                secondary,
                { onEvent(RegisterEvent.IdNumberChanged(it)) },
                thaiCitizenIdLabel,
                trailingIcon = { IdInfoTrailingIcon(visibleState) },
                errorMessage = thaiCitizenIdErrorText,
                isError = thaiCitizenIdError,
                keyboardOptions = idKeyboardOptions
            )
            // This hint row is plain text with no state, and it sits just under the ID field.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231195),
                    contentDescription = "id card info icon",
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(2131099718)
                )
                Text(
                    text = stringResource(2131887255),
                    color = colorResource(2131099718),
                    style = AppTypography.caption
                )
            }
            Spacer(Modifier.height(12.dp))
            val phoneHint = stringResource(2131887258)
            val phoneLabel = stringResource(2131887257)
            val phoneKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Default)
            // The phone field follows the same rule using tertiary: an empty value means no error,
            // the exact text "phone number empty" picks the first message, and any other text
            // picks the second.
            val phoneError = tertiary.isNotEmpty()
            val phoneErrorText = if (tertiary == "phone number empty") {
                stringResource(2131886578)
            } else {
                stringResource(2131886580)
            }
            // The phone field shows extra and emits PhoneNumberChanged on each edit, so its
            // displayed value depends on the caller in the same way as the ID field.
            HintTextField(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                extra,
                { onEvent(RegisterEvent.PhoneNumberChanged(it)) },
                phoneLabel,
                hint = phoneHint,
                errorMessage = phoneErrorText,
                isError = phoneError,
                keyboardOptions = phoneKeyboardOptions
            )
        }
        // This footer sits outside the scrolling column, and navigationBarsPadding keeps the
        // submit button above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
        ) {
            SectionDivider()
            // Submit carries no form data, so the handler must read the ID and phone values from
            // its own state.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = rememberDebouncedClick { onEvent(RegisterEvent.Submit) },
                text = stringResource(2131886422)
            )
            Spacer(Modifier.height(16.dp))
        }
    }
    if (visibleState.value) {
        // The info dialog stays shown while visibleState is true. Its confirm lambda is remembered
        // so the same instance is reused across recompositions, and setting the flag to false
        // removes the dialog on the next recomposition.
        AppDialog(
            message = stringResource(2131887208),
            confirmText = stringResource(2131886449),
            showCloseButton = false,
            icon = { InfoDialogIcon() },
            onConfirm = remember { { visibleState.value = false } }
        )
    }
    if (state != null) {
        // The dialog data carries resource ids; messageArg, when present, is passed as a format
        // argument to the message resource.
        val title = stringResource(state.title)
        val messageArg = state.messageArg
        val message = if (messageArg != null) {
            stringResource(state.message, messageArg)
        } else {
            stringResource(state.message)
        }
        // A LOGIN destination switches the confirm label and shows the close button; any other
        // destination hides the close button.
        val isLoginDestination = state.destination == DialogDestinationType.LOGIN
        val confirmText = stringResource(if (isLoginDestination) 2131886545 else 2131886449)
        // Confirm forwards the whole state object, so the handler can branch on its destination,
        // while dismiss sends a plain DialogDismiss.
        AppDialog(
            title = title,
            message = message,
            confirmText = confirmText,
            showCloseButton = isLoginDestination,
            icon = { DialogIcon(state) },
            onConfirm = { onEvent(RegisterEvent.DialogConfirm(state)) },
            onDismiss = { onEvent(RegisterEvent.DialogDismiss) }
        )
    }
}

/**
 * Returns a lazy-list item that places a member or guest card next to a point card in one row.
 * input and tertiary are side callbacks that run just before the matching event is forwarded to
 * onEvent.
 */
fun memberCardRowItem(
    visibleState: MutableState<Boolean>,
    state: MemberInfoState,
    onEvent: (Any?) -> Unit,
    input: () -> Unit,
    extra: GreenPointEntity?,
    secondary: MemberInfoState?,
    tertiary: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weights 214 and 121 split the row width, and the aspect ratios give equal heights.
        // For example, with 335dp left after spacing, the member card is 214dp wide and 214
        // divided by 1.5285715 gives 140dp tall. The point card is 121dp wide and 121 divided by
        // 0.8642857 also gives 140dp.
        if (visibleState.value) {
            MemberCard(
                Modifier.weight(214f).aspectRatio(1.5285715f),
                state,
                {
                    // input() runs only for the member card's first callback; its other two
                    // callbacks forward straight to onEvent.
                    input()
                    onEvent(it)
                },
                { onEvent(it) },
                { onEvent(it) }
            )
        } else {
            // GuestCard receives null when extra is null.
            GuestCard(
                Modifier.weight(214f).aspectRatio(1.5285715f),
                extra?.detail,
                { onEvent(it) }
            )
        }
        // PointCard also receives visibleState, so it sees the same flag that picks member or
        // guest.
        PointCard(
            Modifier.weight(121f).aspectRatio(0.8642857f),
            visibleState,
            secondary,
            {
                tertiary()
                onEvent(it)
            }
        )
    }
}

/**
 * Adapts StationMapDetailScreen for use inside an animated visibility block, fixing a 80dp top
 * padding, a DEFAULT filter and hidden search and filter bars. Reading sheetIndex.intValue during
 * composition makes this lambda recompose when the index changes. Sheet index changes are written
 * to sheetIndexState, so the caller sees them only through that state.
 */
fun stationMapDetailContent(
    input: String,
    state: MapDetailSource,
    secondary: String,
    tertiary: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    sheetIndex: IntState,
    sheetIndexState: MutableIntState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val currentSheetIndex = sheetIndex.intValue
    StationMapDetailScreen(
        input,
        state,
        true,
        StationFilterType.DEFAULT,
        secondary,
        tertiary,
        snackbarHostState,
        showSearchBar = false,
        showFilter = false,
        sheetIndex = currentSheetIndex,
        topPadding = 80.dp,
        onSheetIndexChange = remember { { index: Int -> sheetIndexState.intValue = index } }
    )
}

/**
 * Builds the bottom sheet body as a scaffold capped at 75 percent of the available height, with
 * its own snackbar host. confirmVisible is created here with remember, so it resets to false
 * whenever this content leaves composition. It is passed to SheetContent together with the three
 * visibility flags owned by the caller.
 */
fun bottomSheetContent(
    snackbarHostState: SnackbarHostState,
    config: SheetConfig,
    onEvent: (Any?) -> Unit,
    model: SheetModel,
    visibleState: MutableState<Boolean>,
    showPopUp: MutableState<Boolean>,
    visibleDialog: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val confirmVisible = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f),
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        SheetContent(
            paddingValues,
            config,
            onEvent,
            model,
            snackbarHostState,
            confirmVisible,
            visibleState,
            showPopUp,
            visibleDialog
        )
    }
}
