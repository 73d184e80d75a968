/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, so a single class supplies many
 * small callbacks: list-state predicates, span and label mappers, animated-content transition
 * builders, and module bodies that fill a ModuleRegistry with dependency definitions. The module
 * cases (10, 13, 15, 17, 25) build DefinitionSpec entries under the default qualifier and register
 * them. When a definition must also answer to another type, the module creates a second DiLambda
 * whose case appends that type to boundTypes, and passes it with the binding to
 * InterestComposables.applyOptions. Every case first casts its argument, so an argument of the
 * wrong type throws instead of producing a fallback.
 */
package app.redemption.ui2

import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import app.animation.AnimatedContentScope2
import app.animation.AnimationSpecFactory
import app.async.DefaultRetryRepository
import app.async.RetryRepository
import app.auth.AuthStore
import app.bitmap.BitmapRecycler
import app.cache.CacheStore
import app.cache.ApiClientConfig
import app.client.ApiClientProvider
import app.events.LiveDataStore
import app.httpauth.AuthHelper
import app.lambdas.HashUtils
import app.language.AppConfig
import app.language.ConfigProvider
import app.language.ConfigResolver
import app.language.CurrentLanguageResolver
import app.language.LanguageReader
import app.language.LanguageRepositoryHolder
import app.language.LanguageSettingsReader
import app.language.LanguageSettingsWriter
import app.language.LanguageWriter
import app.language.LocalizedStringProvider
import app.language.LocationUseCase
import app.language.NotificationUseCase
import app.language.RedemptionUseCase
import app.language.TimestampProvider
import app.menu.registry.IndexedRef
import app.mutate.ItemSpan
import app.mutate.SpanScope
import app.network.HttpDefinitions
import app.oil.OilApiContainer
import app.oil.OilPriceApi
import app.permission.NotificationPermissionScreen
import app.permission.SyncWorker
import app.preferences.ApiRepository
import app.preferences.ArgumentFormatter
import app.preferences.PreferenceStore
import app.settings.SettingsUseCase
import app.storage.LocalStorageRepository
import app.ui.screen.NetworkModules
import app.ui.screens2.InterestComposables
import app.ui5.DualContent
import app.ui5.EmptyState
import app.ui5.ErrorState
import app.ui5.ListItem
import app.ui5.LoadingState
import app.ui5.RetryState
import app.ui5.SuccessState
import app.url.ApiService
import app.url.RetrofitConfig
import app.url.WebUrl
import com.galrifen.android.core.helper.KeyManImpl
import com.galrifen.android.corecompose.KingPagingType
import coroutine.OilPriceRepository
import definition.DefinitionBinding
import definition.DefinitionSpec
import dsl.DefinitionHelpers
import instance.DefinitionHolder
import instance.SingleBinding
import module.ModuleRegistry
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.definition.Kind
import qualifier.NamedQualifier
import registry.QualifierDefaults

// Index-dispatched lambdas: list-state filters, item spans, content transitions and dependency module declarations.
class DiLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Indices 0 through 28 are listed explicitly, and else catches every other value, negatives
     * included. An unknown index therefore never fails the dispatch itself; it falls into integer
     * halving and then fails on the cast or returns an unrelated result.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The Int is checked but never read, so every position maps to the same value: 0 and 5
        // both give KingPagingType.CONTENT.
        0 -> p1.let { it as Int; KingPagingType.CONTENT }
        // This predicate is true only for LoadingState and false for every other ListItem subtype.
        1 -> p1.let { it as ListItem; it is LoadingState }
        // This predicate is true for any of the six listed state types and false for any other
        // ListItem subtype. A new state type must be added here before it can pass this filter.
        2 -> p1.let { it as ListItem; it is EmptyState || it is DualContent || it is ErrorState || it is SuccessState || it is RetryState || it is LoadingState }
        // This predicate is true only for RetryState.
        3 -> p1.let { it as ListItem; it is RetryState }
        // The scope is only cast. The span comes from SpanScope.lineSpan, which is read on the
        // type and not on this instance, so the result never depends on the argument.
        4 -> p1.let { it as SpanScope
            ItemSpan(InterestComposables.spanOf(SpanScope.lineSpan))
        }
        // Same body and result as case 4.
        5 -> p1.let { it as SpanScope
            ItemSpan(InterestComposables.spanOf(SpanScope.lineSpan))
        }
        // Turns a zero-based position into a one-based label: 0 gives "1" and 9 gives "10".
        // Int.MAX_VALUE overflows on + 1 and gives "-2147483648".
        6 -> p1.let { it as Int; (it + 1).toString() }
        // A no-op String callback: it only checks the type and returns Unit.
        7 -> p1.let { it as String; Unit }
        // The scope is ignored. The result is whatever a_2.c returns for an enter and an exit
        // transition, both built by AnimationSpecFactory with null and 3.
        8 -> p1.let { it as AnimatedContentScope2
            androidx.compose.animation.a_2.c(
                AnimationSpecFactory.enterTransition(null, 3),
                AnimationSpecFactory.exitTransition(null, 3),
            )
        }
        // Same body as case 8.
        9 -> p1.let { it as AnimatedContentScope2
            androidx.compose.animation.a_2.c(
                AnimationSpecFactory.enterTransition(null, 3),
                AnimationSpecFactory.exitTransition(null, 3),
            )
        }
        // Declares two factory definitions: LocalStorageRepository with no extra type, and
        // OilPriceApi, which case 11 also binds as OilApiContainer.
        10 -> p1.let { it as ModuleRegistry
            val kind = Kind.Factory
            val root = QualifierDefaults.defaultQualifier
            it.register(DefinitionHolder(DefinitionSpec(root, LocalStorageRepository::class, null, NetworkModules(20), kind)))
            // The DiLambda constructor only stores the index, so creating it before addFactory
            // does nothing until the lambda is invoked.
            val bindOilApi = DiLambda(11)
            // addFactory takes the spec and the registry and returns the binding that the next
            // line pairs with the case-11 lambda.
            val oilApi = DefinitionHelpers.addFactory(DefinitionSpec(root, OilPriceApi::class, null, IndexedRef(2, 3), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, oilApi), bindOilApi)
            Unit
        }
        // The + operator builds a new collection with the type appended, and the result is
        // reassigned, so the types already bound are kept.
        11 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + OilApiContainer::class }
        12 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + OilPriceRepository::class }
        13 -> p1.let { it as ModuleRegistry
            // Every definition in this module uses Kind.Singleton.
            val kind = Kind.Singleton
            val root = QualifierDefaults.defaultQualifier
            // Singletons also added to startupInstances are created eagerly.
            val keyMan = SingleBinding(DefinitionSpec(root, KeyManImpl::class, null, NetworkModules(22), kind))
            it.register(keyMan)
            it.startupInstances.add(keyMan)
            // ApiClientConfig is registered but not added to startupInstances, unlike KeyManImpl
            // and LiveDataStore.
            it.register(SingleBinding(DefinitionSpec(root, ApiClientConfig::class, null, NetworkModules(23), kind)))
            val liveDataStore = SingleBinding(DefinitionSpec(root, LiveDataStore::class, null, NetworkModules(24), kind))
            it.register(liveDataStore)
            it.startupInstances.add(liveDataStore)
            it.register(SingleBinding(DefinitionSpec(root, ApiClientProvider::class, null, IndexedRef(2, 7), kind)))
            val bindApiRepository = DiLambda(14)
            // PreferenceStore is registered under its own class, and case 14 then adds
            // ApiRepository to its bound types.
            val preferenceStore = SingleBinding(DefinitionSpec(root, PreferenceStore::class, null, IndexedRef(2, 6), kind))
            it.register(preferenceStore)
            InterestComposables.applyOptions(DefinitionBinding(it, preferenceStore), bindApiRepository)
            it.register(SingleBinding(DefinitionSpec(root, HashUtils::class, null, NetworkModules(25), kind)))
            it.register(SingleBinding(DefinitionSpec(root, AnalyticsLogger::class, null, NetworkModules(26), kind)))
            it.register(SingleBinding(DefinitionSpec(root, FirebaseAnalyticsHolder::class, null, NetworkModules(27), kind)))
            // BitmapRecycler is the last singleton and gets no extra bound type.
            it.register(SingleBinding(DefinitionSpec(root, BitmapRecycler::class, null, IndexedRef(2, 8), kind)))
            Unit
        }
        14 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + ApiRepository::class }
        15 -> p1.let { it as ModuleRegistry
            // Holds the networking definitions. The interceptor lists, AuthHelper,
            // ArgumentFormatter and the three named interceptors are singletons; the client
            // builder, Retrofit configs, URLs, keys, ApiService and the retry repository use
            // kind1.
            val kind = Kind.Singleton
            val root = QualifierDefaults.defaultQualifier
            // The three List entries differ only in their NamedQualifier string, so a consumer
            // must ask for the same string to get the intended list.
            it.register(SingleBinding(DefinitionSpec(root, List::class, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_LIST"), HttpDefinitions(7), kind)))
            it.register(SingleBinding(DefinitionSpec(root, List::class, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_NO_AUTH_LIST"), HttpDefinitions(0), kind)))
            it.register(SingleBinding(DefinitionSpec(root, List::class, NamedQualifier("DI_HTTP_DEFAULT_INTERCEPTORS_INJECT_TOKEN_LIST"), HttpDefinitions(8), kind)))
            it.register(SingleBinding(DefinitionSpec(root, AuthHelper::class, null, HttpDefinitions(9), kind)))
            it.register(SingleBinding(DefinitionSpec(root, ArgumentFormatter::class, null, HttpDefinitions(10), kind)))
            // From here most entries use kind1 (Factory); the interceptors at the end switch back
            // to kind.
            val kind1 = Kind.Factory
            it.register(DefinitionHolder(DefinitionSpec(root, OkHttpClient.Builder::class, null, HttpDefinitions(11), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, RetrofitConfig::class, null, HttpDefinitions(12), kind1)))
            // RetrofitConfig appears three times: once unqualified and twice under a name. A
            // lookup without a qualifier reaches only the unnamed one.
            it.register(DefinitionHolder(DefinitionSpec(root, RetrofitConfig::class, NamedQualifier("DI_RETROFIT_NO_AUTH"), HttpDefinitions(13), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, RetrofitConfig::class, NamedQualifier("DI_RETROFIT_INJECT_TOKEN"), HttpDefinitions(14), kind1)))
            // BASE_URL is declared as String, while the other base URLs are WebUrl. A consumer
            // must request the matching type as well as the name.
            it.register(DefinitionHolder(DefinitionSpec(root, String::class, NamedQualifier("BASE_URL"), HttpDefinitions(15), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_CMS"), HttpDefinitions(16), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_NOTIFICATION"), HttpDefinitions(17), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_CDS"), HttpDefinitions(18), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_LOCATION"), HttpDefinitions(19), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_POINT_REDEMPTION"), HttpDefinitions(20), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_USER"), HttpDefinitions(21), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_CHALLENGE"), HttpDefinitions(22), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_OIL_PRICE"), HttpDefinitions(23), kind1)))
            // The Google Places URL and key come from NetworkModules providers rather than
            // HttpDefinitions, unlike the other URLs.
            it.register(DefinitionHolder(DefinitionSpec(root, WebUrl::class, NamedQualifier("BASE_URL_GOOGLE_PLACES"), NetworkModules(28), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, String::class, NamedQualifier("API_KEY_GOOGLE_PLACE"), NetworkModules(29), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, String::class, NamedQualifier("APP_HOST"), HttpDefinitions(1), kind1)))
            it.register(DefinitionHolder(DefinitionSpec(root, String::class, NamedQualifier("CUSTOM_LINK"), HttpDefinitions(2), kind1)))
            // These interceptors reuse kind, so they are Singleton even though they come after the
            // switch to kind1.
            it.register(SingleBinding(DefinitionSpec(root, Interceptor::class, NamedQualifier("DI_APP_HTTP_INSPECTOR"), HttpDefinitions(3), kind)))
            it.register(SingleBinding(DefinitionSpec(root, Interceptor::class, NamedQualifier("DI_LANGUAGE_INTERCEPTOR"), HttpDefinitions(4), kind)))
            it.register(SingleBinding(DefinitionSpec(root, Interceptor::class, NamedQualifier("DI_ERROR_INTERCEPTOR"), HttpDefinitions(5), kind)))
            it.register(DefinitionHolder(DefinitionSpec(root, ApiService::class, null, HttpDefinitions(6), kind1)))
            val bindRetryRepository = DiLambda(16)
            // DefaultRetryRepository is registered under its concrete class, and case 16 then
            // exposes it as RetryRepository.
            val retryRepository = DefinitionHolder(DefinitionSpec(root, DefaultRetryRepository::class, null, IndexedRef(2, 9), kind1))
            it.register(retryRepository)
            InterestComposables.applyOptions(DefinitionBinding(it, retryRepository), bindRetryRepository)
            Unit
        }
        16 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + RetryRepository::class }
        // Declares seven language factories. Each is paired in order with one of cases 18 to 24,
        // and each of those adds a single extra type.
        17 -> p1.let { it as ModuleRegistry
            val kind = Kind.Factory
            val root = QualifierDefaults.defaultQualifier
            val bindSettingsWriter = DiLambda(18)
            val languageWriter = DefinitionHelpers.addFactory(DefinitionSpec(root, LanguageWriter::class, null, IndexedRef(2, 10), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, languageWriter), bindSettingsWriter)
            val bindSettingsReader = DiLambda(19)
            val languageReader = DefinitionHelpers.addFactory(DefinitionSpec(root, LanguageReader::class, null, IndexedRef(2, 11), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, languageReader), bindSettingsReader)
            val bindRedemptionUseCase = DiLambda(20)
            // ConfigResolver gets RedemptionUseCase as its extra type through case 20.
            val configResolver = DefinitionHelpers.addFactory(DefinitionSpec(root, ConfigResolver::class, null, IndexedRef(2, 12), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, configResolver), bindRedemptionUseCase)
            val bindConfigProvider = DiLambda(21)
            // CurrentLanguageResolver is paired with case 21 and so is also bound as
            // ConfigProvider.
            val currentLanguageResolver = DefinitionHelpers.addFactory(DefinitionSpec(root, CurrentLanguageResolver::class, null, IndexedRef(2, 13), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, currentLanguageResolver), bindConfigProvider)
            val bindAppConfig = DiLambda(22)
            // LocalizedStringProvider gets AppConfig through case 22, and TimestampProvider below
            // gets LocationUseCase through case 23.
            val localizedStringProvider = DefinitionHelpers.addFactory(DefinitionSpec(root, LocalizedStringProvider::class, null, IndexedRef(2, 14), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, localizedStringProvider), bindAppConfig)
            val bindLocationUseCase = DiLambda(23)
            val timestampProvider = DefinitionHelpers.addFactory(DefinitionSpec(root, TimestampProvider::class, null, IndexedRef(2, 15), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, timestampProvider), bindLocationUseCase)
            val bindNotificationUseCase = DiLambda(24)
            // LanguageRepositoryHolder is paired with case 24, which adds NotificationUseCase.
            val languageRepositoryHolder = DefinitionHelpers.addFactory(DefinitionSpec(root, LanguageRepositoryHolder::class, null, IndexedRef(2, 16), kind), it)
            InterestComposables.applyOptions(DefinitionBinding(it, languageRepositoryHolder), bindNotificationUseCase)
            Unit
        }
        // Cases 18 to 24 each append exactly one interface to the spec they receive.
        18 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + LanguageSettingsWriter::class }
        19 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + LanguageSettingsReader::class }
        20 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + RedemptionUseCase::class }
        21 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + ConfigProvider::class }
        22 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + AppConfig::class }
        23 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + LocationUseCase::class }
        24 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + NotificationUseCase::class }
        // Mixes the two kinds: CacheStore is a singleton, while NotificationPermissionScreen and
        // SyncWorker use kind1.
        25 -> p1.let { it as ModuleRegistry
            val bindAuthStore = DiLambda(26)
            val kind = Kind.Singleton
            val root = QualifierDefaults.defaultQualifier
            // CacheStore is registered, then paired with case 26 so it can also be resolved as
            // AuthStore.
            val cacheStore = SingleBinding(DefinitionSpec(root, CacheStore::class, null, IndexedRef(2, 18), kind))
            it.register(cacheStore)
            InterestComposables.applyOptions(DefinitionBinding(it, cacheStore), bindAuthStore)
            val bindSettingsUseCase = DiLambda(27)
            val kind1 = Kind.Factory
            // NotificationPermissionScreen is paired with case 27, which adds SettingsUseCase to
            // its bound types.
            val permissionScreen = DefinitionHelpers.addFactory(DefinitionSpec(root, NotificationPermissionScreen::class, null, IndexedRef(2, 17), kind1), it)
            InterestComposables.applyOptions(DefinitionBinding(it, permissionScreen), bindSettingsUseCase)
            // SyncWorker goes through declareFactory rather than addFactory and gets no extra
            // bound type.
            DefinitionHelpers.declareFactory(DefinitionSpec(root, SyncWorker::class, null, IndexedRef(2, 19), kind1), it)
            Unit
        }
        // Cases 26 and 27 serve only the module in case 25.
        26 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + AuthStore::class }
        27 -> p1.let { it as DefinitionSpec; it.boundTypes = it.boundTypes + SettingsUseCase::class }
        // Int division truncates toward zero, so 7 gives 3 and -7 gives -3. The else branch below
        // computes the same result for every unlisted index.
        28 -> p1.let { (it as Int).div(2) }
        else -> p1.let { it as Int / 2 }
    }
}
