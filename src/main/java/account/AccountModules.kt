/*
 * Declares the account feature's Koin graph as a one-module list: Retrofit APIs on the "user/"
 * route, repositories, use cases and view models. Singles are built once per Koin instance,
 * factories on every injection, and viewModel entries once per owner. Entries with destructured
 * lambdas take their leading arguments from the caller's parametersOf, by position, and resolve
 * the remaining constructor arguments from the graph. Several stores and use cases are constructed
 * inline inside another definition, so they exist only as parts of that object and cannot be
 * injected on their own.
 */
package account

import account.api.AuthApi
import account.api.ConsentApi
import app.consent2.ConsentInviteChecker
import app.consent2.ConsentUpdater
import app.privacy.DisablePrivacyViewModel
import consent.ConsentInviteCheckerImpl
import consent.ConsentSettings
import consent.ConsentSettingsImpl
import app.consent2.FirstConsentFetcher
import consent.ConsentUpdaterImpl
import consent.FirstConsentFetcherImpl
import remote.RemoteApi
import remote.RemoteApiImpl
import account.consent.LoginViewModel
import account.error.LoginViewModel as OtpLoginViewModel
import account.error.RegisterUseCase
import app.login.LoginFormState
import app.account.welcome.WelcomeViewModel
import account.interest.InterestApi
import account.interest.InterestSubmitter
import app.account.register2.LoginInterestViewModel
import account.error.RegisterVerifyUseCase
import analytics.event.WelcomeFirstOpenViewedEvent
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterSuccessViewModel
import app.account.register.RegisterViewModel
import app.account.register2.RegisterInterestViewModel
import app.privilege.action.PrivilegePresenter
import push.PushTokenProvider
import register.RegisterRepository
import account.error.RegisterViewModel as OtpRegisterViewModel
import interest.InterestRepository
import interest.InterestRepositoryImpl
import login.SessionManager
import login.SessionStore
import session.cache.SessionCache
import account.api.ContentApi
import account.consent.ResultObserver
import app.account.api.LoginApiImpl
import app.account.api.LoginService
import app.account.login.ListFetcher
import app.account.login.LoginConfirmRepositoryImpl
import app.account.login.LoginRepository
import app.account.login.LoginRepositoryImpl
import app.account.login.LoginVerifyRepositoryImpl
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.cache.CacheModule
import app.cache.CacheStore
import app.language.ConfigProvider
import app.language.CurrentLanguageResolver
import app.language.LanguageReader
import app.language.LanguageSettingsWriter
import app.language.LanguageWriter
import app.navigation2.DialogHost
import app.navigation2.NavigatorContract
import app.session3.SessionData
import com.galrifen.android.core.helper.KeyManImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.account.menu.AccountMenuLoader
import app.contactus.data.SavedKeysStore
import app.data.SeenChallengeStore
import app.notification.LocalStorage
import app.notification.NotificationCache
import app.notification.NotificationStore
import app.session3.AuthCoordinator
import home.FavoriteMenuCache
import point.PointCache
import app.account.menu.MenuSource
import app.account.AddressInfoCallback
import app.account.PromotionRepository
import com.galrifen.android.core.navigator.AccountRoute
import remote.LoginRemoteDataSourceImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Account part: AuthApi and ConsentApi on BASE_URL + "user/", the login repositories, the consent
 * fetcher and updater, the session storage and the
 * login view model (its route arguments come as parameters).
 */
val accountModules: List<Module> = listOf(
    module {
        // The base URL is the loaded BASE_URL key plus "user/". The trailing slash matters because
        // Retrofit rejects a base URL that does not end in "/". Each API builds its own
        // OkHttpClient, so the clients share no connection pool.
        single<AuthApi> {
            // AuthApi uses the interceptor list under the NO_AUTH qualifier, as does ContentApi
            // below; ConsentApi takes the default list instead.
            Retrofit.Builder().baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
                .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) }.build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        }
        // Only one LoginService is created, and every dependency its constructor asks for is
        // resolved at first use.
        single { LoginService(get()) }
        // This API takes the DI_HTTP_DEFAULT_INTERCEPTORS_LIST qualifier, unlike AuthApi and
        // ContentApi, so its calls run through a different interceptor chain on the same base URL.
        single<ConsentApi> {
            Retrofit.Builder().baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
                .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) }.build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ConsentApi::class.java)
        }
        single<RemoteApi> { RemoteApiImpl(get()) }
        // The consent classes are factories, so each injection gets a new instance with no state
        // shared between screens.
        factory<FirstConsentFetcher> { FirstConsentFetcherImpl(get()) }
        factory<ConsentUpdater> { ConsentUpdaterImpl(get()) }
        factory<ConsentSettings> { ConsentSettingsImpl(get()) }
        factory<ConsentInviteChecker> { ConsentInviteCheckerImpl(get(), get(), get()) }
        viewModel { DisablePrivacyViewModel(get(), get()) }
        single { FirebaseAnalyticsHolder(androidContext()) }
        single { AnalyticsLogger(get()) }
        // CacheStore is a single over the application context from androidContext(), so every
        // store below that asks for it shares one cache.
        single<CacheStore> { CacheModule(androidContext()) }
        single { SessionData(get()) }
        single<ConfigProvider> { CurrentLanguageResolver(get<LanguageReader>()) }
        single<LanguageSettingsWriter> { LanguageWriter(get()) }
        // Each LoginRepository gets its own LoginRemoteDataSourceImpl built inline, so that data
        // source cannot be injected by itself.
        factory<LoginRepository> { LoginRepositoryImpl(LoginRemoteDataSourceImpl(get())) }
        // This binds the ListFetcher from app.account.login, which is a different type from
        // app.account.ListFetcher further down despite the shared simple name.
        factory<ListFetcher> { LoginConfirmRepositoryImpl(LoginApiImpl(get()), get()) }
        // This is registered under its concrete class with no interface, which is why the OTP
        // login view model asks for LoginVerifyRepositoryImpl by name.
        factory { LoginVerifyRepositoryImpl(LoginApiImpl(get()), get()) }
        viewModel { (fromScreen: String) -> ResultObserver(fromScreen, get(), get()) }
        // Callers must pass parametersOf(entryPoint, useSavedLogin, autoLogin, idNumber) in
        // exactly this order and with these types. Destructuring is positional, so a swapped
        // String or Boolean fails at creation.
        viewModel { (entryPoint: String, useSavedLogin: Boolean, autoLogin: Boolean, idNumber: String) ->
            LoginViewModel(entryPoint, useSavedLogin, autoLogin, idNumber, get(), get(), get(), get(), get())
        }
        single<ContentApi> {
            Retrofit.Builder().baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
                .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) }.build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ContentApi::class.java)
        }
        factory<InterestRepository> { InterestRepositoryImpl(get()) }
        // SessionManager has no instance of its own: it resolves the SessionStore single and casts
        // it. A SessionStore of another class would throw ClassCastException at injection.
        factory<SessionManager> { get<SessionStore>() as SessionCache }
        // OtpLoginViewModel is the import alias for account.error.LoginViewModel; it is distinct
        // from the LoginViewModel two entries above.
        viewModel { (data: String) -> OtpLoginViewModel(data, get(), get(), get<LoginVerifyRepositoryImpl>(), get(), get(), get(), get()) }
        factory<InterestApi> { InterestSubmitter(get()) }
        viewModel { (data: String) -> LoginInterestViewModel(data, get(), get(), get(), get(), get()) }
        viewModel { (data: String) -> WelcomeViewModel(data, get(), get()) }
        viewModel { (data: String) -> LoginFormState(data, get(), get(), get(), get(), get()) }
        // Both register use cases are created per view model over AuthApi; RegisterUseCase also
        // turns code 90003 into a BlockException.
        viewModel { (data: String) -> OtpRegisterViewModel(data, get(), RegisterVerifyUseCase(get()), RegisterUseCase(get())) }
        // Register: welcome (its view model logs the first open), phone and ID, form, interests, success.
        viewModel { PrivilegePresenter().also { get<AnalyticsLogger>().logEvent(WelcomeFirstOpenViewedEvent.INSTANCE) } }
        // fromScreen is the only caller-supplied argument here, and RegisterUseCase is again built
        // inline around AuthApi.
        viewModel { (fromScreen: String) -> RegisterViewModel(fromScreen, RegisterUseCase(get()), get(), get()) }
        single { PushTokenProvider() }
        viewModel { (data: String) -> RegisterConfirmViewModel(data, get(), get()) }
        // RegisterRepository is constructed inline rather than injected, so it lives only inside
        // this view model.
        viewModel { (data: String) -> RegisterInterestViewModel(data, RegisterRepository(get()), get()) }
        viewModel { (data: String) -> RegisterSuccessViewModel(data, get()) }
        factory<MenuSource> { AccountMenuLoader(get(), get()) }
        factory<AddressInfoCallback> { PromotionRepository(get()) }
        // The route object itself is the parameter; a null page becomes "", so the view model
        // always receives a non-null string.
        viewModel { (route: AccountRoute) -> AccountViewModel(route.page.orEmpty(), get(), get(), get(), get(), get()) }
        // This is qualified with its full name to keep it apart from the app.account.login
        // ListFetcher bound to LoginConfirmRepositoryImpl.
        factory<app.account.ListFetcher> { app.account.DeleteAccountUseCase(get()) }
        // Logout: the stores it clears are views of the app's cache.
        single { UserStateHolder() }
        // Each injection builds a new AuthCoordinator. Its store wrappers are created fresh over
        // the shared dependencies, and the NotificationCache single is cast to NotificationStore,
        // which throws if it is not one.
        factory {
            AuthCoordinator(get(), SavedKeysStore(get()), get(), SeenChallengeStore(get()), FavoriteMenuCache(get()), PointCache(get()), get(),
                LocalStorage(get()), get(), get(), get(), get<NotificationCache>() as NotificationStore, get(), get())
        }
    }
)
