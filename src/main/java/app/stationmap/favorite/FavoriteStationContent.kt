/*
 * Shows the station detail screen for the favorite station currently selected in the view model,
 * placed inside an animated visibility scope. The constructor values pass straight into
 * StationMapDetailScreen. The favorite source is fixed, and tooltip, navigation and search are
 * turned off.
 */
package app.stationmap.favorite

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.landing.StationMapDetailScreen
import stationactions.StationActionHandler

/**
 * Station detail shown for the selected favorite station.
 */
class FavoriteStationContent(
    val viewModel: FavoriteViewModel,
    val isFavorite: Boolean,
    val sheetState: MutableState<*>,
    val colors: SnackbarHostState,
    val index: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading the state's value during composition means that when the selection changes, this
        // content recomposes with the new id.
        val stationId = viewModel.selectedLocation.value
        val source = MapDetailSource.FAVORITE
        // The handler is keyed on viewModel. It is rebuilt when a different view model instance
        // arrives, not on every recomposition.
        val onAction = remember(viewModel) { StationActionHandler(viewModel, 1) }
        StationMapDetailScreen(
            stationId,
            source,
            isFavorite,
            null,
            null,
            sheetState,
            colors,
            FavoriteDetailSlots.header,
            sheetSettings = FavoriteSheetSettings,
            sheetAnchor = FavoriteSheetAnchor,
            showToolTip = false,
            showNavigation = false,
            showSearch = false,
            bottomPadding = index,
            onAction = onAction
        )
    }

}
