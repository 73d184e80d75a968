/*
 * Draws the account recovery form and sends every input to a ResultObserver that Koin builds
 * inside the view model factory. The route data is parsed as a VerifyLoginInformation to choose
 * the observer's parameter and to seed its phone number. After that, the fields, the checkbox and
 * the notice style read the observer's state holders, and the next button calls verify. When the
 * observer's dialog holder is set, it is shown as an alert that every button clears by writing
 * null back. The loading flag lays a centred indicator over the form.
 */
package app.ui.screen3

import account.consent.DialogIcon
import account.consent.ResultObserver
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.galrifen.android.R
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.google.gson.Gson
import dialogs.AppAlertDialog
import inputs.AppTextField
import loading.LoadingIndicator
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import typography.AppTextStyles

/**
 * The account recovery screen of RecoveryRoute ([data]: the login's [VerifyLoginInformation] as JSON,
 * whose phone number fills the form and whose fromScreen is kept, or the screen it came from): phone
 * number and ID number, the recovery notice to accept, then [ResultObserver.verify].
 */
@Composable
fun RecoveryScreen(data: String) {
    // The factory lambda runs only when the ViewModelStore has no ResultObserver yet. So the JSON
    // is parsed and the phone number seeded once, and later typing is not overwritten on
    // recomposition.
    val viewModel = viewModel<ResultObserver> {
        // runCatching turns a parse failure into null instead of a crash, and every use below goes
        // through safe calls.
        val login = runCatching { Gson().fromJson(data, VerifyLoginInformation::class.java) }.getOrNull()
        // Without a parsed login, or without its fromScreen, the raw data string itself is the
        // Koin parameter.
        GlobalContext.get().get<ResultObserver> { parametersOf(login?.fromScreen ?: data) }.apply {
            // Goes through onPhoneNumberChange, the same handler the phone field uses, instead of
            // writing the value directly. It is skipped when the login or its phone number is
            // null.
            login?.phoneNumber?.let(::onPhoneNumberChange)
        }
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.recovery_title), style = AppTextStyles.title)
            // Edits pass straight to onPhoneNumberChange, and the keyboard is numeric only.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = viewModel.phoneNumber.value,
                onValueChange = viewModel::onPhoneNumberChange,
                label = stringResource(R.string.login_phone_label),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // The shown value comes from idNumber(), while edits write idNumberInput directly, so
            // the two can differ. The error text shows only while idError is non-empty.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = viewModel.idNumber(),
                onValueChange = { viewModel.idNumberInput.value = it },
                label = stringResource(R.string.recovery_id_label),
                errorMessage = stringResource(R.string.recovery_id_error),
                isError = viewModel.idError.value.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Ticking writes viewInfo directly and does not go through a handler on the
                // observer.
                Checkbox(checked = viewModel.viewInfo.value, onCheckedChange = { viewModel.viewInfo.value = it })
                // The notice is drawn in the link style only while viewOpen is true.
                Text(
                    stringResource(R.string.recovery_notice),
                    style = if (viewModel.viewOpen.value) AppTextStyles.link else AppTextStyles.body
                )
            }
            // The button stays enabled during loading, and each tap calls verify.
            PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.verify() }, text = stringResource(R.string.login_next))
        }
    }
    // A non-null duration is passed as the format argument of the message resource; otherwise the
    // message is used as is. isRegister is true only for a REGISTER destination. All three buttons
    // only clear the dialog, so none of them navigates from here.
    viewModel.dialog.value?.let { dialog ->
        val message = dialog.duration?.let { stringResource(dialog.message, it) } ?: stringResource(dialog.message)
        AppAlertDialog(
            title = stringResource(dialog.title),
            message = message,
            confirmText = stringResource(dialog.buttonText),
            isRegister = dialog.destination == DialogDestinationType.REGISTER,
            icon = { DialogIcon(dialog) },
            onConfirm = { viewModel.dialog.value = null },
            onDismiss = { viewModel.dialog.value = null },
            onCancel = { viewModel.dialog.value = null },
        )
    }
    // Drawn after the Scaffold, so the indicator sits on top of the form while loading is true.
    if (viewModel.loading.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
    }
}
