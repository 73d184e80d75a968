package app.analytics2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.LoginDestination
import app.navigation2.RegisterDestination
import app.privilege.action.PrivilegePresenter
import buttons.PrimaryButton
import com.galrifen.android.account.R
import org.koin.core.context.GlobalContext

/**
 * The welcome screen of WelcomeRoute, where a first start goes once the terms are accepted: register,
 * log in (each on a cleared back stack, from "WELCOME"), or go on to the main screen as a guest.
 * Its view model is the [PrivilegePresenter] Koin builds (null = the one of the entry's store).
 */
@Composable
fun LandingScreen(viewModel: PrivilegePresenter?) {
    val presenter = viewModel ?: viewModel<PrivilegePresenter> { GlobalContext.get().get() }
    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.welcome_title))
            Text(stringResource(R.string.welcome_subtitle))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().testTag("welcome_register"),
                onClick = { presenter.openCleared(RegisterDestination.buildUrl("WELCOME")) },
                text = stringResource(R.string.welcome_register),
            )
            OutlinedButton(
                modifier = Modifier.fillMaxWidth().testTag("welcome_login"),
                onClick = { presenter.openCleared(LoginDestination.buildUrl("WELCOME")) },
            ) { Text(stringResource(R.string.welcome_login)) }
            TextButton(modifier = Modifier.testTag("welcome_explore"), onClick = presenter::openPrivilege) {
                Text(stringResource(R.string.welcome_explore))
            }
        }
    }
}

/** Clears the back stack first, so the opened route is the only screen left. */
private fun PrivilegePresenter.openCleared(url: String) {
    val navigator = appNavigator() as DialogHost
    navigator.popToStartDestination(true)
    navigator.dispatch(DeepLinkNavigate(url))
}
