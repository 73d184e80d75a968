package home

import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.config.FirebaseConfig
import app.events.LiveDataStore
import app.home.HomeViewModel
import app.home.api.HomePopupApi
import app.language.LanguageRepositoryHolder
import app.language.NotificationUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import app.network.NetworkCheckInterceptor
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
 * (remote config, analytics, the language holder over the cache).
 */
val homeModules = module {
    single(named("cms")) {
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "cms/")
            .client(OkHttpClient.Builder().addInterceptor(NetworkCheckInterceptor(androidContext())).build())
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
}
