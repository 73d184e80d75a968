/*
 * Builds the app's navigation graphs from the route classes of the navigator package:
 * appDestinations registers the full graph, and tabDestinations registers the four tabs hosted
 * inside the main screen. Every registration goes through the private destination helper. It adds
 * the route type as a typed composable and, when a path is given, a deep link whose pattern is
 * DEEP_LINK_BASE followed by that path. When an entry is shown, the helper decodes the route
 * object from the entry's arguments with the route's serializer and passes it, typed only as Any,
 * to the screen callback the caller supplies.
 */
package app.navigation3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.serialization.decodeArguments
import app.navigation2.BirthdayBonusTransactionDetailDestination
import app.navigation2.ChallengeDetailDestination
import app.navigation2.ChallengeTransactionDetailDestination
import app.navigation2.DonationWebDestination
import app.navigation2.EditMainAddressDestination
import app.navigation2.EditSubAddressDestination
import app.navigation2.MyCouponDetailDestination
import app.navigation2.CouponDetailDestination
import app.navigation2.PremiumDetailDestination
import app.navigation2.RedemptionWebViewDestination
import app.navigation2.NotificationDetailDestination
import app.navigation2.OnBoardingDestination
import app.navigation2.OtpDestination
import app.navigation2.PromotionDetailDestination
import app.navigation2.RegisterFormDestination
import app.navigation2.OtpRegisterDestination
import app.navigation2.RegisterInterestInfoDestination
import app.navigation2.RegisterSuccessDestination
import app.navigation2.SelectInterestInfoDestination
import app.navigation2.SelectMemberCardDestination
import app.navigation2.SplashDestination
import app.navigation2.TermsAndConditionsDestination
import app.navigation2.WelcomeDestination
import app.navigation2.WelcomeMemberDestination
import com.galrifen.android.core.navigator.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * The navigation graph of the app: every route class of com.galrifen.android.core.navigator is one
 * destination, reached by its type (navController.navigate(LoginRoute(...))) or by its deep link
 * "galrifen://<any host>/<path>?<arguments>" (the form MainActivity.resolveDeepLink rewrites links
 * to). The route's arguments are decoded from the entry and handed to [screen], where each screen
 * joins with one line (`is LoginRoute -> LoginScreen(route)`) when its part lands.
 * A destination joins the graph with one line below; [path] null means the code names no deep-link
 * path for it, so it is reached by type only.
 */
fun NavGraphBuilder.appDestinations(screen: @Composable (route: Any) -> Unit) {
    // No start destination is chosen here; the NavGraphBuilder this runs on already holds one, and
    // these calls only add destinations to it.
    destination<SplashRoute>(SplashDestination.INSTANCE.route, screen)
    // This path is the same route string that runSplashDecision dispatches when SEEN_ON_BOARDING
    // is not true; the other two targets of that decision, terms and Main, are registered on the
    // next lines.
    destination<OnboardingRoute>(OnBoardingDestination.INSTANCE.route, screen)
    destination<TermsAndConditionsRoute>(TermsAndConditionsDestination.INSTANCE.route, screen)
    // Destinations.MAIN is also MainDestination's route, so the Main link that runSplashDecision
    // dispatches after terms are accepted names this path.
    destination<MainRoute>(Destinations.MAIN, screen)
    destination<HomeRoute>(Destinations.HOME, screen)
    // WelcomeDestination's route is InternalDestinations.WELCOME, so this deep-link path comes
    // from that constant.
    destination<WelcomeRoute>(WelcomeDestination.route, screen)
    destination<WelcomeMemberRoute>(WelcomeMemberDestination.route, screen)
    destination<LoginRoute>(Destinations.LOGIN, screen)
    destination<RecoveryRoute>(Destinations.RECOVERY, screen)
    destination<OtpRoute>(OtpDestination.route, screen)
    // OtpRegisterDestination.buildUrl(null) gives the bare "otp-register": Gson drops the null
    // field, the parsed map is empty, and no query is added.
    destination<OtpRegisterRoute>(OtpRegisterDestination.route, screen)
    destination<RegisterRoute>(Destinations.REGISTER, screen)
    destination<RegisterFormRoute>(RegisterFormDestination.route, screen)
    // RegisterInterestInfoDestination.buildUrl writes its route's non-null fields as URL-encoded
    // key=value pairs after this same path, so a field holding "a b" is sent as "a%20b".
    destination<RegisterInterestInfoRoute>(RegisterInterestInfoDestination.route, screen)
    destination<RegisterSuccessRoute>(RegisterSuccessDestination.route, screen)
    destination<SelectMemberCardRoute>(SelectMemberCardDestination.route, screen)
    destination<SelectInterestInfoRoute>(SelectInterestInfoDestination.route, screen)
    destination<AccountRoute>(Destinations.ACCOUNT, screen)
    destination<ProfileRoute>(Destinations.PROFILE, screen)
    // A null path registers no deep link, so SettingRoute opens only through navigate with a route
    // object, as do AddAddressRoute, PointHistoryTransactionRoute and RedemptionOtpRoute below.
    destination<SettingRoute>(null, screen)
    destination<SettingNotificationRoute>(Destinations.SETTING_NOTIFICATION, screen)
    destination<MyAddressRoute>(Destinations.MY_ADDRESS, screen)
    destination<AddAddressRoute>(null, screen)
    destination<EditMainAddressRoute>(EditMainAddressDestination.route, screen)
    destination<EditSubAddressRoute>(EditSubAddressDestination.INSTANCE.route, screen)
    destination<TermAndConditionRoute>(Destinations.TERM_AND_CONDITION_MENU, screen)
    destination<TermAndConditionDetailAppRoute>(Destinations.TERM_AND_CONDITION_DETAIL_APP, screen)
    destination<TermAndConditionDetailBcpRoute>(Destinations.TERM_AND_CONDITION_DETAIL_BCP, screen)
    destination<PrivacyPolicyMenuRoute>(Destinations.PRIVACY_POLICY, screen)
    destination<PrivacyPolicyDetailRoute>(Destinations.PRIVACY_POLICY_DETAIL, screen)
    destination<PrivacyPolicySettingRoute>(Destinations.PRIVACY_POLICY_SETTING, screen)
    destination<EmergencyCallRoute>(Destinations.EMERGENCY_CALL, screen)
    destination<ContactUsRoute>(Destinations.CONTACT_US, screen)
    destination<FaqRoute>(Destinations.FAQ, screen)
    destination<HowToAndFaqRoute>(Destinations.HOW_TO_FAQ, screen)
    destination<HowToDetailRoute>(Destinations.HOW_TO_DETAIL, screen)
    destination<OilStationRoute>(Destinations.STATION, screen)
    destination<StationMapSearchRoute>(Destinations.SEARCH_STATION, screen)
    destination<StationMapAdvancedFilterRoute>(Destinations.ADVANCED_FILTER_STATION, screen)
    // StationStoreFilterDestination and StationAreaFilterDestination take these same two constants
    // as their routes, so their links name these paths.
    destination<StationStoreFilterRoute>(Destinations.STORE_FILTER_STATION, screen)
    destination<StationAreaFilterRoute>(Destinations.AREA_FILTER_STATION, screen)
    destination<NearByStoreListRoute>(Destinations.NEAR_BY_STORE_LIST, screen)
    destination<FavoriteStationRoute>(Destinations.FAVORITE_STATION, screen)
    destination<TripPlannerRoute>(Destinations.TRIP_PLANNER, screen)
    destination<SearchAddressRoute>(Destinations.SEARCH_ADDRESS, screen)
    destination<OilPriceRoute>(Destinations.OIL_PRICE, screen)
    destination<PromotionRoute>(Destinations.PROMOTION, screen)
    destination<PromotionDetailRoute>(PromotionDetailDestination.ROUTE.route, screen)
    destination<NewsRoute>(Destinations.NEWS, screen)
    destination<NewsDetailRoute>(Destinations.NEWS_DETAIL, screen)
    destination<NotificationRoute>(Destinations.NOTIFICATION, screen)
    destination<NotificationDetailRoute>(NotificationDetailDestination.INSTANCE.route, screen)
    destination<PointHistoryRoute>(Destinations.POINT_HISTORY, screen)
    destination<PointHistoryTransactionRoute>(null, screen)
    destination<PointCollectRoute>(Destinations.POINT_COLLECT, screen)
    destination<PointExchangeRoute>(Destinations.POINT_EXCHANGE, screen)
    destination<PointPayAndCollectRoute>(Destinations.POINT_PAY_AND_COLLECT, screen)
    destination<TransactionDetailRoute>(Destinations.TRANSACTION_DETAIL, screen)
    destination<ChallengeRoute>(Destinations.CHALLENGE_LIST, screen)
    destination<ChallengeDetailRoute>(ChallengeDetailDestination.ROUTE.route, screen)
    destination<ChallengeAddressRoute>(Destinations.CHALLENGE_ADDRESS, screen)
    destination<ChallengeTransactionDetailRoute>(ChallengeTransactionDetailDestination.ROUTE.route, screen)
    destination<ChallengeRewardHistoryRoute>(Destinations.CHALLENGE_REWARD_HISTORY, screen)
    destination<ChallengeListRedirectToRewardHistoryRoute>(Destinations.CHALLENGE_LIST_REDIRECT_TO_REWARD_HISTORY, screen)
    destination<MyTreeLandingRoute>(Destinations.MY_TREE, screen)
    destination<MyTreeHowToRoute>(Destinations.MY_TREE_HOW_TO, screen)
    destination<MemberRewardRoute>(Destinations.REWARD, screen)
    destination<PrivilegeMemberRoute>(Destinations.PRIVILEGE_MEMBER, screen)
    destination<PrivilegeDetailRoute>(app.navigation2.PrivilegeDetailDestination.PRIVILEGE_DETAIL.route, screen)
    // PrivilegeRedemptionDestination.buildUrl returns routePath(), which is this same constant
    // with no query, so the section header's link carries no arguments; the coupon and premium
    // redemption destinations work the same way.
    destination<PrivilegeRedemptionRoute>(Destinations.PRIVILEGE_REDEMPTION, screen)
    destination<BirthdayBonusTransactionDetailRoute>(BirthdayBonusTransactionDetailDestination.INSTANCE.route, screen)
    destination<MyCouponRoute>(Destinations.MY_COUPON, screen)
    destination<MyCouponDetailRoute>(MyCouponDetailDestination.route, screen)
    destination<CouponDetailRoute>(CouponDetailDestination.COUPON_DETAIL.route, screen)
    destination<CouponRedemptionRoute>(Destinations.COUPON_REDEMPTION, screen)
    destination<RedemptionFavoriteRoute>(Destinations.REDEMPTION_FAVORITE, screen)
    destination<RedemptionSearchRoute>(Destinations.REDEMPTION_SEARCH, screen)
    destination<RedemptionOtpRoute>(null, screen)
    destination<PremiumRedemptionRoute>(Destinations.PREMIUM_REDEMPTION, screen)
    destination<PremiumDetailRoute>(PremiumDetailDestination.PREMIUM_DETAIL.route, screen)
    destination<PremiumAddressRoute>(Destinations.PREMIUM_ADDRESS, screen)
    destination<PremiumTransactionDetailRoute>(Destinations.PREMIUM_TRANSACTION, screen)
    destination<DonationRoute>(Destinations.DONATION, screen)
    destination<DonationWebRoute>(DonationWebDestination.route, screen)
    destination<WebViewRoute>(Destinations.WEB_VIEW, screen)
    destination<WebViewMainBenefitRoute>(Destinations.MAIN_BENEFIT, screen)
    // The path has two segments, member-reward and redemption-web-view, and both are matched
    // literally after the base.
    destination<RedemptionWebViewRoute>(RedemptionWebViewDestination.route, screen)
    destination<InthaninWebViewRoute>(Destinations.INTHANIN, screen)
}

/**
 * The tab graph that the main screen's own NavController hosts (home, station map, member reward,
 * account), each tab reached by its type or its deep link like the graph above.
 */
fun NavGraphBuilder.tabDestinations(screen: @Composable (route: Any) -> Unit) {
    // These four routes and paths are also registered in appDestinations, so each tab's link
    // pattern exists in both graphs, one for each NavController.
    destination<HomeRoute>(Destinations.HOME, screen)
    destination<OilStationRoute>(Destinations.STATION, screen)
    destination<MemberRewardRoute>(Destinations.REWARD, screen)
    destination<AccountRoute>(Destinations.ACCOUNT, screen)
}

/** Deep links of the graph take any host: MainActivity keeps the host of the link it was given. */
const val DEEP_LINK_BASE = "galrifen://.*/"

/**
 * T is reified so that composable, navDeepLink and typeOf see the concrete route class at each
 * call site; screen is noinline because the lambda handed to composable captures it, and that
 * lambda is not inlined.
 */
private inline fun <reified T : Any> NavGraphBuilder.destination(
    path: String?,
    noinline screen: @Composable (route: Any) -> Unit,
) {
    // Passing T to composable registers the destination under T's serializable route, which is
    // what lets navigate(routeObject) find it; with a null path the deepLinks list is empty.
    composable<T>(
        deepLinks = if (path == null) emptyList() else listOf(navDeepLink<T>(basePath = DEEP_LINK_BASE + path)),
    ) { entry ->
        // The serializer is looked up at run time: the Java routes are objects with their own
        // serializer(), which the compile-time lookup of toRoute<T>() does not see.
        @Suppress("UNCHECKED_CAST")
        val routeSerializer = serializer(typeOf<T>()) as KSerializer<T>
        // A missing arguments bundle becomes an empty Bundle, so decoding still runs; the second
        // argument maps each declared argument name to its NavType, which tells the decoder how
        // each value is stored in the bundle.
        screen(routeSerializer.decodeArguments(entry.arguments ?: Bundle(), entry.destination.arguments.mapValues { it.value.type }))
    }
}
