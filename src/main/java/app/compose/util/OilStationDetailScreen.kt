package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.state.ErrorState
import app.state.LoadingState
import app.stationmap.detail.DetailTabs
import app.stationmap.detail.StationMapDetailViewModel
import app.ui.theme.TextStyles
import coil3.compose.AsyncImage
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import stationmap.Diesel
import stationmap.Electric
import stationmap.EmptyPromotionItem
import stationmap.ErrorPromotionItem
import stationmap.Gasohol
import stationmap.OpenStationDetailEvent
import stationmap.OpeningTime
import stationmap.Other
import stationmap.StationMapDetailAddressEntity
import stationmap.StationMapDetailFlagEntity
import stationmap.StationMapDetailPromotionEntity
import stationmap.StationMapDetailStoreEntity
import stationmap.StationMapDetailTabForStationEntity
import stationmap.ViewType

/**
 * The station detail page (OilStationRoute, called by StationMapNavGraph): the rows the view model
 * loads for [stationId] (address and hours, tabs, fuels/stores/services, promotions), opened as a
 * deep link with the shared default filter.
 */
@Composable
fun OilStationDetailScreen(stationId: String) {
    // Koin makes the view model (lifecycle's viewModel {}: the build's koin-compose jar holds no Android classes yet)
    // The view model loads the station once the page's first composition is applied: states written while it
    // composes are never reported, so a quick load would leave the page blank.
    val viewModel: StationMapDetailViewModel = viewModel {
        GlobalContext.get().get<StationMapDetailViewModel> { parametersOf(DefaultFilterOption.INSTANCE, stationId) }
    }
    LaunchedEffect(viewModel) { viewModel.loadDetail(stationId, MapDetailSource.DEEPLINK) }
    // The page reads its rows and state in its body, as the landing does its stations: the loader writes them
    // from the IO dispatcher, and a read only in the list's content (at measure) at times missed the rows.
    val rows = viewModel.stationList.toList()
    val state = viewModel.detailState.value
    LazyColumn(Modifier.fillMaxSize()) {
        items(rows) { row -> DetailRow(viewModel, row) }
        item {
            when (state) {
                is LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
                is ErrorState -> Text(state.error.message ?: state.error.javaClass.simpleName, Modifier.padding(16.dp))
                else -> {}
            }
        }
    }
}

@Composable
private fun DetailRow(viewModel: StationMapDetailViewModel, row: OpenStationDetailEvent) {
    when (row) {
        is StationMapDetailAddressEntity -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(row.name, style = TextStyles.title)
            if (row.distance.isNotEmpty()) Text("${row.distance} km")
            Text(row.address)
            Text(hours(row.stationTime))
            row.inthaninTime?.let { Text("Inthanin: " + hours(it)) }
        }
        is StationMapDetailTabForStationEntity -> DetailTabs.DetailTabRow(row.tabs, viewModel.detailTab.value) { tab ->
            viewModel.detailTab.value = tab
            if (tab == StationMapDetailTab.PROMOTION) viewModel.applyFilter(viewModel.pendingQuery)
        }
        is StationMapDetailStoreEntity -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            IconRow(row.energy.map { fuel ->
                when (fuel) {
                    is Gasohol -> fuel.icon
                    is Diesel -> fuel.icon
                    is Other -> fuel.icon
                    is Electric -> fuel.icon
                    else -> ""
                }
            })
            IconRow(row.store)
            row.service?.let { IconRow(it.item) }
        }
        is StationMapDetailPromotionEntity -> Row(Modifier.fillMaxWidth().padding(16.dp)) {
            AsyncImage(model = row.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
            Text(row.title, Modifier.padding(start = 8.dp))
        }
        is StationMapDetailFlagEntity, EmptyPromotionItem -> {}
        ErrorPromotionItem, ViewType.EMPTY -> Text("-", Modifier.padding(16.dp))
        else -> {}
    }
    HorizontalDivider()
}

@Composable
private fun IconRow(icons: List<String>) {
    Row(Modifier.padding(vertical = 4.dp)) {
        icons.forEach { AsyncImage(model = it, contentDescription = it, modifier = Modifier.size(32.dp).padding(end = 4.dp)) }
    }
}

private fun hours(time: OpeningTime): String = when {
    time.is24Hour -> "24 hours"
    time.isOpen -> "${time.openTime} - ${time.closeTime}"
    else -> "Closed"
}
