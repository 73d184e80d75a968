/*
 * Composable content chosen by kind. Kind 0 starts loading the next station page and shows a
 * loading indicator. Any other kind shows an error dialog when errorState holds an error, and
 * otherwise a two-column grid of station content. The dismiss handler and the grid content are
 * remembered per view model, so recomposition reuses them.
 */
package app.reward.ui

import app.compose.util.ErrorDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class StationMapErrorContent(
    private val viewModel: StationMapViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(padding: Any) {
        when (this.kind) {
            0 -> {
                // The loading item requests the next page when it is composed
                launchInScope(viewModel) { loadStationsContinuation(viewModel) }
                LoadingIndicator()
            }
            else -> {
                val error = viewModel.errorState.value

                // let runs only for a non-null error, so a null error leaves errorShown null and
                // the grid below is drawn instead.
                val errorShown = error?.let {
                    val onDismiss = remember(viewModel) {
                        BankingServiceProvider(viewModel, 11)
                    }

                    ErrorDialog(error = it, onRetry = rememberErrorAction(false, onDismiss))
                }

                if (errorShown == null) {
                    val content = remember(viewModel) {
                        StationGridContent(viewModel, 10)
                    }
                    // Two fixed columns with 16dp content padding and spacing, and padding must be
                    // PaddingValues or the cast throws.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.padding(padding as PaddingValues),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = content
                    )
                }
            }
        }
    }
}
