/*
 * Fetches and shows the detail of one notification, picked by its slug. The view model's init
 * starts both the fetch and the mark-read call, and it publishes the fetch result through a
 * StateFlow. The screen switches on that state: CategoryUiState draws the title and message,
 * LoadingState holds the caught exception and offers a retry that calls load again, and any other
 * state shows a spinner. The image, action and action type are mapped into the entity but are not
 * drawn here.
 */
package app.alert.category2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notification.MarkReadUseCaseContract
import app.notification.request.NotificationParams
import app.session.SessionViewModel
import app.sync.NotificationApi
import com.galrifen.android.R
import com.galrifen.android.core.navigator.NavigateType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import notification.NotificationDetailEntity
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/** One notification (its slug): its detail from the notification service; opening it marks it read. */
class NotificationDetailViewModel(
    private val slug: String,
    private val api: NotificationApi,
    private val markRead: MarkReadUseCaseContract,
) : SessionViewModel() {
    /**
     * EmptyState is both the starting value and the in-progress value, so the screen shows a
     * spinner until load sets a result.
     */
    val state = MutableStateFlow<AddressSource<NotificationDetailEntity>>(EmptyState)

    init {
        load()
        // Marking the notification read runs in its own coroutine, alongside load, so a failed
        // detail fetch does not stop it. It runs once per view model and is not repeated on retry.
        launch { markRead(NotificationParams.MarkRead(slug = slug)) }
    }

    fun load() = launch {
        // Resetting first makes a retry show the spinner again instead of the previous failure.
        state.value = EmptyState
        state.value = try {
            // A reply with null data throws here, and the generic catch below turns that into the
            // failure state.
            val data = api.getNotificationDetail(slug).data!!
            // Null text fields become empty strings. actionType must match a NavigateType name
            // exactly: "WEB_VIEW" matches, but "web_view", an unknown name or null gives null.
            CategoryUiState(NotificationDetailEntity(data.imageUrl.orEmpty(), data.title.orEmpty(), data.message.orEmpty(),
                data.action.orEmpty(), NavigateType.values().firstOrNull { it.name == data.actionType }))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing the view model stops the coroutine instead
            // of recording the cancellation as a load failure.
            throw e
        } catch (e: Exception) {
            LoadingState(e)
        }
    }
}

/** The notification detail screen (NotificationDetailRoute): the title and message of one notification. */
@Composable
fun NotificationDetailScreen(slug: String) {
    // Keying by slug gives each notification its own view model, so opening a different slug never
    // reuses the previous detail.
    val viewModel = koinViewModel<NotificationDetailViewModel>(key = slug) { parametersOf(slug) }
    when (val state = viewModel.state.collectAsState().value) {
        is CategoryUiState -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(state.data.title, style = MaterialTheme.typography.titleLarge)
            Text(state.data.message, Modifier.padding(top = 8.dp))
        }
        is LoadingState -> TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.load_failed)) }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
