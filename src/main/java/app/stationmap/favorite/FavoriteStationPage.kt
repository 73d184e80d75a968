/*
 * Draws a tab row from FavoriteStationTab's entries and, below it, the favourite list from the
 * view model's favoriteState. It asks the view model to refresh once when the page first composes.
 * Tab clicks and heart taps become actions passed to the view model's onAction. The selected tab
 * index and the set of stations marked as removed are read back from the view model.
 */
package app.stationmap.favorite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.TextStyles
import com.galrifen.android.stationmap.presentation.favorite.FavoriteStationTab
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import station.StationItem
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * The favourites page (FavoriteStationRoute, called by StationMapNavGraph) over FavoriteViewModel:
 * the stations and stores tabs, each favourite with a heart that removes it (and adds it back).
 * FavoriteStationScreens.kt, written against another view model, stays left out.
 */
@Composable
fun FavoriteStationScreen(isFromMapPage: Boolean) {
    // The view model comes from Koin with isFromMapPage as its parameter. It is created through
    // lifecycle's viewModel, so it is kept per owner across recompositions.
    val viewModel: FavoriteViewModel = viewModel { GlobalContext.get().get { parametersOf(isFromMapPage) } }
    LaunchedEffect(Unit) { viewModel.onAction(RefreshFavorites) }
    Column(Modifier.fillMaxSize()) {
        val tabs = FavoriteStationTab.entries
        TabRow(selectedTabIndex = viewModel.selectedTabState.intValue) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == viewModel.selectedTabState.intValue,
                    onClick = { viewModel.onAction(TabSelected(index)) },
                    text = { Text(stringResource((tab as FavoriteStationTab).titleRes)) },
                )
            }
        }
        // EmptyState draws the spinner. LoadingState draws its throwable's message, falling back
        // to the class's simple name. Any other state draws nothing.
        when (val state = viewModel.favoriteState.value) {
            is EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadingState -> Text(state.throwable.message ?: state.throwable.javaClass.simpleName, Modifier.padding(16.dp))
            is CategoryUiState<*> -> LazyColumn(Modifier.weight(1f)) {
                // Only the StationItem entries of the data are shown; any other entries are
                // skipped.
                items((state.data as List<*>).filterIsInstance<StationItem>()) { station ->
                    FavoriteRow(station, station.stationId in viewModel.lifeCiclePause) { removed ->
                        viewModel.onAction(if (removed) AddFavorite(station.stationId, null) else RemoveFavorite(station.stationId))
                    }
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun FavoriteRow(station: StationItem, removed: Boolean, onToggle: (removed: Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(station.displayName, style = TextStyles.subtitle)
            Text(station.address)
        }
        // A station in lifeCiclePause shows the empty heart, and its tap sends AddFavorite.
        // Otherwise the row shows the full heart, and its tap sends RemoveFavorite.
        TextButton(onClick = { onToggle(removed) }) { Text(if (removed) "♡" else "♥") }
    }
    HorizontalDivider()
}
