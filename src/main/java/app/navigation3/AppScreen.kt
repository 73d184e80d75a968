package app.navigation3

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.address.AddressScreen
import app.compose.screens2.SplashScreenContent
import app.compose2.SignInScreen
import app.coupon.ui.MyCouponScreen
import app.myaddress.AddressRouteScreens
import app.compose.util.OilStationDetailScreen
import app.station.ui.StationAreaFilterScreen
import app.stationmap.advancedfilter.AdvancedFilterScreen
import app.ui.util.StationMapDestinationScreen
import app.ui.screen3.RecoveryScreen
import com.galrifen.android.core.navigator.AddAddressRoute
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.core.navigator.RecoveryRoute
import com.galrifen.android.core.navigator.MyAddressRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationMapSearchRoute

/**
 * The screen of each route of the app's graph ([appDestinations]): one line per screen,
 * `is LoginRoute -> LoginScreen(route)`. A route without a line shows nothing yet.
 */
@Composable
fun AppScreen(route: Any) {
    when (route) {
        is SplashRoute -> SplashScreenContent(shouldShowMaintenance = false, shouldShowLogo = true) {}
        is MyAddressRoute -> AddressScreen()
        is AddAddressRoute -> AddressRouteScreens.ADD(route)
        is EditMainAddressRoute -> AddressRouteScreens.EDIT_MAIN(route)
        is EditSubAddressRoute -> AddressRouteScreens.EDIT_SUB(route)
        is StationAreaFilterRoute -> StationAreaFilterScreen(provinceId = route.provinceId, districtId = route.districtId)
        is OilStationRoute -> OilStationDetailScreen(stationId = route.id ?: "")
        is StationMapSearchRoute -> StationMapDestinationScreen(null)
        is StationMapAdvancedFilterRoute -> AdvancedFilterScreen(viewModel(key = "advanced-filter") { GlobalContext.get().get { parametersOf(route.isFromTripPlannerPage ?: false) } })
        is MyCouponRoute -> MyCouponScreen(route)
        is LoginRoute -> SignInScreen(route.fromScreen ?: "", route.isReadyToLogin ?: false, route.isFromNotification, route.prefillPhoneNumber ?: "")
        is RecoveryRoute -> RecoveryScreen(route.data ?: "")
        else -> {}
    }
}
