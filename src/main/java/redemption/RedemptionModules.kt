/*
 * Builds the Koin module list for redemption, coupons, rewards, points, banners and their view
 * models. Each remote API is a lazily created single made by the private service helper from the
 * shared BASE_URL single, the named default interceptor list and a route prefix. Repositories and
 * use cases are mostly factories, so every injection gets a new one. View models that need screen
 * arguments take them as Koin parameters, in the order their lambdas declare.
 */
package redemption

import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.coupon.remote.CouponListSource
import app.point.PointPayTokenRepository
import app.point.PointPayTokenRepositoryImpl
import app.point.PointPayDataSource
import app.point.PointPayUseCase
import app.point.PointSettings
import app.point.PointSettingsImpl
import app.point2.PointExchangeViewModel
import app.point2.PointPayViewModel
import app.point.redemption.PointRedemptionApiService
import app.point.redemption.PointRedemptionService
import app.transaction.remote.SurveyApi
import app.transaction.remote.TransactionRemoteRepository
import pointremote.PointRemoteSource
import org.koin.dsl.bind
import app.coupon.remote.CouponSource
import app.coupon.ui.MyCouponViewModel
import app.coupon.remote.CouponDetailRemoteSource
import app.coupon.remote.CouponDetailSource
import app.reward.coupon.CouponDetailViewModel
import app.redemption.coupon.RedemptionCouponViewModel
import transactiondetail.TransactionDetailViewModel
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.redemption.domain.usecase.RedemptionSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedeemCallback
import com.galrifen.android.redemption.domain.usecase.RedeemUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionCacheClearer
import com.galrifen.android.redemption.domain.usecase.RedemptionDetailFetcher
import app.reward.api.ChallengeService
import app.reward.api.CmsContentApi
import app.reward.api.PointRedemptionApi
import app.reward.repository.RewardRepository
import app.reward.repository.RewardRepositoryImpl
import com.galrifen.android.core.helper.KeyManImpl
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import redemption.remote.RedemptionApi
import redemption.repository.RedemptionRemoteSource
import redemption.repository.RedemptionRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.redemption.data.RedemptionRepository
import app.redemption.ui.RedemptionDetailViewModel
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import com.galrifen.android.redemption.domain.usecase.BackendReachableUseCase
import com.galrifen.android.redemption.domain.usecase.CampaignDetailUseCase
import com.galrifen.android.redemption.domain.usecase.CampaignFavoriteUseCase
import com.galrifen.android.redemption.domain.usecase.RedeemCampaignUseCase
import com.galrifen.android.redemption.domain.usecase.RedeemedCouponUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionKeywordSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCase

/**
 * Redemption, coupons, rewards and points: their Retrofit APIs on the services' base URLs
 * (BASE_URL + "point-redemption/", "cms/" or "challenge/"), repositories, sources and view models.
 */
val redemptionModules: List<Module> = listOf(
    module {
        // Read once and kept under this name; each service call below appends its route prefix
        // directly to it, with no separator added.
        single(named("N6_BASE_URL")) { KeyManImpl().loadKey("BASE_URL") }
        // Several APIs here share the point-redemption/ prefix, yet each single gets its own
        // Retrofit and OkHttpClient, since service builds new ones on every call.
        single<PointRedemptionApi> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "point-redemption/", PointRedemptionApi::class.java) }
        single<CmsContentApi> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "cms/", CmsContentApi::class.java) }
        single<ChallengeService> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "challenge/", ChallengeService::class.java) }
        // A factory: each injection builds a new repository, its three arguments resolved by type.
        factory<RewardRepository> { RewardRepositoryImpl(get(), get(), get()) }
        factory<CouponSource> { CouponListSource(get()) }
        single<PointRedemptionApiService> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "point-redemption/", PointRedemptionApiService::class.java) }
        single<PointRedemptionService> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "point-redemption/", PointRedemptionService::class.java) }
        // With this prefix, PointRemoteSource's v1/point-pay/token resolves to BASE_URL +
        // point-redemption/v1/point-pay/token.
        single<PointRemoteSource> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "point-redemption/", PointRemoteSource::class.java) }
        // bind also registers this factory under SurveyApi, so a lookup of either type reaches it.
        factory { TransactionRemoteRepository(get(), get()) } bind SurveyApi::class
        factory<PointPayTokenRepository> { PointPayTokenRepositoryImpl(get()) }
        factory<PointSettings> { PointSettingsImpl(get()) }
        factory { PointPayDataSource(get()) } bind PointPayUseCase::class
        viewModel { PointExchangeViewModel(get(), get()) }
        // isPointPay has no binding: the caller must pass it through parametersOf, and the other
        // four arguments come from the graph.
        viewModel { (isPointPay: Boolean) -> PointPayViewModel(isPointPay, get(), get(), get(), get()) }
        single<RedemptionApi> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "point-redemption/", RedemptionApi::class.java) }
        factory<RedemptionRemoteSource> { RedemptionRepositoryImpl(get()) }
        // One FirebaseAnalyticsHolder built with androidContext(); AnalyticsLogger is also a
        // single, built with one injected argument.
        single { FirebaseAnalyticsHolder(androidContext()) }
        single { AnalyticsLogger(get()) }
        // Koin destructures parameters by position, so callers must pass couponId before tab.
        viewModel { (couponId: String, tab: MyCouponTabType) -> MyCouponViewModel(couponId, tab, get(), get()) }
        factory<CouponDetailRemoteSource> { CouponDetailSource(get()) }
        factory { RedemptionDetailFetcher(get()) } bind RedeemCallback::class
        factory { RedemptionCacheClearer(get()) } bind RedeemUseCase::class
        viewModel { (couponId: String, isMember: Boolean) -> CouponDetailViewModel(couponId, isMember, get(), get(), get()) }
        factory { RedemptionSearchUseCase(get()) } bind RedeemMapper::class
        viewModel { (promoId: String) -> RedemptionCouponViewModel(promoId, get()) }
        // transactionId is the only caller-supplied parameter; the other two arguments are
        // resolved by type.
        viewModel { (transactionId: String) -> TransactionDetailViewModel(transactionId, get(), get()) }
        factory { com.galrifen.android.redemption.domain.usecase.RedemptionListUseCase(get()) } bind com.galrifen.android.redemption.domain.usecase.RedeemService::class
        factory { com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCaseImpl(get()) } bind com.galrifen.android.redemption.domain.usecase.RedeemDao::class
        viewModel { (id: String) -> app.redemption2.RedemptionPrivilegeViewModel(id, get(), get()) }
        factory { com.galrifen.android.redemption.domain.usecase.RedemptionListUseCaseImpl(get()) } bind com.galrifen.android.redemption.domain.usecase.CouponRepository::class
        factory { com.galrifen.android.redemption.domain.usecase.PointBalanceUseCaseImpl(get()) } bind com.galrifen.android.redemption.domain.usecase.PointRepository::class
        viewModel { app.survey.ScreenViewModel(get(), get()) }
        // A plain string single; consumers must ask for it with named("CUSTOM_LINK"), since an
        // unqualified String lookup does not match it.
        single(named("CUSTOM_LINK")) { KeyManImpl().loadKey("CUSTOM_LINK") }
        factory { RedemptionRepository(get()) }
        // The five use cases are built inline rather than bound, so each view model gets its own;
        // id, type and category must be passed in that order.
        viewModel { (id: String, type: RedemptionItemType, category: RedemptionCategoryAnalyticModel) ->
            RedemptionDetailViewModel(id, type, category, get(), get(), CampaignDetailUseCase(get()), RedeemCampaignUseCase(get()),
                CampaignFavoriteUseCase(get()), RedeemedCouponUseCase(get()), BackendReachableUseCase(get()), get())
        }
        // Both use cases are built inline for each view model; only id comes from the caller.
        viewModel { (id: String) -> app.redemption.RedemptionViewModel(id, RedemptionListUseCase(get()), RedemptionKeywordSearchUseCase(get())) }
        // BannerApi uses the user/ prefix, unlike the other services in this module.
        single<account.api.BannerApi> { service(get(named("N6_BASE_URL")), get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")), "user/", account.api.BannerApi::class.java) }
        factory<app.banner.ListFetcher2> { app.banner.BannerRepositoryImpl(get()) }
        viewModel { app.account.register.PrivilegeBannerViewModel(get()) }
        // The inline RedemptionRemoteRepository fills the PrivilegeRepository parameter;
        // PremiumAddressViewModel.redeem casts it back to RedemptionRemoteRepository, so this
        // binding must stay that type.
        viewModel { (item: app.redemption3.RedemptionItemDetail?, category: RedemptionCategoryAnalyticModel) ->
            premiumaddress.PremiumAddressViewModel(item, category, get(), get(), com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository(get(), get()))
        }
        // Neither the store nor the fetcher is bound; the view model gets new ones each time it is
        // created.
        viewModel { app.redemption.ui2.RedemptionListViewModel(com.galrifen.android.redemption.domain.usecase.RecentSearchStore(get()), com.galrifen.android.redemption.domain.usecase.RedemptionListFetcher(get())) }
        // The OTP view model gets its own RedemptionRemoteRepository instance, separate from the
        // premium address one.
        viewModel { app.compose.content.RedemptionOtpViewModel(get(), get(), com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository(get(), get())) }
    }
)

/**
 * Builds a fresh Retrofit and OkHttpClient on each call; interceptors are added in list order, and
 * Retrofit rejects the joined base URL unless its path ends in a slash, which every prefix here
 * supplies.
 */
private fun <T> service(baseUrl: String, interceptors: List<Interceptor>, prefix: String, type: Class<T>): T =
    Retrofit.Builder()
        .baseUrl(baseUrl + prefix)
        .client(OkHttpClient.Builder().apply { interceptors().addAll(interceptors) }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(type)
