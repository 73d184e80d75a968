package app.policy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.consent2.ConsentEntity
import app.consent2.ConsentUpdater
import app.consent2.FirstConsentFetcher
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import com.galrifen.android.core.navigator.Destinations
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import uistate.ActionResult
import uistate.Success

/** The privacy menu (PrivacyPolicyMenuRoute): the policy itself and the member's privacy settings. */
@Composable
fun PrivacyPolicyScreen() {
    val navigator = koinInject<DialogHost>()
    Column {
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
    val consent by produceState<ConsentEntity?>(null) { value = (fetcher.fetchFirstConsent() as? Success)?.data }
    return consent
}

/** The policy (PrivacyPolicyDetailRoute): each purpose of the consent document with its content. */
@Composable
fun PrivacyPolicyDetailScreen() {
    val consent = rememberConsent() ?: return
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(consent.name)
        consent.purposes.forEach {
            Text(it.label, Modifier.padding(top = 12.dp))
            Text(it.content)
        }
    }
}

/** The privacy settings (PrivacyPolicySettingRoute): a switch per purpose; Save sends the answers ([ConsentUpdater]). */
@Composable
fun PrivacyPolicySettingScreen() {
    val consent = rememberConsent() ?: return
    val updater = koinInject<ConsentUpdater>()
    val scope = rememberCoroutineScope()
    val answers = remember(consent) { mutableStateMapOf<String, Boolean>().apply { consent.purposes.forEach { put(it.id, it.userAcceptedStatus == ConsentStatus.CONFIRMED) } } }
    var saved by remember { mutableStateOf<ActionResult?>(null) }
    Column(Modifier.padding(16.dp)) {
        consent.purposes.forEach { purpose ->
            Row(Modifier.fillMaxWidth()) {
                Text(purpose.label, Modifier.weight(1f))
                Switch(answers[purpose.id] == true, { answers[purpose.id] = it }, Modifier.testTag("consent_${purpose.id}"))
            }
        }
        Button(onClick = {
            consent.purposes.forEach { it.userAcceptedStatus = if (answers[it.id] == true) ConsentStatus.CONFIRMED else ConsentStatus.WITHDRAW }
            scope.launch { saved = updater.updateConsent(consent) }
        }, Modifier.testTag("consent_save")) { Text("Save") }
        saved?.let { Text(if (it == ActionResult.Success) "Saved" else "Not saved") }
    }
}
