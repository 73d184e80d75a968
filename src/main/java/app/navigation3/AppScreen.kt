/*
 * Turns navigation route objects into the composable screens they show. A host calls TabScreen for
 * routes of the tab graph and AppScreen for the rest. TabScreen handles only OilStationRoute
 * itself and hands every other route to AppScreen, so both graphs share one mapping. AppScreen
 * picks a branch by the route's runtime type, turns the route's nullable fields into plain values,
 * and gets each screen's view model from Koin, passing route data as parameters. Some route fields
 * carry JSON text, which Gson turns into model objects before they reach a view model. A route
 * with no branch composes nothing.
 */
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
import com.galrifen.android.stationmap.presentation.landing.StationLandingScreen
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
import com.galrifen.android.core.navigator.EmergencyCallRoute
import com.galrifen.android.core.navigator.ContactUsRoute
import com.galrifen.android.core.navigator.FaqRoute
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.galrifen.android.core.navigator.WebViewRoute
import com.galrifen.android.core.navigator.DonationRoute
import com.galrifen.android.core.navigator.DonationWebRoute
import app.analytics2.LandingScreen
import com.galrifen.android.core.navigator.WelcomeRoute
import app.compose2.RegisterScreen
import com.galrifen.android.core.navigator.RegisterRoute
import app.compose2.RegisterFormScreen
import com.galrifen.android.core.navigator.RegisterFormRoute
import app.ui.screens2.RegisterInterestInfoScreen
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import app.compose2.RegisterSuccessScreen
import com.galrifen.android.core.navigator.RegisterSuccessRoute
import app.compose2.AccountScreen
import app.ui.compose3.MenuScreen
import com.galrifen.android.core.navigator.SettingRoute
import app.policy.PrivacyPolicyScreen
import app.policy.PrivacyPolicyDetailScreen
import app.policy.PrivacyPolicySettingScreen
import com.galrifen.android.core.navigator.PrivacyPolicyMenuRoute
import com.galrifen.android.core.navigator.PrivacyPolicyDetailRoute
import com.galrifen.android.core.navigator.PrivacyPolicySettingRoute
import app.compose2.ProfileScreen
import com.galrifen.android.core.navigator.ProfileRoute
import app.terms.TermAndConditionMenuScreen
import app.terms.TermAndConditionScreen
import com.galrifen.android.core.navigator.TermAndConditionRoute
import com.galrifen.android.core.navigator.TermAndConditionDetailAppRoute
import com.galrifen.android.core.navigator.TermAndConditionDetailBcpRoute
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.core.navigator.PointHistoryRoute
import app.survey.PointHistoryScreen
import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
import app.redemption2.PrivilegeRedemptionScreen
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import app.redemption.ui.RedemptionDetailScreen
import app.redemption.PremiumRedemptionScreen
import com.galrifen.android.core.navigator.PremiumRedemptionRoute
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import redemption.RedemptionCategoryAnalyticModel
import com.galrifen.android.core.navigator.OilPriceRoute
import app.oilprice.OilPriceScreen
import com.galrifen.android.core.navigator.PromotionRoute
import com.galrifen.android.core.navigator.PromotionDetailRoute
import app.promotions.PromotionListScreen
import app.promotions.PromotionDetailScreen
import app.galrifen.compose.StoreFilterScreen
import app.reward.ui.NearbyStoreListScreen
import com.galrifen.android.core.navigator.NearByStoreListRoute
import com.galrifen.android.core.navigator.StationStoreFilterRoute
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import com.galrifen.android.core.navigator.NewsRoute
import com.galrifen.android.core.navigator.NewsDetailRoute
import com.galrifen.android.core.navigator.ChallengeAddressRoute
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.google.gson.Gson
import composables.ChallengeAddressScreen
import screens.redirectToRewardHistory
import com.galrifen.android.core.navigator.MyTreeHowToRoute
import com.galrifen.android.mytree.presentation.howto.MyTreeHowToScreen
import com.galrifen.android.core.navigator.MyTreeLandingRoute
import com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute
import composables.ChallengeTransactionDetailScreen
import app.functions.PointRouteContent
import com.galrifen.android.core.navigator.PointCollectRoute
import com.galrifen.android.core.navigator.PointExchangeRoute
import com.galrifen.android.core.navigator.PointPayAndCollectRoute
import com.galrifen.android.core.navigator.SettingNotificationRoute

/**
 * The screen of each route of the tab graph ([tabDestinations]): the Station tab's OilStationRoute
 * shows the station map landing (as StationMapNavGraph(8) does), the app graph's the
 * station detail; the other tabs as [AppScreen].
 */
@Composable
fun TabScreen(route: Any) {
    // This type check has to come before the hand-off to AppScreen. AppScreen also has an
    // OilStationRoute branch, but that branch opens the station detail screen, so in the tab graph
    // the same route would land on the detail page instead of the map landing. The smart cast from
    // this check is what lets the next line read the route's id and filter fields.
    if (route is OilStationRoute) {
        // Both filter flags are nullable on the route and default to off, so the landing starts
        // unfiltered unless the route says otherwise. For example, filterCarCare = null and
        // filterInthanin = true give isCarCareOnly = false and isInthaninOnly = true. The id is
        // passed on as it is, without the empty-string default that AppScreen's detail branch
        // applies, and the fourth argument is always null here.
        StationLandingScreen(stationId = route.id, isCarCareOnly = route.filterCarCare ?: false, isInthaninOnly = route.filterInthanin ?: false, null)
    } else {
        // Every other route goes through the app graph's mapping, including routes AppScreen has
        // no branch for. A screen added there therefore shows up in both graphs.
        AppScreen(route)
    }
}

/**
 * The screen of each route of the app's graph ([appDestinations]): one line per screen,
 * `is LoginRoute -> LoginScreen(route)`. A route without a line shows nothing yet.
 */
@Composable
fun AppScreen(route: Any) {
    // The when is a statement over the route's runtime type. The first is-check that matches wins,
    // and the final else composes nothing, so an unknown route gives a blank destination rather
    // than an exception. Nullable route fields are flattened here with ?: or orEmpty(), mostly to
    // an empty string or false; SearchAddressRoute's two flags default to true instead. The three
    // point routes share PointRouteContent and differ only in the number passed to it: 0, 1 or 2.
    when (route) {
        is SplashRoute -> {
            // The logo fades in from the first frame; the start decision runs once it has (ActionDispatcher kind 24).
            val viewModel = viewModel<CertPinKeyViewModel> { GlobalContext.get().get() }
            // The viewModel call above runs its factory only when the ViewModelStoreOwner has no
            // CertPinKeyViewModel stored yet, so the same instance from Koin's global container
            // survives recomposition. showLogo starts false, and remember keeps it across
            // recompositions, so the first frame is drawn with the logo hidden.
            var showLogo by remember { mutableStateOf(false) }
            // LaunchedEffect keyed on Unit starts once when this branch enters composition and
            // does not restart on recomposition. Setting showLogo here, after the first
            // composition, causes a second composition with shouldShowLogo = true. Starting it at
            // true would skip the change from hidden to shown that the fade-in relies on.
            LaunchedEffect(Unit) { showLogo = true }
            // The decision drives the app's navigator, which MainActivity wires to its NavHost; a graph hosted elsewhere keeps the splash.
            val decides = LocalContext.current is MainActivity
            // Maintenance shows only when isLoading holds exactly true; both false and null count
            // as no maintenance. The trailing lambda is the callback SplashScreenContent is given.
            // It calls runSplashDecision only when the hosting Context is a MainActivity, tested
            // with is, so subclasses count too. In any other host the callback does nothing and
            // the splash stays on screen.
            SplashScreenContent(shouldShowMaintenance = viewModel.isLoading.value == true, shouldShowLogo = showLogo) { if (decides) runSplashDecision(viewModel) }
        }
        is MyAddressRoute -> AddressScreen()
        is AddAddressRoute -> AddressRouteScreens.ADD(route)
        is EditMainAddressRoute -> AddressRouteScreens.EDIT_MAIN(route)
        is EditSubAddressRoute -> AddressRouteScreens.EDIT_SUB(route)
        is StationAreaFilterRoute -> StationAreaFilterScreen(provinceId = route.provinceId, districtId = route.districtId)
        is OilStationRoute -> OilStationDetailScreen(stationId = route.id ?: "")
        is StationMapSearchRoute -> StationMapDestinationScreen(null)
        is com.galrifen.android.core.navigator.TripPlannerRoute -> app.bottomsheet.BottomSheetScreen(null)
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
            // The home tab's content (the compiled graph's AppUiUtils.AreaScreen, left out).
            val viewModel = koinViewModel<app.callbacks.HomeViewModel>()
            // Over the page, the notification invitation (app.notification2.NotificationController) and the CMS popups.
            androidx.compose.foundation.layout.Box {
                // Box stacks its children in the order written, so the page is drawn first and the
                // two popups after it, on top. collectAsState turns the unread-count flow into
                // Compose State. MainContent receives the State object rather than its current
                // value, so its own reads recompose when the count changes. The second argument is
                // always false from this route.
                MainContent(viewModel, false, viewModel.notificationCounter.unreadCount().collectAsState())
                // The view model type is inferred from NotificationInvitePopup's parameter and
                // resolved by Koin without parameters. This popup is drawn above MainContent but
                // below HomePopup.
                app.notification2.NotificationInvitePopup(koinViewModel())
                // Drawn last in the Box, HomePopup sits above both the page and the notification
                // invitation wherever they overlap.
                app.callbacks.HomePopup(koinViewModel())
            }
        }
        is ChallengeDetailRoute -> ShowChallengeHeaderBackground(koinViewModel { parametersOf(route.id ?: "") })
        is EmergencyCallRoute -> app.emergencycall.BackHandledScreen()
        is ContactUsRoute -> app.contact.ContactUsScreen()
        is FaqRoute -> app.contact.FaqScreen()
        is NotificationDetailRoute -> app.alert.category2.NotificationDetailScreen(route.slug.orEmpty())
        is WebViewRoute -> app.accesslink.WebViewScreen(route.url.orEmpty(), route.needAccessLink == true)
        is DonationRoute -> app.rewards.DonationScreen()
        is DonationWebRoute -> app.accesslink.WebViewScreen(android.net.Uri.decode(route.url.orEmpty()))
        is WelcomeRoute -> LandingScreen(null)
        is RegisterRoute -> RegisterScreen(route.fromScreen ?: "")
        is RegisterFormRoute -> RegisterFormScreen(route.data ?: "")
        is RegisterInterestInfoRoute -> RegisterInterestInfoScreen(route.data ?: "")
        is RegisterSuccessRoute -> RegisterSuccessScreen(route.data ?: "")
        is AccountRoute -> AccountScreen(koinViewModel { parametersOf(route) }, null)
        is TermAndConditionRoute -> TermAndConditionMenuScreen()
        is TermAndConditionDetailAppRoute -> TermAndConditionScreen("APP_TNC")
        is TermAndConditionDetailBcpRoute -> TermAndConditionScreen("BCP_TNC")
        is ProfileRoute -> ProfileScreen()
        is PrivilegeRedemptionRoute -> PrivilegeRedemptionScreen(route)
        is PointHistoryTransactionRoute -> TransactionDetailScreen(route.id.orEmpty())
        is PointHistoryRoute -> PointHistoryScreen()
        is CouponDetailRoute -> RedemptionDetailScreen(viewModel { GlobalContext.get().get { parametersOf(route.id.orEmpty(), RedemptionItemType.COUPON, RedemptionCategoryAnalyticModel(null, null, null)) } })
        is PrivilegeDetailRoute -> RedemptionDetailScreen(viewModel { GlobalContext.get().get { parametersOf(route.id.orEmpty(), RedemptionItemType.COUPON, route.categoryAnalyticJson?.let { com.google.gson.Gson().fromJson(it, RedemptionCategoryAnalyticModel::class.java) } ?: RedemptionCategoryAnalyticModel(null, null, null)) } })
        is PremiumDetailRoute -> RedemptionDetailScreen(viewModel { GlobalContext.get().get { parametersOf(route.id.orEmpty(), RedemptionItemType.PREMIUM_PRODUCT, route.categoryAnalyticJson?.let { com.google.gson.Gson().fromJson(it, RedemptionCategoryAnalyticModel::class.java) } ?: RedemptionCategoryAnalyticModel(null, null, null)) } })
        is OilPriceRoute -> OilPriceScreen()
        is PromotionRoute -> PromotionListScreen(route)
        is PromotionDetailRoute -> PromotionDetailScreen(route)
        is StationStoreFilterRoute -> StoreFilterScreen(koinViewModel { parametersOf(if (route.isFromStationMap == true) DefaultFilterOption.INSTANCE else DefaultFilterOptionB.INSTANCE) })
        is NearByStoreListRoute -> NearbyStoreListScreen(koinViewModel())
        is PremiumRedemptionRoute -> PremiumRedemptionScreen(route)
        is PrivacyPolicyMenuRoute -> PrivacyPolicyScreen()
        is PrivacyPolicyDetailRoute -> PrivacyPolicyDetailScreen()
        is PrivacyPolicySettingRoute -> PrivacyPolicySettingScreen()
        is SettingRoute -> MenuScreen()
        is NewsRoute -> app.news.NewsScreen(route.id ?: "")
        is NewsDetailRoute -> app.news.NewsDetailScreen(route.id ?: "")
        is ChallengeAddressRoute -> ChallengeAddressScreen(koinViewModel { parametersOf(Gson().fromJson(route.serializedRewardUiInfo ?: "", RewardUiInfo::class.java)) })
        is ChallengeListRedirectToRewardHistoryRoute -> redirectToRewardHistory(koinViewModel { parametersOf(null) })
        is MyTreeHowToRoute -> MyTreeHowToScreen(koinViewModel())
        is com.galrifen.android.core.navigator.PrivilegeMemberRoute -> resources.content()
        is com.galrifen.android.core.navigator.HowToAndFaqRoute -> app.howto.ui.HowToAndFaqScreen()
        is com.galrifen.android.core.navigator.HowToDetailRoute -> app.howto.ui.HowToMenuRoute(route.data.orEmpty())
        is MyTreeLandingRoute -> app.ui2.ComposeScreens.MemberLandingScreen(koinViewModel())
        is com.galrifen.android.core.navigator.MemberRewardRoute -> app.dispatch2.RewardListScreen()
        is ChallengeTransactionDetailRoute -> ChallengeTransactionDetailScreen(koinViewModel { parametersOf(route.transactionId ?: "", route.isOpenFromRewardHistory) })
        is com.galrifen.android.core.navigator.SearchAddressRoute -> app.mytree.ui.MyTreeScreens.SearchAddressScreen(route.isFromSourceAddress ?: true, route.enableCurrentLocation ?: true, null)
        is PointExchangeRoute -> PointRouteContent(0).Content(route)
        is PointCollectRoute -> PointRouteContent(1).Content(route)
        is PointPayAndCollectRoute -> PointRouteContent(2).Content(route)
        is com.galrifen.android.core.navigator.PremiumAddressRoute -> premiumaddress.PremiumAddressScreen(koinViewModel {
            // Both Koin parameters are built from the route's strings. id is parsed as JSON into a
            // RedemptionItemDetail only when it is non-null and non-empty; an id of "" or null
            // passes null. categoryAnalyticJson is parsed into a RedemptionCategoryAnalyticModel
            // when present. Otherwise a model of three nulls is used, the same fallback as the
            // PrivilegeDetailRoute and PremiumDetailRoute branches.
            parametersOf(route.id?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, app.redemption3.RedemptionItemDetail::class.java) },
                route.categoryAnalyticJson?.let { Gson().fromJson(it, RedemptionCategoryAnalyticModel::class.java) } ?: RedemptionCategoryAnalyticModel(null, null, null))
        })
        is com.galrifen.android.core.navigator.RedemptionOtpRoute -> app.compose.content.RedemptionOtpScreen(koinViewModel())
        is com.galrifen.android.core.navigator.RedemptionWebViewRoute -> webview.content(route.id ?: "")
        is com.galrifen.android.core.navigator.RedemptionSearchRoute -> app.redemption.ui2.RedemptionSearchScreen(koinViewModel())
        is SettingNotificationRoute -> app.notification.settings.NotificationSettingsScreen()
        else -> {}
    }
}
