/*
 * Runs one behaviour per call, chosen by the constructor's moduleId. Most ids re-run a composable
 * using the Composer passed as p1. A few return a list item key read from p2. The rest build
 * objects from the Koin Scope passed as p1. Cases 2 and 20 build Retrofit APIs the same way:
 * resolve a RetrofitConfig, set its baseUrl from a qualified WebUrl, add the converter factory,
 * the shared disk cache and every configured interceptor to the config's OkHttp builder, then
 * create the API.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.koin.AnalyticsTracker
import app.cache.CacheModule
import app.data.cms.CmsApi
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.url.RetrofitConfig
import app.url.WebUrl
import app.data.oilprice.OilPriceApi
import app.place.PlaceInfo
import app.events.LiveDataStore
import app.address.AddressUiUtils
import app.ui.common.EmptyMessage
import app.ui.common.ProfileScreen
import app.compose.util.ScreenComposables
import app.ui.decode.DecodeSource
import app.home.ui.HomeScreens
import app.ui.navigator.ScreenNavigatorHelper
import app.ui.rangecheck.RangeChecks
import app.ui.util.ScaffoldHelper
import app.ui.station.EmptySearchResult
import app.ui.station.StationLandingScreen
import com.galrifen.android.core.helper.KeyManImpl
import com.galrifen.android.home.shared.domain.MenuEntity
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.google.android.gms.internal.measurement.A1_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.Cache
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Dispatches composable restarts, list item keys and Koin definitions by id.
class NetworkModules(val moduleId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first argument and delegates with moduleId alone, so both constructors dispatch
     * the same way.
     */
    constructor(unused: Int, moduleId: Int) : this(moduleId)

    /**
     * Each case casts the argument it uses, so a wrong type for the chosen id throws
     * ClassCastException. Any id not matched, negatives included, takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (moduleId) {
        // Composable cases return the composable's result and pass 1 through updateChangedFlags as
        // the changed-flags argument.
        0 -> EmptyMessage(p1 as Composer, updateChangedFlags(1))
        1 -> ProfileScreen(p1 as Composer, updateChangedFlags(1))
        2 -> {
            val scope = p1 as Scope
            val config = scope.get<RetrofitConfig>()
            // The qualified URL is written onto the resolved config here and read back in the last
            // line, so Retrofit gets the CMS address.
            config.baseUrl = scope.get<WebUrl>(StringQualifier("BASE_URL_CMS"))
            val builder = Retrofit.Builder()
            builder.addConverterFactory(config.converterFactory)
            // Once a Cache exists, sharedCache ignores this directory and returns the existing
            // Cache.
            val cacheDir = config.context.cacheDir
            // 10 MB HTTP cache
            val cache = sharedCache(cacheDir)
            val clientBuilder = config.clientBuilder
            clientBuilder.cache(cache)
            // OkHttp runs application interceptors in the order they are added, so list order is
            // request order.
            for (interceptor in config.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            builder.client(clientBuilder.build())
            // Retrofit needs the base URL before build(). This returns a generated CmsApi
            // implementation.
            builder.baseUrl(config.baseUrl.url).build().create(CmsApi::class.java)
        }
        3 -> RangeChecks.RangeCheckContent(p1 as Composer, updateChangedFlags(1))
        4 -> RangeChecks.RangeCheckScreen(p1 as Composer, updateChangedFlags(1))
        5 -> A1_2.e(p1 as Composer, updateChangedFlags(1))
        6 -> DecodeSource.DecodeSourceScreen(p1 as Composer, updateChangedFlags(1))
        7 -> HomeScreens.HomeRoute(p1 as Composer, updateChangedFlags(1))
        8 -> AddressUiUtils.TermAndConditionRoute(p1 as Composer, updateChangedFlags(1))
        // Key cases ignore p1 and return an identifier taken from the item in p2.
        9 -> (p2 as StoreFilterCategoryOption).generatedUniqueId
        10 -> A1_2.g(p1 as Composer, updateChangedFlags(1))
        // A null menuId is returned as an empty string.
        11 -> (p2 as MenuEntity).menuId.orEmpty()
        12 -> StationLandingScreen(p1 as Composer, updateChangedFlags(1))
        13 -> EmptySearchResult(p1 as Composer, updateChangedFlags(1))
        14 -> ScreenNavigatorHelper.NavigatorScreen(p1 as Composer, updateChangedFlags(1))
        15 -> ScreenNavigatorHelper.NavigatorHeader(p1 as Composer, updateChangedFlags(1))
        16 -> ScreenNavigatorHelper.NavigatorContent(p1 as Composer, updateChangedFlags(1))
        17 -> ScreenComposables.CouponListScreen(p1 as Composer, updateChangedFlags(1))
        18 -> ScaffoldHelper.ScaffoldContent(p1 as Composer, updateChangedFlags(1))
        19 -> (p2 as PlaceInfo).placeId
        20 -> {
            val scope = p1 as Scope
            val config = scope.get<RetrofitConfig>()
            config.baseUrl = scope.get<WebUrl>(StringQualifier("BASE_URL_OIL_PRICE"))
            val builder = Retrofit.Builder()
            builder.addConverterFactory(config.converterFactory)
            val cacheDir = config.context.cacheDir
            // 10 MB HTTP cache
            val cache = sharedCache(cacheDir)
            val clientBuilder = config.clientBuilder
            clientBuilder.cache(cache)
            for (interceptor in config.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            builder.client(clientBuilder.build())
            // Same steps as case 2, but with the oil-price URL, creating an OilPriceApi.
            builder.baseUrl(config.baseUrl.url).build().create(OilPriceApi::class.java)
        }
        // The string item is its own key.
        21 -> p2 as String
        22 -> {
            (p1 as Scope).get<AnalyticsTracker>()
            val keyMan = KeyManImpl()
            // The native library is loaded before the KeyManImpl is returned.
            System.loadLibrary("native-lib")
            keyMan
        }
        23 -> { val scope = p1 as Scope; val app = scope.get<Context>(); CacheModule(context = app) }
        // Takes the process-wide FirebaseRemoteConfig instance rather than one from the scope.
        24 -> LiveDataStore(config = FirebaseRemoteConfig.getInstance())
        // Returns a new IndexedAction with id 27; the arguments are not used.
        25 -> IndexedAction(27)
        26 -> { val scope = p1 as Scope; val ctx = scope.androidContext(); FirebaseAnalyticsHolder(context = ctx) }
        27 -> { val scope = p1 as Scope; AnalyticsLogger(analyticsHolder = scope.get<FirebaseAnalyticsHolder>()) }
        // Resolves KeyManImpl and reads a value by name. Case 28 wraps it in a WebUrl, while the
        // else branch returns the raw value.
        28 -> { val scope = p1 as Scope; WebUrl(url = scope.get<KeyManImpl>().getKey("BASE_URL_GOOGLE_PLACES")) }
        else -> { val scope = p1 as Scope; scope.get<KeyManImpl>().getKey("API_KEY_GOOGLE_PLACE") }
    }

    private companion object {
        /**
         * Holds the single Cache after the first request. It is written only in sharedCache.
         */
        private var diskCache: Cache? = null

        /**
         * Synchronized so concurrent first calls create one Cache, not two on the same directory.
         * 10485760 bytes is 10 × 1024 × 1024.
         */
        @Synchronized
        fun sharedCache(dir: File): Cache =
            diskCache ?: Cache(dir, 10485760L).also { diskCache = it }
    }
}
