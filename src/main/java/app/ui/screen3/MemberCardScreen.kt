/*
 * Shows the member-card choice screen and routes its dialogs and taps to a LoginFormState that
 * Koin builds with the screen's data as its parameter.
 */
package app.ui.screen3

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.ActionReference
import app.login.confirmCardNumber
import app.login.LoginFormContent
import app.login.LoginFormState
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import viewmodel.launchDefault

/**
 * The member-card step (SelectMemberCardRoute): [LoginFormContent] lists the cards the OTP step
 * found; the chosen one confirms the login through the Koin [LoginFormState].
 */
@Composable
fun MemberCardScreen(data: String) {
    // The Koin lookup, with data as its parameter, runs only when no LoginFormState is stored for
    // this owner. A later, different data string still gets the first instance.
    val viewModel = viewModel<LoginFormState> { GlobalContext.get().get { parametersOf(data) } }
    // This screen never sets this value. It is passed to LoginFormContent as the back-listener
    // switch.
    val missingChoice = remember { mutableStateOf(false) }
    // The network-error dialog and onClose share this one confirm action, and each starts
    // confirmCardNumber through launchDefault.
    val confirm = { viewModel.launchDefault { viewModel.confirmCardNumber() } }
    Scaffold { padding ->
        LoginFormContent(
            innerPadding = padding,
            showIcon = viewModel.loading.value,
            showFirstDialog = viewModel.error.value || viewModel.confirmedState.value,
            onFirstDialogConfirm = ActionReference(0, viewModel),
            showSecondDialog = viewModel.networkError.value,
            onSecondDialogConfirm = { confirm() },
            onSubmit = { viewModel.navigator().GoBack() },
            interests = viewModel.loginInfo.value.cardNumber,
            onInterestsChanged = { viewModel.code.value = it },
            isOnBackListenerEnabled = missingChoice,
            isOnClickDissmiss = viewModel.code,
            onClose = { confirm() },
        )
    }
}
