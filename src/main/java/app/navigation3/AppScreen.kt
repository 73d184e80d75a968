package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.galrifen.android.presentation.main.MainActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.screens2.CertPinKeyViewModel
import app.mytree.compose.runSplashDecision
import org.koin.core.context.GlobalContext
import app.address.AddressScreen
import app.alert.category2.NotificationListScreen
import app.challenge4.RewardHistoryScreen
import app.compose.screens2.SplashScreenContent
import app.compose2.SignInScreen
import app.coupon.ui.MyCouponScreen
import app.myaddress.AddressRouteScreens
import app.compose.util.OilStationDetailScreen
import app.station.ui.StationAreaFilterScreen
import app.stationmap.favorite.FavoriteStationScreen
import app.stationmap.advancedfilter.AdvancedFilterScreen
import app.ui.screen3.MemberCardScreen
import app.ui.util.StationMapDestinationScreen
import app.ui.screen3.RecoveryScreen
import com.galrifen.android.core.navigator.SelectMemberCardRoute
import app.ui.screens2.InterestRoute
import app.welcome.WelcomeMemberScreen
import com.galrifen.android.core.navigator.WelcomeMemberRoute
import app.ui.screens2.OtpRegisterScreen
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import app.ui.screens2.OtpScreen
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.galrifen.android.core.navigator.OtpRoute
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import detailui.ShowChallengeHeaderBackground
import screens.observeRequestState
import com.galrifen.android.core.navigator.AddAddressRoute
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.core.navigator.OilStationRoute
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
import com.galrifen.android.core.navigator.NotificationRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.FavoriteStationRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationMapSearchRoute
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.HomeRoute
import screens.showProfileScreen
import screens.ScreenContent as OnboardingScreenContent
import app.compose.util.redemptionScreen
import com.galrifen.android.core.navigator.OnboardingRoute
import com.galrifen.android.core.navigator.TermsAndConditionsRoute
import A9.MainContent
import androidx.compose.runtime.collectAsState
import com.galrifen.android.core.navigator.ChallengeAddressRoute
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.google.gson.Gson
import composables.ChallengeAddressScreen
import screens.redirectToRewardHistory
import com.galrifen.android.core.navigator.MyTreeHowToRoute
import com.galrifen.android.mytree.presentation.howto.MyTreeHowToScreen

/**
 * The screen of each route of the app's graph ([appDestinations]): one line per screen,
 * `is LoginRoute -> LoginScreen(route)`. A route without a line shows nothing yet.
 */
@Composable
fun AppScreen(route: Any) {
    when (route) {
        is SplashRoute -> {
            // The logo fades in from the first frame; the start decision runs once it has (ActionDispatcher kind 24).
            val viewModel = viewModel<CertPinKeyViewModel> { GlobalContext.get().get() }
            var showLogo by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) { showLogo = true }
            // The decision drives the app's navigator, which MainActivity wires to its NavHost; a graph hosted elsewhere keeps the splash.
            val decides = LocalContext.current is MainActivity
            SplashScreenContent(shouldShowMaintenance = viewModel.isLoading.value == true, shouldShowLogo = showLogo) { if (decides) runSplashDecision(viewModel) }
        }
        is MyAddressRoute -> AddressScreen()
        is AddAddressRoute -> AddressRouteScreens.ADD(route)
        is EditMainAddressRoute -> AddressRouteScreens.EDIT_MAIN(route)
        is EditSubAddressRoute -> AddressRouteScreens.EDIT_SUB(route)
        is StationAreaFilterRoute -> StationAreaFilterScreen(provinceId = route.provinceId, districtId = route.districtId)
        is OilStationRoute -> OilStationDetailScreen(stationId = route.id ?: "")
        is StationMapSearchRoute -> StationMapDestinationScreen(null)
        is FavoriteStationRoute -> FavoriteStationScreen(isFromMapPage = route.isFromMapPage ?: false)
        is StationMapAdvancedFilterRoute -> AdvancedFilterScreen(viewModel(key = "advanced-filter") { GlobalContext.get().get { parametersOf(route.isFromTripPlannerPage ?: false) } })
        is MyCouponRoute -> MyCouponScreen(route)
        is MyCouponDetailRoute -> MyCouponDetailScreen(route)
        is CouponRedemptionRoute -> CouponRedemptionScreen(route)
        is TransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is PremiumTransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is BirthdayBonusTransactionDetailRoute -> TransactionDetailScreen(route.id.orEmpty())
        is LoginRoute -> SignInScreen(route.fromScreen ?: "", route.isReadyToLogin ?: false, route.isFromNotification, route.prefillPhoneNumber ?: "")
        is RecoveryRoute -> RecoveryScreen(route.data ?: "")
        is OtpRoute -> OtpScreen(route.data ?: "")
        is OtpRegisterRoute -> OtpRegisterScreen(route.data ?: "")
        is SelectMemberCardRoute -> MemberCardScreen(route.data ?: "")
        is SelectInterestInfoRoute -> InterestRoute(route.data ?: "")
        is WelcomeMemberRoute -> WelcomeMemberScreen(route.data ?: "")
        is ChallengeRoute -> observeRequestState(koinViewModel { parametersOf(route.id) })
        is NotificationRoute -> NotificationListScreen()
        is ChallengeRewardHistoryRoute -> RewardHistoryScreen()
        is OnboardingRoute -> OnboardingScreenContent(null)
        is TermsAndConditionsRoute -> redemptionScreen()
        is MainRoute -> showProfileScreen(null)
        is HomeRoute -> {
            // The home tab's content (the first-commit graph's AppUiUtils.AreaScreen, left out).
            val viewModel = koinViewModel<app.callbacks.HomeViewModel>()
            MainContent(viewModel, false, viewModel.notificationCounter.unreadCount().collectAsState())
        }
        is ChallengeDetailRoute -> ShowChallengeHeaderBackground(koinViewModel { parametersOf(route.id ?: "") })
        is ChallengeAddressRoute -> ChallengeAddressScreen(koinViewModel { parametersOf(Gson().fromJson(route.serializedRewardUiInfo ?: "", RewardUiInfo::class.java)) })
        is ChallengeListRedirectToRewardHistoryRoute -> redirectToRewardHistory(koinViewModel { parametersOf(null) })
        is MyTreeHowToRoute -> MyTreeHowToScreen(koinViewModel())
        else -> {}
    }
}
