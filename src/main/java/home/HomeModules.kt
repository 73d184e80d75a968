package home

import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.config.FirebaseConfig
import app.events.LiveDataStore
import app.home.HomeViewModel
import app.cache.StorageStoreImpl
import app.home.api.HomeApi
import app.home.api.HomePopupApi
import app.home.api.MainBenefitBannerApi
import app.home.api.PrivilegeApi
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryImpl
import app.tier.StorageStore
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import com.galrifen.android.redemption.domain.usecase.OtpRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCase
import okhttp3.Interceptor
import app.language.LanguageRepositoryHolder
import app.language.NotificationUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import app.promotion.api.BirthdayApi
import app.promotion.api.PromotionApi
import app.promotion.repository.PromotionDataSource
import app.promotion.repository.PromotionRepositoryImpl
import com.galrifen.android.core.helper.KeyManImpl
import com.galrifen.android.home.data.repository.HomePopupSpecRepositoryImpl
import com.galrifen.android.home.data.repository.HomeRepositoryContract
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import survey.SurveyApiService
import survey.SurveyLinkRepository
import survey.SurveyRepository
import survey.SurveyRepositoryImpl

/**
 * Home content: the CMS service's Retrofit (base URL from the BASE_URL key, route prefix cms/),
 * its promotion and home popup APIs, the promotion and popup repositories; the transaction survey
 * link and detail repositories (over redemptionModules' SurveyApi); the main screen's HomeViewModel
 * (remote config, analytics, the language holder over the cache); the home content (HomeApi and the
 * privilege/benefit APIs on the CMS service with the member's token, HomeRepositoryImpl over them,
 * the earn-more campaign page use case and the member's local store); the home's banner
 * repositories (main-benefit banners, highlighted promotions) over the same APIs; the home tab's
 * content view model (app.callbacks.HomeViewModel) over them, and its menus' FavoriteMenuViewModel
 * (the favourites kept in the cache, "KEY_FAVORITE_MENU").
 */
val homeModules = module {
    single(named("cms")) {
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "cms/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("cms")).create(PromotionApi::class.java) }
    single { get<Retrofit>(named("cms")).create(BirthdayApi::class.java) }
    factory<PromotionDataSource> { PromotionRepositoryImpl(get(), get()) }
    single { get<Retrofit>(named("cms")).create(HomePopupApi::class.java) }
    factory<HomeRepositoryContract> { HomePopupSpecRepositoryImpl(get()) }
    factory<SurveyRepository> { SurveyLinkRepository(get()) }
    factory<SurveyApiService> { SurveyRepositoryImpl(get()) }
    single { LiveDataStore(FirebaseConfig(FirebaseRemoteConfig.getInstance())) }
    single { FirebaseAnalyticsHolder(androidContext()) }
    single { AnalyticsLogger(get()) }
    single<NotificationUseCase> { LanguageRepositoryHolder(get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    single(named("cms_member")) {
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "cms/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("cms_member")).create(HomeApi::class.java) }
    single { get<Retrofit>(named("cms_member")).create(MainBenefitBannerApi::class.java) }
    single { get<Retrofit>(named("cms_member")).create(PrivilegeApi::class.java) }
    single { get<Retrofit>(named("cms")).create(app.home.api.PromotionApi::class.java) }
    factory<HomePopupRepository> { HomePopupRepositoryImpl(get(), get(), get(), get()) }
    single<StorageStore> { StorageStoreImpl(get()) }
    factory<OtpRepository> { RedemptionPageUseCase(get()) }
    factory<HomeRepository> { HomeRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    factory { app.home.repository.BannerRepositoryImpl(get()) }
    factory { app.home.repository.CdsBannerRepositoryImpl(get()) }
    viewModel { app.callbacks.HomeViewModel(get(), get(), get(), get()) }
    // The home's CMS popups: their source, their counts and flags in the app's cache, the presenter.
    factory<app.contactus.data.PopupDataSource> { app.contactus.data.HomePopupDataSource(get()) }
    single<app.popupstate.PopupStateStore> { app.contactus.data.PopupPreferences(get()) }
    single { app.koin.AnalyticsTracker }
    viewModel { app.callbacks.HomePopupPresenter(get(), get(), get(), get()) }
    viewModel { app.callbacks.FavoriteMenuViewModel(FavoriteMenuCache(get()), get(), get()) }
    factory { promotion.repository.RemoteSource(get()) }
    viewModel { params -> app.promotions.PromotionViewModel(params.getOrNull(), get(), get(), get(), get()) }
    viewModel { params -> app.promotions.PromotionDetailViewModel(params.get(), get()) }
    single { get<Retrofit>(named("cms")).create(app.news.api.NewsFeedApi::class.java) }
    single { get<Retrofit>(named("cms")).create(app.news.service.NewsService::class.java) }
    single { app.news.api.NewsDetailApi(get()) }
    factory<app.coroutine.continuation.NewsFeedRepository> { app.coroutine.continuation.NewsFeedRepositoryImpl(get()) }
    factory<app.coroutine.continuation.NewsDetailRepository> { app.coroutine.continuation.NewsDetailRepositoryImpl(get()) }
    viewModel { params -> app.compose.screens.PromotionDetailViewModel(params.get(), get()) }
    viewModel { params -> app.ui.screen2.DetailViewModel(params.get(), get()) }
}
