package app.compose2

import account.consent.LoginViewModel
import account.consent.RegisterPhoneScreen
import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.core.navigator.Destinations
import com.google.gson.Gson
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The login screen of LoginRoute: phone number and birth date, drawn by [RegisterPhoneScreen] from
 * the [LoginViewModel] that Koin builds with the route's arguments (kept in the entry's view-model store).
 */
@Composable
fun SignInScreen(fromScreen: String, readyToLogin: Boolean, fromNotification: Boolean, prefillPhoneNumber: String) {
    val viewModel = viewModel<LoginViewModel> {
        // Built in the global snapshot: the saved login's form values must be seen by the login it starts on another thread.
        Snapshot.global { GlobalContext.get().get { parametersOf(fromScreen, readyToLogin, fromNotification, prefillPhoneNumber) } }
    }
    val showDatePicker = remember { mutableStateOf(false) }
    Scaffold { padding ->
        RegisterPhoneScreen(
            paddingValues = padding,
            showDatePicker = showDatePicker,
            onDateSelected = viewModel::onBirthDateSelected,
            selectedDate = viewModel.birthDate,
            showLoading = viewModel.isLoading,
            dialog = viewModel.dialogState,
            onDialogAction = { dialog, _ ->
                viewModel.updateDialogState(null)
                if (dialog.destination == DialogDestinationType.REGISTER) viewModel.openRegister()
                // As the dialog action of account/ui/AccountActionReference: the login's
                // number, birth date and entry point go to the recovery route as its data.
                if (dialog.destination == DialogDestinationType.RECOVERY) {
                    val information = VerifyLoginInformation(viewModel.idNumber, viewModel.birthDateGregorian, "", viewModel.entryPoint)
                    viewModel.navigator.navigateTo(Destinations.RECOVERY + "?data=" + Uri.encode(Gson().toJson(information)))
                }
            },
            onDialogDismiss = { viewModel.updateDialogState(null) },
            onDialogCancel = { viewModel.updateDialogState(null) },
            onCancelClick = viewModel::onBackPressed,
            phoneError = viewModel.idNumberError,
            phoneNumber = viewModel.idNumber,
            onInputChange = { viewModel.idNumber = it },
            birthDate = viewModel.birthDateDisplay,
            isBirthDateError = viewModel.isBirthDateEmpty,
            onNextClick = viewModel::login,
            onLinkClick = viewModel::openRegister,
        )
    }
}
