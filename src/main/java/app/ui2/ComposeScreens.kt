/*
 * Shows My Tree's landing: the LandingViewModel is asked to load once, then the screen branches on
 * the state it publishes. Only a CategoryUiState carrying MEMBER or GUEST draws anything, so while
 * loading, or in any other state, the screen stays empty. Members get the profile screen with a
 * view model from Koin; guests get a message and a login button that navigates through the view
 * model's repository.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mytree.LandingViewModel
import app.mytree.loadLanding
import app.mytree.ui.MyTreeScreens
import app.navigation2.LoginDestination
import app.navigation2.NavigationHandler
import com.galrifen.android.R
import com.galrifen.android.mytree.presentation.LandingInitialState
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState

object ComposeScreens {
    /**
     * My Tree's landing (MyTreeLandingRoute): a member sees the tree ([MyTreeScreens.ProfileScreen]),
     * a guest is asked to sign in. The state comes from the login status ([loadLanding]).
     */
    @Composable
    fun MemberLandingScreen(viewModel: LandingViewModel) {
        // The effect is keyed on the view model, so loadLanding runs again only for a different
        // instance, not on recomposition.
        LaunchedEffect(viewModel) { viewModel.loadLanding() }
        // A state that is not a CategoryUiState becomes null through the safe cast, and so does
        // other data. Both fall to else and draw nothing.
        when ((viewModel.state.value as? CategoryUiState<*>)?.data) {
            // koinViewModel resolves the profile screen's own view model rather than reusing the
            // landing one.
            LandingInitialState.MEMBER -> MyTreeScreens.ProfileScreen(koinViewModel())
            LandingInitialState.GUEST -> Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.my_tree_guest))
                // The tap requires the repository to implement NavigationHandler, since the cast
                // happens only when the button is pressed. The login destination's URL comes from
                // buildUrl().
                Button(onClick = { (viewModel.repository as NavigationHandler).navigateTo(LoginDestination.buildUrl()) },
                    modifier = Modifier.testTag("my_tree_login")) { Text(stringResource(R.string.my_tree_login)) }
            }
            else -> Unit
        }
    }
}
