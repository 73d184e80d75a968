/*
 * Builds the objects for a set of dependency-injection definitions, mostly networking ones, where
 * the integer kind chooses which branch of invoke runs. Most branches resolve their collaborators
 * from the Scope2 passed as the first argument and cast the results. Branches feed each other
 * through named qualifiers: BASE_URL yields the WebUrl branches and the host for certificate
 * pinning, the interceptor-list branches feed the RetrofitConfig branches, and branch 6 joins a
 * RetrofitConfig with the CMS WebUrl into an ApiService. Branches 26 to 28 take a ComposerState or
 * two Strings instead of a scope.
 */
package app.di2

import androidext.ContextLookup
import app.language.ConfigProvider
import app.net.interceptors.PassThroughInterceptor
import app.network.LanguageHeaderInterceptor
import app.network.NetworkCheckInterceptor
import app.preferences.ArgumentFormatter
import app.url.ApiService
import app.url.RetrofitConfig
import app.url.WebUrl
import callbacks.Callback2
import collectionops.CollectionOps
import com.galrifen.android.core.helper.KeyManImpl
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.measurement.internal.C_2
import composeruntime.ChangedFlags
import composeruntime.ComposerState
import converters.GsonConverter
import helpers.SharedCalls
import injection.Scope2
import java.util.Arrays
import java.util.concurrent.TimeUnit
import lists.ListFactory
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import parameters.DefinitionParams
import permission.NotificationPermissionChecker
import permission.SettingsProvider
import qualifier.NamedQualifier
import restclient.AuthHelper
import restclient.RetrofitBuilder
import results.NoResult
import station.StationItem
import strings.StringUtils
import strings.TextReplace

/**
 * Two-argument lambda bodies; [kind] selects which one runs.
 */
class DefinitionDispatcher(
    @JvmField val kind: Int
) : Callback2 {

    // Only the second argument selects the body.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Kinds 6, 15, 28 and the fallback read p2, and the other branches ignore it. Any kind outside
     * 0 to 28 reaches the else branch, which ignores p1 entirely and casts p2 to StationItem.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope2
                // The list keeps the array's order: language, inspector, then error interceptor.
                // Branch 6 adds a config's interceptors to the client in list order, and OkHttp
                // runs application interceptors in the order they were added.
                val interceptors = arrayOf(
                    scope.get(null, NamedQualifier("DI_LANGUAGE_INTERCEPTOR"), Interceptor::class) as Interceptor,
                    scope.get(null, NamedQualifier("DI_APP_HTTP_INSPECTOR"), Interceptor::class) as Interceptor,
                    scope.get(null, NamedQualifier("DI_ERROR_INTERCEPTOR"), Interceptor::class) as Interceptor
                )
                ListFactory.fromArray(interceptors)
            }
            1 -> {
                val scope = p1 as Scope2
                val context = ContextLookup.appContext(scope)
                // The text comes from the application context's string resources, looked up by
                // that id.
                context.getString(2131886235)
            }

            2 -> {
                val scope = p1 as Scope2
                val host = scope.get(null, NamedQualifier("APP_HOST"), String::class)
                "https://" + host + "/to/"
            }
            3 -> {
                val scope = p1 as Scope2
                ContextLookup.appContext(scope)
                PassThroughInterceptor()
            }
            4 -> {
                val scope = p1 as Scope2
                // The interceptor is given the unqualified ConfigProvider binding.
                val configProvider = scope.get(null, null, ConfigProvider::class) as ConfigProvider
                LanguageHeaderInterceptor(configProvider)
            }
            5 -> {
                val scope = p1 as Scope2
                val context = ContextLookup.appContext(scope)
                NetworkCheckInterceptor(context)
            }
            6 -> {
                val scope: Scope2 = p1 as Scope2
                val args: DefinitionParams = p2 as DefinitionParams

                // The config is resolved through checkedClass with the definition parameters. It
                // is then modified in place in the following lines, so the cache, the interceptors
                // and the URL all land on this same instance.
                val selectedProductInfoService: RetrofitConfig = scope.get(
                    null,
                    null,
                    SharedCalls.checkedClass(scope, "\$this\$factory", args, "it", RetrofitConfig::class.java)
                ) as RetrofitConfig

                // Whatever webUrl the config arrived with is replaced by the BASE_URL_CMS one, so
                // this service always targets the CMS path.
                selectedProductInfoService.webUrl =
                    scope.get(null, NamedQualifier("BASE_URL_CMS"), WebUrl::class) as WebUrl
                val retrofitBuilder = RetrofitBuilder()
                retrofitBuilder.setAuthHelper(selectedProductInfoService.authHelper)
                val cacheDir = selectedProductInfoService.context.getCacheDir()
                // 10 MiB HTTP cache
                val cache = Cache(cacheDir, 10L * 1024L * 1024L)
                // The cache goes onto the config's own clientBuilder rather than onto a copy, and
                // must be set before build() for the client to use it.
                selectedProductInfoService.clientBuilder.cache(cache)

                // Each interceptor is appended in list order. The unchecked cast assumes the
                // config's list holds only Interceptor instances.
                for (interceptor in selectedProductInfoService.interceptors as List<Interceptor>) {
                    selectedProductInfoService.clientBuilder.addInterceptor(interceptor)
                }
                // build() comes after the cache and the interceptors are added, so the built
                // client carries both.
                retrofitBuilder.setClient(selectedProductInfoService.clientBuilder.build())
                // The service's base URL is the CMS URL assigned above, not the one the config was
                // created with.
                SharedCalls.createService(
                    retrofitBuilder,
                    selectedProductInfoService.webUrl.url,
                    ApiService::class.java
                ) as ApiService
            }


            7 -> {
                val scope = p1 as Scope2
                val base = scope.get(
                    null, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"), List::class
                ) as Collection<*>
                // Combines the no-auth default list with the auth interceptor, giving the list
                // that authenticated requests use.
                CollectionOps.plus(base, scope.get(null, NamedQualifier("DI_AUTH_INTERCEPTOR"), Interceptor::class))
            }
            8 -> {
                val scope = p1 as Scope2
                val base = scope.get(
                    null, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_LIST"), List::class
                ) as Collection<*>
                // Combines the default list with the request-body token interceptor.
                CollectionOps.plus(
                    base,
                    scope.get(null, NamedQualifier("DI_REQUEST_BODY_TOKENS_INTERCEPTOR"), Interceptor::class)
                )
            }
            9 -> {
                val gson = com.google.gson.c_2()
                GsonConverter(gson)
            }
            10 -> {
                // Every field starts as null on a fresh instance.
                ArgumentFormatter().apply {
                    items = null
                    prefix = null
                    suffix = null
                }
            }
            11 -> {
                val scope: Scope2 = p1 as Scope2

                // This stays null unless a non-blank host is found, and in that case no pinning is
                // installed.
                var pinnerBuilder: CertificatePinner.Builder? = null
                val baseUrl: String = StringUtils.removeSuffix(
                    scope.get(null, NamedQualifier("BASE_URL"), String::class) as String, "/"
                )
                val formatter: ArgumentFormatter = scope.get(null, null, ArgumentFormatter::class) as ArgumentFormatter
                try {
                    // Drop the scheme so only the host is left as the pinning pattern.
                    val host: String? = try {
                        val stripped = TextReplace.replace(
                            TextReplace.replace(baseUrl, "http://", ""), "https://", ""
                        )
                        if (StringUtils.isBlank(stripped)) null else stripped
                    } catch (throwable: Throwable) {
                        C_2.j()
                        null
                    }
                    // All pins from the formatter are attached to this single host pattern.
                    if (host != null) {
                        val pins = formatter.pins()
                        val pinsCopy = Arrays.copyOf(pins, pins.size)
                        pinnerBuilder = CertificatePinner.Builder()
                        pinnerBuilder.add(host, *pinsCopy)
                    }
                } catch (throwable: Throwable) {
                    C_2.j()
                }
                val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                val timeUnit = TimeUnit.SECONDS
                // Read and connect timeouts are both 60 seconds. The write timeout keeps OkHttp's
                // default.
                val builder: OkHttpClient.Builder = okBuilder
                    .readTimeout(60L, timeUnit)
                    .connectTimeout(60L, timeUnit)
                if (pinnerBuilder != null) {
                    builder.certificatePinner(pinnerBuilder.build())
                }
                // The unbuilt builder is returned, so later code can still add a cache and
                // interceptors before building, as branch 6 does through a config's clientBuilder.
                builder
            }


            12 -> {
                val scope = p1 as Scope2
                val app = ContextLookup.appContext(scope)
                val builder = scope.get(null, null, OkHttpClient.Builder::class) as OkHttpClient.Builder
                val authHelper = scope.get(null, null, AuthHelper::class) as AuthHelper
                val base = scope.get(
                    null, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_LIST"), List::class
                ) as List<Interceptor>
                // Branches 12, 13 and 14 differ only in the interceptor list they pass: default,
                // no-auth or inject-token.
                RetrofitConfig(app, builder, authHelper, base)
            }

            13 -> {
                val scope = p1 as Scope2
                val app = ContextLookup.appContext(scope)
                val builder = scope.get(null, null, OkHttpClient.Builder::class) as OkHttpClient.Builder
                val authHelper = scope.get(null, null, AuthHelper::class) as AuthHelper
                val base = scope.get(
                    null, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"), List::class
                ) as List<Interceptor>
                RetrofitConfig(app, builder, authHelper, base)
            }
            14 -> {
                val scope = p1 as Scope2
                val app = ContextLookup.appContext(scope)
                val builder = scope.get(null, null, OkHttpClient.Builder::class) as OkHttpClient.Builder
                val authHelper = scope.get(null, null, AuthHelper::class) as AuthHelper
                val base = scope.get(
                    null, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_INJECT_TOKEN_LIST"), List::class
                ) as List<Interceptor>
                RetrofitConfig(app, builder, authHelper, base)
            }

            15 -> {
                val scope: Scope2 = p1 as Scope2
                (scope.get(
                    null,
                    null,
                    SharedCalls.checkedClass(scope, "\$this\$factory", p2 as DefinitionParams, "it", KeyManImpl::class.java)
                ) as KeyManImpl).loadKey("BASE_URL")
            }

            16 -> {
                val scope = p1 as Scope2
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "cms/"
                WebUrl(base)
            }

            17 -> {
                val scope = p1 as Scope2
                // Same pattern as the CMS URL above, with the "notification/" path appended to
                // BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "notification/"
                WebUrl(base)
            }

            18 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "cds/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "cds/"
                WebUrl(base)
            }

            19 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "location/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "location/"
                WebUrl(base)
            }


            20 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "point-redemption/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "point-redemption/"
                WebUrl(base)
            }

            21 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "user/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "user/"
                WebUrl(base)
            }

            22 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "challenge/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "challenge/"
                WebUrl(base)
            }


            23 -> {
                val scope = p1 as Scope2
                // Same pattern, with the "oil-price/" path appended to BASE_URL.
                val base = scope.get(null, NamedQualifier("BASE_URL"), String::class).toString() + "oil-price/"
                WebUrl(base)
            }

            24 -> {
                val scope = p1 as Scope2
                val context = ContextLookup.appContext(scope)
                // The checker is built from the application context resolved from the scope.
                NotificationPermissionChecker(context)
            }

            25 -> {
                val scope = p1 as Scope2
                val context = ContextLookup.appContext(scope)
                // The settings provider is built from the application context resolved from the
                // scope.
                SettingsProvider(context)
            }

            26 -> {
                val scope: ComposerState = p1 as ComposerState
                // The call's own result is discarded, and the branch always returns
                // NoResult.INSTANCE. Kinds 26 and 27 differ only in which u1 call they make.
                u1.o(scope, ChangedFlags.update(1))
                NoResult.INSTANCE
            }

            27 -> {
                val scope: ComposerState = p1 as ComposerState
                u1.g(scope, ChangedFlags.update(1))
                NoResult.INSTANCE
            }

            28 -> {
                val scope: String = p1 as String
                val distance: String = p2 as String
                // The four parts are appended in order, so "Station A" with "2 km" gives "Station
                // A (2 km)".
                SharedCalls.appendParts(
                    StringBuilder().append(scope),
                    " (",
                    distance,
                    ")"
                )
            }

            else -> {
                // Returns the station item's value and never uses p1.
                val it = p2 as StationItem
                it.value
            }
        }
    }
}
