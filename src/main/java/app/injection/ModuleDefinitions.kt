/*
 * Acts as one two-argument function whose behaviour is fixed by an integer selector chosen at
 * construction: Koin factories for Retrofit services and location helpers, Compose restart
 * lambdas, a save step that turns bitmap pairs into PNG bytes, and two fold steps over coroutine
 * context elements. Most Koin branches follow the same path: resolve a RetrofitConfig from the
 * scope, overwrite its webUrl with a named base URL, build an OkHttp client from the config's
 * builder with the shared disk cache and the config's interceptors, then pass the Retrofit builder
 * and URL to RetrofitHelpers.createService. The disk cache lives in the companion object, is
 * created by the first branch that builds a client, and is reused by every later one. Both
 * arguments are cast without checks, so a caller passing other types gets a ClassCastException.
 */
package app.injection

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import account.api.AuthApi
import account.api.BannerApi
import account.api.ConsentApi
import account.api.ContentApi
import account.api.UserApi
import app.koin.AnalyticsTracker
import app.map.LatLngEntity
import app.map2.HuaweiMapContent
import app.map2.LocationPermissionGate
import app.ui.session.LocationCallbackFactory
import app.ui.session.LocationSettingsFactory
import app.url.RetrofitConfig
import app.url.WebUrl
import app.challenge.api.ChallengeApi
import com.huawei.hms.location.LocationServices
import helpers.RetrofitHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import app.ui.compose3.MenuCard
import notification.NotificationApi
import notification.NotificationApiService
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pointpay.PointPayComposables
import pointpay.ScreenNavigatorHelper
import pointredemption.PointRedemptionApiService
import pointredemption.PointRedemptionService
import retrofit2.Retrofit
import rewards.ChallengeService
import rewards.CmsContentApi
import rewards.PointRedemptionApi
import app.ui.screens2.ScreenComposables
import login.SessionStore
import tracker.TrackerComposables
import viewmodel.ViewModelState

/**
 * Koin definitions, Compose restart lambdas, a bitmap saver and coroutine context folds,
 * selected by [kind].
 */
class ModuleDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Branches on kind and returns that branch's value: a service or helper object for Koin, Unit
     * for Compose restarts and the no-op branch, a converted map for the bitmap saver, or a
     * Boolean or CoroutineContext for the fold steps. Any kind not listed, including negatives and
     * values above 28, reaches the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as Scope
                // The parameters are cast but never read, so the cast only rejects a caller
                // passing some other type; the same holds in the other branches that cast without
                // using the result.
                second as ParametersHolder
                // The default RetrofitConfig, resolved with no qualifier, is used here; branches 1
                // and 6 ask for the DI_RETROFIT_NO_AUTH variant and 15 and 16 for
                // DI_RETROFIT_INJECT_TOKEN.
                val config = scope.get<RetrofitConfig>()
                // webUrl is assigned on the resolved config before the builder is made, because
                // createService below reads config.webUrl.url.
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_NOTIFICATION"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    // The cache goes onto the config's own client builder, the config's
                    // interceptors are added in list order, and only then is the client built;
                    // whatever the interceptor list holds at this moment is what the client gets.
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                // RetrofitHelpers.createService gets the prepared builder, the base URL string and
                // the interface class; its result is cast to the interface type.
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, NotificationApiService::class.java) as NotificationApiService
            }
            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Same notification base URL as branch 0, but resolved through the
                // DI_RETROFIT_NO_AUTH config, and it creates NotificationApi instead of
                // NotificationApiService.
                val config = scope.get<RetrofitConfig>(named("DI_RETROFIT_NO_AUTH"))
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_NOTIFICATION"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, NotificationApi::class.java) as NotificationApi
            }
            2 -> {
                first as Scope
                second as ParametersHolder
                // Returns the AnalyticsTracker object itself, so every resolution gets that same
                // object.
                return AnalyticsTracker
            }
            3 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                // Branches 3, 4 and 14 all use the CMS base URL with the default config and differ
                // only in the interface they create.
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_CMS"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, ContentApi::class.java) as ContentApi
            }
            4 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_CMS"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, BannerApi::class.java) as BannerApi
            }
            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                // Branches 5, 7 and 13 pair the user base URL with the default config; branch 6 is
                // the one that pairs it with the no-auth config.
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_USER"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, UserApi::class.java) as UserApi
            }
            6 -> {
                val scope = first as Scope
                second as ParametersHolder
                // AuthApi is built from the no-auth config, unlike UserApi and ConsentApi on the
                // same base URL.
                val config = scope.get<RetrofitConfig>(named("DI_RETROFIT_NO_AUTH"))
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_USER"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, AuthApi::class.java) as AuthApi
            }
            7 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_USER"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, ConsentApi::class.java) as ConsentApi
            }
            8 -> {
                first as Scope
                second as ParametersHolder
                // Branches 8, 9, 11 and 12 construct a new instance on each call and read nothing
                // from the scope.
                return HuaweiMapContent()
            }
            9 -> {
                first as Scope
                second as ParametersHolder
                return LocationPermissionGate()
            }
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The Android context registered with Koin is fetched through androidContext and
                // handed to the HMS location services factory.
                return LocationServices.getFusedLocationProviderClient(scope.androidContext())
            }
            11 -> {
                first as Scope
                second as ParametersHolder
                return LocationCallbackFactory()
            }
            12 -> {
                first as Scope
                second as ParametersHolder
                return LocationSettingsFactory()
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_USER"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, ChallengeApi::class.java) as ChallengeApi
            }
            14 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_CMS"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, CmsContentApi::class.java) as CmsContentApi
            }
            15 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The DI_RETROFIT_INJECT_TOKEN config is shared by this branch and branch 16,
                // which use different base URLs and interfaces.
                val config = scope.get<RetrofitConfig>(named("DI_RETROFIT_INJECT_TOKEN"))
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_POINT_REDEMPTION"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, PointRedemptionApi::class.java) as PointRedemptionApi
            }
            16 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>(named("DI_RETROFIT_INJECT_TOKEN"))
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_CHALLENGE"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, ChallengeService::class.java) as ChallengeService
            }
            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_POINT_REDEMPTION"))
                // The request-body tokens interceptor is added to the config before the forEach
                // below reads config.interceptors; if it were added after the client is built,
                // this client would not include it.
                config.addInterceptor(scope.get<Interceptor>(named("DI_REQUEST_BODY_TOKENS_INTERCEPTOR")))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, PointRedemptionApiService::class.java) as PointRedemptionApiService
            }
            18 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<RetrofitConfig>()
                // Branch 18 uses the same base URL and default config as branch 17, but does not
                // add the request-body tokens interceptor.
                config.webUrl = scope.get<WebUrl>(named("BASE_URL_POINT_REDEMPTION"))
                val retrofitBuilder = Retrofit.Builder().apply {
                    addConverterFactory(config.converterFactory)
                    client(config.clientBuilder.cache(sharedCache(config.context.cacheDir)).apply {
                        config.interceptors.forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                    }.build())
                }
                return RetrofitHelpers.createService(retrofitBuilder, config.webUrl.url, PointRedemptionService::class.java) as PointRedemptionService
            }
            19 -> {
                val composer = first as Composer
                second as Int
                // This is a Compose restart lambda: the Int from the recomposer is cast and
                // ignored, and updateChangedFlags(1) is passed as the changed mask on every
                // restart. Branches 20, 21, 24, 25 and else follow the same pattern.
                MenuCard.firstCard(composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val composer = first as Composer
                second as Int
                MenuCard.secondCard(composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = first as Composer
                second as Int
                PointPayComposables.pointPayContent(composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                // Save step of a Saver: keys are kept as they are and each value, a pair of
                // optional bitmaps, becomes a pair of optional PNG byte arrays. An empty map gives
                // an empty map.
                first as SaverScope
                @Suppress("UNCHECKED_CAST")
                val map = second as Map<Any?, Pair<Bitmap?, Bitmap?>>
                // Both bitmaps of each entry are stored as PNG bytes
                return map.mapValues { (_, bitmaps) ->
                    val firstBitmap = bitmaps.first
                    // For example, an entry k to (bitmap, null) becomes k to (PNG bytes of bitmap,
                    // null); an entry k to (null, null) becomes k to (null, null).
                    val secondBitmap = bitmaps.second
                    // secondBytes starts as null and is assigned only when a second bitmap exists,
                    // while firstBytes gets a value in both branches of its if; both end as null
                    // when their bitmap is missing.
                    var secondBytes: ByteArray? = null
                    val firstBytes: ByteArray?
                    if (firstBitmap != null) {
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value 100 has no effect on the output;
                        // the encoded bytes collect in an in-memory stream.
                        firstBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        // The stream is read only after compress returns, so the array holds the
                        // whole encoded image.
                        firstBytes = stream.toByteArray()
                    } else {
                        firstBytes = null
                    }
                    if (secondBitmap != null) {
                        val stream = ByteArrayOutputStream()
                        // The second bitmap is encoded the same way as the first, each into its
                        // own stream.
                        secondBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        secondBytes = stream.toByteArray()
                    }
                    // The pair keeps the order of the input pair, first bitmap first.
                    Pair(firstBytes, secondBytes)
                }
            }
            23 -> {
                // Both arguments are cast and dropped; the branch does nothing else and returns
                // Unit.
                first as LatLngEntity
                second as Double
                return Unit
            }
            24 -> {
                val composer = first as Composer
                second as Int
                ScreenComposables.screenContent(composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = first as Composer
                second as Int
                TrackerComposables.trackerContent(composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // values is the positional list of parameters the caller passed when resolving the
                // definition.
                val values = params.values
                var flag = false
                // text starts as an empty string rather than null, so a missing first parameter
                // gives "" while an explicit null gives null.
                var text: String? = ""
                // Missing or mistyped parameters keep their defaults
                try {
                    // A list with no element at index 0 throws, and so does a non-String value;
                    // the empty catch keeps the default in both cases.
                    text = values[0] as String?
                } catch (e: Throwable) {
                }
                // flag stays false when index 1 is missing, null or not a Boolean. For example,
                // parameters ("abc") give text "abc" and flag false; parameters (null, true) give
                // text null and flag true.
                try {
                    flag = values[1] as Boolean
                } catch (e: Throwable) {
                }
                // SessionStore is resolved from the scope only after both parameters are read, and
                // is passed with them to ViewModelState.
                val sessionStore = scope.get<SessionStore>()
                return ViewModelState(text, flag, sessionStore)
            }
            27 -> {
                // Fold step over context elements with a Boolean accumulator: once it turns true
                // it stays true. For example, folding from false over a Job and then a
                // CopyableThreadContextElement gives false, then true.
                val result = first as Boolean
                val element = second as CoroutineContext.Element
                return result || element is CopyableThreadContextElement<*>
            }
            28 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Fold step that builds a child context: each copyable element is added as its
                // copyForChild result and any other element is added unchanged. plus replaces an
                // element that has the same key as one already in the context.
                return if (element is CopyableThreadContextElement<*>) {
                    context.plus(element.copyForChild())
                } else {
                    context.plus(element)
                }
            }
            else -> {
                // Every kind the when does not name ends here and runs the navigator composable.
                val composer = first as Composer
                second as Int
                ScreenNavigatorHelper.navigatorContent(composer, updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * The companion is shared by all ModuleDefinitions instances, so every Retrofit branch of
     * every instance uses one cache.
     */
    private companion object {
        /**
         * Null until the first call to sharedCache.
         */
        private var diskCache: Cache? = null

        /**
         * Synchronized on the companion, so two threads calling at once cannot both create a
         * Cache. The dir argument is used only on the first call, and the size is 10 × 1024 × 1024
         * = 10,485,760 bytes.
         */
        @Synchronized
        private fun sharedCache(dir: File): Cache =
            diskCache ?: Cache(dir, 10L * 1024 * 1024).also { diskCache = it }
    }
}
