package app.reward.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import coil3.compose.AsyncImage
import com.galrifen.android.R

/**
 * The near-by store list (NearByStoreListRoute): the stores around the member in a two-column
 * grid, a page at a time; the loading row at the end fetches the next page, an error row retries
 * it, and a first-page error shows with its retry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NearbyStoreListScreen(viewModel: StationMapViewModel) {
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.nearby_store_list_title), Modifier.padding(16.dp), style = TextStyles.sectionTitle)
        val error = viewModel.errorState.value as Throwable?
        if (viewModel.isLoading.value == true) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else if (error != null) {
            Text(error.message ?: error.javaClass.simpleName, Modifier.padding(16.dp))
            TextButton({ viewModel.errorState.value = null; RetryAction(viewModel, 0).invoke() }) { Text(stringResource(R.string.nearby_store_list_retry)) }
        } else {
            // Read here, not in the grid's content: that is read at measure, where a background write could change it mid-pass.
            val rows = viewModel.location.value as List<StationMapUiState>
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                for (row in rows) when (row) {
                    is StationListItem -> items(row.items) { store ->
                        Column {
                            AsyncImage(store.imageUrl.orEmpty(), null, Modifier.fillMaxWidth().aspectRatio(1f))
                            Text(store.name.orEmpty(), style = TextStyles.sectionTitle)
                            Text(stringResource(R.string.nearby_store_list_distance, store.distanceKm.orEmpty()))
                        }
                    }
                    is ErrorState -> item(span = { GridItemSpan(maxLineSpan) }) {
                        TextButton({ row.retry.invoke() }) { Text(stringResource(R.string.nearby_store_list_retry)) }
                    }
                    else -> item(span = { GridItemSpan(maxLineSpan) }) {
                        // The loading row asks for the next page when it is composed.
                        LaunchedEffect(viewModel.phase) { viewModel.launch(block = LoadStationsContinuation(viewModel, null)) }
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
