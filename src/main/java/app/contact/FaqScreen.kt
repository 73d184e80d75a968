/*
 * Fetches the FAQ from the content API into a state flow and shows it as a list of questions whose
 * answers expand on tap. FaqViewModel starts loading as soon as it is built. It moves from
 * EmptyState to CategoryUiState on success, or to LoadingState carrying the exception on failure.
 * FaqScreen maps these to the list, a retry button and a progress indicator, and keeps the set of
 * opened question indexes in remembered state.
 */
package app.contact

import account.api.ContentApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.session.SessionViewModel
import com.galrifen.android.R
import com.galrifen.android.account.data.model.response.FaqResponseModel
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.faq.FaqEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.viewmodel.koinViewModel
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/** The FAQ page of the content service: its title and questions with their answers. */
class FaqViewModel(private val api: ContentApi) : SessionViewModel() {
    val state = MutableStateFlow<AddressSource<FaqAllEntity>>(EmptyState)

    /**
     * Loading starts at construction, so the screen needs no trigger of its own.
     */
    init { load() }

    fun load() = launch {
        state.value = EmptyState
        state.value = try {
            // A null body gives an empty title and an empty list; missing item fields become empty
            // strings.
            val faq = api.getFaq().data as FaqResponseModel?
            CategoryUiState(FaqAllEntity(faq?.title.orEmpty(), faq?.contents.orEmpty().map { FaqEntity(it.title.orEmpty(), it.detail.orEmpty()) }))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into the error state.
            throw e
        } catch (e: Exception) {
            // Here LoadingState holds the failure; the screen shows it as a retry button.
            LoadingState(e)
        }
    }
}

/** The FAQ screen (FaqRoute): the questions; tapping one shows or hides its answer. */
@Composable
fun FaqScreen() {
    val viewModel = koinViewModel<FaqViewModel>()
    // Indexes of opened questions; tapping toggles membership, e.g. {0, 2} tapped at 2 becomes
    // {0}.
    val expanded = remember { mutableStateOf(setOf<Int>()) }
    when (val state = viewModel.state.collectAsState().value) {
        is CategoryUiState -> LazyColumn(Modifier.fillMaxSize()) {
            item { Text(state.data.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) }
            itemsIndexed(state.data.items) { index, faq ->
                Column(Modifier.fillMaxWidth().testTag("faq_$index").clickable {
                    expanded.value = if (index in expanded.value) expanded.value - index else expanded.value + index
                }.padding(16.dp)) {
                    Text(faq.title, fontWeight = FontWeight.Bold)
                    if (index in expanded.value) Text(faq.message, Modifier.padding(top = 8.dp))
                }
            }
        }
        is LoadingState -> TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.load_failed)) }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
