/*
 * Holds the three register steps. Each gets its view model from Koin's global context with the
 * route's string as the parameter, wrapped in viewModel so one instance is kept per store owner.
 * Fields write straight into the view model's MutableState values and show the error strings or
 * flags it sets. Submits run through viewModel.launch and are ignored while a load is shown. The
 * first step also shows a dialog held in viewModel.address, whose destination decides where
 * confirm navigates. The success step runs one done action for both its button and system back.
 */
package app.compose2

import account.consent.DialogIcon
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.login.LoginErrorDetail
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterSuccessViewModel
import app.account.register.RegisterViewModel
import app.account.register.registerConfirmSubmit
import app.account.register.submitRegister
import app.language.ConfigProvider
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.LoginDestination
import app.navigation2.MainDestination
import app.navigation2.RegisterDestination
import buttons.PrimaryButton
import com.galrifen.android.account.R
import com.galrifen.android.account.domain.register.DialogDestinationType
import datepicker.DateSelectionDialog
import dialogs.AppAlertDialog
import inputs.AppTextField
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import loading.LoadingIndicator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The first register step (RegisterRoute): phone number and ID card number, checked and sent by
 * [submitRegister] of the [RegisterViewModel] Koin builds with the screen the register started from.
 */
@Composable
fun RegisterScreen(fromScreen: String) {
    // The factory runs only when no instance exists for this owner, so fromScreen is read only on
    // first creation.
    val viewModel = viewModel<RegisterViewModel> { GlobalContext.get().get { parametersOf(fromScreen) } }
    // `== true` treats a null loading flag as not loading.
    val loading = viewModel.isLoading.value == true
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.register_title))
            AppTextField(
                modifier = Modifier.fillMaxWidth().testTag("register_phone"),
                value = viewModel.getName(),
                onValueChange = { viewModel.name.value = it },
                placeholder = stringResource(R.string.login_phone_placeholder),
                label = stringResource(R.string.login_phone_label),
                errorMessage = if (viewModel.phoneError.value == "phone number empty") stringResource(R.string.login_phone_empty_error) else stringResource(R.string.login_phone_incomplete_error),
                isError = (viewModel.phoneError.value as String).isNotEmpty(),
                enabled = !loading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            AppTextField(
                modifier = Modifier.fillMaxWidth().testTag("register_id"),
                value = viewModel.getPhone(),
                onValueChange = { if (it.length <= 13) viewModel.phone.value = it },
                placeholder = stringResource(R.string.register_id_placeholder),
                label = stringResource(R.string.register_id_label),
                errorMessage = if (viewModel.idError.value == "Id number is empty") stringResource(R.string.register_id_empty_error) else stringResource(R.string.register_id_incomplete_error),
                isError = (viewModel.idError.value as String).isNotEmpty(),
                enabled = !loading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // Any non-null errorMessage shows the fixed network error text, not the message
            // itself.
            if (viewModel.errorMessage.value != null) Text(stringResource(R.string.otp_network_error))
            PrimaryButton(modifier = Modifier.fillMaxWidth().testTag("register_next"), text = stringResource(R.string.login_next), onClick = {
                if (!loading) {
                    viewModel.errorMessage.value = null
                    viewModel.launch { viewModel.submitRegister() }
                }
            })
            if (loading) LoadingIndicator()
        }
    }
    // A non-null address holds the dialog to show, and setting it back to null hides the dialog.
    val dialog = viewModel.address.value as LoginErrorDetail?
    if (dialog != null) {
        val navigator = viewModel.appNavigator() as DialogHost
        AppAlertDialog(
            title = stringResource(dialog.title),
            message = dialog.duration?.let { stringResource(dialog.message, it) } ?: stringResource(dialog.message),
            confirmText = stringResource(dialog.buttonText),
            isRegister = false,
            icon = { DialogIcon(dialog) },
            onConfirm = {
                viewModel.setAddress(null)
                when (dialog.destination) {
                    // The dialog is cleared before navigating. LOGIN opens login with the entered
                    // e-mail value as the argument.
                    DialogDestinationType.LOGIN -> navigator.dispatch(DeepLinkNavigate(LoginDestination.buildUrl(viewModel.email.value as String)))
                    // POP_BACK leaves this screen. Every other destination only closes the dialog.
                    DialogDestinationType.POP_BACK -> navigator.GoBack()
                    else -> {}
                }
            },
            onDismiss = { viewModel.setAddress(null) },
            onCancel = { viewModel.setAddress(null) },
        )
    }
}

/**
 * The register form (RegisterFormRoute): names in Thai and English, date of birth, e-mail and the
 * consents, checked by [registerConfirmSubmit], which then loads the interests for the next step.
 */
@Composable
fun RegisterFormScreen(data: String) {
    val viewModel = viewModel<RegisterConfirmViewModel> { GlobalContext.get().get { parametersOf(data) } }
    val showDatePicker = remember { mutableStateOf(false) }
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.register_form))
            Text(stringResource(R.string.register_step_personal))
            // The phone from the earlier step is shown as text only.
            Text(viewModel.phoneState.value)
            NameField("register_first_name_th", R.string.register_first_name_th, viewModel.thaiFirstNameState, viewModel.thaiFirstNameErrorState)
            NameField("register_last_name_th", R.string.register_last_name_th, viewModel.thaiLastNameState, viewModel.thaiLastNameErrorState)
            NameField("register_first_name_en", R.string.register_first_name_en, viewModel.englishFirstNameState, viewModel.englishFirstNameErrorState)
            NameField("register_last_name_en", R.string.register_last_name_en, viewModel.englishLastNameState, viewModel.englishLastNameErrorState)
            // The birth date field is disabled, so it is never typed into. Its text comes only
            // from the date picker, opened by the click.
            AppTextField(
                modifier = Modifier.fillMaxWidth().clickable { showDatePicker.value = true },
                value = viewModel.requiredInputState.value,
                enabled = false,
                label = stringResource(R.string.login_birth_date_label),
                placeholder = stringResource(R.string.login_birth_date_placeholder),
                errorMessage = stringResource(R.string.login_birth_date_error),
                isError = viewModel.requiredInputErrorState.value,
            )
            AppTextField(
                modifier = Modifier.fillMaxWidth().testTag("register_email"),
                value = viewModel.emailState.value,
                onValueChange = { viewModel.emailState.value = it },
                label = stringResource(R.string.register_email),
                errorMessage = stringResource(R.string.register_email_invalid),
                isError = viewModel.emailErrorState.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            // The terms and privacy rows show a required-consent error, while the marketing row is
            // passed false and never does.
            ConsentRow("register_consent", R.string.register_consent_terms, viewModel.consentAcceptedState, viewModel.consentErrorState.value)
            ConsentRow("register_marketing", R.string.register_consent_marketing, viewModel.marketingConsentState, false)
            ConsentRow("register_privacy", R.string.register_consent_privacy, viewModel.privacyConsentState, viewModel.privacyConsentErrorState.value)
            // A true deviceIdState shows the network error line.
            if (viewModel.deviceIdState.value) Text(stringResource(R.string.otp_network_error))
            if (viewModel.failedRequestState.value != null) Text(stringResource(R.string.inconvenience_subtitle))
            // Taps while loadingState is true are ignored, so registerConfirmSubmit is not started
            // twice.
            PrimaryButton(modifier = Modifier.fillMaxWidth().testTag("register_form_next"), text = stringResource(R.string.login_next), onClick = {
                if (!viewModel.loadingState.value) viewModel.launch { viewModel.registerConfirmSubmit() }
            })
            if (viewModel.loadingState.value) LoadingIndicator()
        }
    }
    if (showDatePicker.value) {
        // The picker gets today and the date twenty years back as dates, plus the current
        // language.
        DateSelectionDialog({ showDatePicker.value = false }, { date ->
            // Sent as dd/MM/yyyy in the ISO calendar, as login sends it.
            val text = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US))
            // birthDateState and requiredInputState both get the same text, and only
            // requiredInputState is shown in the field above.
            viewModel.birthDateState.value = text
            viewModel.requiredInputState.value = text
            showDatePicker.value = false
        }, null, LocalDate.now(), LocalDate.now().minusYears(20), GlobalContext.get().get<ConfigProvider>().getCurrentLanguage())
    }
}

@Composable
private fun NameField(tag: String, label: Int, value: MutableState<String>, error: MutableState<String>) {
    // The exact "field empty" string picks the empty message, and any other non-empty error picks
    // the invalid message.
    AppTextField(
        modifier = Modifier.fillMaxWidth().testTag(tag),
        value = value.value,
        onValueChange = { value.value = it },
        label = stringResource(label),
        errorMessage = if (error.value == "field empty") stringResource(R.string.register_field_empty) else stringResource(R.string.register_field_invalid),
        isError = error.value.isNotEmpty(),
    )
}

@Composable
private fun ConsentRow(tag: String, text: Int, checked: MutableState<Boolean>, isError: Boolean) {
    // The required line is placed below the row, outside it, so the checkbox and label stay
    // aligned.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked.value, onCheckedChange = { checked.value = it }, modifier = Modifier.testTag(tag))
        Text(stringResource(text))
    }
    if (isError) Text(stringResource(R.string.register_consent_required))
}

/**
 * The last register step (RegisterSuccessRoute): the new member's card. Starting from the welcome
 * screen goes on to the main screen; from elsewhere the register route takes this screen's place.
 * Both tell the opener through "register-success-key".
 */
@Composable
fun RegisterSuccessScreen(data: String) {
    val viewModel = viewModel<RegisterSuccessViewModel> { GlobalContext.get().get { parametersOf(data) } }
    // Both branches end by sending an empty result under "register-success-key" after navigating.
    val done: () -> Unit = {
        val navigator = viewModel.appNavigator() as DialogHost
        if ((viewModel.fromScreen.value as String?).equals("WELCOME", ignoreCase = true)) {
            // Clears the back stack to the start destination before the main route is opened on
            // top of it.
            navigator.popToStartDestination(true)
            navigator.dispatch(DeepLinkNavigate(MainDestination.buildUrl()))
        } else {
            // Leaves this screen, then opens the register route with an empty argument.
            navigator.GoBack()
            navigator.dispatch(DeepLinkNavigate(RegisterDestination.buildUrl("")))
        }
        navigator.sendResult("", "register-success-key")
    }
    // System back runs the same done action, so back never just pops this screen.
    BackHandler(onBack = done)
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.register_success_title))
            // The member card is formatted into the success text resource as its argument.
            Text(stringResource(R.string.register_success_card, viewModel.memberCard.value as String))
            PrimaryButton(modifier = Modifier.fillMaxWidth().testTag("register_success_start"), text = stringResource(R.string.welcome_member_start), onClick = done)
        }
    }
}
