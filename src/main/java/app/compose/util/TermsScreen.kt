@file:JvmMultifileClass
@file:JvmName("RedemptionComposablesKt")

package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.consent.ConsentRepositoryImpl
import app.launch.TermsAcceptanceCheck
import app.launch.TermsViewModel
import app.navigation2.DeepLinkNavigate
import app.navigation2.MainDestination
import app.navigation2.NavigationHandler
import app.navigation2.WelcomeDestination
import app.prefs.readBoolean
import app.session.SessionViewModel
import com.galrifen.android.R
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The terms and conditions of the first start (route index 2 of the nav graph): loads
 * the app terms (action 15) and shows them with an accept button (action 14).
 */
@Composable
internal fun redemptionScreen(viewModel: TermsViewModel = koinViewModel { parametersOf(false) }) {
    LaunchedEffect(viewModel) { SessionViewModel.launchDefault(viewModel) { TermsAcceptanceCheck(viewModel).execute() } }
    val terms = viewModel.acceptedResult.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            when {
                viewModel.isSubmitting.value -> CircularProgressIndicator()
                terms != null -> {
                    Text(terms.name, style = MaterialTheme.typography.titleLarge)
                    terms.purposes.forEach {
                        Text(it.label, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))
                        Text(it.content)
                    }
                }
                else -> {
                    // A network failure sets isChecking; any other failure is held in error.
                    Text(viewModel.error.value?.message.orEmpty())
                    Button(onClick = { SessionViewModel.launchDefault(viewModel) { TermsAcceptanceCheck(viewModel).execute() } }) {
                        Text(stringResource(R.string.terms_retry))
                    }
                }
            }
        }
        Button(onClick = { acceptTerms(viewModel) }, enabled = terms != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.terms_accept))
        }
    }
}

/** The accept action, moved here from ActionFunctionRef's mode 14 (that file stays left out). */
internal fun acceptTerms(vm: TermsViewModel) {
    // If there is no result, no purpose, or no version on the first purpose, nothing
    // happens. Only the first purpose's version is stored.
    val result = vm.acceptedResult.value
    if (result != null) {
        val purpose = result.purposes.firstOrNull()
        if (purpose != null) {
            val version = purpose.version
            if (version != null) {
                val versionText = version.toString()
                val repository = vm.termsRepository as ConsentRepositoryImpl
                repository.remoteStore.putBoolean("ACCEPT_TERMS_CONS", versionText, true)
                // Mandatory acceptance only clears needsReaccept and does not
                // navigate.
                if (vm.isMandatory) {
                    vm.needsReaccept.value = false
                } else {
                    val preferences = vm.preferences
                    preferences.putBoolean("SEEN_ON_BOARDING", "1", true)
                    (vm.appNavigator() as NavigationHandler).popToStartDestination(true)
                    // Navigation goes through dispatch: only its callbacks turn the bare route into the app's deep link.
                    // `== true` treats a missing or false value as not seen, which
                    // leads to the welcome route.
                    if (preferences.readBoolean("KEY_WELCOME_SEEN", "1") == true) {
                        (vm.appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(MainDestination.route()))
                    } else {
                        // The flag is written before navigating, so later runs of this
                        // branch take the main route.
                        preferences.putBoolean("KEY_WELCOME_SEEN", "1", true)
                        (vm.appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(WelcomeDestination.route()))
                    }
                }
            }
        }
    }
}
