/*
 * Holds the three privacy screens: a menu that navigates through DialogHost, a read-only listing
 * of the consent document, and a settings screen with a switch per purpose. The detail screen
 * fetches the document through produceState. The settings screen reads DisablePrivacyViewModel's
 * selectedState for the list and its errorState for the update result. It turns a switch-off into
 * a confirmation dialog whose buttons reach the callbacks set when the switch was tapped.
 */
package app.policy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.consent2.ConsentEntity
import app.consent2.FirstConsentFetcher
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.privacy.DialogStateAction
import app.privacy.DisablePrivacyDialogState
import app.privacy.DisablePrivacyViewModel
import app.privacy.OnChangeSetting
import app.privacy.ResetDialogStateCoroutine
import app.privacy.ToggleFlagCoroutine
import app.privacy.onEvent
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import com.galrifen.android.core.navigator.Destinations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import uistate.ErrorState
import uistate.IdleState
import uistate.Success
import uistate.SuccessState

/** The privacy menu (PrivacyPolicyMenuRoute): the policy itself and the member's privacy settings. */
@Composable
fun PrivacyPolicyScreen() {
    // Navigation is dispatched as a DeepLinkNavigate on the injected DialogHost.
    val navigator = koinInject<DialogHost>()
    Column {
        // Each pair is a row title and its route, and tapping the row dispatches that route.
        listOf("Privacy policy" to Destinations.PRIVACY_POLICY_DETAIL, "Privacy settings" to Destinations.PRIVACY_POLICY_SETTING).forEach { (title, route) ->
            Text(title, Modifier.fillMaxWidth().clickable { navigator.dispatch(DeepLinkNavigate(route)) }.padding(16.dp))
            HorizontalDivider()
        }
    }
}

/** The app's consent document from the backend ([FirstConsentFetcher]), or null while loading or after a failure. */
@Composable
private fun rememberConsent(): ConsentEntity? {
    val fetcher = koinInject<FirstConsentFetcher>()
    // The fetch starts once per entry into composition. Any result other than Success leaves the
    // value null.
    val consent by produceState<ConsentEntity?>(null) { value = (fetcher.fetchFirstConsent() as? Success)?.data }
    return consent
}

/** The policy (PrivacyPolicyDetailRoute): each purpose of the consent document with its content. */
@Composable
fun PrivacyPolicyDetailScreen() {
    // Nothing is drawn until the document arrives. After a failed fetch nothing is drawn while the
    // screen stays composed, because the fetch is not repeated.
    val consent = rememberConsent() ?: return
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(consent.name)
        consent.purposes.forEach {
            Text(it.label, Modifier.padding(top = 12.dp))
            Text(it.content)
        }
    }
}

/**
 * The privacy settings (PrivacyPolicySettingRoute) over [DisablePrivacyViewModel]: a switch per purpose;
 * turning one off asks first ([DisablePrivacyDialogState]: confirm sends it, cancel turns the switch back).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrivacyPolicySettingScreen() {
    val viewModel = koinViewModel<DisablePrivacyViewModel>()
    // Tied to this composition, so a pending cancel job ends when the screen leaves.
    val scope = rememberCoroutineScope()
    val dialog = remember { DisablePrivacyDialogState() }
    // The switch last touched, passed with the switch states to ToggleFlagCoroutine.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val message = viewModel.dialogState.value
    // Loads at the start and again after each update's message (ResetDialogStateCoroutine clears it and reloads).
    LaunchedEffect(message) { if (message != null || viewModel.selectedState.value == IdleState) viewModel.launch(block = ResetDialogStateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit) }
    Column(Modifier.padding(16.dp)) {
        // Only a SuccessState draws switches. ErrorState shows its message, and every other state
        // draws nothing.
        when (val settings = viewModel.selectedState.value) {
            is SuccessState<*> -> {
                val consent = settings.data as ConsentEntity
                // Switch values start from the document, where CONFIRMED means on, and are kept
                // locally. They are keyed on the consent, so a reloaded document resets them, and
                // a tap changes them before the server answers.
                val checkedStates = remember(consent) { consent.purposes.map { it.userAcceptedStatus == ConsentStatus.CONFIRMED }.toMutableStateList() }
                consent.purposes.forEachIndexed { index, item ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(item.label, Modifier.weight(1f))
                        // Turning a switch on sends the change at once. Turning it off only
                        // prepares and opens the dialog, so the switch already shows off while the
                        // question is open.
                        Switch(checkedStates[index], { checked ->
                            selectedIndex.intValue = index
                            checkedStates[index] = checked
                            if (checked) {
                                viewModel.onEvent(OnChangeSetting(item))
                            } else {
                                // Both callbacks are overwritten on each off tap, so the dialog
                                // always acts on the last purpose switched off.
                                dialog.onClickedPrimaryButton = { viewModel.onEvent(OnChangeSetting(item)) }
                                // Cancel restores the switch by running ToggleFlagCoroutine in the
                                // screen's scope.
                                dialog.onClickedSecondaryButton = { scope.launch(block = ToggleFlagCoroutine(checkedStates, selectedIndex, null) as suspend CoroutineScope.() -> Unit) }
                                dialog.visible.value = true
                            }
                        }, Modifier.testTag("consent_${item.id}"))
                    }
                }
            }
            is ErrorState -> Text("Not loaded: ${settings.exception.message}")
            else -> {}
        }
        // errorState holds the outcome of the last update, not of the load. Success shows "Saved".
        when (val updated = viewModel.errorState.value) {
            is SuccessState<*> -> Text("Saved")
            is ErrorState -> Text("Not saved: ${updated.exception.message}")
            else -> {}
        }
    }
    // onDismissRequest is empty, so back or a tap outside leaves the dialog open and one of its
    // two buttons must be chosen.
    if (dialog.visible.value == true) {
        // Both buttons run DialogStateAction on the shared dialog state: confirm with 0 and cancel
        // with 1.
        AlertDialog(
            onDismissRequest = {},
            text = { Text("Turn off this consent?") },
            confirmButton = { TextButton({ DialogStateAction(dialog, 0).invoke() }, Modifier.testTag("privacy_confirm")) { Text("Turn off") } },
            dismissButton = { TextButton({ DialogStateAction(dialog, 1).invoke() }, Modifier.testTag("privacy_cancel")) { Text("Cancel") } },
        )
    }
}
