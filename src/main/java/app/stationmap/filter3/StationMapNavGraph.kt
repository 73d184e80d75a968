/*
 * Renders one station-map screen chosen by the integer routeKind fixed at construction. Most
 * branches decode their typed route from the back-stack entry with toRoute, fill null optional
 * arguments with defaults and call the screen. Kinds 0, 3 and 4 ignore the entry. Kinds 5 and 7
 * obtain their view model from Koin with a route-derived parameter. Any kind outside 0 to 8 falls
 * to the oil station detail screen, and the animation scope is never used.
 */
package app.stationmap.filter3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.bottomsheet.BottomSheetScreen
import app.compose.util.OilStationDetailScreen
import app.mytree.ui.MyTreeScreens
import app.payment.sheet.PaymentSheetContentHolder
import app.station.ui.StationAreaFilterScreen
import app.stationmap.advancedfilter.AdvancedFilterScreen
import app.stationmap.favorite.FavoriteStationScreen
import app.stationmap.filter.AdvancedFilterViewModel
import app.galrifen.compose.StoreFilterViewModel
import app.ui.util.StationMapDestinationScreen
import com.galrifen.android.core.navigator.FavoriteStationRoute
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.core.navigator.SearchAddressRoute
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationStoreFilterRoute
import com.galrifen.android.stationmap.domain.model.filter.DefaultStoreFilter
import com.galrifen.android.stationmap.domain.model.filter.StationMapStoreFilter
import com.galrifen.android.stationmap.presentation.landing.StationLandingScreen
import com.google.android.gms.internal.measurement.A1_2
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class StationMapNavGraph(private val routeKind: Int) {
  @Composable
  public fun Content(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    when (routeKind) {
      0 -> BottomSheetScreen(null)
      1 -> {
        val route = entry.toRoute<SearchAddressRoute>()
        // Both optional address-search flags default to true when the route leaves them null.
        val from = route.isFromSourceAddress ?: true
        val allowCurrent = route.enableCurrentLocation ?: true
        MyTreeScreens.SearchAddressScreen(isFromSourceAddress = from, enableCurrentLocation = allowCurrent,
            null)
      }
      2 -> {
        val route = entry.toRoute<FavoriteStationRoute>()
        // A missing isFromMapPage is treated as false.
        val from = route.isFromMapPage ?: false
        FavoriteStationScreen(isFromMapPage = from)
      }
      3 -> PaymentSheetContentHolder.ItemSection(null)
      4 -> StationMapDestinationScreen(null)
      5 -> {
        val route = entry.toRoute<StationMapAdvancedFilterRoute>()
        val from = route.isFromTripPlannerPage ?: false
        // The trip-planner flag reaches the AdvancedFilterViewModel factory through parametersOf,
        // so each entry can get a view model configured for its caller.
        val advancedFilterViewModel: AdvancedFilterViewModel = koinViewModel(parameters = {
            parametersOf(from) })
        AdvancedFilterScreen(viewModel = advancedFilterViewModel)
      }
      6 -> {
        val route = entry.toRoute<StationAreaFilterRoute>()
        // Province and district ids are passed through without defaults, so any nulls go straight
        // to the screen.
        val provinceId = route.provinceId
        val districtId = route.districtId
        StationAreaFilterScreen(provinceId = provinceId, districtId = districtId)
      }
      7 -> {
        val route = entry.toRoute<StationStoreFilterRoute>()
        val isFromStationMap = route.isFromStationMap
        // Only an explicit true selects StationMapStoreFilter; false or null gives
        // DefaultStoreFilter.
        val initialState = if (isFromStationMap == true) StationMapStoreFilter else DefaultStoreFilter
        val filterViewModel: StoreFilterViewModel = koinViewModel(parameters = {
            parametersOf(initialState) })
        A1_2.m(filterViewModel)
      }
      8 -> {
        val route = entry.toRoute<OilStationRoute>()
        // Both filter flags default to false when absent, while the station id is passed as given.
        StationLandingScreen(stationId = route.id, isCarCareOnly = route.filterCarCare ?: false, isInthaninOnly = route.filterInthanin ?: false,
            null)
      }
      else -> {
        // The fallback also decodes OilStationRoute, so the entry must carry that route. A null id
        // becomes an empty string.
        val route = entry.toRoute<OilStationRoute>()
        OilStationDetailScreen(stationId = route.id ?: "")
      }
    }
  }
}
