/*
 * Builds one of twenty-four Koin-managed objects (view models, repositories, stores and API
 * wrappers) from a single integer chosen at construction. When Koin calls invoke, the stored
 * selector picks a branch, that branch pulls each constructor argument from the scope by type with
 * scope.get, and it returns the new instance as Any?. Several branches depend on types built by
 * other branches: the news feed and detail repositories are requested by the last two view models,
 * and HomePopupRepository is requested by the home and banner repositories. Koin must therefore be
 * able to resolve those types before the dependent branch runs.
 */
package app.di12

import app.analytics.AnalyticsLogger
import app.async.secondary.ListApi
import app.auth.AuthStore
import app.cache.CacheStore
import app.callbacks.HomeViewModel
import app.callbacks.NotificationPopupViewModel
import app.compose.flow.RedeemViewModel
import app.compose.screens.PromotionDetailViewModel
import app.consent2.ConsentInviteChecker
import app.contactus.data.PopupDataSource
import app.coroutine.continuation.NewsDetailRepository
import app.coroutine.continuation.NewsFeedRepository
import app.home.api.HomeApi
import app.home.api.HomePopupApi
import app.home.api.MainBenefitBannerApi
import app.home.api.PrivilegeApi
import app.home.api.PromotionApi
import app.home.repository.CampaignRepository
import app.home.repository.HomeDataSource
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryImpl
import app.koin.AnalyticsTracker
import app.language.AppConfig
import app.language.ConfigProvider
import app.language.LanguageSettingsWriter
import app.news.api.NewsDetailApi
import app.news.api.NewsFeedApi
import app.news.service.NewsService
import app.notification.UnreadCountSource
import app.redeem.RedeemStore
import app.redemption.ui.RedemptionDetailViewModel
import app.redemption.ui2.RedemptionHistoryViewModel
import app.redemption.ui2.RedemptionListViewModel
import app.settings.NotificationPopupSettings
import app.store.PopupStateStore
import app.tier.ProfileRepository
import app.tier.StorageStore
import app.ui.navigation2.CampaignViewModel
import app.ui.screen2.DetailViewModel
import app.usecase.UserStatusUseCase
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import com.galrifen.android.home.data.repository.HomePopupSpecRepositoryImpl
import com.galrifen.android.home.data.repository.HomeRepositoryContract
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import com.galrifen.android.redemption.domain.usecase.CouponUseCase
import com.galrifen.android.redemption.domain.usecase.OtpRepository
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.galrifen.android.redemption.domain.usecase.RedeemCallback
import com.galrifen.android.redemption.domain.usecase.RedeemRepository
import com.galrifen.android.redemption.domain.usecase.RedeemUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionListRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionRepository
import com.galrifen.android.stationmap.domain.usecase.StationUseCaseMarkerD
import login.LoginGate
import login.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import redemption.RedemptionCategoryAnalyticModel
import survey.SurveyApiService
import survey.SurveyRepository

/**
 * Koin definition body shared by several viewModel/factory declarations;
 * [selector] picks which instance gets built. Every dependency is resolved from the scope.
 */
class ModuleDefinitionFactory(private val selector: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Runs on every resolution this definition serves and returns a fresh instance each time.
     * Because the result is typed Any?, the type the caller registered for this definition must
     * match what the selected branch constructs, or the cast on the caller's side fails. Each
     * scope.get throws if no definition matches the type, so a missing binding stops the branch
     * before its constructor is reached.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // The when is exhaustive through else, so any selector outside 0 to 22, negatives
        // included, falls to the last branch; for example selector 23 or -1 builds
        // DetailViewModel.
        return when (selector) {
            0 -> {
                // The id comes from whatever String the scope can resolve, because String is
                // looked up by type alone. Branches 2, 22 and the else branch do the same for slug
                // and entryId.
                val id = scope.get<String>()
                val type = scope.get<RedemptionItemType>()
                val categoryAnalytic = scope.get<RedemptionCategoryAnalyticModel>()
                val analytics = scope.get<AnalyticsLogger>()
                val sessionStore = scope.get<SessionStore>()
                val redemptionRepository = scope.get<RedemptionRepository>()
                val couponUseCase = scope.get<CouponUseCase>()
                val privilegeRepository = scope.get<PrivilegeRepository>()
                val redeemCallback = scope.get<RedeemCallback>()
                val redeemUseCase = scope.get<RedeemUseCase>()
                val userStatusUseCase = scope.get<UserStatusUseCase>()
                // The arguments go in the same order they were fetched, eleven in all, matching
                // the RedemptionDetailViewModel constructor positionally.
                RedemptionDetailViewModel(id, type, categoryAnalytic, analytics, sessionStore, redemptionRepository, couponUseCase, privilegeRepository, redeemCallback, redeemUseCase, userStatusUseCase)
            }
            1 -> {
                val categoryAnalytic = scope.get<RedemptionCategoryAnalyticModel>()
                val feedApi = scope.get<ListApi>()
                val analytics = scope.get<AnalyticsLogger>()
                val redeemStore = scope.get<RedeemStore>()
                val privilegeRepository = scope.get<PrivilegeRepository>()
                // Unlike branch 0, this branch takes no String, so it needs no string binding in
                // the scope.
                RedeemViewModel(categoryAnalytic, feedApi, analytics, redeemStore, privilegeRepository)
            }
            2 -> {
                val slug = scope.get<String>()
                val surveyApiService = scope.get<SurveyApiService>()
                val surveyRepository = scope.get<SurveyRepository>()
                // Only this branch and branch 0 resolve both a String and other dependencies for a
                // campaign or redemption screen; slug is passed first.
                CampaignViewModel(slug, surveyApiService, surveyRepository)
            }
            3 -> {
                val repository = scope.get<RedemptionListRepository>()
                val redeemRepository = scope.get<RedeemRepository>()
                // List and redeem repositories are resolved separately, so each must have its own
                // binding.
                RedemptionListViewModel(repository, redeemRepository)
            }
            4 -> {
                val couponUseCase = scope.get<CouponUseCase>()
                // Needs only the coupon use case, which branch 0 also requests.
                RedemptionHistoryViewModel(couponUseCase)
            }
            5 -> {
                val cacheStore = scope.get<CacheStore>()
                // Branches 5, 14 and 18 each wrap the same CacheStore type, so they share whatever
                // instance the scope supplies for it.
                app.data.tiers.TiersHolder(cacheStore)
            }
            6 -> {
                val favoriteStore = scope.get<app.store.FavoriteStore>()
                val sessionStore = scope.get<SessionStore>()
                val analytics = scope.get<AnalyticsLogger>()
                // The store, session and logger are passed in the order they were fetched.
                app.callbacks.FavoriteMenuViewModel(favoriteStore, sessionStore, analytics)
            }
            7 -> {
                val configProvider = scope.get<ConfigProvider>()
                val languageSettingsWriter = scope.get<LanguageSettingsWriter>()
                app.callbacks.LanguageViewModel(configProvider, languageSettingsWriter)
            }
            8 -> {
                val analytics = scope.get<AnalyticsTracker>()
                val popupDataSource = scope.get<PopupDataSource>()
                val popupStateStore = scope.get<PopupStateStore>()
                val analyticsLogger = scope.get<AnalyticsLogger>()
                // Two analytics types are fetched, AnalyticsTracker and AnalyticsLogger, and both
                // are passed to the presenter.
                app.callbacks.HomePopupPresenter(analytics, popupDataSource, popupStateStore, analyticsLogger)
            }
            9 -> {
                val unreadCountSource = scope.get<UnreadCountSource>()
                val homePopupSettings = scope.get<NotificationPopupSettings>()
                val authStore = scope.get<AuthStore>()
                // The settings value is fetched as NotificationPopupSettings even though its local
                // name is homePopupSettings; only the type argument decides what is resolved.
                NotificationPopupViewModel(unreadCountSource, homePopupSettings, authStore)
            }
            10 -> {
                val sessionStore = scope.get<SessionStore>()
                val storageStore = scope.get<HomeRepository>()
                val privilegeRepository = scope.get<CampaignRepository>()
                val redemptionRepository = scope.get<HomeDataSource>()
                val memberRepository = scope.get<StationUseCaseMarkerD>()
                val loginGate = scope.get<LoginGate>()
                val userStatusUseCase = scope.get<ConsentInviteChecker>()
                val analytics = scope.get<AnalyticsLogger>()
                val unreadCountSource = scope.get<UserStatusUseCase>()
                val unreadCountSource2 = scope.get<ProfileRepository>()
                // Local names in this branch do not follow the requested types: storageStore is a
                // HomeRepository, memberRepository a StationUseCaseMarkerD, and both
                // unreadCountSource values are a UserStatusUseCase and a ProfileRepository.
                // Resolution is by type, so renaming a variable changes nothing, but reordering
                // arguments would.
                HomeViewModel(sessionStore, storageStore, privilegeRepository, redemptionRepository, memberRepository, loginGate, userStatusUseCase, analytics, unreadCountSource, unreadCountSource2)
            }
            11 -> {
                val homePopupApi = scope.get<HomePopupApi>()
                // The HomePopupApi is wrapped directly, with no other dependency.
                HomePopupSpecRepositoryImpl(homePopupApi)
            }
            12 -> {
                val homeApi = scope.get<HomeApi>()
                val mainBenefitBannerApi = scope.get<MainBenefitBannerApi>()
                val promotionApi = scope.get<PromotionApi>()
                val privilegeApi = scope.get<PrivilegeApi>()
                // Takes four separate API types; each needs its own binding.
                HomePopupRepositoryImpl(homeApi, mainBenefitBannerApi, promotionApi, privilegeApi)
            }
            13 -> {
                val homeRepository = scope.get<HomeRepositoryContract>()
                // The dependency is requested through the HomeRepositoryContract type, so whatever
                // is bound to that type is injected.
                app.contactus.data.ContactUsRepositoryImpl(homeRepository)
            }
            14 -> {
                val cacheStore = scope.get<CacheStore>()
                app.contactus.data.SavedKeysStore(cacheStore)
            }
            15 -> {
                val appConfig = scope.get<AppConfig>()
                val homePopupRepository = scope.get<HomePopupRepository>()
                val otpRepository = scope.get<OtpRepository>()
                val accountStore = scope.get<SessionStore>()
                val sessionStore = scope.get<ConfigProvider>()
                val cacheStore = scope.get<StorageStore>()
                // accountStore holds a SessionStore, sessionStore a ConfigProvider and cacheStore
                // a StorageStore. The constructor receives them positionally in that order.
                HomeRepositoryImpl(appConfig, homePopupRepository, otpRepository, accountStore, sessionStore, cacheStore)
            }
            16 -> {
                val homePopupRepository = scope.get<HomePopupRepository>()
                // Branches 15, 16 and 17 all request HomePopupRepository and so need the same
                // binding, which could be what branch 12 builds if that is how it is registered.
                app.home.repository.BannerRepositoryImpl(homePopupRepository)
            }
            17 -> {
                val homePopupRepository = scope.get<HomePopupRepository>()
                app.home.repository.CdsBannerRepositoryImpl(homePopupRepository)
            }
            18 -> {
                val cacheStore = scope.get<CacheStore>()
                // The provider class sits outside the app package but is still built from the
                // scope's CacheStore.
                contactus.di.ContactUsApiProvider(cacheStore)
            }
            19 -> {
                val newsService = scope.get<NewsService>()
                // The NewsDetailApi built here may be the same type that branch 21 requests,
                // depending on how this definition is registered.
                app.news.api.NewsDetailApi(newsService)
            }
            20 -> {
                val newsFeedApi = scope.get<NewsFeedApi>()
                // The NewsFeedApi is fed into the feed repository implementation; branch 22 later
                // requests NewsFeedRepository by type.
                app.coroutine.continuation.NewsFeedRepositoryImpl(newsFeedApi)
            }
            21 -> {
                val newsDetailApi = scope.get<NewsDetailApi>()
                // Builds the detail repository that the else branch requests as
                // NewsDetailRepository.
                app.coroutine.continuation.NewsDetailRepositoryImpl(newsDetailApi)
            }
            22 -> {
                val entryId = scope.get<String>()
                val newsFeedRepository = scope.get<NewsFeedRepository>()
                // The entry id is fetched as a String, so it receives the same string binding as
                // the other String-taking branches.
                PromotionDetailViewModel(entryId, newsFeedRepository)
            }
            else -> {
                val slug = scope.get<String>()
                val newsDetailRepository = scope.get<NewsDetailRepository>()
                // The fallback for every selector without its own branch, using a String slug and
                // the detail repository.
                DetailViewModel(slug, newsDetailRepository)
            }
        }
    }
}
