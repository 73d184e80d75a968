/*
 * Registers, in one Koin module, the Retrofit services, repositories, use cases and view models
 * behind notifications, emergency calls, contact us, how-to, FAQ and the chat sheet. service
 * builds every API from one shared base URL plus a route prefix, and only the notification API
 * gets the authenticated interceptor list. Singles are shared for the app's life, while factories
 * and view models are made on each request.
 */
package notification

import app.alert.category2.CategoryViewModel
import app.contactus.ContactUsApi
import app.chat.data.ChatMethodApi
import app.chat.data.ChatMethodRepository
import app.chat.data.PageSource
import app.chat.sheet.PaymentSheetContent
import app.sheet.ListActionProvider
import app.alert.category2.NotificationDetailViewModel
import app.compose.PageViewModel
import app.contact.FaqViewModel
import app.account.howto.HowToRepositoryImpl
import app.account.howto.HowToSource
import app.coupon.ContentViewModel
import app.howto.ui.PrivilegeContinuation
import app.rewards.DonationViewModel
import app.accesslink2.AccessLinkViewModel
import app.account.AccessLinkRepository
import app.account.AccessLinkSource
import app.emergencycall.EmergencyCallViewModel
import app.emergencycall.TnCViewModel
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import app.contactus.data2.ContactUsRepository
import app.contactus.data2.ContactUsRepositoryImpl
import app.emergency.EmergencyCallRepository
import app.notification.DeleteNotificationUseCase
import app.notification.ActiveDeviceStore
import app.notification.MarkReadUseCase
import app.notification.MarkReadUseCaseContract
import app.notification.NotificationCache
import app.notification.NotificationListUseCase
import app.notification.NotificationListUseCaseContract
import app.notification.NotificationStore
import app.notification.NotificationUseCase
import app.sync.NotificationApi
import app.notification.NotificationRepository
import app.notification.NotificationRepositoryImpl
import app.notification2.NotificationController
import app.push.PushTopicManager
import com.galrifen.android.core.helper.KeyManImpl
import emergencyapi.EmergencyCallRemoteSource
import login.LoginGate
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Notifications, emergency call, contact us and the how-to and FAQ page: their Retrofit APIs on the services' base URLs
 * (BASE_URL + "notification/" or "cms/") and their repositories.
 */
val notificationModules: List<Module> = listOf(
    module {
        // The base URL is read once and shared under this qualifier. Its value needs a trailing
        // slash, or each prefix runs into the base URL's last segment.
        single(named("N9_BASE_URL")) { KeyManImpl().loadKey("BASE_URL") }
        // The notification service is the only one here given DI_HTTP_DEFAULT_INTERCEPTORS_LIST;
        // the others use the list without authentication.
        single<NotificationApi> { service(get(named("N9_BASE_URL")), "notification/", NotificationApi::class.java, get(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST"))) }
        single<ContactUsApi> { service(get(named("N9_BASE_URL")), "cms/", ContactUsApi::class.java, get(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"))) }
        single<EmergencyCallRemoteSource> { service(get(named("N9_BASE_URL")), "cms/", EmergencyCallRemoteSource::class.java, get(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"))) }
        factory<ContactUsRepository> { ContactUsRepositoryImpl(get(), get()) }
        factory { EmergencyCallRepository(get(), get()) }
        // The clock is passed as a function, so the store reads the current time each time it
        // calls it, not once here.
        single<NotificationCache> { NotificationStore(get(), { System.currentTimeMillis() }, androidContext()) }
        factory<NotificationListUseCaseContract> { NotificationListUseCase(get(), get(), get(), get()) }
        factory<MarkReadUseCaseContract> { MarkReadUseCase(get(), get(), get()) }
        factory<NotificationUseCase> { DeleteNotificationUseCase(get(), get()) }
        // The third argument is a callback that does nothing.
        single { PushTopicManager(androidContext(), androidContext().packageName, {}) }
        // The controller below casts this binding to NotificationRepositoryImpl, so binding
        // another implementation here makes that view model fail with a ClassCastException.
        factory<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get(), get()) }
        // NotificationSettingsViewModel: made by app.di5.DiModule.
        // The list's device store is the app's cache.
        viewModel {
            // ActiveDeviceStore is built here instead of being resolved, which gives each view
            // model its own; the LoginGate type is given so that Koin resolves that interface.
            CategoryViewModel(get(), get(), get(), ActiveDeviceStore(get()), get<LoginGate>(),
                get(), get(), get(), get())
        }
        viewModel { EmergencyCallViewModel(get()) }
        // The terms detail routes' view model (TnCViewModel), its type from the route.
        viewModel { (type: TnCType) -> TnCViewModel(type, get()) }
        viewModel { PageViewModel(get()) }
        viewModel { FaqViewModel(get()) }
        factory<HowToSource> { HowToRepositoryImpl(get(), get()) }
        viewModel { ContentViewModel(get(), get()) }
        // Values in parentheses come, in order, from the parameters the caller passes when it
        // requests the view model; if one is missing, creation fails.
        viewModel { (data: String) -> PrivilegeContinuation(data) }
        viewModel { DonationViewModel(get()) }
        factory<AccessLinkSource> { AccessLinkRepository(get(), get()) }
        viewModel { (url: String) -> AccessLinkViewModel(url, get(), get()) }
        viewModel { (slug: String) -> NotificationDetailViewModel(slug, get(), get()) }
        // The chat sheet: its methods on "cms/" and the plain sheet that draws them (its loader and view model: di.DataModule, di.RepositoryModule).
        single<ChatMethodApi> { service(get(named("N9_BASE_URL")), "cms/", ChatMethodApi::class.java, get(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"))) }
        factory<PageSource> { ChatMethodRepository(get()) }
        // The sheet content takes no dependencies and is made anew for each injection.
        factory<ListActionProvider> { PaymentSheetContent() }
        // The home's notification invitation: its shown flag and the guest's marker in the app's cache.
        viewModel {
            // TiersHolder and GuestStorage each wrap a dependency resolved from Koin.
            NotificationController(NotificationController.TiersHolder(get()), NotificationController.GuestStorage(get()),
                get<NotificationRepository>() as NotificationRepositoryImpl, get())
        }
    }
)

/**
 * Each call builds its own OkHttpClient, appends the given interceptors in list order and adds a
 * Gson converter, so no two APIs share a client.
 */
private fun <T> service(baseUrl: String, prefix: String, type: Class<T>, interceptors: List<Interceptor>): T =
    Retrofit.Builder()
        .baseUrl(baseUrl + prefix)
        .client(OkHttpClient.Builder().apply { interceptors().addAll(interceptors) }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(type)
