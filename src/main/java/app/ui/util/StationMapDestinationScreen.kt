/*
 * Renders station search from a SearchViewModel built through Koin in the view model factory. The
 * field writes the query through onQueryChange, the keyboard's search action runs search, and the
 * trailing button clears the query. searchState picks the body: null shows the stored keywords in
 * reverse order, a loading state a spinner, an error its message, and any other state the results
 * list. Taps on a keyword or a station hand that value back to the view model.
 */
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screen.SearchViewModel
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import app.ui.theme.TextStyles
import org.koin.core.context.GlobalContext

/**
 * The station search page (StationMapSearchRoute, called by StationMapNavGraph): a keyword field,
 * the recent keywords until a search runs, then the matching stations; a station opens its detail.
 * [modifier] is the caller's (StationMapNavGraph passes none).
 */
@Composable
fun StationMapDestinationScreen(modifier: Modifier?) {
    // Koin makes the view model (lifecycle's viewModel {}: the build's koin-compose jar holds no Android classes yet)
    val viewModel: SearchViewModel = viewModel { GlobalContext.get().get() }
    // A null modifier falls back to the empty Modifier, so fillMaxSize still applies.
    Column((modifier ?: Modifier).fillMaxSize()) {
        // singleLine together with ImeAction.Search makes the keyboard's action key start the
        // search.
        OutlinedTextField(
            value = viewModel.query.value,
            onValueChange = viewModel::onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.search() }),
            trailingIcon = { TextButton(onClick = viewModel::clearQuery) { Text("×") } },
        )
        // Read here, not in the lists' content: that is read at measure, where a background write could change it mid-pass.
        val recent = viewModel.recentKeywords.toList()
        val results = viewModel.results.toList()
        // An error without a message shows the simple name of the throwable's class instead.
        when (val state = viewModel.searchState.value) {
            // weight(1f) lets the list take the height left under the search field.
            null -> LazyColumn(Modifier.weight(1f)) {
                if (recent.isNotEmpty()) {
                    item {
                        // The clear button appears as the first row only when there are stored
                        // keywords.
                        TextButton(onClick = viewModel::clearRecent, Modifier.padding(horizontal = 8.dp)) { Text("Clear") }
                    }
                }
                // The list is reversed, so the last stored keyword comes first. For example, [a,
                // b, c] shows c, b, a.
                items(recent.reversed()) { keyword ->
                    Text(keyword, Modifier.fillMaxWidth().clickable { viewModel.selectRecent(keyword) }.padding(16.dp))
                }
            }
            is LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is ErrorState -> Text(state.error.message ?: state.error.javaClass.simpleName, Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.weight(1f)) {
                // Only a LoadedState with no results shows the dash. Any other non-null state that
                // is neither loading nor error draws the results without it, even when they are
                // empty.
                if (state is LoadedState && results.isEmpty()) item { Text("-", Modifier.padding(16.dp)) }
                items(results) { station ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.selectStation(station) }.padding(16.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text(station.displayName, style = TextStyles.subtitle)
                            Text(station.address)
                        }
                        // The suffix appears only for a non-empty distance. For example, "2.4"
                        // shows as "2.4 km".
                        if (station.distanceKm.isNotEmpty()) Text("${station.distanceKm} km")
                    }
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}
