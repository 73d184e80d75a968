package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.navigation2.LoginDestination
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.language.ConfigProvider
import app.observer.ValueObserver
import app.search.StationSearchState
import app.stationmap.filter.QuickFilterState
import com.galrifen.android.core.constant.SupportedLanguage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.util.OilStationDetailScreen
import app.navigation2.DialogHost
import com.galrifen.android.core.navigator.Destinations
import com.galrifen.android.stationmap.domain.model.list.NetworkErrorState
import com.galrifen.android.stationmap.domain.model.list.StationMapAddressEntity
import com.galrifen.android.stationmap.domain.model.list.StationMapItemEntity
import com.galrifen.android.stationmap.domain.model.list.UnknownErrorState
import com.galrifen.android.stationmap.presentation.MapDetailSource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import uistate.CategoryUiState

/**
 * The Station tab's landing (OilStationRoute in the tab graph): the stations around the member
 * from [LandingViewModel], the search, filter, favourites and trip-planner entries, and the selected station's
 * detail. A tapped station opens as the search's results do (the tab's route with the station's id,
 * whose landing selects it and shows its detail), so back returns to the list. The three arguments are the view model's Koin parameters, in the order that
 * LandingComposables3's planner screen passes them. Above the list, [LandingMap] runs the view
 * model's markers and camera moves through app/map2's adapter (over the Huawei Maps stand-in, which
 * draws nothing).
 */
@Composable
internal fun StationLandingScreen(
    stationId: String?,
    isCarCareOnly: Boolean,
    isInthaninOnly: Boolean,
    viewModel: LandingViewModel? = null,
) {
    val landing = viewModel ?: viewModel(key = "station-landing") {
        GlobalContext.get().get<LandingViewModel> { parametersOf(stationId, isCarCareOnly, isInthaninOnly) }
    }
    // A station id that came with the route selects that station once.
    LaunchedEffect(landing) {
        (landing.initialSelectedIdEvent?.consume() as String?)?.let { landing.onEvent(ClickMarker(it, MapDetailSource.DEEPLINK)) }
        // A station picked on the search page, which went back here, opens as a tapped row does.
        (StationSearchState.selectedStation as String?)?.let {
            StationSearchState.selectedStation = null
            (landing.appNavigator() as DialogHost).navigateTo(Destinations.STATION + "?id=" + it)
        }
    }
    // Back from another page (the advanced filter writes the map's filter on apply) the list is
    // loaded again with the filter as it is now; the first resume is the landing's own first load.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, landing) {
        var resumed = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (resumed) landing.onEvent(RefreshPromotion)
                resumed = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The landing's held load (initialLocationHandler, waiting on locationSignal) goes on while this screen is started.
        val resumeSignal = ValueObserver<Any?> { landing.createResumeNavigationHandler()() }
        landing.locationSignal.observe(lifecycleOwner, resumeSignal)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer); landing.locationSignal.removeObserver(resumeSignal) }
    }
    val selectedId = landing.getSelectedId()
    if (selectedId != null) {
        OilStationDetailScreen(stationId = selectedId)
        return
    }
    // A guest's Favourites tap waits (isLoading) on the log-in prompt; its buttons answer as the first
    // commit's ViewModelActionLambda (left out) does: each sends SetRequiredLoginPopup, its log-in also opens the log-in.
    var loginPrompt by remember { mutableStateOf(false) }
    if (loginPrompt) {
        val answer = { login: Boolean ->
            loginPrompt = false
            landing.onEvent(SetRequiredLoginPopup())
            if (login) (landing.appNavigator() as DialogHost).navigateTo(LoginDestination.buildUrl())
        }
        AlertDialog(
            onDismissRequest = { answer(false) },
            text = { Text("Log in to see your favourite stations") },
            confirmButton = { TextButton(onClick = { answer(true) }) { Text("Log in") } },
            dismissButton = { TextButton(onClick = { answer(false) }) { Text("Close") } },
        )
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { landing.onEvent(SelectLocation) }, Modifier.testTag("landing_search")) { Text("Search") }
            TextButton(onClick = { landing.onEvent(OpenAdvancedFilter) }, Modifier.testTag("landing_filter")) { Text("Filter") }
            TextButton(onClick = { landing.onEvent(ClickFavoriteButton()); loginPrompt = !landing.sessionCache.isLoggedIn }, Modifier.testTag("landing_favorite")) { Text("Favourites") }
            TextButton(onClick = { landing.onEvent(RequestLocationFallback) }, Modifier.testTag("landing_trip_planner")) { Text("Trip planner") }
        }
        LandingMap(landing.mapController, Modifier.fillMaxWidth().height(160.dp), landing.createInitialDefaultLocationHandler())
        // The quick filters, as QuickFilterListLambda lays them out: one item per filter.
        val language = remember { GlobalContext.get().get<ConfigProvider>().getCurrentLanguage() }
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val quickFilters = landing.quickFilterItems.toList()
        LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(quickFilters) { item ->
                QuickFilterItem(Modifier.requiredHeight(32.dp), language, item, true) { landing.onEvent(ClickFilterItem(it)) }
            }
        }
        if (landing.isLoading.value) CircularProgressIndicator(Modifier.padding(16.dp))
        val stations = (landing.addressState.value as? CategoryUiState<*>)?.data as? List<*> ?: emptyList<StationMapItemEntity>()
        LazyColumn(Modifier.fillMaxSize()) {
            items(stations.filterIsInstance<StationMapItemEntity>()) { item -> StationRow(landing, item) }
        }
    }
}

@Composable
private fun StationRow(landing: LandingViewModel, item: StationMapItemEntity) {
    when (item) {
        is StationMapAddressEntity -> Column(
            Modifier.fillMaxWidth().testTag("station_${item.id}")
                .clickable { (landing.appNavigator() as DialogHost).navigateTo(Destinations.STATION + "?id=" + item.id) }
                .padding(16.dp),
        ) {
            Text(item.name)
            Text(item.address)
            if (item.distanceKm.isNotEmpty()) Text("${item.distanceKm} km")
        }
        NetworkErrorState -> Text("No connection", Modifier.padding(16.dp))
        UnknownErrorState -> Text("The stations could not be loaded", Modifier.padding(16.dp))
    }
}

/** A quick filter as a chip (as QuickFilterItems.QuickFilterItem draws it, from its caller): its name, selected while applied. */
@Composable
private fun QuickFilterItem(
    modifier: Modifier,
    language: SupportedLanguage,
    item: QuickFilterState,
    enabled: Boolean,
    onClick: (QuickFilterState) -> Unit,
) {
    FilterChip(
        selected = item.isApplied,
        onClick = { onClick(item) },
        label = { Text(item.option.displayNameFor(language)) },
        modifier = modifier.testTag("quick_filter_${item.option.filterFlag}"),
        enabled = enabled,
    )
}
