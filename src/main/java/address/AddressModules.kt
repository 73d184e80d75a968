package address

import app.address.remote.AddressRemoteSource
import app.address.remote.AddressRemoteSourceImpl
import app.async.secondary.AddressRepository
import app.async.secondary.ListApi
import app.async.secondary.ListFetchRepository
import com.galrifen.android.core.helper.KeyManImpl
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Addresses: the address service's Retrofit API (route prefix user/), its remote source and repositories. */
val addressModules = module {
    single<AddressApi> {
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AddressApi::class.java)
    }
    single { AddressRemoteSourceImpl(get()) } bind AddressRemoteSource::class
    factory<ListApi> { ListFetchRepository(get()) }
    factory { AddressRepository(get()) } bind app.async.secondary.AddressApi::class
}
