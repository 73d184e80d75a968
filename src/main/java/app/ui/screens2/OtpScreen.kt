/*
 * Draws one OTP form for two flows: OtpScreen wires it to a LoginViewModel and OtpRegisterScreen
 * to a RegisterViewModel, each built by Koin with the route data. Each screen passes
 * ActionReference callbacks over its own view model for retry and for a new OTP; registration
 * passes one for clearing the dialog too. OtpForm reads only the shared TransactionOtpViewModel
 * surface: resend state, the typed code, the error type, the countdown and loading. Each flow
 * supplies its dialog from its own state, either errorState or dialogState.
 */
package app.ui.screens2

import account.consent.DialogIcon
import account.error.LoginViewModel
import account.error.RegisterViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.login.LoginErrorDetail
import app.designsystem.NetworkScreens
import app.login.ActionReference
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.account.R
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import dialogs.AppAlertDialog
import inputs.AppTextField
import loading.LoadingIndicator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The OTP step of login and recovery (OtpRoute): the six-digit code, verified as soon as it is
 * complete, a new OTP once the countdown ends, and the errors of [LoginViewModel].
 */
@Composable
fun OtpScreen(data: String) {
    // The factory runs only when the store has no LoginViewModel yet, so the route data is read
    // once.
    val viewModel = viewModel<LoginViewModel> { GlobalContext.get().get { parametersOf(data) } }
    // Login passes a lambda instead of an ActionReference as the dialog clearer; setting the error
    // type to null empties errorState's dialog.
    OtpForm(viewModel, viewModel.phoneNumber, viewModel.errorState.value?.info, ActionReference(1, viewModel), ActionReference(4, viewModel)) {
        viewModel.setLoginErrorType(null)
    }
}

/** The OTP step of registration (OtpRegisterRoute), drawn from [RegisterViewModel]. */
@Composable
fun OtpRegisterScreen(data: String) {
    val viewModel = viewModel<RegisterViewModel> { GlobalContext.get().get { parametersOf(data) } }
    // Registration passes all three callbacks as ActionReference objects, and its dialog comes
    // from dialogState rather than errorState.
    OtpForm(viewModel, viewModel.phoneNumber, viewModel.dialogState.value?.info, ActionReference(6, viewModel), ActionReference(9, viewModel), ActionReference(10, viewModel))
}

@Composable
private fun OtpForm(
    viewModel: TransactionOtpViewModel,
    phoneNumber: String,
    dialog: LoginErrorDetail?,
    retry: () -> Unit,
    requestNewOtp: () -> Unit,
    clearDialog: () -> Unit,
) {
    // The whole form is the content of networkStateContainer, which gets the resend flag, the
    // retry callback and the view model's dismiss.
    NetworkScreens.networkStateContainer(viewModel.isResending(), null, retry, viewModel::dismiss) {
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.otp_title))
            Text(stringResource(R.string.otp_subtitle, phoneNumber, viewModel.getOtpReferenceValue()))
            // An empty string stands for no error, and the field's isError flag below is derived
            // from it.
            val error = when (viewModel.errorType.value) {
                GeneralOtpErrorType.INCORRECT -> stringResource(R.string.otp_error_incorrect)
                GeneralOtpErrorType.EXPIRED -> stringResource(R.string.otp_error_expired)
                null -> ""
            }
            // An edit longer than six characters is dropped whole rather than cut. For example,
            // pasting seven digits keeps the previous value. The field is disabled while loading.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = viewModel.getOtpValue(),
                onValueChange = { if (it.length <= 6) viewModel.onOtpChanged(it) },
                errorMessage = error,
                isError = error.isNotEmpty(),
                enabled = !viewModel.isLoading(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // Above zero, the wait is shown with the seconds as its format argument. At zero or
            // below, the resend button appears instead and calls requestNewOtp.
            val seconds = viewModel.countdown.intValue
            if (seconds > 0) {
                Text(stringResource(R.string.otp_resend_in, seconds))
            } else {
                TextButton(onClick = requestNewOtp) { Text(stringResource(R.string.otp_resend)) }
            }
            // The indicator is added under the resend row, while the field itself is disabled by
            // the same flag.
            if (viewModel.isLoading()) LoadingIndicator()
        }
    }
    }
    // The alert is drawn outside networkStateContainer's content, after it, so it does not depend
    // on what the container shows.
    if (dialog != null) {
        // A non-null duration is formatted into the message resource; otherwise the plain message
        // is used.
        val message = dialog.duration?.let { stringResource(dialog.message, it) } ?: stringResource(dialog.message)
        // isRegister is always false on this form, whatever the dialog's destination.
        AppAlertDialog(
            title = stringResource(dialog.title),
            message = message,
            confirmText = stringResource(dialog.buttonText),
            isRegister = false,
            icon = { DialogIcon(dialog) },
            onConfirm = {
                clearDialog()
                // A LOGIN or REGISTER dialog ends the OTP step: back to the form before it.
                if (dialog.destination != DialogDestinationType.DEFAULT) viewModel.dismiss()
            },
            onDismiss = clearDialog,
            onCancel = clearDialog,
        )
    }
}
