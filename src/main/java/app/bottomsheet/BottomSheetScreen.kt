package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.CurrentLocation
import app.location.LocationState
import app.location.SpecificLocation
import app.navigation2.NavigationHandler
import app.ui.theme.TextStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/**
 * The trip planner (TripPlannerRoute, drawn by StationMapNavGraph(0) as `BottomSheetScreen(null)`):
 * origin and destination cards that open the address search (LandingSearchSourceAction /
 * LandingSearchDestAction), a swap button (LandingSwapAction), the route's length and time, and the
 * stations along the route. The map area is a plain box: the Huawei map adapter (app/map2) is not
 * built. [modifier] is the caller's (it passes none).
 */
@Composable
fun BottomSheetScreen(modifier: Modifier?) {
    // Koin makes the view model (lifecycle's viewModel {}: the build's koin-compose jar holds no Android classes yet)
    val viewModel: StationMapViewModel = viewModel { GlobalContext.get().get() }
    val scope = rememberCoroutineScope()

    // The compiled suspend lambdas run on the screen's (main) scope: the result listeners they
    // register observe the activity's lifecycle.
    @Suppress("UNCHECKED_CAST")
    fun run(action: Any) = scope.launch(block = action as suspend CoroutineScope.() -> Unit)

    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { (viewModel.repository as NavigationHandler).navigateUp() }, modifier = Modifier.testTag("trip_back")) { Text("‹") }
            Text("Trip planner", Modifier.padding(12.dp), style = TextStyles.subtitle)
        }
        Row(Modifier.fillMaxWidth()) {
            Column(Modifier.weight(1f)) {
                Text(
                    placeName(viewModel._origin.value, "Choose a starting point"),
                    Modifier.fillMaxWidth().testTag("trip_origin")
                        .clickable { run(LandingSearchSourceAction(viewModel, null)) }.padding(16.dp)
                )
                HorizontalDivider()
                Text(
                    placeName(viewModel._destination.value, "Choose a destination"),
                    Modifier.fillMaxWidth().testTag("trip_destination")
                        .clickable { run(LandingSearchDestAction(viewModel, null)) }.padding(16.dp)
                )
            }
            TextButton(onClick = { run(LandingSwapAction(viewModel, null)) }, modifier = Modifier.testTag("trip_swap")) { Text("⇅") }
        }
        // The map's place: no map renderer is built.
        Box(Modifier.fillMaxWidth().height(120.dp).background(Color.LightGray).testTag("trip_map"))
        viewModel._uiCurrentLocation.value?.let { info ->
            Text(
                "%.1f km · %d min".format(info.totalDistanceInMeters / 1000, info.totalDuration.inWholeMinutes),
                Modifier.padding(16.dp).testTag("trip_summary")
            )
        }
        if (viewModel._uiCurrentPolicy.value == LandingScreen.Error) Text("No route or stations found", Modifier.padding(16.dp))
        when (val state = viewModel._ui.value) {
            is EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadingState -> Text("Search failed", Modifier.padding(16.dp))
            is CategoryUiState -> LazyColumn(Modifier.weight(1f)) {
                if (state.data.isEmpty()) item { Text("No stations along this route", Modifier.padding(16.dp)) }
                items(state.data) { station ->
                    Column(
                        Modifier.fillMaxWidth().testTag("trip_station_" + station.channelKey)
                            .clickable { viewModel.selectStation(station.channelKey) }
                            .background(if (viewModel._uiSelectedStationId.value == station.channelKey) Color(0xFFE0F0E0) else Color.Transparent)
                            .padding(16.dp)
                    ) {
                        Text(station.displayName, style = TextStyles.subtitle)
                        Text(station.address)
                    }
                    HorizontalDivider()
                }
            }
            else -> {}
        }
    }
}

private fun placeName(location: LocationState?, none: String): String = when (location) {
    is SpecificLocation -> location.name
    is CurrentLocation -> "Current location"
    else -> none
}
