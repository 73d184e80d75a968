package app.navigation3

import androidx.compose.runtime.Composable
import app.address.AddressScreen
import app.compose.screens2.SplashScreenContent
import app.compose2.SignInScreen
import app.coupon.ui.MyCouponScreen
import app.myaddress.AddressRouteScreens
import app.station.ui.StationAreaFilterScreen
import app.ui.screen3.RecoveryScreen
import com.galrifen.android.core.navigator.AddAddressRoute
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.core.navigator.MyCouponDetailRoute
import app.reward.coupon.MyCouponDetailScreen
import app.redemption.coupon.CouponRedemptionScreen
import com.galrifen.android.core.navigator.TransactionDetailRoute
import com.galrifen.android.core.navigator.PremiumTransactionDetailRoute
import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
import transactiondetail.TransactionDetailScreen
import com.galrifen.android.core.navigator.CouponRedemptionRoute
import com.galrifen.android.core.navigator.RecoveryRoute
import com.galrifen.android.core.navigator.MyAddressRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.StationAreaFilterRoute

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
        is MyCouponRoute -> MyCouponScreen(route)
        is MyCouponDetailRoute -> MyCouponDetailScreen(route)
        is CouponRedemptionRoute -> CouponRedemptionScreen(route)
        is TransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is PremiumTransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is BirthdayBonusTransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is LoginRoute -> SignInScreen(route.fromScreen ?: "", route.isReadyToLogin ?: false, route.isFromNotification, route.prefillPhoneNumber ?: "")
        is RecoveryRoute -> RecoveryScreen(route.data ?: "")
        else -> {}
    }
}
