/*
 * Packs many small functions behind one (Any?) -> Any? object. invoke switches on the variant
 * fixed at construction, casts its one argument to the type that branch expects, and returns a
 * value or Unit. Variants 9 and 27 take a z_2 and call If.b_2.s once per route, passing the route
 * class, its destination pages, a per-route value, four lambdas and content wrapped by f_2.
 * Variant 27 builds new NavGraphLambda instances for variants 21 to 24 as its member-reward
 * lambdas, so the class feeds itself. The other variants compose values from F_2, o_2, e_2 and a_2
 * calls, decode saved bitmaps, or check the argument's type and hand back it, a constant or Unit.
 */
package app.navigation3

import J.a0_2
import Xg.w_2
import Z.f_2
import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.compose.ui.layout.V_2
import app.myaddress.AddressRouteScreens
import app.myaddress.ConfigBlock
import app.callbacks2.PromotionScreenContent
import app.callbacks2.UnitCallback as CallbackUnit
import app.challenge.navigation.ChallengeNavOptions
import app.challenge.navigation.ChallengeScreenContent
import app.compose.EmptyComposableContent
import app.compose.IgnoreUnitLambda
import app.compose.screens2.ComposableRouteContent
import app.compose.screens2.ReceiverNoOpLambda
import app.config.FaqScreenContent
import app.config.UnitConsumer
import app.coupon.ComposableDestination
import app.coupon.NoOpLambda
import app.di6.GraphBuilderAction
import app.di6.ModuleFactories
import app.di6.RouteScreenContent
import app.functional.NewsRouteContent
import app.functional.UnitSingletonFunction
import app.functions.PointRouteContent
import app.functions.ReceiverIgnoringFunction
import app.home2.EmergencyCallRouteContent
import app.home2.NavScreenContent
import app.howto.ui.HowToDetailComposable
import app.howto.ui.HowToDetailRouteContent
import app.map.MarkerEntity
import app.navigation.ComposableRouteRenderer
import app.navigation.ScopeAction
import app.oilprice.BannerComposableRenderer
import app.oilprice.NoOpConsumer
import app.stationmap.filter3.NoOpReceiver
import app.stationmap.filter3.StationMapNavGraph
import app.ui.navigation.IgnoreUnitLambdaUtil
import app.ui.navigation.SettingsScreenRoute
import app.ui.screen.MappingFunction
import app.util.TreeScreenContent
import app.util.UnitCallback
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.core.navigator.AddAddressRoute
import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
import com.galrifen.android.core.navigator.ChallengeAddressRoute
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute
import com.galrifen.android.core.navigator.ContactUsRoute
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.CouponRedemptionRoute
import com.galrifen.android.core.navigator.DonationRoute
import com.galrifen.android.core.navigator.DonationWebRoute
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.galrifen.android.core.navigator.EmergencyCallRoute
import com.galrifen.android.core.navigator.FaqRoute
import com.galrifen.android.core.navigator.FavoriteStationRoute
import com.galrifen.android.core.navigator.HomeRoute
import com.galrifen.android.core.navigator.HowToAndFaqRoute
import com.galrifen.android.core.navigator.HowToDetailRoute
import com.galrifen.android.core.navigator.InthaninWebViewRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.MemberRewardRoute
import com.galrifen.android.core.navigator.MyAddressRoute
import com.galrifen.android.core.navigator.MyCouponDetailRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.core.navigator.MyTreeHowToRoute
import com.galrifen.android.core.navigator.MyTreeLandingRoute
import com.galrifen.android.core.navigator.NearByStoreListRoute
import com.galrifen.android.core.navigator.NewsDetailRoute
import com.galrifen.android.core.navigator.NewsRoute
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.galrifen.android.core.navigator.NotificationRoute
import com.galrifen.android.core.navigator.OilPriceRoute
import com.galrifen.android.core.navigator.OilStationRoute
import com.galrifen.android.core.navigator.OnboardingRoute
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.PointCollectRoute
import com.galrifen.android.core.navigator.PointExchangeRoute
import com.galrifen.android.core.navigator.PointHistoryRoute
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import com.galrifen.android.core.navigator.PointPayAndCollectRoute
import com.galrifen.android.core.navigator.PremiumAddressRoute
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.galrifen.android.core.navigator.PremiumRedemptionRoute
import com.galrifen.android.core.navigator.PremiumTransactionDetailRoute
import com.galrifen.android.core.navigator.PrivacyPolicyDetailRoute
import com.galrifen.android.core.navigator.PrivacyPolicyMenuRoute
import com.galrifen.android.core.navigator.PrivacyPolicySettingRoute
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.galrifen.android.core.navigator.PrivilegeMemberRoute
import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
import com.galrifen.android.core.navigator.ProfileRoute
import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.galrifen.android.core.navigator.PromotionRoute
import com.galrifen.android.core.navigator.RecoveryRoute
import com.galrifen.android.core.navigator.RedemptionFavoriteRoute
import com.galrifen.android.core.navigator.RedemptionOtpRoute
import com.galrifen.android.core.navigator.RedemptionSearchRoute
import com.galrifen.android.core.navigator.RedemptionWebViewRoute
import com.galrifen.android.core.navigator.RegisterFormRoute
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import com.galrifen.android.core.navigator.RegisterRoute
import com.galrifen.android.core.navigator.RegisterSuccessRoute
import com.galrifen.android.core.navigator.SearchAddressRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.galrifen.android.core.navigator.SelectMemberCardRoute
import com.galrifen.android.core.navigator.SettingNotificationRoute
import com.galrifen.android.core.navigator.SettingRoute
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.StationAreaFilterRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import com.galrifen.android.core.navigator.StationMapSearchRoute
import com.galrifen.android.core.navigator.StationStoreFilterRoute
import com.galrifen.android.core.navigator.TermAndConditionDetailAppRoute
import com.galrifen.android.core.navigator.TermAndConditionDetailBcpRoute
import com.galrifen.android.core.navigator.TermAndConditionRoute
import com.galrifen.android.core.navigator.TermsAndConditionsRoute
import com.galrifen.android.core.navigator.TransactionDetailRoute
import com.galrifen.android.core.navigator.TripPlannerRoute
import com.galrifen.android.core.navigator.WebViewMainBenefitRoute
import com.galrifen.android.core.navigator.WebViewRoute
import com.galrifen.android.core.navigator.WelcomeMemberRoute
import com.galrifen.android.core.navigator.WelcomeRoute
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.corecompose.KingPagingType
import app.navigation2.AccountDestination
import destination.AddAddressDestination
import app.navigation2.BirthdayBonusTransactionDetailDestination
import app.navigation2.ChallengeAddressDestination
import app.navigation2.ChallengeDetailDestination
import app.navigation2.ChallengeListDestination
import app.navigation2.ChallengeListRedirectToRewardHistoryDestination
import app.navigation2.ChallengeRewardHistoryDestination
import app.navigation2.ChallengeTransactionDetailDestination
import app.navigation2.ContactUsDestination
import app.navigation2.CouponDetailDestination
import app.navigation2.CouponRedemptionDestination
import app.navigation2.DonationDestination
import app.navigation2.DonationWebDestination
import destination.EditMainAddressDestination
import app.navigation2.EditSubAddressDestination
import app.navigation2.EmergencyCallDestination
import app.navigation2.FaqDestination
import app.navigation2.FavoriteStationDestination
import app.navigation2.HomeDestination
import app.navigation2.HowToAndFaqDestination
import app.navigation2.HowToDetailDestination
import app.navigation2.InthaninWebViewDestination
import app.navigation2.LoginDestination
import app.navigation2.MainDestination
import app.navigation2.MemberRewardDestination
import app.navigation2.MyAddressDestination
import app.navigation2.MyCouponDestination
import app.navigation2.MyCouponDetailDestination
import app.navigation2.MyTreeHowToDestination
import app.navigation2.MyTreeLandingDestination
import app.navigation2.NearByStoreDestination
import app.navigation2.NewsDestination
import app.navigation2.NewsDetailDestination
import app.navigation2.NotificationDestination
import app.navigation2.NotificationDetailDestination
import app.navigation2.OilPriceDestination
import app.navigation2.OilStationDestination
import destination.OilStationTabDestination
import app.navigation2.OnBoardingDestination
import app.navigation2.OtpDestination
import app.navigation2.OtpRegisterDestination
import app.navigation2.PointCollectDestination
import app.navigation2.PointExchangeDestination
import app.navigation2.PointHistoryDestination
import app.navigation2.PointHistoryTransactionDestination
import app.navigation2.PointPayDestination
import app.navigation2.PremiumAddressDestination
import app.navigation2.PremiumDetailDestination
import app.navigation2.PremiumRedemptionDestination
import app.navigation2.PremiumTransactionDetailDestination
import app.navigation2.PrivacyPolicyDetailDestination
import app.navigation2.PrivacyPolicyMenuDestination
import app.navigation2.PrivacyPolicySettingDestination
import app.navigation2.PrivilegeDetailDestination
import app.navigation2.PrivilegeMemberDestination
import app.navigation2.PrivilegeRedemptionDestination
import app.navigation2.ProfileDestination
import app.navigation2.PromotionDestination
import app.navigation2.PromotionDetailDestination
import app.navigation2.RecoveryDestination
import app.navigation2.RedemptionFavoriteDestination
import app.navigation2.RedemptionOtpDestination
import app.navigation2.RedemptionSearchDestination
import app.navigation2.RedemptionWebViewDestination
import app.navigation2.RegisterDestination
import app.navigation2.RegisterFormDestination
import app.navigation2.RegisterInterestInfoDestination
import app.navigation2.RegisterSuccessDestination
import app.navigation2.SearchAddressDestination
import app.navigation2.SelectInterestInfoDestination
import app.navigation2.SelectMemberCardDestination
import destination.SettingDestination
import app.navigation2.SettingNotificationDestination
import app.navigation2.SplashDestination
import app.navigation2.StationAreaFilterDestination
import app.navigation2.StationMapAdvancedFilterDestination
import app.navigation2.StationMapSearchDestination
import app.navigation2.StationStoreFilterDestination
import destination.TermAndConditionDestination
import app.navigation2.TermAndConditionDetailAppDestination
import app.navigation2.TermAndConditionDetailBcpDestination
import app.navigation2.TermsAndConditionsDestination
import app.navigation2.TransactionDetailDestination
import app.navigation2.TripPlannerDestination
import app.navigation2.WebViewDestination
import app.navigation2.WebViewMainBenefitDestination
import app.navigation2.WelcomeDestination
import app.navigation2.WelcomeMemberDestination
import g3.x_2
import g3.z_2
import coupon.BaseItem
import items.FilteredItem
import java.io.ByteArrayInputStream
import app.home.EmptyConsumer
import app.home.NavGraphComposable
import mycoupon.CouponRouteKind
import mycoupon.CouponScreenContent
import app.action.ComposableRouteBuilder
import app.action.NoOpReceiverAction
import oilstation.OilStationTransitions
import app.banner2.PainterSource
import app.animation.F_2
import app.animation.L_2
import app.animation.M_2
import app.animation.o_2
import setting.SettingRouteKind
import setting.SettingScreenContent
import t.e_2
import webview.WebViewRouteKind
import webview.WebViewScreenContent

/**
 * Groups the navigation-related lambdas; [variant] selects which body [invoke] runs.
 */
class NavGraphLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Backs variant 19. The cast to the tiers tab type from corecompose is the only work done, and
     * the very same object is returned. A null or a value of any other type throws before anything
     * is returned.
     */
    private fun tiersTabType(arg: Any?): Any? {
        val type = arg as GalrifenTiersTabUiType
        return type
    }

    /**
     * Backs variant 20. Casts to Int and renders it in base ten with a leading minus for
     * negatives, so 3 gives "3" and -7 gives "-7". A Long, a String or a null is not converted; it
     * throws at the cast.
     */
    private fun indexLabel(arg: Any?): Any? = (arg as Int).toString()

    /**
     * Backs variant 21, which is the first of the four lambdas given to the member-reward route in
     * buildTabGraph. The o_2 argument is only type-checked and then ignored, so every call returns
     * the same L_2.b.
     */
    private fun enterNone(arg: Any?): Any? {
        arg as o_2
        return L_2.b
    }

    /**
     * Backs variant 22, the second member-reward lambda. It checks that the argument is an o_2 and
     * returns the fixed M_2.b whatever the scope holds.
     */
    private fun exitNone(arg: Any?): Any? {
        arg as o_2
        return M_2.b
    }

    /**
     * Backs variant 23. It returns the same L_2.b as enterNone, so for the member-reward route the
     * third lambda gives the same value as the first.
     */
    private fun popEnterNone(arg: Any?): Any? {
        arg as o_2
        return L_2.b
    }

    /**
     * Backs variant 24, the fourth member-reward lambda. It returns M_2.b exactly as exitNone
     * does, so the fourth result always equals the second.
     */
    private fun popExitNone(arg: Any?): Any? {
        arg as o_2
        return M_2.b
    }

    /**
     * Backs variant 25. After the type check the scope is unused. a_2.c receives F_2.d built on
     * e_2.r(220, 4, null) and F_2.e built on e_2.r(90, 6, null), each with 2 as the second
     * argument. This differs from variants 5 and 14, which hand null and 3 to the same two F_2
     * calls.
     */
    private fun fadeThroughTransform(arg: Any?): Any? {
        arg as o_2
        return androidx.compose.animation.a_2.c(F_2.d(e_2.r(220, 4, null), 2), F_2.e(e_2.r(90, 6, null), 2))
    }

    /**
     * Backs variant 26. Each call builds a fresh ImageView on the Context it receives, and nothing
     * is cached between calls, so the caller owns the returned view and decides where to attach
     * it. A non-Context argument throws at the cast.
     */
    private fun createImageView(arg: Any?): Any? {
        val context = arg as Context
        val view = ImageView(context)
        // Context.getDrawable looks the image up by a fixed resource id and throws
        // Resources.NotFoundException if that id does not resolve in the given context.
        view.setImageDrawable(context.getDrawable(2131231265))
        // With adjustViewBounds set, the view may resize its bounds to the drawable's aspect
        // ratio. FIT_XY then stretches the image to fill those bounds, scaling width and height
        // independently.
        view.adjustViewBounds = true
        view.scaleType = ImageView.ScaleType.FIT_XY
        return view
    }

    // Tab graph: home, oil station, member reward and account.
    private fun buildTabGraph(arg: Any?): Any? {
        // Backs variant 27. The argument must be a z_2. All four If.b_2.s calls below receive that
        // same builder, and they run in the order written.
        val builder = arg as z_2
        // For the home entry, the list holds one ye.l_2.s value built from HomeRoute's class,
        // Tg.o_2.h0 over HomeDestination.pages and "/", and IgnoreUnitLambdaUtil. The four lambdas
        // after the list are MappingFunction instances 12, 13, 14 and 15, in that order.
        If.b_2.s(
            builder,
            HomeRoute::class,
            listOf(ye.l_2.s(HomeRoute::class, Tg.o_2.h0(HomeDestination.pages, "/"), IgnoreUnitLambdaUtil)),
            MappingFunction(12), MappingFunction(13), MappingFunction(14), MappingFunction(15),
            f_2(211879677, SettingsScreenRoute(), true),
        )
        // This OilStationRoute entry uses OilStationTabDestination.pages, NoOpReceiver.noOp8 and
        // StationMapNavGraph(8). Variant 9 passes the same route class with
        // OilStationDestination.pages, noOp9 and StationMapNavGraph(9). Across the two variants,
        // each StationMapNavGraph index from 0 to 9 appears exactly once.
        If.b_2.s(
            builder,
            OilStationRoute::class,
            listOf(ye.l_2.s(OilStationRoute::class, Tg.o_2.h0(OilStationTabDestination.pages, "/"), NoOpReceiver.noOp8)),
            OilStationTransitions(4), OilStationTransitions(5), OilStationTransitions(6), OilStationTransitions(7),
            f_2(211879677, StationMapNavGraph(8), true),
        )
        // Member reward points its four lambdas back at this class, variants 21 to 24, so editing
        // those branches changes what this route receives. CouponScreenContent(4) and
        // CouponRouteKind.memberReward appear only here; indices 0 to 3 belong to the coupon and
        // donation routes in variant 9.
        If.b_2.s(
            builder,
            MemberRewardRoute::class,
            listOf(ye.l_2.s(MemberRewardRoute::class, Tg.o_2.h0(MemberRewardDestination.pages, "/"), CouponRouteKind.memberReward)),
            NavGraphLambda(21), NavGraphLambda(22), NavGraphLambda(23), NavGraphLambda(24),
            f_2(211879677, CouponScreenContent(4), true),
        )
        // Account uses three x_2 lambdas, built with 27, 28 and 29, plus ModuleFactories(0) as its
        // fourth. GraphBuilderAction.ZERO and RouteScreenContent(0) are used only here. Variant 9
        // takes every other value, ONE to TWENTY and indices 1 to 20.
        If.b_2.s(
            builder,
            AccountRoute::class,
            listOf(ye.l_2.s(AccountRoute::class, Tg.o_2.h0(AccountDestination.pages, "/"), GraphBuilderAction.ZERO)),
            x_2(27), x_2(28), x_2(29), ModuleFactories(0),
            f_2(211879677, RouteScreenContent(0), true),
        )
        // Nothing built by the If.b_2.s calls is handed back. The caller only learns that the four
        // calls completed without throwing.
        return Unit
    }

    /**
     * Backs variant 28. It accepts only a String, discards it and yields Unit. Variants 11 to 13
     * behave the same way inline.
     */
    private fun ignoreString(arg: Any?): Any? {
        arg as String
        return Unit
    }

    /**
     * The when is evaluated on every call, but variant never changes after construction, so one
     * instance always runs one branch. Variants 19 to 28 forward to the private helpers above. Any
     * variant outside 0 to 28, negatives included, falls through to the final else.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variant 0 chains three values with .a, in order: F_2.d, then o_2.e on the scope with
            // 1, then F_2.f with 0.8f and 4. Each value gets its own e_2.r(400, 6, null) rather
            // than sharing one instance.
            0 -> {
                val scope = arg as o_2
                F_2.d(e_2.r(400, 6, null), 2).a(o_2.e(scope, 1, e_2.r(400, 6, null)))
                    .a(F_2.f(e_2.r(400, 6, null), 0.8f, 4))
            }
            // Variant 1 is the two-link counterpart of variant 0. It uses F_2.e, then o_2.f on the
            // scope with 1, and has no F_2.f step.
            1 -> {
                val scope = arg as o_2
                F_2.e(e_2.r(400, 6, null), 2).a(o_2.f(scope, 1, e_2.r(400, 6, null)))
            }
            // Variants 2 and 3 each return a single call with no chaining. Variant 2 calls o_2.e
            // with 2 and variant 3 calls o_2.f with 3, whereas variants 0 and 1 pass 1 in that
            // position. All four of these variants use e_2.r(400, 6, null).
            2 -> {
                val scope = arg as o_2
                o_2.e(scope, 2, e_2.r(400, 6, null))
            }
            3 -> {
                val scope = arg as o_2
                o_2.f(scope, 3, e_2.r(400, 6, null))
            }
            // Variant 4 expects a Map whose values are pairs of nullable byte arrays. The generic
            // cast is unchecked, so a map with other value types passes it. Such a map fails only
            // later, when a value is read as a Pair inside mapValues.
            4 -> {
                // Restores saved bitmaps from their encoded byte arrays.
                @Suppress("UNCHECKED_CAST")
                val savedMap = arg as Map<Any?, Pair<ByteArray?, ByteArray?>>
                // Each side of each pair is decoded on its own. A null array stays null, and
                // BitmapFactory.decodeStream returns null for bytes it cannot decode, so one
                // unreadable image leaves a null in its slot without touching its partner or other
                // keys. use closes every stream after decoding. Keys carry over unchanged, an
                // empty map yields an empty map, and the new map goes to wg.z_2.E, whose result
                // this branch returns.
                wg.z_2.E(
                    savedMap.mapValues { (_, saved) ->
                        Pair(
                            saved.first?.let { bytes -> ByteArrayInputStream(bytes).use { BitmapFactory.decodeStream(it) } },
                            saved.second?.let { bytes -> ByteArrayInputStream(bytes).use { BitmapFactory.decodeStream(it) } },
                        )
                    }
                )
            }
            // Variant 5 checks the scope type and then ignores it. It gives a_2.c the results of
            // F_2.d(null, 3) and F_2.e(null, 3), so unlike variant 25 no e_2.r value is supplied.
            5 -> {
                arg as o_2
                androidx.compose.animation.a_2.c(F_2.d(null, 3), F_2.e(null, 3))
            }
            // Variant 6 is a pure type check. A PainterSource comes back as the same object, and
            // anything else throws.
            6 -> arg as PainterSource
            // Variants 7 and 8 accept a MarkerEntity and a V_2 respectively, drop them after the
            // cast, and return Unit.
            7 -> {
                arg as MarkerEntity
                Unit
            }
            8 -> {
                arg as V_2
                Unit
            }
            // Variant 9 calls If.b_2.s once per route on the z_2 it receives, in the order below.
            // Every call has the same shape. It passes the builder, the route class, and a
            // one-element list from ye.l_2.s holding the class, Tg.o_2.h0 over the destination's
            // pages and "/", and a route-specific value. Then come four lambdas, and last f_2 with
            // 211879677, the content object and true.
            9 -> {
                val builder = arg as z_2
                // The four NavigationDefaults values are read once into locals and handed to most
                // routes. There are exceptions. Advanced filter and the three point routes swap in
                // altEnter and altPopExit, and ProfileRoute uses ModuleFactories 1 to 4. The final
                // route reads all four straight from NavigationDefaults.
                val enter = NavigationDefaults.enter
                val exit = NavigationDefaults.exit
                val popEnter = NavigationDefaults.popEnter
                val popExit = NavigationDefaults.popExit

                // MainRoute goes first and is the only route here with EmptyConsumer and
                // NavGraphComposable. If.b_2.s sees the routes in exactly this textual order, so
                // moving a block changes the order of the calls.
                If.b_2.s(
                    builder,
                    MainRoute::class,
                    listOf(ye.l_2.s(MainRoute::class, Tg.o_2.h0(MainDestination.pages, "/"), EmptyConsumer)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, NavGraphComposable(), true),
                )

                // Splash, onboarding and terms-and-conditions pair ReceiverNoOpLambda FIRST,
                // SECOND and THIRD with ComposableRouteContent 0, 1 and 2, one to one in that
                // order.
                If.b_2.s(
                    builder,
                    SplashRoute::class,
                    listOf(ye.l_2.s(SplashRoute::class, Tg.o_2.h0(SplashDestination.pages, "/"), ReceiverNoOpLambda.FIRST)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteContent(0), true),
                )

                If.b_2.s(
                    builder,
                    OnboardingRoute::class,
                    listOf(ye.l_2.s(OnboardingRoute::class, Tg.o_2.h0(OnBoardingDestination.pages, "/"), ReceiverNoOpLambda.SECOND)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteContent(1), true),
                )

                If.b_2.s(
                    builder,
                    TermsAndConditionsRoute::class,
                    listOf(ye.l_2.s(TermsAndConditionsRoute::class, Tg.o_2.h0(TermsAndConditionsDestination.pages, "/"), ReceiverNoOpLambda.THIRD)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteContent(2), true),
                )

                // From login through register success, and again for the profile, address, privacy
                // and terms routes, the ye.l_2.s value is a GraphBuilderAction constant and the
                // content is a RouteScreenContent index. The two numbers often differ; login pairs
                // SIX with 9 and recovery pairs NINE with 10. Both must therefore be read from the
                // block itself.
                If.b_2.s(
                    builder,
                    LoginRoute::class,
                    listOf(ye.l_2.s(LoginRoute::class, Tg.o_2.h0(LoginDestination.LOGIN.pages, "/"), GraphBuilderAction.SIX)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(9), true),
                )

                If.b_2.s(
                    builder,
                    RecoveryRoute::class,
                    listOf(ye.l_2.s(RecoveryRoute::class, Tg.o_2.h0(RecoveryDestination.pages, "/"), GraphBuilderAction.NINE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(10), true),
                )

                If.b_2.s(
                    builder,
                    OtpRoute::class,
                    listOf(ye.l_2.s(OtpRoute::class, Tg.o_2.h0(OtpDestination.OTP.pages, "/"), GraphBuilderAction.TEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(11), true),
                )

                // Select member card and select interest info break the run: ELEVEN goes with 12
                // and TWELVE with 1. After that, ONE to FIVE map to contents 2 to 6, SEVEN to 7
                // and EIGHT to 8.
                If.b_2.s(
                    builder,
                    SelectMemberCardRoute::class,
                    listOf(ye.l_2.s(SelectMemberCardRoute::class, Tg.o_2.h0(SelectMemberCardDestination.pages, "/"), GraphBuilderAction.ELEVEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(12), true),
                )

                If.b_2.s(
                    builder,
                    SelectInterestInfoRoute::class,
                    listOf(ye.l_2.s(SelectInterestInfoRoute::class, Tg.o_2.h0(SelectInterestInfoDestination.pages, "/"), GraphBuilderAction.TWELVE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(1), true),
                )

                If.b_2.s(
                    builder,
                    WelcomeMemberRoute::class,
                    listOf(ye.l_2.s(WelcomeMemberRoute::class, Tg.o_2.h0(WelcomeMemberDestination.pages, "/"), GraphBuilderAction.ONE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(2), true),
                )

                If.b_2.s(
                    builder,
                    WelcomeRoute::class,
                    listOf(ye.l_2.s(WelcomeRoute::class, Tg.o_2.h0(WelcomeDestination.pages, "/"), GraphBuilderAction.TWO)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(3), true),
                )

                // Login, OTP, register and register form reach their pages through an entry on the
                // destination (LOGIN, OTP, REGISTER, REGISTER_FORM). The other onboarding
                // destinations expose pages directly.
                If.b_2.s(
                    builder,
                    RegisterRoute::class,
                    listOf(ye.l_2.s(RegisterRoute::class, Tg.o_2.h0(RegisterDestination.REGISTER.pages, "/"), GraphBuilderAction.THREE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(4), true),
                )

                If.b_2.s(
                    builder,
                    OtpRegisterRoute::class,
                    listOf(ye.l_2.s(OtpRegisterRoute::class, Tg.o_2.h0(OtpRegisterDestination.pages, "/"), GraphBuilderAction.FOUR)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(5), true),
                )

                If.b_2.s(
                    builder,
                    RegisterFormRoute::class,
                    listOf(ye.l_2.s(RegisterFormRoute::class, Tg.o_2.h0(RegisterFormDestination.REGISTER_FORM.pages, "/"), GraphBuilderAction.FIVE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(6), true),
                )

                If.b_2.s(
                    builder,
                    RegisterInterestInfoRoute::class,
                    listOf(ye.l_2.s(RegisterInterestInfoRoute::class, Tg.o_2.h0(RegisterInterestInfoDestination.pages, "/"), GraphBuilderAction.SEVEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(7), true),
                )

                If.b_2.s(
                    builder,
                    RegisterSuccessRoute::class,
                    listOf(ye.l_2.s(RegisterSuccessRoute::class, Tg.o_2.h0(RegisterSuccessDestination.pages, "/"), GraphBuilderAction.EIGHT)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(8), true),
                )

                // The two settings routes pair SettingRouteKind.setting and settingNotification
                // with SettingScreenContent 0 and 1.
                If.b_2.s(
                    builder,
                    SettingRoute::class,
                    listOf(ye.l_2.s(SettingRoute::class, Tg.o_2.h0(SettingDestination.pages, "/"), SettingRouteKind.setting)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, SettingScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    SettingNotificationRoute::class,
                    listOf(ye.l_2.s(SettingNotificationRoute::class, Tg.o_2.h0(SettingNotificationDestination.pages, "/"), SettingRouteKind.settingNotification)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, SettingScreenContent(1), true),
                )

                If.b_2.s(
                    builder,
                    OilPriceRoute::class,
                    listOf(ye.l_2.s(OilPriceRoute::class, Tg.o_2.h0(OilPriceDestination.pages, "/"), NoOpConsumer)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, BannerComposableRenderer(), true),
                )

                // Notification, notification detail and transaction detail use NoOpReceiverAction
                // kindZero, kindOne and kindTwo with ComposableRouteBuilder 0, 1 and 2, in
                // matching order.
                If.b_2.s(
                    builder,
                    NotificationRoute::class,
                    listOf(ye.l_2.s(NotificationRoute::class, Tg.o_2.h0(NotificationDestination.pages, "/"), NoOpReceiverAction.kindZero)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteBuilder(0), true),
                )

                If.b_2.s(
                    builder,
                    NotificationDetailRoute::class,
                    listOf(ye.l_2.s(NotificationDetailRoute::class, Tg.o_2.h0(NotificationDetailDestination.pages, "/"), NoOpReceiverAction.kindOne)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteBuilder(1), true),
                )

                If.b_2.s(
                    builder,
                    TransactionDetailRoute::class,
                    listOf(ye.l_2.s(TransactionDetailRoute::class, Tg.o_2.h0(TransactionDetailDestination.pages, "/"), NoOpReceiverAction.kindTwo)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteBuilder(2), true),
                )

                // Contact us, emergency call, both how-to routes, FAQ and oil price each take a
                // per-route value and a content object that no other block in this branch uses.
                If.b_2.s(
                    builder,
                    ContactUsRoute::class,
                    listOf(ye.l_2.s(ContactUsRoute::class, Tg.o_2.h0(ContactUsDestination.pages, "/"), IgnoreUnitLambda)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, EmptyComposableContent(), true),
                )

                If.b_2.s(
                    builder,
                    EmergencyCallRoute::class,
                    listOf(ye.l_2.s(EmergencyCallRoute::class, Tg.o_2.h0(EmergencyCallDestination.pages, "/"), EmergencyCallRouteContent)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, NavScreenContent(), true),
                )

                // The two web view routes share WebViewScreenContent and differ only by index 0 or
                // 1 and by their WebViewRouteKind constant. WebViewDestination is read through its
                // ROUTE entry, while WebViewMainBenefitDestination exposes pages directly.
                If.b_2.s(
                    builder,
                    WebViewRoute::class,
                    listOf(ye.l_2.s(WebViewRoute::class, Tg.o_2.h0(WebViewDestination.ROUTE.pages, "/"), WebViewRouteKind.webView)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, WebViewScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    WebViewMainBenefitRoute::class,
                    listOf(ye.l_2.s(WebViewMainBenefitRoute::class, Tg.o_2.h0(WebViewMainBenefitDestination.pages, "/"), WebViewRouteKind.webViewMainBenefit)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, WebViewScreenContent(1), true),
                )

                If.b_2.s(
                    builder,
                    HowToAndFaqRoute::class,
                    listOf(ye.l_2.s(HowToAndFaqRoute::class, Tg.o_2.h0(HowToAndFaqDestination.pages, "/"), NoOpLambda)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableDestination(), true),
                )

                If.b_2.s(
                    builder,
                    HowToDetailRoute::class,
                    listOf(ye.l_2.s(HowToDetailRoute::class, Tg.o_2.h0(HowToDetailDestination.pages, "/"), HowToDetailRouteContent)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, HowToDetailComposable(), true),
                )

                If.b_2.s(
                    builder,
                    FaqRoute::class,
                    listOf(ye.l_2.s(FaqRoute::class, Tg.o_2.h0(FaqDestination.pages, "/"), UnitConsumer)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, FaqScreenContent(), true),
                )

                // News and news detail pair UnitSingletonFunction UNIT_PRIMARY and UNIT_SECONDARY
                // with NewsRouteContent 0 and 1.
                If.b_2.s(
                    builder,
                    NewsRoute::class,
                    listOf(ye.l_2.s(NewsRoute::class, Tg.o_2.h0(NewsDestination.pages, "/"), UnitSingletonFunction.UNIT_PRIMARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, NewsRouteContent(0), true),
                )

                If.b_2.s(
                    builder,
                    NewsDetailRoute::class,
                    listOf(ye.l_2.s(NewsDetailRoute::class, Tg.o_2.h0(NewsDetailDestination.pages, "/"), UnitSingletonFunction.UNIT_SECONDARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, NewsRouteContent(1), true),
                )

                // The promotion and tree routes follow the same two-entry pattern. CallbackUnit is
                // the UnitCallback imported from app.callbacks2 and pairs FIRST and SECOND with
                // PromotionScreenContent 0 and 1. The unaliased UnitCallback from app.util pairs
                // DEFAULT and ALTERNATE with TreeScreenContent 0 and 1.
                If.b_2.s(
                    builder,
                    PromotionRoute::class,
                    listOf(ye.l_2.s(PromotionRoute::class, Tg.o_2.h0(PromotionDestination.pages, "/"), CallbackUnit.FIRST)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, PromotionScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    PromotionDetailRoute::class,
                    listOf(ye.l_2.s(PromotionDetailRoute::class, Tg.o_2.h0(PromotionDetailDestination.ROUTE.pages, "/"), CallbackUnit.SECOND)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, PromotionScreenContent(1), true),
                )

                If.b_2.s(
                    builder,
                    MyTreeLandingRoute::class,
                    listOf(ye.l_2.s(MyTreeLandingRoute::class, Tg.o_2.h0(MyTreeLandingDestination.pages, "/"), UnitCallback.DEFAULT)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, TreeScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    MyTreeHowToRoute::class,
                    listOf(ye.l_2.s(MyTreeHowToRoute::class, Tg.o_2.h0(MyTreeHowToDestination.pages, "/"), UnitCallback.ALTERNATE)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, TreeScreenContent(1), true),
                )

                // The coupon, privilege, premium, redemption and point history routes all use
                // ScopeAction with ComposableRouteRenderer, and together they cover renderer
                // indices 0 to 15 once each. The two numbers match only for action6 to action9.
                // Coupon redemption pairs action5 with 10, coupon detail action12 with 13, and
                // privilege detail action15 with 0.
                If.b_2.s(
                    builder,
                    CouponRedemptionRoute::class,
                    listOf(ye.l_2.s(CouponRedemptionRoute::class, Tg.o_2.h0(CouponRedemptionDestination.pages, "/"), ScopeAction.action5)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(10), true),
                )

                If.b_2.s(
                    builder,
                    CouponDetailRoute::class,
                    listOf(ye.l_2.s(CouponDetailRoute::class, Tg.o_2.h0(CouponDetailDestination.COUPON_DETAIL.pages, "/"), ScopeAction.action12)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(13), true),
                )

                If.b_2.s(
                    builder,
                    PrivilegeRedemptionRoute::class,
                    listOf(ye.l_2.s(PrivilegeRedemptionRoute::class, Tg.o_2.h0(PrivilegeRedemptionDestination.pages, "/"), ScopeAction.action13)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(14), true),
                )

                If.b_2.s(
                    builder,
                    PrivilegeMemberRoute::class,
                    listOf(ye.l_2.s(PrivilegeMemberRoute::class, Tg.o_2.h0(PrivilegeMemberDestination.pages, "/"), ScopeAction.action14)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(15), true),
                )

                // From privilege detail onward the renderer index restarts at 0 while ScopeAction
                // counts up from action15 and then action0. Privilege detail, birthday bonus and
                // the four premium routes therefore take action15 and action0 to action4 with
                // renderers 0 to 5.
                If.b_2.s(
                    builder,
                    PrivilegeDetailRoute::class,
                    listOf(ye.l_2.s(PrivilegeDetailRoute::class, Tg.o_2.h0(PrivilegeDetailDestination.pages, "/"), ScopeAction.action15)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(0), true),
                )

                If.b_2.s(
                    builder,
                    BirthdayBonusTransactionDetailRoute::class,
                    listOf(ye.l_2.s(BirthdayBonusTransactionDetailRoute::class, Tg.o_2.h0(BirthdayBonusTransactionDetailDestination.pages, "/"), ScopeAction.action0)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(1), true),
                )

                If.b_2.s(
                    builder,
                    PremiumRedemptionRoute::class,
                    listOf(ye.l_2.s(PremiumRedemptionRoute::class, Tg.o_2.h0(PremiumRedemptionDestination.pages, "/"), ScopeAction.action1)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(2), true),
                )

                If.b_2.s(
                    builder,
                    PremiumDetailRoute::class,
                    listOf(ye.l_2.s(PremiumDetailRoute::class, Tg.o_2.h0(PremiumDetailDestination.PREMIUM_DETAIL.pages, "/"), ScopeAction.action2)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(3), true),
                )

                If.b_2.s(
                    builder,
                    PremiumAddressRoute::class,
                    listOf(ye.l_2.s(PremiumAddressRoute::class, Tg.o_2.h0(PremiumAddressDestination.PREMIUM_ADDRESS.pages, "/"), ScopeAction.action3)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(4), true),
                )

                If.b_2.s(
                    builder,
                    PremiumTransactionDetailRoute::class,
                    listOf(ye.l_2.s(PremiumTransactionDetailRoute::class, Tg.o_2.h0(PremiumTransactionDetailDestination.pages, "/"), ScopeAction.action4)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(5), true),
                )

                // Redemption search, redemption favorite, point history and point history
                // transaction are the blocks where the ScopeAction number and the renderer index
                // coincide, 6 through 9.
                If.b_2.s(
                    builder,
                    RedemptionSearchRoute::class,
                    listOf(ye.l_2.s(RedemptionSearchRoute::class, Tg.o_2.h0(RedemptionSearchDestination.pages, "/"), ScopeAction.action6)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(6), true),
                )

                If.b_2.s(
                    builder,
                    RedemptionFavoriteRoute::class,
                    listOf(ye.l_2.s(RedemptionFavoriteRoute::class, Tg.o_2.h0(RedemptionFavoriteDestination.pages, "/"), ScopeAction.action7)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(7), true),
                )

                If.b_2.s(
                    builder,
                    PointHistoryRoute::class,
                    listOf(ye.l_2.s(PointHistoryRoute::class, Tg.o_2.h0(PointHistoryDestination.pages, "/"), ScopeAction.action8)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(8), true),
                )

                If.b_2.s(
                    builder,
                    PointHistoryTransactionRoute::class,
                    listOf(ye.l_2.s(PointHistoryTransactionRoute::class, Tg.o_2.h0(PointHistoryTransactionDestination.pages, "/"), ScopeAction.action9)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(9), true),
                )

                // Redemption web view and redemption OTP take action10 and action11 but renderers
                // 11 and 12, with renderer 10 already held by coupon redemption above.
                If.b_2.s(
                    builder,
                    RedemptionWebViewRoute::class,
                    listOf(ye.l_2.s(RedemptionWebViewRoute::class, Tg.o_2.h0(RedemptionWebViewDestination.pages, "/"), ScopeAction.action10)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(11), true),
                )

                If.b_2.s(
                    builder,
                    RedemptionOtpRoute::class,
                    listOf(ye.l_2.s(RedemptionOtpRoute::class, Tg.o_2.h0(RedemptionOtpDestination.pages, "/"), ScopeAction.action11)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ComposableRouteRenderer(12), true),
                )

                // My coupon, my coupon detail, donation web and donation take CouponRouteKind
                // values with CouponScreenContent 0 to 3, in that order. Index 4 is used only by
                // the member-reward tab in buildTabGraph.
                If.b_2.s(
                    builder,
                    MyCouponRoute::class,
                    listOf(ye.l_2.s(MyCouponRoute::class, Tg.o_2.h0(MyCouponDestination.pages, "/"), CouponRouteKind.myCoupon)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, CouponScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    MyCouponDetailRoute::class,
                    listOf(ye.l_2.s(MyCouponDetailRoute::class, Tg.o_2.h0(MyCouponDetailDestination.MY_COUPON_DETAIL.pages, "/"), CouponRouteKind.myCouponDetail)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, CouponScreenContent(1), true),
                )

                If.b_2.s(
                    builder,
                    DonationWebRoute::class,
                    listOf(ye.l_2.s(DonationWebRoute::class, Tg.o_2.h0(DonationWebDestination.pages, "/"), CouponRouteKind.donationWeb)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, CouponScreenContent(2), true),
                )

                If.b_2.s(
                    builder,
                    DonationRoute::class,
                    listOf(ye.l_2.s(DonationRoute::class, Tg.o_2.h0(DonationDestination.pages, "/"), CouponRouteKind.donation)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, CouponScreenContent(3), true),
                )

                // Each station route here uses a NoOpReceiver constant with a StationMapNavGraph
                // content whose index is the receiver number plus one, wrapping round from noOp7
                // to 0. The exception is OilStationRoute, which pairs noOp9 with 9. For example,
                // search uses noOp3 with 4 and trip planner uses noOp7 with 0.
                If.b_2.s(
                    builder,
                    StationMapSearchRoute::class,
                    listOf(ye.l_2.s(StationMapSearchRoute::class, Tg.o_2.h0(StationMapSearchDestination.pages, "/"), NoOpReceiver.noOp3)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(4), true),
                )

                // Advanced filter keeps the shared exit and popEnter but takes
                // NavigationDefaults.altEnter and altPopExit in the first and fourth places. It
                // also reaches its pages through the ADVANCED_FILTER_STATION entry.
                If.b_2.s(
                    builder,
                    StationMapAdvancedFilterRoute::class,
                    listOf(ye.l_2.s(StationMapAdvancedFilterRoute::class, Tg.o_2.h0(StationMapAdvancedFilterDestination.ADVANCED_FILTER_STATION.pages, "/"), NoOpReceiver.noOp4)),
                    NavigationDefaults.altEnter, exit, popEnter, NavigationDefaults.altPopExit,
                    f_2(211879677, StationMapNavGraph(5), true),
                )

                If.b_2.s(
                    builder,
                    StationAreaFilterRoute::class,
                    listOf(ye.l_2.s(StationAreaFilterRoute::class, Tg.o_2.h0(StationAreaFilterDestination.pages, "/"), NoOpReceiver.noOp5)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(6), true),
                )

                If.b_2.s(
                    builder,
                    StationStoreFilterRoute::class,
                    listOf(ye.l_2.s(StationStoreFilterRoute::class, Tg.o_2.h0(StationStoreFilterDestination.pages, "/"), NoOpReceiver.noOp6)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(7), true),
                )

                If.b_2.s(
                    builder,
                    TripPlannerRoute::class,
                    listOf(ye.l_2.s(TripPlannerRoute::class, Tg.o_2.h0(TripPlannerDestination.pages, "/"), NoOpReceiver.noOp7)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(0), true),
                )

                If.b_2.s(
                    builder,
                    SearchAddressRoute::class,
                    listOf(ye.l_2.s(SearchAddressRoute::class, Tg.o_2.h0(SearchAddressDestination.pages, "/"), NoOpReceiver.noOp0)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(1), true),
                )

                If.b_2.s(
                    builder,
                    FavoriteStationRoute::class,
                    listOf(ye.l_2.s(FavoriteStationRoute::class, Tg.o_2.h0(FavoriteStationDestination.FAVORITE_STATION.pages, "/"), NoOpReceiver.noOp1)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(2), true),
                )

                If.b_2.s(
                    builder,
                    NearByStoreListRoute::class,
                    listOf(ye.l_2.s(NearByStoreListRoute::class, Tg.o_2.h0(NearByStoreDestination.pages, "/"), NoOpReceiver.noOp2)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(3), true),
                )

                // This OilStationRoute block gives the route class the pages, receiver and content
                // of variant 9. buildTabGraph gives the same class the tab versions instead.
                If.b_2.s(
                    builder,
                    OilStationRoute::class,
                    listOf(ye.l_2.s(OilStationRoute::class, Tg.o_2.h0(OilStationDestination.pages, "/"), NoOpReceiver.noOp9)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, StationMapNavGraph(9), true),
                )

                // Profile is the only route in this branch whose four lambdas are ModuleFactories
                // instances, 1 to 4. ModuleFactories(0) serves as the fourth lambda of the account
                // tab in buildTabGraph.
                If.b_2.s(
                    builder,
                    ProfileRoute::class,
                    listOf(ye.l_2.s(ProfileRoute::class, Tg.o_2.h0(ProfileDestination.pages, "/"), GraphBuilderAction.FOURTEEN)),
                    ModuleFactories(1), ModuleFactories(2), ModuleFactories(3), ModuleFactories(4),
                    f_2(211879677, RouteScreenContent(14), true),
                )

                If.b_2.s(
                    builder,
                    MyAddressRoute::class,
                    listOf(ye.l_2.s(MyAddressRoute::class, Tg.o_2.h0(MyAddressDestination.pages, "/"), GraphBuilderAction.THIRTEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(13), true),
                )

                If.b_2.s(
                    builder,
                    PrivacyPolicyMenuRoute::class,
                    listOf(ye.l_2.s(PrivacyPolicyMenuRoute::class, Tg.o_2.h0(PrivacyPolicyMenuDestination.pages, "/"), GraphBuilderAction.FIFTEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(15), true),
                )

                If.b_2.s(
                    builder,
                    PrivacyPolicyDetailRoute::class,
                    listOf(ye.l_2.s(PrivacyPolicyDetailRoute::class, Tg.o_2.h0(PrivacyPolicyDetailDestination.pages, "/"), GraphBuilderAction.SIXTEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(16), true),
                )

                If.b_2.s(
                    builder,
                    PrivacyPolicySettingRoute::class,
                    listOf(ye.l_2.s(PrivacyPolicySettingRoute::class, Tg.o_2.h0(PrivacyPolicySettingDestination.pages, "/"), GraphBuilderAction.SEVENTEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(17), true),
                )

                // The three address routes pair ConfigBlock FIRST, SECOND and THIRD with
                // AddressRouteScreens 0, 1 and 2. AddAddressDestination and
                // EditMainAddressDestination come from the destination package rather than
                // app.navigation2.
                If.b_2.s(
                    builder,
                    AddAddressRoute::class,
                    listOf(ye.l_2.s(AddAddressRoute::class, Tg.o_2.h0(AddAddressDestination.pages, "/"), ConfigBlock.FIRST)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, AddressRouteScreens(0), true),
                )

                If.b_2.s(
                    builder,
                    EditMainAddressRoute::class,
                    listOf(ye.l_2.s(EditMainAddressRoute::class, Tg.o_2.h0(EditMainAddressDestination.pages, "/"), ConfigBlock.SECOND)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, AddressRouteScreens(1), true),
                )

                If.b_2.s(
                    builder,
                    EditSubAddressRoute::class,
                    listOf(ye.l_2.s(EditSubAddressRoute::class, Tg.o_2.h0(EditSubAddressDestination.pages, "/"), ConfigBlock.THIRD)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, AddressRouteScreens(2), true),
                )

                // The three terms routes close out the GraphBuilderAction run: EIGHTEEN to TWENTY
                // go with RouteScreenContent 18 to 20, which are the highest values used in either
                // graph.
                If.b_2.s(
                    builder,
                    TermAndConditionRoute::class,
                    listOf(ye.l_2.s(TermAndConditionRoute::class, Tg.o_2.h0(TermAndConditionDestination.pages, "/"), GraphBuilderAction.EIGHTEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(18), true),
                )

                If.b_2.s(
                    builder,
                    TermAndConditionDetailAppRoute::class,
                    listOf(ye.l_2.s(TermAndConditionDetailAppRoute::class, Tg.o_2.h0(TermAndConditionDetailAppDestination.pages, "/"), GraphBuilderAction.NINETEEN)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(19), true),
                )

                If.b_2.s(
                    builder,
                    TermAndConditionDetailBcpRoute::class,
                    listOf(ye.l_2.s(TermAndConditionDetailBcpRoute::class, Tg.o_2.h0(TermAndConditionDetailBcpDestination.pages, "/"), GraphBuilderAction.TWENTY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, RouteScreenContent(20), true),
                )

                // The challenge routes use ChallengeNavOptions with ChallengeScreenContent 0 to 5,
                // but the pairing is shifted. The list takes SECONDARY with 2, detail, address and
                // reward history take TERTIARY to QUINARY with 3 to 5, and the last two take
                // SENARY with 0 and DEFAULT with 1.
                If.b_2.s(
                    builder,
                    ChallengeRoute::class,
                    listOf(ye.l_2.s(ChallengeRoute::class, Tg.o_2.h0(ChallengeListDestination.ROUTE.pages, "/"), ChallengeNavOptions.SECONDARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(2), true),
                )

                If.b_2.s(
                    builder,
                    ChallengeDetailRoute::class,
                    listOf(ye.l_2.s(ChallengeDetailRoute::class, Tg.o_2.h0(ChallengeDetailDestination.ROUTE.pages, "/"), ChallengeNavOptions.TERTIARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(3), true),
                )

                If.b_2.s(
                    builder,
                    ChallengeAddressRoute::class,
                    listOf(ye.l_2.s(ChallengeAddressRoute::class, Tg.o_2.h0(ChallengeAddressDestination.pages, "/"), ChallengeNavOptions.QUATERNARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(4), true),
                )

                If.b_2.s(
                    builder,
                    ChallengeRewardHistoryRoute::class,
                    listOf(ye.l_2.s(ChallengeRewardHistoryRoute::class, Tg.o_2.h0(ChallengeRewardHistoryDestination.pages, "/"), ChallengeNavOptions.QUINARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(5), true),
                )

                If.b_2.s(
                    builder,
                    ChallengeListRedirectToRewardHistoryRoute::class,
                    listOf(ye.l_2.s(ChallengeListRedirectToRewardHistoryRoute::class, Tg.o_2.h0(ChallengeListRedirectToRewardHistoryDestination.pages, "/"), ChallengeNavOptions.SENARY)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(0), true),
                )

                If.b_2.s(
                    builder,
                    ChallengeTransactionDetailRoute::class,
                    listOf(ye.l_2.s(ChallengeTransactionDetailRoute::class, Tg.o_2.h0(ChallengeTransactionDetailDestination.ROUTE.pages, "/"), ChallengeNavOptions.DEFAULT)),
                    enter, exit, popEnter, popExit,
                    f_2(211879677, ChallengeScreenContent(1), true),
                )

                // The three point routes use ReceiverIgnoringFunction Zero, One and Two with
                // PointRouteContent 0, 1 and 2. They read their lambdas straight from
                // NavigationDefaults, with altEnter first and altPopExit fourth around the
                // standard exit and popEnter.
                If.b_2.s(
                    builder,
                    PointExchangeRoute::class,
                    listOf(ye.l_2.s(PointExchangeRoute::class, Tg.o_2.h0(PointExchangeDestination.pages, "/"), ReceiverIgnoringFunction.Zero)),
                    NavigationDefaults.altEnter, NavigationDefaults.exit, NavigationDefaults.popEnter, NavigationDefaults.altPopExit,
                    f_2(211879677, PointRouteContent(0), true),
                )

                If.b_2.s(
                    builder,
                    PointCollectRoute::class,
                    listOf(ye.l_2.s(PointCollectRoute::class, Tg.o_2.h0(PointCollectDestination.pages, "/"), ReceiverIgnoringFunction.One)),
                    NavigationDefaults.altEnter, NavigationDefaults.exit, NavigationDefaults.popEnter, NavigationDefaults.altPopExit,
                    f_2(211879677, PointRouteContent(1), true),
                )

                If.b_2.s(
                    builder,
                    PointPayAndCollectRoute::class,
                    listOf(ye.l_2.s(PointPayAndCollectRoute::class, Tg.o_2.h0(PointPayDestination.pages, "/"), ReceiverIgnoringFunction.Two)),
                    NavigationDefaults.altEnter, NavigationDefaults.exit, NavigationDefaults.popEnter, NavigationDefaults.altPopExit,
                    f_2(211879677, PointRouteContent(2), true),
                )

                // The last route uses ReceiverIgnoringFunction.Three and PointRouteContent(3). It
                // reads the standard enter, exit, popEnter and popExit from NavigationDefaults
                // directly rather than from the locals taken at the top of the branch.
                If.b_2.s(
                    builder,
                    InthaninWebViewRoute::class,
                    listOf(ye.l_2.s(InthaninWebViewRoute::class, Tg.o_2.h0(InthaninWebViewDestination.pages, "/"), ReceiverIgnoringFunction.Three)),
                    NavigationDefaults.enter, NavigationDefaults.exit, NavigationDefaults.popEnter, NavigationDefaults.popExit,
                    f_2(211879677, PointRouteContent(3), true),
                )
                // No value from any If.b_2.s call is kept. The branch yields Unit once every route
                // has been passed in, and if any call throws, the routes after it are never
                // reached.
                Unit
            }
            // Variant 10 casts hard to zg.f_2, so a null or a foreign argument throws. It then
            // casts softly with as?, returning the same object when it is also a w_2 and null
            // otherwise.
            10 -> {
                val element = arg as zg.f_2
                element as? w_2
            }
            // Variants 11, 12 and 13 accept only a String and return Unit without reading it,
            // matching ignoreString for variant 28.
            11 -> {
                arg as String
                Unit
            }
            12 -> {
                arg as String
                Unit
            }
            13 -> {
                arg as String
                Unit
            }
            // Variant 14 repeats variant 5's body, so both yield a_2.c over F_2.d(null, 3) and
            // F_2.e(null, 3) after ignoring the o_2 scope.
            14 -> {
                arg as o_2
                androidx.compose.animation.a_2.c(F_2.d(null, 3), F_2.e(null, 3))
            }
            // Variant 15 needs an Int only to pass the cast. The result is 10 for every value, 0
            // and negatives included.
            15 -> {
                arg as Int
                10
            }
            // Variant 16 likewise ignores the Int it checks and always returns
            // KingPagingType.CONTENT.
            16 -> {
                arg as Int
                KingPagingType.CONTENT
            }
            // Variant 17 accepts an a0_2, discards it and returns Unit.
            17 -> {
                arg as a0_2
                Unit
            }
            // Variant 18 multiplies the Float by zero, which gives 0f for positive finite input,
            // -0f for negative finite input such as -3f, and NaN for infinity or NaN. A boxed Int
            // or Double fails the cast rather than being widened.
            18 -> (arg as Float) * 0f
            // Variants 19 to 28 each forward to exactly one private helper above, so their bodies
            // live in those helpers rather than inline.
            19 -> tiersTabType(arg)
            20 -> indexLabel(arg)
            21 -> enterNone(arg)
            22 -> exitNone(arg)
            23 -> popEnterNone(arg)
            24 -> popExitNone(arg)
            25 -> fadeThroughTransform(arg)
            26 -> createImageView(arg)
            27 -> buildTabGraph(arg)
            28 -> ignoreString(arg)
            else -> {
                // Any variant not matched above, such as 29 or -1, treats arg as a BaseItem. It
                // returns true when that item is a FilteredItem and false for any other BaseItem,
                // and a non-BaseItem throws at the cast.
                val item = arg as BaseItem
                item is FilteredItem
            }
        }
    }
}
