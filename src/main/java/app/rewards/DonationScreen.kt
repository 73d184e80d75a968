/*
 * Loads the first page of donation projects into a StateFlow that the screen collects. The view
 * model moves the flow from EmptyState to either CategoryUiState holding the data or LoadingState
 * holding the exception. The screen turns these into a clickable list, a retry button and a
 * spinner respectively, and each project or the see-all link navigates to DonationWebRoute with
 * the URL encoded.
 */
package app.rewards

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.NavigationHandler
import app.reward.repository.RewardRepository
import app.session.SessionViewModel
import com.galrifen.android.R
import com.galrifen.android.core.navigator.DonationWebRoute
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.viewmodel.koinViewModel
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/** The donation projects of the point-redemption service; each opens its donation page. */
class DonationViewModel(private val rewardRepository: RewardRepository) : SessionViewModel() {
    /**
     * Starting at EmptyState makes the screen show its spinner before the first answer arrives.
     */
    val state = MutableStateFlow<AddressSource<DonationWrapper>>(EmptyState)

    /**
     * The fetch starts when the view model is created; koinViewModel reuses the instance across
     * recompositions, so it is not repeated.
     */
    init { load() }

    fun load() = launch {
        // Resetting to EmptyState first makes a retry show the spinner again while it runs.
        state.value = EmptyState
        state.value = try {
            // A null answer becomes a DonationWrapper of null and an empty list, so the screen
            // shows an empty list rather than the failure state.
            CategoryUiState(rewardRepository.getDonations(1) ?: DonationWrapper(null, emptyList()))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled load is not recorded as a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception is stored in LoadingState, which the screen shows as its retry
            // button.
            LoadingState(e)
        }
    }

    /** The donation's web page (the action URI-encoded into the route, as the reward list does). */
    fun goToDonationWebPage(url: String) {
        (repository as NavigationHandler).navController.navigate(DonationWebRoute(Uri.encode(url)))
    }
}

/** The donation screen (DonationRoute): the projects to donate points to, and a link to see them all. */
@Composable
fun DonationScreen() {
    val viewModel = koinViewModel<DonationViewModel>()
    when (val state = viewModel.state.collectAsState().value) {
        is CategoryUiState -> LazyColumn(Modifier.fillMaxSize()) {
            // A project without an action is still clickable, but the click does nothing.
            items(state.data.items) { item ->
                Text(item.name, Modifier.fillMaxWidth().testTag("donation_" + item.name)
                    .clickable { item.action?.let(viewModel::goToDonationWebPage) }.padding(16.dp))
            }
            // The see-all row is added only when seeMoreUrl is non-null.
            state.data.seeMoreUrl?.let { url ->
                item { TextButton(onClick = { viewModel.goToDonationWebPage(url) }, Modifier.testTag("donation_see_all")) { Text(stringResource(R.string.see_all)) } }
            }
        }
        is LoadingState -> TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.load_failed)) }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
