package app.terms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent2.ConsentEntity
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import com.galrifen.android.core.navigator.Destinations
import consent.ConsentRepository
import app.emergencycall.TnCAccepted
import app.emergencycall.TnCDeclined
import app.emergencycall.TnCLoadCoroutine
import app.emergencycall.TnCViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import uistate.CategoryUiState
import uistate.LoadingState

/**
 * The terms of [type] ("APP_TNC" or "BCP_TNC", the detail routes' keys): the first commit's [TnCViewModel] of that
 * type loads the consent document from [ConsentRepository] (TnCLoadCoroutine); its name and each purpose's label and content.
 * Back sends the view model [TnCAccepted] (it goes back), the error's retry [TnCDeclined] (it loads again).
 */
@Composable
fun TermAndConditionScreen(type: String) {
    val viewModel = koinViewModel<TnCViewModel>(key = type) { parametersOf(TnCType.valueOf(type)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, TnCLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = { viewModel.onEvent(TnCAccepted) }) { Text("Back") }
        when (val loaded = viewModel.loading.value) {
            is CategoryUiState<*> -> {
                val data = loaded.data as ConsentEntity
                Text(data.name)
                data.purposes.forEach {
                    Text(it.label, Modifier.padding(top = 12.dp))
                    Text(it.content)
                }
            }
            is LoadingState -> {
                Text("The terms could not be loaded")
                TextButton(onClick = { viewModel.onEvent(TnCDeclined) }) { Text("Try again") }
            }
            else -> {}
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
