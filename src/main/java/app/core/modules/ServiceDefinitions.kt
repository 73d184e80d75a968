/*
 * Builds objects for a dependency container, serializer lookups, composable restart calls and a
 * list key, all from one function object whose integer kind picks the branch run by invoke. Both
 * arguments are untyped, and each branch casts them to what it expects, so a caller that passes
 * the wrong shape for its kind gets a ClassCastException. Most object-building branches read their
 * dependencies from the first argument by class, sometimes with a string qualifier, and read
 * call-time values from the second argument by position. The network branches repeat one sequence:
 * take a RetrofitConfig, set its base URL, build an OkHttp client with a disk cache and the
 * config's interceptors, then create the typed API.
 */
package app.core.modules

import android.content.Context
import app.account.ContentApi
import app.account.UserApi
import app.analytics.AnalyticsLogger
import app.auth.AuthStore
import app.auth.callbacks.FlagCallback
import app.auth.callbacks.StoreCallback
import app.auth.refresh.TokenRefreshCallback
import app.auth.token.TokenRefresher
import app.auth.token.TokenSource
import app.callback.AuthenticationCallback
import app.challenge2.ChallengeRewardHistoryItem
import app.components.DefaultComponent
import app.content.CmsApi
import app.coroutines.DispatcherProvider
import app.language.AppConfig
import app.location.LocationSearchApi
import app.location.PlacesApi
import app.location.StationLocationApi
import app.network.RetrofitServices
import app.places.AuthInterceptor
import app.di7.PromotionRepository
import app.push.HuaweiTokenProvider
import app.remote.CdsApi
import app.remote.PointRedemptionApi
import app.session.SessionLogCallback
import app.session.SessionRetryCallback
import app.station.StationRepository
import app.stationmap.areafilter.AreaFilterViewModel
import app.stationmap.detail.StationMapDetailViewModel
import app.stationmap.filter.FilterViewModel
import app.storage.PreferenceStore
import app.ui.common.CommonSections
import app.ui.dialogs.Dialogs
import app.ui.home.HomeCards
import app.ui.home.HomeSections
import app.ui.profile.ProfileSections
import app.ui.widgets.Widgets
import app.url.RetrofitConfig
import app.url.WebUrl
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.GetCurrentLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.GetFilterOptionsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetProvincesUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.StationDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.UpdateFavoriteStationUseCase
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KType
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * Dependency definitions, serializer lookups and composable restart blocks, selected by [kind].
 */
class ServiceDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Returns the built object, a serializer or null, a key string, or Unit for the composable
     * branches; which one depends only on kind, fixed at construction.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0 to 28, negative ones included, falls through to the else branch and
        // builds the station map detail view model.
        when (kind) {
            0 -> {
                return DefaultComponent()
            }
            1 -> {
                // The values for PreferenceStore, AuthStore, TokenSource and TokenRefresher are
                // all taken from this same first argument, each cast to the class it was asked
                // for.
                val scope = first as Vh.a_2
                val preferenceStore = scope.a(null, null, PreferenceStore::class) as PreferenceStore
                val storeCallback = StoreCallback(preferenceStore)
                val flagCallback = FlagCallback(0)
                val authStore = scope.a(null, null, AuthStore::class) as AuthStore
                val tokenSource = scope.a(null, null, TokenSource::class) as TokenSource
                val tokenRefresher = scope.a(null, null, TokenRefresher::class) as TokenRefresher
                // The six callbacks go into the array in written order, with FlagCallback(0)
                // second and FlagCallback(1) last; a new callback placed elsewhere changes its
                // position for whatever consumes the array.
                return Lf.a_2.v(
                    arrayOf<AuthenticationCallback>(
                        storeCallback, flagCallback, TokenRefreshCallback(authStore, tokenSource, tokenRefresher),
                        SessionLogCallback(), SessionRetryCallback(), FlagCallback(1),
                    )
                )
            }
            2 -> {
                val scope = first as Vh.a_2
                // The map and list start empty and are created fresh on every call, so nothing is
                // carried between calls.
                val map = HashMap<String, String>()
                val list = ArrayList<Any>()
                val context = scope.a(null, null, Context::class) as Context
                // Null is the default passed to getString, so this kind can return null when no
                // value is stored under "client/app_id".
                return Id.b_2(context, null, map, list).getString("client/app_id", null)
            }
            3 -> {
                val scope = first as Vh.a_2
                val context = scope.a(null, null, Context::class) as Context
                // The qualifier strings pick one String and one Function1 among values of the same
                // class; without them the lookup would be by class alone.
                val huaweiAppId = scope.a(null, Th.b_2("HUAWEI_APP_ID"), String::class) as String
                // Generic types are erased at runtime, so this cast only checks that the value is
                // some Function1, not its parameter and return types.
                val logCrashlytics = scope.a(null, Th.b_2("LOG_CRASHLYTICS"), Function1::class) as Function1<Any?, Any?>
                return HuaweiTokenProvider(context, huaweiAppId, logCrashlytics)
            }
            4 -> {
                // Here the arguments are a class and its type-argument list rather than a
                // dependency scope.
                val clazz = first as KClass<*>
                val types = second as List<KType>
                // The double-bang throws NullPointerException when this call returns null, so kind
                // 4 never returns from here with a missing result.
                val serializers = Mg.a_2.K(nh.a_2.a, types, true)!!
                return Mg.a_2.B(clazz, serializers, ih.f_2(0, types))
            }
            5 -> {
                val clazz = first as KClass<*>
                val types = second as List<KType>
                val serializers = Mg.a_2.K(nh.a_2.a, types, true)!!
                // Unlike kind 4, the result may be null, and only a non-null serializer is passed
                // on to be wrapped.
                val serializer: ih.a_2? = Mg.a_2.B(clazz, serializers, ih.f_2(1, types))
                // A null serializer gives null, so callers of kind 5 must handle a missing result.
                return if (serializer != null) com.google.common.reflect.d_2.m(serializer) else null
            }
            6 -> {
                // The second argument is ignored; the same composer is passed on, and the branch
                // returns Unit.
                CommonSections.HeaderSection(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            7 -> {
                CommonSections.FooterSection(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            8 -> {
                // Takes no arguments and returns a new PromotionRepository on each call.
                return PromotionRepository()
            }
            9 -> {
                // Same shape as kinds 6 and 7: the composer in, Unit out.
                Widgets.EmptyState(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            10 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // The base URL is written into the config object before the client is built; it is
                // read back as config.baseUrl.url in the final create call, so the assignment must
                // stay above it.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CDS"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                // 10 MiB HTTP cache
                val cache = Cache(cacheDir, 10485760L)
                // Every cache setting and interceptor goes onto this builder, so the client built
                // from it carries all of them.
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                // OkHttp runs application interceptors in the order they were added, so the order
                // of config.interceptors is the order requests pass through them.
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                // The client is built only after cache and interceptors are set, because later
                // changes to the builder would not reach an already built client.
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, CdsApi::class.java) as CdsApi
            }
            11 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Same steps as kind 10 with a different base URL qualifier.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_POINT_REDEMPTION"), WebUrl::class) as WebUrl
                // This interceptor is added to the config before the client is built from it.
                config.addInterceptor(
                    scope.a(null, Th.b_2("DI_REQUEST_BODY_TOKENS_INTERCEPTOR"), Interceptor::class) as Interceptor
                )
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                // The size is in bytes and matches the other network branches.
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, PointRedemptionApi::class.java) as PointRedemptionApi
            }
            12 -> {
                // Composer in, Unit out.
                HomeSections.BannerSection(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            13 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Same network steps as kind 10, with the user base URL and UserApi as the created
                // interface.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_USER"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, UserApi::class.java) as UserApi
            }
            14 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Kinds 14 and 15 use the same base URL qualifier and differ only in the interface
                // passed to create.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CMS"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, ContentApi::class.java) as ContentApi
            }
            15 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Same base URL as kind 14; only the created interface differs.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CMS"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, CmsApi::class.java) as CmsApi
            }
            16 -> {
                // Composer in, Unit out.
                ProfileSections.MenuSection(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            17 -> {
                // Here the first argument is a position and the second is the item at it, not a
                // scope.
                val index = first as Int
                val item = second as ChallengeRewardHistoryItem
                // list key: position plus item id
                return "$index:${item.id}"
            }
            18 -> {
                // Composer in, Unit out.
                Dialogs.ErrorDialog(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            19 -> {
                // Composer in, Unit out.
                HomeCards.PromoCard(first as androidx.compose.runtime.Composer, R.b_2.B(1))
                return Unit
            }
            20 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Kinds 20 and 21 share this base URL qualifier and differ only in the created
                // interface.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_LOCATION"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, StationLocationApi::class.java) as StationLocationApi
            }
            21 -> {
                val scope = first as Vh.a_2
                val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
                // Same base URL and steps as kind 20, creating LocationSearchApi instead.
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_LOCATION"), WebUrl::class) as WebUrl
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, LocationSearchApi::class.java) as LocationSearchApi
            }
            22 -> {
                val scope = first as Vh.a_2
                // The only network branch that passes a qualifier for the config itself; the
                // others take the unqualified RetrofitConfig.
                val config = scope.a(null, Th.b_2("DI_RETROFIT_NO_AUTH"), RetrofitConfig::class) as RetrofitConfig
                config.baseUrl = scope.a(null, Th.b_2("BASE_URL_GOOGLE_PLACES"), WebUrl::class) as WebUrl
                // The value is requested as AuthInterceptor and then cast to Interceptor, so it
                // must implement both.
                config.addInterceptor(scope.a(null, null, AuthInterceptor::class) as Interceptor)
                val builder = qi.U_2()
                builder.a(config.converterFactory)
                val cacheDir = config.context.cacheDir
                val cache = Cache(cacheDir, 10485760L)
                val clientBuilder = config.clientBuilder
                clientBuilder.cache(cache)
                for (interceptor in config.interceptors) {
                    clientBuilder.addInterceptor(interceptor)
                }
                builder.b(clientBuilder.build())
                return RetrofitServices.create(builder, config.baseUrl.url, PlacesApi::class.java) as PlacesApi
            }
            23 -> {
                // Returns a new AuthInterceptor on each call, taking no dependencies.
                return AuthInterceptor()
            }
            24 -> {
                val scope = first as Vh.a_2
                val stationRepository = scope.a(null, null, StationRepository::class) as StationRepository
                val currentLocation = scope.a(null, null, GetCurrentLocationUseCase::class) as GetCurrentLocationUseCase
                val preferenceStore = scope.a(null, null, PreferenceStore::class) as PreferenceStore
                // Kinds 24 and 25 take the same three dependencies and differ only in this last
                // argument, 0 here and 1 in kind 25.
                return StationDetailUseCase(stationRepository, currentLocation, preferenceStore, 0)
            }
            25 -> {
                val scope = first as Vh.a_2
                val stationRepository = scope.a(null, null, StationRepository::class) as StationRepository
                val currentLocation = scope.a(null, null, GetCurrentLocationUseCase::class) as GetCurrentLocationUseCase
                val preferenceStore = scope.a(null, null, PreferenceStore::class) as PreferenceStore
                // The 1 here is the only difference from kind 24.
                return StationDetailUseCase(stationRepository, currentLocation, preferenceStore, 1)
            }
            26 -> {
                val scope = first as Vh.a_2
                // Call-time values are read by position, so the caller must supply them in the
                // order read below: a String at 0 and Booleans at 1 and 2.
                val params = second as Sh.a_2
                val id = params.a(0, String::class) as String
                val flag = params.a(1, Boolean::class) as Boolean
                val secondFlag = params.a(2, Boolean::class) as Boolean
                val searchStations = scope.a(null, null, SearchStationsUseCase::class) as SearchStationsUseCase
                val filterOptions = scope.a(null, null, GetFilterOptionsUseCase::class) as GetFilterOptionsUseCase
                // The qualifier picks one StationDetailUseCase; the same qualifier is used in the
                // else branch.
                val stationDetail = scope.a(null, Th.b_2("DI_STATION_MAP_DETAIL"), StationDetailUseCase::class) as StationDetailUseCase
                val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
                val updateFavorite = scope.a(null, null, UpdateFavoriteStationUseCase::class) as UpdateFavoriteStationUseCase
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
                // Constructor arguments follow the parameter order of LandingViewModel, which
                // differs from the order the values were read in.
                return LandingViewModel(
                    id, flag, secondFlag, searchStations, filterOptions, stationDetail,
                    analyticsLogger, updateFavorite, dispatcherProvider, appConfig,
                )
            }
            27 -> {
                val params = second as Sh.a_2
                // Only the second argument is read; the first is not used in this branch.
                val filterState = params.a(0, StationFilterState::class) as StationFilterState
                return FilterViewModel(filterState)
            }
            28 -> {
                val scope = first as Vh.a_2
                val params = second as Sh.a_2
                val id = params.a(0, String::class) as String
                val name = params.a(1, String::class) as String
                val provinces = scope.a(null, null, GetProvincesUseCase::class) as GetProvincesUseCase
                // The two strings read at positions 0 and 1 are passed in that order.
                return AreaFilterViewModel(id, name, provinces)
            }
            else -> {
                val scope = first as Vh.a_2
                val params = second as Sh.a_2
                // Position 0 holds the filter state and position 1 the id here, but the
                // constructor below takes the id before the filter state.
                val filterState = params.a(0, StationFilterState::class) as StationFilterState
                val id = params.a(1, String::class) as String
                val dispatcherProvider = scope.a(null, null, DispatcherProvider::class) as DispatcherProvider
                val stationDetail = scope.a(null, Th.b_2("DI_STATION_MAP_DETAIL"), StationDetailUseCase::class) as StationDetailUseCase
                val nearbyStations = scope.a(null, null, GetNearbyStationsUseCase::class) as GetNearbyStationsUseCase
                val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
                val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
                // Dependencies come before and after the call-time values in this argument list,
                // so it must be kept aligned with StationMapDetailViewModel's parameter order.
                return StationMapDetailViewModel(
                    dispatcherProvider, id, filterState, stationDetail, nearbyStations, analyticsLogger, appConfig,
                )
            }
        }
    }

    /**
     * The first argument is discarded, and the object is built only from the second as kind.
     */
    constructor(ignored: Int, kind: Int) : this(kind)
}
