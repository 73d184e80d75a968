/*
 * Builds one view model, repository, use case or helper per call, picking which from the type
 * value fixed when the instance is made. invoke casts p1 to Vh.a_2 and p2 to Sh.a_2. It then calls
 * a on p1 with null, null and the class of each constructor dependency, casts every result to that
 * class, and passes them in order to a constructor. The instance keeps no state beyond arity and
 * type, so one instance can be invoked many times, and each call constructs a fresh object.
 * Several branches ask for the same class, such as StationRepository, CacheStore or
 * AnalyticsLogger.
 */
package app.di9

import app.analytics.AnalyticsLogger
import api.FilterApi
import api.PlacesApi
import api.StationRemoteApi
import appdata.AppSettings
import app.data.FuelPriceRepository
import appdata.StatusRepository
import app.cache.CacheStore
import challenge.ChallengeListViewModel
import com.galrifen.android.mytree.presentation.howto.MyTreeHowToViewModel
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.AddFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.CachedPreferencesUseCase
import com.galrifen.android.stationmap.domain.usecase.DateProvider
import com.galrifen.android.stationmap.domain.usecase.FilterLocationLoader
import com.galrifen.android.stationmap.domain.usecase.FilterResultResolver
import com.galrifen.android.stationmap.domain.usecase.GetPromotionDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.GetPromotionListUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationListUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationPromotionsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationUseCase
import com.galrifen.android.stationmap.domain.usecase.KeywordChecker
import com.galrifen.android.stationmap.domain.usecase.NearbyStationUseCase
import com.galrifen.android.stationmap.domain.usecase.NearbyStoreUseCase
import com.galrifen.android.stationmap.domain.usecase.RecentSearchAddressesUseCase
import com.galrifen.android.stationmap.domain.usecase.RecentSearchStore
import com.galrifen.android.stationmap.domain.usecase.RemoveFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchHistoryStore
import com.galrifen.android.stationmap.domain.usecase.SearchPlaceUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchQueryUseCase
import com.galrifen.android.stationmap.domain.usecase.StationDataSource
import com.galrifen.android.stationmap.domain.usecase.StationFilterLoader
import com.galrifen.android.stationmap.domain.usecase.StationFilterUseCase
import com.galrifen.android.stationmap.domain.usecase.StationMapSearchUseCase
import com.galrifen.android.stationmap.domain.usecase.StationQueryUseCase
import com.galrifen.android.stationmap.domain.usecase.StationSearchUseCase
import app.language.AppConfig
import app.language.ConfigProvider
import app.home2.HomeViewModel
import kotlin.jvm.internal.Lambda
import localdata.FuelCache
import localdata.FuelLocalSource
import app.location2.LocationSource
import app.emergency.OfferRepository
import offer.PromoOfferRepository
import promo.PromoRemoteSource
import promo.PromoRepository
import app.di7.PromotionRepository
import app.data.sync.FilterRepository
import app.data.sync.FilterRepositoryImpl
import app.data.sync.PlacesRepository
import app.data.sync.PlacesRepositoryImpl
import repository.StationRepository
import repository.StationRepositoryImpl
import app.screen.SearchViewModel
import settings.SettingsModule
import app.bottomsheet.StationMapViewModel
import stations.StationFetcher
import app.status.StatusViewModel
import app.galrifen.compose.StoreFilterViewModel

/**
 * Koin definitions, dispatched on [type].
 */
class ModuleFactory(arity: Int, @JvmField val type: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * The when lists types 0 to 28 and sends every other value to the else branch, so every type
     * value produces an object. Failures come only from the casts, which throw when p1, p2 or a
     * lookup result is null or of the wrong class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? { when (type) {
        0 -> {
            // Every branch except 5 and 16 keeps this Vh.a_2 cast as this_ so it can make the
            // lookups below.
            val this_ = p1 as Vh.a_2
            // The result is discarded. The cast only makes the call throw when p2 is not an
            // Sh.a_2, and every branch does it, so callers must pass one even though nothing reads
            // it.
            p2 as Sh.a_2
            // The first four results stay typed as Any? until the constructor call, but the
            // FuelLocalSource result is cast at once. A wrong class there therefore throws before
            // the other four are checked.
            val analytics = this_.a(null, null, AnalyticsLogger::class)
            val repository = this_.a(null, null, StatusRepository::class)
            val preferences = this_.a(null, null, AppSettings::class)
            val cache = this_.a(null, null, FuelCache::class)
            val pendingDbSync = this_.a(null, null, FuelLocalSource::class) as FuelLocalSource
            return StatusViewModel(
                analytics as AnalyticsLogger,
                repository as StatusRepository,
                preferences as AppSettings,
                cache as FuelCache,
                pendingDbSync
            )
        }
        // MyTreeHowToViewModel shares the FuelCache dependency with StatusViewModel in type 0.
        1 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, FuelPriceRepository::class)
            val cache = this_.a(null, null, FuelCache::class) as FuelCache
            return MyTreeHowToViewModel(
                repository as FuelPriceRepository,
                cache
            )
        }
        2 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            // PromoRepository is built from the SettingsModule result alone, named storage here.
            val storage = this_.a(null, null, SettingsModule::class) as SettingsModule
            return PromoRepository(
                storage
            )
        }
        // Both lookups run before PromoOfferRepository is built. The PromoRemoteSource result,
        // held in local, is cast only at the constructor call, while AppConfig is cast
        // immediately.
        3 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val local = this_.a(null, null, PromoRemoteSource::class)
            val config = this_.a(null, null, AppConfig::class) as AppConfig
            return PromoOfferRepository(
                local as PromoRemoteSource,
                config
            )
        }
        4 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val offerRepository = this_.a(null, null, OfferRepository::class) as OfferRepository
            return HomeViewModel(
                offerRepository
            )
        }
        // p1 is cast but never used here, so a wrong p1 still throws even though
        // ChallengeListViewModel is built with no arguments. Type 16 behaves the same way for
        // KeywordChecker.
        5 -> {
            p1 as Vh.a_2
            p2 as Sh.a_2
            return ChallengeListViewModel()
        }
        // Types 6, 7 and 8 each build a repository implementation from a remote api result, and
        // StationRepositoryImpl also takes a DateProvider.
        6 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val api = this_.a(null, null, StationRemoteApi::class)
            val dateProvider = this_.a(null, null, DateProvider::class) as DateProvider
            return StationRepositoryImpl(
                api as StationRemoteApi,
                dateProvider
            )
        }
        7 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val api = this_.a(null, null, FilterApi::class) as FilterApi
            return FilterRepositoryImpl(
                api
            )
        }
        8 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val api = this_.a(null, null, PlacesApi::class) as PlacesApi
            return PlacesRepositoryImpl(
                api
            )
        }
        // Types 9, 12, 15 and 18 each take only the CacheStore result, so changing how CacheStore
        // is supplied affects all four at once.
        9 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val cache = this_.a(null, null, CacheStore::class) as CacheStore
            return StationQueryUseCase(
                cache
            )
        }
        // Adding and removing favorites, types 10 and 11, build separate use case objects, each
        // from its own StationRepository lookup.
        10 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return AddFavoriteLocationUseCase(
                repository
            )
        }
        11 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return RemoveFavoriteLocationUseCase(
                repository
            )
        }
        12 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val cache = this_.a(null, null, CacheStore::class) as CacheStore
            return RecentSearchAddressesUseCase(
                cache
            )
        }
        // GetStationListUseCase takes a ConfigProvider besides the PlacesRepository, while
        // GetStationUseCase in type 14 takes the repository alone.
        13 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, PlacesRepository::class)
            val configProvider = this_.a(null, null, ConfigProvider::class) as ConfigProvider
            return GetStationListUseCase(
                repository as PlacesRepository,
                configProvider
            )
        }
        14 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, PlacesRepository::class) as PlacesRepository
            return GetStationUseCase(
                repository
            )
        }
        15 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val cache = this_.a(null, null, CacheStore::class) as CacheStore
            return CachedPreferencesUseCase(
                cache
            )
        }
        16 -> {
            p1 as Vh.a_2
            p2 as Sh.a_2
            return KeywordChecker()
        }
        // StationFilterLoader pairs the FilterRepository result with a ConfigProvider, the same
        // second dependency that type 13 uses.
        17 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, FilterRepository::class)
            val configProvider = this_.a(null, null, ConfigProvider::class) as ConfigProvider
            return StationFilterLoader(
                repository as FilterRepository,
                configProvider
            )
        }
        18 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val cache = this_.a(null, null, CacheStore::class) as CacheStore
            return RecentSearchStore(
                cache
            )
        }
        // StationDataSource is requested here and by type 26. StationRepository, cast here only at
        // construction, is requested by types 10, 11 and 19 through 25.
        19 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class)
            val stationDataSource = this_.a(null, null, StationDataSource::class) as StationDataSource
            return StationSearchUseCase(
                repository as StationRepository,
                stationDataSource
            )
        }
        // Types 20, 21, 23 and 25 each pass only the StationRepository result, cast right after
        // the lookup.
        20 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return FilterLocationLoader(
                repository
            )
        }
        21 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return GetPromotionListUseCase(
                repository
            )
        }
        // LocationSource is looked up first and cast only at construction. The same class is also
        // requested by SearchViewModel in type 27 and by the else branch.
        22 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val location = this_.a(null, null, LocationSource::class)
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return NearbyStoreUseCase(
                location as LocationSource,
                repository
            )
        }
        23 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return GetPromotionDetailUseCase(
                repository
            )
        }
        // GetStationPromotionsUseCase takes two repositories: the PromotionRepository from app.di7
        // and the StationRepository result, which is named station.
        24 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val promotionRepository = this_.a(null, null, PromotionRepository::class)
            val station = this_.a(null, null, StationRepository::class) as StationRepository
            return GetStationPromotionsUseCase(
                promotionRepository as PromotionRepository,
                station
            )
        }
        25 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val repository = this_.a(null, null, StationRepository::class) as StationRepository
            return StationFetcher(
                repository
            )
        }
        // FilterResultResolver depends only on StationDataSource, which it shares with type 19.
        26 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val stationDataSource = this_.a(null, null, StationDataSource::class) as StationDataSource
            return FilterResultResolver(
                stationDataSource
            )
        }
        // Four lookups run in constructor order. Only AnalyticsLogger is cast before construction,
        // so the first three are checked when SearchViewModel is built.
        27 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val searchQueryUseCase = this_.a(null, null, SearchQueryUseCase::class)
            val searchPlaceUseCase = this_.a(null, null, SearchPlaceUseCase::class)
            val locationSource = this_.a(null, null, LocationSource::class)
            val analytics = this_.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
            return SearchViewModel(
                searchQueryUseCase as SearchQueryUseCase,
                searchPlaceUseCase as SearchPlaceUseCase,
                locationSource as LocationSource,
                analytics
            )
        }
        // The StationFilterState result is cast only at construction, after the
        // StationFilterUseCase lookup has already been cast.
        28 -> {
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val stationFilterState = this_.a(null, null, StationFilterState::class)
            val stationFilterUseCase = this_.a(null, null, StationFilterUseCase::class) as StationFilterUseCase
            return StoreFilterViewModel(
                stationFilterState as StationFilterState,
                stationFilterUseCase
            )
        }
        else -> {
            // Any type other than 0 to 28, such as 29 or -1, lands here. It builds
            // StationMapViewModel from five lookups, with AnalyticsLogger last and the only one
            // cast immediately.
            val this_ = p1 as Vh.a_2
            p2 as Sh.a_2
            val searchUseCase = this_.a(null, null, StationMapSearchUseCase::class)
            val searchHistoryStore = this_.a(null, null, SearchHistoryStore::class)
            val nearbyUseCase = this_.a(null, null, NearbyStationUseCase::class)
            val locationSource = this_.a(null, null, LocationSource::class)
            val analytics = this_.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
            return StationMapViewModel(
                searchUseCase as StationMapSearchUseCase,
                searchHistoryStore as SearchHistoryStore,
                nearbyUseCase as NearbyStationUseCase,
                locationSource as LocationSource,
                analytics
            )
        }
    } }

}
