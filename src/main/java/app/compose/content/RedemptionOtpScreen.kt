/*
 * Draws the OTP step from the view model's Compose state: the code field, the resend countdown or
 * button, busy texts, and a dialog for whatever result the flow posts. Every value is read as
 * state, so the screen redraws whenever the view model writes it.
 */
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.session.SessionViewModel
import com.galrifen.android.R
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction
import inputs.AppTextField
import loading.LoadingIndicator

/**
 * The OTP step of a redeem (RedemptionOtpRoute), written from [RedemptionOtpViewModel]'s callers:
 * the code (checked once six digits are in), a new OTP (the redeem asked again, OtpFlowLambda)
 * once the countdown ends, and the flow's error dialog.
 */
@Composable
fun RedemptionOtpScreen(viewModel: RedemptionOtpViewModel) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.redeem_otp_title))
        Text(stringResource(R.string.redeem_otp_sent, viewModel.phoneNumber.value, viewModel.getOtpReferenceValue()))
        // A null error type maps to an empty message, and the field also uses that emptiness as
        // its no-error flag.
        val error = when (viewModel.errorType.value) {
            GeneralOtpErrorType.INCORRECT -> stringResource(R.string.redeem_otp_incorrect)
            GeneralOtpErrorType.EXPIRED -> stringResource(R.string.redeem_otp_expired)
            null -> ""
        }
        // Input longer than six characters is dropped whole, so a seven-character paste leaves the
        // field as it was instead of trimming it.
        AppTextField(
            modifier = Modifier.fillMaxWidth().testTag("redemption_otp"),
            value = viewModel.getOtpValue(),
            onValueChange = { if (it.length <= 6) viewModel.onOtpChanged(it) },
            errorMessage = error,
            isError = error.isNotEmpty(),
            enabled = !viewModel.isLoading(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        val seconds = viewModel.countdown.intValue
        // At 1 second the countdown text still shows; only at 0 or below does the resend button
        // replace it.
        if (seconds > 0) {
            Text(stringResource(R.string.redeem_otp_resend_in, seconds))
        } else {
            TextButton(onClick = { SessionViewModel.launchDefault(viewModel) { OtpFlowLambda(viewModel).run() } }, Modifier.testTag("redemption_otp_resend")) {
                Text(stringResource(R.string.redeem_otp_resend))
            }
        }
        if (viewModel.isResending()) Text(stringResource(R.string.redeem_otp_network))
        if (viewModel.isLoading()) LoadingIndicator()
    }
    // When no result is posted, the early return keeps the dialog out of composition.
    val result = viewModel.resultState.value ?: return
    // The result is cleared first so the dialog is not drawn again on recomposition. Only POP_BACK
    // leaves the screen; any other action just closes the dialog.
    val close = {
        viewModel.setResult(null)
        if (result.content.primaryButtonAction == PrimaryButtonAction.POP_BACK) viewModel.navigationHandler.navigateUp()
    }
    // The blocked text uses the error's minutes and falls back to 1 when there are none. For
    // example, a StatusCodeOtpError of 90 seconds gives (90 + 59) / 60 = 2 minutes.
    AlertDialog(
        onDismissRequest = close,
        text = { Text(if (result is StatusCodeOtpError) stringResource(R.string.redeem_otp_blocked, result.content.durationInMinutes ?: 1) else stringResource(R.string.redeem_otp_error)) },
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.redeem_otp_ok)) } },
    )
}
