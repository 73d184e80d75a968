/*
 * Binds the oil-price service in Koin: one Retrofit kept under the name "oil-price", the API
 * interface created from it, and a repository built afresh on each injection.
 */
package oilprice

import okhttp3.Interceptor
import app.oil.OilApiContainer
import com.galrifen.android.core.helper.KeyManImpl
import coroutine.OilPriceRepository
import coroutine.OilPriceRepositoryImpl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Oil price: the oil-price service's Retrofit (route prefix oil-price/), its API and the repository. */
val oilPriceModules = module {
    single(named("oil-price")) {
        // Retrofit rejects a base URL whose path lacks a trailing slash; the "oil-price/" prefix
        // supplies it, so relative endpoint paths resolve beneath that prefix.
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "oil-price/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("oil-price")).create(OilApiContainer::class.java) }
    factory<OilPriceRepository> { OilPriceRepositoryImpl(get(), get()) }
}
