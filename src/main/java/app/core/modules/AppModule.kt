package app.core.modules

import app.account.SessionTracker
import app.cache.ApiClientConfig
import app.network.AuthInterceptor
import app.network.LanguageHeaderInterceptor
import app.network.NetworkCheckInterceptor
import com.galrifen.android.core.helper.KeyManImpl
import login.SessionStore
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import session.cache.SessionCache
import app.coroutines.CoroutineDispatchers
import app.deeplink.DeepLinkMatcher
import app.deeplink.DestinationDeepLinkMatcher
import app.language.AppConfig
import app.language.LanguageReader
import app.language.LanguageSettingsReader
import app.language.LocalizedStringProvider
import app.navigation4.DeepLinkSchemeHandler
import app.navigation2.NavigationHandler
import app.navigation2.DialogHost
import app.notification.UnreadCountSource
import app.notification.UnreadCountUseCase
import app.navigation2.NavigatorContract
import app.preferences.PreferenceStore
import app.permission.NotificationPermissionScreen
import kotlinx.coroutines.Dispatchers
import main.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import permission.CacheStore
import permission.NotificationPermissionChecker
import app.compose.screens2.CertPinKeyViewModel
import app.config.FirebaseConfig
import app.consent.ConsentRepositoryImpl
import app.launch.TermsViewModel
import app.events.LiveDataStore
import app.notification.ActiveDeviceStore
import app.notification.DeviceStore
import app.preferences.ArgumentFormatter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import consent.ConsentRepository
import account.api.UserApi
import app.account.ApiClientHolder
import app.account.TierInfoRepository
import app.account.UserProfileRepository
import app.tier.ProfileRepository
import app.analytics.user.UserPropertiesTracker
import login.LoginGate
import properties.UserPropertyObserver
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import Ee.CrashLogger
import I5.CacheManager
import ui.CrashReporter
import x6.GetCurrentLanguageUseCase

/**
 * The app shell's own definitions: the main view model, the notification-permission prompt and the view models'
 * dispatcher.
 */
val appModule = module {
    viewModel { MainViewModel(get()) }
    single { NotificationPermissionChecker(androidContext()) }
    single { CacheStore(androidContext(), get()) }
    single { NotificationPermissionScreen() }
    single { CoroutineDispatchers(Dispatchers.IO) }
    single { ApiClientConfig(androidContext()) }
    single { PreferenceStore(get()) }
    single { LanguageReader(get()) } bind LanguageSettingsReader::class
    single { NavigationHandler(listOf(app.navigation4.DeepLinkCheck(0), app.notification.permission.DeepLinkPermissionGate(get(), get(), permission.SettingsProvider(androidContext())), DeepLinkSchemeHandler(get()))) } binds arrayOf(NavigatorContract::class, DialogHost::class)
    single { LocalizedStringProvider(androidContext(), get()) } bind AppConfig::class
    single { DestinationDeepLinkMatcher() } bind DeepLinkMatcher::class
    single { UnreadCountUseCase(get()) } bind UnreadCountSource::class
    // The login session, kept in the versioned cache over armadillo (app.cache.CacheStore, bound in accountModules).
    single { SessionTracker { get<DialogHost>() } }
    single { SessionCache(get(), get(), get()) } bind SessionStore::class
    single<Interceptor>(named("DI_AUTH_INTERCEPTOR")) { AuthInterceptor(get(), KeyManImpl().loadKey("BASE_URL")) }
    single<Interceptor>(named("DI_LANGUAGE_INTERCEPTOR")) { LanguageHeaderInterceptor(get()) }
    single<Interceptor>(named("DI_ERROR_INTERCEPTOR")) { NetworkCheckInterceptor(androidContext()) }
    // The release build's HTTP inspector (PassThroughInterceptor) passes each call on unchanged.
    single<Interceptor>(named("DI_APP_HTTP_INSPECTOR")) { Interceptor { it.proceed(it.request()) } }
    // The shared lists of app/di2: language, inspector, network check; the default list adds the auth interceptor.
    single<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) {
        listOf("DI_LANGUAGE_INTERCEPTOR", "DI_APP_HTTP_INSPECTOR", "DI_ERROR_INTERCEPTOR").map { get<Interceptor>(named(it)) }
    }
    single<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) {
        get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) + get<Interceptor>(named("DI_AUTH_INTERCEPTOR"))
    }
    // The splash: remote config, the certificate pins it refreshes, the device's first-activation time, the terms consent.
    single { LiveDataStore(FirebaseConfig(FirebaseRemoteConfig.getInstance())) }
    single { ArgumentFormatter() }
    factory { ActiveDeviceStore(get()) } bind DeviceStore::class
    factory<ConsentRepository> { ConsentRepositoryImpl(get(), get()) }
    viewModel { CertPinKeyViewModel(get(), get(), get(), get(), get()) }
    viewModel { TermsViewModel(it.get(), get(), get()) }
    // The member's profile (user service on BASE_URL + "user/") and the analytics user properties made from it.
    // The auth interceptor is looked up per call: it needs the session, whose profile source needs this service.
    single<UserApi> {
        val scope = this
        Retrofit.Builder().baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) }
                .addInterceptor { scope.get<Interceptor>(named("DI_AUTH_INTERCEPTOR")).intercept(it) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
    }
    single { ApiClientHolder(get()) }
    factory { UserProfileRepository(get(), get(), get()) } bind LoginGate::class
    // The member's tier (user/v1/users/me/tier-info) for the home and reward tabs.
    factory { TierInfoRepository(get(), get()) } bind ProfileRepository::class
    single { UserPropertiesTracker(get(), get(), get()) } bind UserPropertyObserver::class
    // The push message service's logger, cache (the versioned cache store) and language.
    single<CrashLogger>(named("LOG_CRASHLYTICS")) { CrashReporter.instance }
    single<CacheManager> { get<app.cache.CacheStore>() }
    single { GetCurrentLanguageUseCase(get()) }
}
