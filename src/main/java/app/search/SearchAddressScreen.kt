/*
 * Shows the address search by reading StationMapViewModel's states on each composition and sending
 * every gesture to it as an event through updates.tryEmit; the composable never writes view model
 * state itself. The typed text stays local and reaches the view model only on the keyboard's
 * search action. Below the field come an optional current-location button, two message lines
 * driven by the once flags, a loading spinner, and then either the places found or the recent
 * searches, depending on stationsState.
 */
package app.search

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.place.PlaceInfo
import app.ui.theme.TextStyles
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The trip planner's address search (SearchAddressRoute, called by StationMapNavGraph through
 * MyTreeScreens.SearchAddressScreen): a text field, the recent searches until a search runs, then
 * the places found; a place (or the current location) goes back to the trip planner under
 * KEY_SEARCH_ADDRESS_RESULT_FOR_SRC or _DEST. [modifier] is the caller's (it passes none).
 */
@Composable
fun SearchAddressScreen(isFromSourceAddress: Boolean, enableCurrentLocation: Boolean, modifier: Modifier?) {
    // Koin makes the view model (lifecycle's viewModel {}: the build's koin-compose jar holds no Android classes yet)
    val viewModel: StationMapViewModel = viewModel { GlobalContext.get().get { parametersOf(isFromSourceAddress) } }
    // remember keeps the text across recompositions but not across a configuration change, and
    // typing by itself triggers no search.
    var text by remember { mutableStateOf("") }
    // A null modifier falls back to a plain Modifier.
    Column((modifier ?: Modifier).fillMaxSize()) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("search_address_field"),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.updates.tryEmit(SubmitSearchText(text)) }),
        )
        // The event carries isFromSourceAddress, so the picked location fills the field the screen
        // was opened for.
        if (enableCurrentLocation) {
            TextButton(
                onClick = { viewModel.updates.tryEmit(CurrentLocationClicked(isFromSourceAddress)) },
                modifier = Modifier.padding(horizontal = 8.dp).testTag("search_address_current_location"),
            ) { Text("Current location") }
        }
        // Each message is drawn only while its state's once flag is true.
        if (viewModel.dialogState.value.once) Text("Your location is not available", Modifier.padding(16.dp))
        if (viewModel.resultState.value.once) Text("This place has no location", Modifier.padding(16.dp))
        // This spinner follows loadingState, separately from stationsState, so it can show
        // alongside the results or a second spinner.
        if (viewModel.loadingState.value) CircularProgressIndicator(Modifier.padding(16.dp))
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val recentSearches = viewModel.stations.toList()
        // LoadingUiState, ErrorUiState and ShowResult have their own branches; any other state,
        // ContentState included, shows the recent searches.
        when (val state = viewModel.stationsState.value) {
            is LoadingUiState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is ErrorUiState -> Text("Search failed", Modifier.padding(16.dp))
            is ShowResult -> LazyColumn(Modifier.weight(1f)) {
                // An empty result shows a single "-" row rather than a blank list.
                if (state.items.isEmpty()) item { Text("-", Modifier.padding(16.dp)) }
                items(state.items) { item ->
                    val place = item as PlaceInfo
                    Column(
                        Modifier.fillMaxWidth().testTag("place_" + place.placeId)
                            .clickable { viewModel.updates.tryEmit(SelectSpecificAddress(isFromSourceAddress, place)) }
                            .padding(16.dp)
                    ) {
                        Text(place.name, style = TextStyles.subtitle)
                        Text(place.address)
                    }
                    // A divider follows every row, including the last.
                    HorizontalDivider()
                }
            }
            else -> LazyColumn(Modifier.weight(1f)) {
                // The rows come from the snapshot copied above, so they stay consistent during
                // this composition.
                items(recentSearches) { recent ->
                    val name = recent as String
                    Row(Modifier.fillMaxWidth()) {
                        // The name takes the width the delete button leaves over; tapping it emits
                        // SelectRecentSearch, and its test tag is built from the name.
                        Text(name, Modifier.weight(1f).testTag("recent_$name").clickable { viewModel.updates.tryEmit(SelectRecentSearch(name)) }.padding(16.dp))
                        // The delete button identifies the entry by its name alone.
                        TextButton(onClick = { viewModel.updates.tryEmit(DeleteRecentSearch(name)) }) { Text("×") }
                    }
                }
            }
        }
    }
}
