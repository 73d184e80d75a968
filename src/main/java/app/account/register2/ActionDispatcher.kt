/*
 * Turns a favorite-toggle click on a station map into a favorite event: a station already marked
 * favorite is removed, otherwise it is added, with an optional analytics log first. Both events
 * are keyed on the detail view model's pendingQuery, so that value must be set before this
 * callback fires.
 */
package app.account.register2

import analytics.StationEvent
import app.stationmap.detail.StationMapDetailViewModel
import app.stationmap.favorite.AddFavorite
import app.stationmap.favorite.FavoriteViewModel
import app.stationmap.favorite.RemoveFavorite
import stations.MapStation

class ActionDispatcher(
    val viewModel: StationMapDetailViewModel,
    val favoriteViewModel: FavoriteViewModel,
    val source: String?,
) : (Boolean, MapStation) -> Unit {
    // The click is only logged when the screen was opened from a known source.
    override fun invoke(
        isFavorite: Boolean,
        station: MapStation,
    ) {
        val vm = viewModel
        if (isFavorite) {
            favoriteViewModel.onEvent(RemoveFavorite(vm.pendingQuery))
        } else {
            if (source != null) {
                val pm = station.name
                val mj = station.pinUrl
                // The event name and parameter keys are fixed strings; the station name and pin
                // URL are logged as they stand.
                val b = StationEvent("station_fav_map_clicked")
                val params = b.params
                params.putString("station_sor", source)
                params.putString("station_name", pm)
                params.putString("station_icon", mj)
                vm.events.log(b)
            }
            favoriteViewModel.onEvent(AddFavorite(vm.pendingQuery, vm.selectedName))
        }
    }
}
