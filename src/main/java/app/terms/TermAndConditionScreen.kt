package app.terms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent2.ConsentEntity
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import com.galrifen.android.core.navigator.Destinations
import consent.ConsentRepository
import org.koin.compose.koinInject
import uistate.Result
import uistate.Success

/**
 * The terms of [type] ("APP_TNC" or "BCP_TNC", the detail routes' keys): the consent document of that
 * type from [ConsentRepository], its name and each purpose's label and content.
 */
@Composable
fun TermAndConditionScreen(type: String) {
    val repository = koinInject<ConsentRepository>()
    val result by produceState<Result<ConsentEntity>?>(null, type) { value = repository.fetchConsent(TnCType.valueOf(type)) }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val loaded = result) {
            is Success -> {
                Text(loaded.data.name)
                loaded.data.purposes.forEach {
                    Text(it.label, Modifier.padding(top = 12.dp))
                    Text(it.content)
                }
            }
            null -> {}
            else -> Text("The terms could not be loaded")
        }
    }
}

/** The terms menu (TermAndConditionRoute): the app's terms and the partner program's terms, each opening its detail route. */
@Composable
fun TermAndConditionMenuScreen() {
    val navigator = koinInject<DialogHost>()
    Column {
        listOf("App terms and conditions" to Destinations.TERM_AND_CONDITION_DETAIL_APP, "Partner program terms and conditions" to Destinations.TERM_AND_CONDITION_DETAIL_BCP).forEach { (title, route) ->
            Text(title, Modifier.fillMaxWidth().clickable { navigator.dispatch(DeepLinkNavigate(route)) }.padding(16.dp))
            HorizontalDivider()
        }
    }
}
