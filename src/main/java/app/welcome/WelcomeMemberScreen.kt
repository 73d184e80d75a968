/*
 * Builds the member welcome screen from a view model made by Koin's global container, with the
 * screen's data string as its parameter. The screen shows a title, a square filled with the colour
 * resource that the view model names, and the view model's subtitle. Its button passes a
 * WelcomeLoginContinuation over the same view model to SessionViewModel.launchDefault.
 */
package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.welcome.WelcomeLoginContinuation
import app.account.welcome.WelcomeViewModel
import app.session.SessionViewModel
import buttons.PrimaryButton
import com.galrifen.android.account.R
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The welcome screen after a member's first login (WelcomeMemberRoute): the member's tier in its
 * colour, and a start button that ends the login ([WelcomeLoginContinuation]).
 */
@Composable
fun WelcomeMemberScreen(data: String) {
    // viewModel keeps one instance per ViewModelStoreOwner, so the Koin factory runs only when
    // none exists yet. A later call with a different data string gets the instance already built.
    val viewModel = viewModel<WelcomeViewModel> { GlobalContext.get().get { parametersOf(data) } }
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.welcome_member_title))
            // loadingColor holds a colour resource id. Reading intValue during composition redraws
            // the box when that id changes.
            Box(Modifier.size(96.dp).background(colorResource(viewModel.loadingColor.intValue)))
            // The subtitle value is cast to String, so a null or non-string value throws while
            // composing.
            Text(viewModel.welcomeSubtitle.value as String)
            // Each click builds a new continuation, with null as its second argument, and passes
            // it to launchDefault together with the view model.
            PrimaryButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                SessionViewModel.launchDefault(viewModel, WelcomeLoginContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }, text = stringResource(R.string.welcome_member_start))
        }
    }
}
