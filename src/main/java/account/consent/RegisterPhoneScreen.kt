/*
 * Renders a registration step that collects a phone number and a birth date, while the parent owns
 * the field values and receives every edit and click through callbacks. The layout is a scrollable
 * form above a fixed footer holding a notice, a next button and a link row, and the keyboard inset
 * is applied to the outer column so the footer rises with the keyboard. The shared showDatePicker
 * flag is the only state this code writes. The birth date field sets it to open a date dialog, and
 * that dialog clears it on dismiss or after passing on a chosen date. A loading overlay and an
 * error dialog built from LoginErrorDetail are drawn after the form, so they appear on top of it.
 */
package account.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import buttons.PrimaryButton
import uistate.DebouncedAction
import com.galrifen.android.account.domain.register.DialogDestinationType
import app.language.ConfigProvider
import org.koin.core.context.GlobalContext
import datepicker.DateSelectionDialog
import dialogs.AppAlertDialog
import app.account.login.LoginErrorDetail
import inputs.AppTextField
import java.time.LocalDate
import loading.LoadingIndicator
import notices.BottomNotice
import typography.AppTextStyles

/**
 * phoneNumber and birthDate are shown exactly as passed in, and edits go back only through
 * onInputChange and onDateSelected, so the parent must feed the new values back for the fields to
 * change. phoneError controls both whether the phone field is in error and which message it shows,
 * while isBirthDateError only toggles the birth date error.
 */
@Composable
fun RegisterPhoneScreen(
    paddingValues: PaddingValues,
    showDatePicker: MutableState<Boolean>,
    onDateSelected: (LocalDate) -> Unit,
    selectedDate: LocalDate?,
    showLoading: Boolean,
    dialog: LoginErrorDetail?,
    onDialogAction: (LoginErrorDetail, Boolean) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogCancel: () -> Unit,
    onCancelClick: () -> Unit,
    phoneError: String,
    phoneNumber: String,
    onInputChange: (String) -> Unit,
    birthDate: String,
    isBirthDateError: Boolean,
    onNextClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // imePadding on the outermost column shrinks the whole screen above the soft keyboard, so the
    // form and the footer both stay visible while typing.
    Column(modifier = Modifier.fillMaxSize().imePadding()) {
        // weight(1f) gives the form whatever height remains after the footer is measured, and
        // verticalScroll keeps taller content reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            IconButton(
                onClick = DebouncedAction(DebouncedAction(onCancelClick)),
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .size(48.dp)
                    .align(Alignment.End)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.Black
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231376),
                    contentDescription = "profile image on login page",
                    modifier = Modifier
                        .width(116.dp)
                        .height(116.dp)
                        .padding(10.dp)
                        .background(Color.White, RoundedCornerShape(100))
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 12.dp)
                ) {
                    Text(
                        text = stringResource(2131886588),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTextStyles.title
                    )
                    Text(
                        text = stringResource(2131886546),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTextStyles.body
                    )
                }
            }
            // The error message is chosen by exact string match: a phoneError of "phone number
            // empty" shows one message and any other text shows the other. An empty phoneError
            // sets isError to false, so no message is shown.
            AppTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                value = phoneNumber,
                onValueChange = onInputChange,
                placeholder = stringResource(2131886579),
                label = stringResource(2131886581),
                errorMessage = if (phoneError == "phone number empty") {
                    stringResource(2131886578)
                } else {
                    stringResource(2131886580)
                },
                isError = phoneError.isNotEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default
                )
            )
            Spacer(Modifier.height(12.dp))
            // This interaction source, combined with indication = null below, means a tap on the
            // birth date field shows no ripple or press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            // Tapping the read-only birth date field opens the date picker
            val onBirthDateClick = remember { { showDatePicker.value = true } }
            val onBirthDateIconClick = remember { { showDatePicker.value = true } }
            // The field is disabled, so it accepts no typing and shows birthDate as display text
            // from the parent. The date changes only through the picker, which opens from the
            // clickable modifier or the trailing icon. selectedDate is a separate value that only
            // sets the picker's starting date.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onBirthDateClick
                    )
                    .padding(horizontal = 16.dp),
                value = birthDate,
                placeholder = stringResource(2131886543),
                enabled = false,
                label = stringResource(2131886544),
                errorMessage = stringResource(2131886542),
                isError = isBirthDateError,
                trailingIcon = 2131231106,
                onTrailingIconClick = onBirthDateIconClick
            )
        }
        // The footer sits outside the scrolling column, so the next button and link stay pinned to
        // the bottom, and navigationBarsPadding keeps them clear of the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
        ) {
            BottomNotice()
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = DebouncedAction(onNextClick),
                text = stringResource(2131886561)
            )
            Spacer(Modifier.height(16.dp))
            // alignByBaseline on both texts lines up their baselines even though the second text
            // uses the link style and has extra start padding.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(2131886565),
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(2131099718),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.body
                )
                Text(
                    text = stringResource(2131886582),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .alignByBaseline()
                        .clickable(onClick = DebouncedAction(onLinkClick)),
                    color = colorResource(2131099792),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.link
                )
            }
        }
    }
    // The picker is composed only while the flag is true. Both the dismiss path and the select
    // path set it back to false, which removes the dialog on the next recomposition.
    if (showDatePicker.value) {
        val onDismiss = remember { { showDatePicker.value = false } }
        // Keyed on onDateSelected so a new callback from the parent replaces the cached lambda.
        // The date is passed on before the flag is cleared, so the parent sees the selection
        // before the dialog closes.
        val onSelect = remember(onDateSelected) {
            { date: LocalDate ->
                onDateSelected(date)
                showDatePicker.value = false
            }
        }
        // With no earlier selection, the dialog opens on today's date from the system clock. The
        // current language comes from a ConfigProvider resolved through Koin's global context on
        // each composition while the dialog is shown.
        val initialDate = selectedDate ?: LocalDate.now()
        DateSelectionDialog(onDismiss, onSelect, null, null, initialDate, GlobalContext.get().get<ConfigProvider>().getCurrentLanguage())
    }
    // The box is drawn after the form in the same parent and fills the screen, so the indicator is
    // centred over the content.
    if (showLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
    // dialog.duration decides the message form: when it is non-null it fills the format argument
    // of the message resource, otherwise the plain message string is used. isRegister is true only
    // when the destination is REGISTER.
    if (dialog != null) {
        val title = stringResource(dialog.title)
        val messageArg = dialog.duration
        val message = if (messageArg != null) {
            stringResource(dialog.message, messageArg)
        } else {
            stringResource(dialog.message)
        }
        val confirmText = stringResource(dialog.buttonText)
        val isRegister = dialog.destination == DialogDestinationType.REGISTER
        // Keyed on both the callback and the dialog, so a new LoginErrorDetail gets a confirm
        // lambda that reports that detail together with the Boolean from AppAlertDialog.
        val onConfirm = remember(onDialogAction, dialog) {
            { value: Boolean -> onDialogAction(dialog, value) }
        }
        // The dismiss and cancel callbacks are wrapped in remembered lambdas keyed on the
        // originals, so AppAlertDialog gets the same instances until the parent passes new
        // callbacks.
        val onDismiss = remember(onDialogDismiss) { { onDialogDismiss() } }
        val onCancel = remember(onDialogCancel) { { onDialogCancel() } }
        AppAlertDialog(
            title = title,
            message = message,
            confirmText = confirmText,
            isRegister = isRegister,
            icon = { DialogIcon(dialog) },
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onCancel = onCancel
        )
    }
}
