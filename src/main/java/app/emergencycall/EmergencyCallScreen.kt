/*
 * Loads the emergency call list through EmergencyCallRepository and shows it as category headers
 * with tappable services. The view model holds one state flow. It starts empty, is set back to
 * empty at each load, and then becomes the rows on success or a LoadingState carrying the
 * exception on failure. The screen lists the rows, offers a retry that calls load again for the
 * failure state, and shows a spinner for anything else.
 */
package app.emergencycall

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.emergency.EmergencyCallHeaderEntity
import app.emergency.EmergencyCallItem
import app.emergency.EmergencyCallRepository
import app.emergency.EmergencyCallServiceEntity
import app.session.SessionViewModel
import com.galrifen.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.viewmodel.koinViewModel
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState
import uistate.Success

/** The emergency call list's state, in the states [BaseState] draws: loading, the rows, an error. */
class EmergencyCallViewModel(private val emergencyCallRepository: EmergencyCallRepository) : SessionViewModel() {
    /**
     * It starts as EmptyState, which the screen draws as a spinner.
     */
    val state = MutableStateFlow<AddressSource<List<EmergencyCallItem>>>(EmptyState)

    /**
     * Loading begins as soon as the view model is created, so the first frame shows the spinner
     * until the fetch ends.
     */
    init { load() }

    fun load() = launch {
        // Each load first goes back to EmptyState, so a retry shows the spinner again while the
        // fetch runs. The fetch result then replaces it.
        state.value = EmptyState
        state.value = when (val result = emergencyCallRepository.fetchEmergencyCalls()) {
            is Success -> CategoryUiState(result.data)
            is uistate.Failure -> LoadingState(result.exception)
        }
    }
}

/**
 * The emergency call screen (EmergencyCallRoute):
 * category headers and their services; tapping a service opens the dialer on its number.
 */
@Composable
fun BackHandledScreen() {
    val viewModel = koinViewModel<EmergencyCallViewModel>()
    // The context is kept so that a tap can start the dialer activity.
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.emergency_call_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        // The state is collected at the top of the when, so each new value recomposes the whole
        // body.
        when (val state = viewModel.state.collectAsState().value) {
            is CategoryUiState -> LazyColumn(Modifier.weight(1f)) {
                // The inner when is a statement, so a row that is neither a header nor a service
                // draws nothing.
                items(state.data) { item ->
                    when (item) {
                        is EmergencyCallHeaderEntity -> Text(item.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
                        is EmergencyCallServiceEntity -> Column(Modifier.fillMaxWidth().testTag("emergency_" + item.phone).clickable {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call, so it needs no call permission. The phone string is
                            // appended to "tel:" as it is.
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone)))
                        }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(item.title)
                            Text(item.description, style = MaterialTheme.typography.bodySmall)
                            Text(item.phone, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            is LoadingState -> TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.load_failed)) }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}
