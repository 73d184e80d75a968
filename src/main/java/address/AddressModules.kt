package address

import app.address.MyAddressViewModel
import app.address.remote.AddressRemoteSource
import app.address.remote.AddressRemoteSourceImpl
import app.async.secondary.AddressRepository
import app.async.secondary.ListApi
import app.async.secondary.ListFetchRepository
import app.language.ConfigProvider
import app.language.CurrentLanguageResolver
import app.language.LanguageReader
import app.myaddress.form.MyAddressManageViewModel
import com.galrifen.android.core.helper.KeyManImpl
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Addresses: the address service's Retrofit API (route prefix user/), its remote source, repositories and the form's view model. */
val addressModules = module {
    single<AddressApi> {
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AddressApi::class.java)
    }
    single { AddressRemoteSourceImpl(get()) } bind AddressRemoteSource::class
    factory<ListApi> { ListFetchRepository(get()) }
    factory { AddressRepository(get()) } bind app.async.secondary.AddressApi::class
    single<ConfigProvider> { CurrentLanguageResolver(get<LanguageReader>()) }
    // Parameters by position, as the screens pass them: the screen mode, then the address to edit (or null).
    viewModel { MyAddressViewModel(get()) }
    viewModel { params -> MyAddressManageViewModel(params.get(), params.getOrNull(), get(), get()) }
}
