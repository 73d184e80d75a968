/*
 * Shows one news item. A Koin DetailViewModel built with the id holds a stateFlow that this screen
 * both writes and observes. The effect fetches through viewModel.store.getNewsDetail, passing
 * viewModel.title, and stores either SuccessState or ErrorState. The composition then reads that
 * state back.
 */
package app.news

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen2.DetailViewModel
import news.model.NewsDetailEntity
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import uistate.ErrorState
import uistate.Failure
import uistate.Success
import uistate.SuccessState

/** NewsDetailRoute's screen: the news item's title, date and body. */
@Composable
fun NewsDetailScreen(id: String) {
    val viewModel = koinViewModel<DetailViewModel> { parametersOf(id) }
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on id, the fetch runs once on entry and again whenever id changes, cancelling any
    // fetch still running.
    LaunchedEffect(id) {
        viewModel.stateFlow.value = when (val result = viewModel.store.getNewsDetail(viewModel.title)) {
            is Success -> SuccessState(result.value)
            is Failure -> ErrorState(result.throwable)
        }
    }
    Column(Modifier.padding(16.dp)) {
        // Copying the delegated state into s allows smart casts. Any state other than success or
        // error, such as before the fetch completes, leaves the column empty.
        when (val s = state) {
            is SuccessState<*> -> (s.data as NewsDetailEntity).let {
                Text(it.title, style = MaterialTheme.typography.titleLarge)
                Text(it.date)
                Text(it.description, Modifier.padding(top = 16.dp))
            }
            is ErrorState -> Text(s.exception.message.orEmpty())
            else -> {}
        }
    }
}
