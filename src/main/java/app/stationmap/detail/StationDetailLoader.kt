/*
 * Loads one station's detail and writes the result straight into the shared
 * StationMapDetailViewModel. load gets the last known location, requests station info and splits
 * the returned entities into address, tab-for-station and flag entities versus everything else. It
 * then decides what stationList shows from which of those entities are present. It finishes by
 * marking the detail loaded and logging a view event.
 */
package app.stationmap.detail

import app.deferred.AnalyticsBundle
import app.location2.SuccessResult
import app.state.LoadedState
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab
import request.StationInfoRequest
import stationmap.StationMapDetailAddressEntity
import stationmap.StationMapDetailFlagEntity
import stationmap.StationMapDetailTabForStationEntity
import java.util.Locale

internal class StationDetailLoader(
    private val viewModel: StationMapDetailViewModel,
    private val stationId: String,
    private val source: MapDetailSource,
) {
    suspend fun load() {
        // Any result other than SuccessResult just sends null coordinates.
        val location = (viewModel.locationProvider.fetchLastLocation() as? SuccessResult)?.location
        val request = StationInfoRequest(
            stationId,
            location?.latitude,
            location?.longitude,
        )

        val wrapper = viewModel.stationUseCase.loadStoreInfo(
            request,
            viewModel.stationId,
            viewModel.filter,
        )

        viewModel.pendingQuery = wrapper.id
        viewModel.selectedName = wrapper.sor

        val entities = wrapper.viewTypeEntities
        // Both calls use the same predicate, once with filter and once with filterNot, so each
        // entity lands in exactly one list.
        StationMapDetailViewModel.replaceContents(
            viewModel.stations,
            entities.filter { item ->
                item is StationMapDetailAddressEntity ||
                    item is StationMapDetailTabForStationEntity ||
                    item is StationMapDetailFlagEntity
            },
        )
        StationMapDetailViewModel.replaceContents(
            viewModel.filteredStations,
            entities.filterNot { item ->
                item is StationMapDetailAddressEntity ||
                    item is StationMapDetailTabForStationEntity ||
                    item is StationMapDetailFlagEntity
            },
        )
        viewModel.detailTab.value = StationMapDetailTab.INFO

        // The branches are checked in order. A tab entity shows both lists, and no flag shows
        // stations only. An enabled flag hands off to applyFilter with the current query, and a
        // flag whose isEnabled is not true shows stations only. For stations [address,
        // flag(enabled)], the third branch runs.
        if (viewModel.stations.any { it is StationMapDetailTabForStationEntity }) {
            StationMapDetailViewModel.replaceContents(
                viewModel.stationList,
                viewModel.stations + viewModel.filteredStations,
            )
        } else if (!viewModel.stations.any { it is StationMapDetailFlagEntity }) {
            StationMapDetailViewModel.replaceContents(viewModel.stationList, viewModel.stations)
        } else if (
            (viewModel.stations.find { it is StationMapDetailFlagEntity }
                as? StationMapDetailFlagEntity)?.isEnabled == true
        ) {
            viewModel.applyFilter(viewModel.query)
        } else {
            StationMapDetailViewModel.replaceContents(viewModel.stationList, viewModel.stations)
        }

        viewModel.detailState.value = LoadedState()

        // Reads stationListAlias and logs only its first address entity, and sends nothing when
        // none is present.
        viewModel.stationListAlias.filterIsInstance<StationMapDetailAddressEntity>()
            .firstOrNull()
            ?.let { entity ->
                val event = AnalyticsBundle("station_detail_viewed")
                event.bundle.putString("station_sor", stationId)
                event.bundle.putString("station_name", entity.name)
                event.bundle.putString("station_icon", entity.remotePinIconUrl)
                // Locale.ROOT keeps the lowercased source name the same under every device locale.
                event.bundle.putString("from_page", source.name.lowercase(Locale.ROOT))
                viewModel.events.logEvent(event)
            }
    }
}
