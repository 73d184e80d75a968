/*
 * Registers the station map's Koin graph: two Retrofit clients, each built from the BASE_URL key
 * plus its own route prefix and told apart by a name qualifier, the APIs created from them, the
 * repositories and use cases over those APIs, and the view models of the map's screens. Koin
 * resolves each get() only when a definition is first needed, so the order of declarations does
 * not matter. single definitions are shared, factory ones are rebuilt on every injection, and view
 * models with a lambda parameter list take those values from the caller's parametersOf, in the
 * order declared.
 */
package stationmap

import app.map2.HuaweiMapContent
import app.map2.MapHost
import com.galrifen.android.stationmap.domain.usecase.GetAddressUseCase
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationsUseCase
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel

import api.FilterApi
import api.PlacesApi
import app.data.sync.PlacesRepository
import app.data.sync.PlacesRepositoryImpl
import app.search.StationMapViewModel as SearchAddressViewModel
import com.galrifen.android.stationmap.domain.usecase.FetchStation
import com.galrifen.android.stationmap.domain.usecase.FetchStationList
import com.galrifen.android.stationmap.domain.usecase.GetStationListUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationUseCase
import com.galrifen.android.stationmap.domain.usecase.RecentSearchAddressesUseCase
import app.data.sync.FilterRepository
import app.data.sync.FilterRepositoryImpl
import app.data.sync.StationRepository
import app.language.ConfigProvider
import app.language.CurrentLanguageResolver
import app.language.LanguageReader
import app.location2.FusedLocationSource
import app.location2.LocationSource
import app.screen.SearchViewModel
import app.reward.ui.StationMapViewModel as NearbyStoreViewModel
import app.bottomsheet.StationMapViewModel as TripPlannerViewModel
import com.galrifen.android.stationmap.domain.usecase.NearbyStoreUseCase
import com.galrifen.android.stationmap.domain.usecase.StationUseCaseMarkerD
import app.galrifen.compose.StoreFilterViewModel
import com.galrifen.android.stationmap.domain.usecase.GetPromotionListUseCase
import com.galrifen.android.stationmap.domain.usecase.StationUseCaseMarkerM
import app.stationmap.favorite.FavoriteViewModel
import app.stationmap.filter.FilterViewModel
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import app.stationmap.areafilter.AreaFilterViewModel
import com.galrifen.android.stationmap.domain.usecase.RecentSearchStore
import app.stationmap.detail.StationMapDetailViewModel
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.GetPromotionDetail
import com.galrifen.android.stationmap.domain.usecase.GetPromotionDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.StationLocationRepository
import repository.LocationIntProviderImpl
import app.stationmap.favorite.FavoriteListLoader
import app.stationmap.favorite.FavoriteListSource
import app.network.NetworkCheckInterceptor
import com.galrifen.android.core.helper.KeyManImpl
import com.galrifen.android.stationmap.domain.usecase.AddFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.FilterLocationLoader
import com.galrifen.android.stationmap.domain.usecase.FilterResultResolver
import com.galrifen.android.stationmap.domain.usecase.InthaninKeywordChecker
import com.galrifen.android.stationmap.domain.usecase.KeywordMatcher
import com.galrifen.android.stationmap.domain.usecase.LoadFilterLocations
import com.galrifen.android.stationmap.domain.usecase.LoadStationFilter
import com.galrifen.android.stationmap.domain.usecase.StationFilterLoader
import com.galrifen.android.stationmap.domain.usecase.RemoveFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.ResolveFilterResult
import com.galrifen.android.stationmap.domain.usecase.StationQueryUseCase
import com.galrifen.android.stationmap.domain.usecase.StationSearchUseCase
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import remote.StationRemoteApi
import repository.StationApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Station map: the location service's Retrofit (route prefix location/), its API, the station repository and use cases. */
val stationMapModules = module {
    // Both Retrofit singletons have the same type, so every consumer below names the one it wants.
    // This client gets the interceptor list registered under DI_HTTP_DEFAULT_INTERCEPTORS_LIST,
    // unlike the places client.
    single(named("location")) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the prefix keeps its
        // trailing '/'. The key is read once, when the singleton is first resolved.
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "location/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    // Created from the location client, so its calls share that base URL and interceptor list.
    single { get<Retrofit>(named("location")).create(StationRemoteApi::class.java) }
    // Built from the same location client as StationRemoteApi.
    single { get<Retrofit>(named("location")).create(FilterApi::class.java) }
    // A single, so every consumer of FilterRepository shares one instance and whatever state it
    // holds.
    single<FilterRepository> { FilterRepositoryImpl(get()) }
    // The LanguageReader comes from another module. If it is missing, resolving ConfigProvider
    // fails at runtime.
    single<ConfigProvider> { CurrentLanguageResolver(get<LanguageReader>()) }
    // A factory, so each injection gets a new loader over the shared singletons it is built from.
    factory<LoadStationFilter> { StationFilterLoader(get(), get()) }
    single<KeywordMatcher> { InthaninKeywordChecker() }
    single<ResolveFilterResult> { FilterResultResolver(get()) }
    // bind lets get<StationApi>() return this same singleton, so code asking for StationRepository
    // and code asking for StationApi share one instance.
    single { StationRepository(get(), get()) } bind StationApi::class
    factory { AddFavoriteLocationUseCase(get()) }
    factory<FavoriteListSource> { FavoriteListLoader(get()) }
    factory { RemoveFavoriteLocationUseCase(get()) }
    factory { StationSearchUseCase(get(), get()) }
    factory { StationQueryUseCase(get(), get()) }
    factory<LoadFilterLocations> { FilterLocationLoader(get()) }
    // The caller must pass province and district in that order through parametersOf. Either may be
    // null.
    viewModel { (province: String?, district: String?) -> AreaFilterViewModel(province, district, get()) }
    // androidContext() needs the Android context to have been given to Koin at start-up. Otherwise
    // resolving this definition throws.
    single<LocationSource> { FusedLocationSource(androidContext()) }
    // The detail screen's repository reads the station's info call (variant 1).
    factory(named("DI_STATION_MAP_DETAIL")) { StationLocationRepository(get(), get(), get(), 1) }
    // LocationIntProviderImpl is built here rather than taken from Koin, so each use case gets its
    // own provider.
    factory<GetPromotionDetail> { GetPromotionDetailUseCase(LocationIntProviderImpl(get())) }
    factory { RecentSearchStore(get()) }
    viewModel { SearchViewModel(get(), get(), get()) }
    // fromMapPage is the only value taken from parametersOf. The six other arguments are resolved
    // by type.
    viewModel { (fromMapPage: Boolean) -> FavoriteViewModel(fromMapPage, get(), get(), get(), get(), get(), get()) }
    // The trip planner keeps its own shared filter.
    viewModel { (fromTripPlanner: Boolean) -> FilterViewModel(if (fromTripPlanner) DefaultFilterOptionB.INSTANCE else DefaultFilterOption.INSTANCE, get()) }
    // The explicit type argument makes the use case take the StationRepository singleton, which is
    // also bound as StationApi.
    factory<StationUseCaseMarkerM> { GetPromotionListUseCase(get<StationRepository>()) }
    // The filter state comes from the caller, so each screen's view model starts from the filter
    // it was opened with.
    viewModel { (filter: StationFilterState) -> StoreFilterViewModel(filter, get()) }
    // Like the promotion detail use case, it gets its own inline LocationIntProviderImpl.
    factory<StationUseCaseMarkerD> { NearbyStoreUseCase(get(), LocationIntProviderImpl(get())) }
    viewModel { NearbyStoreViewModel(get()) }
    // The trip planner (TripPlannerRoute): routes and stations along them through StationQueryUseCase.
    viewModel { TripPlannerViewModel(get(), get(), get(), get(), get()) }
    // The trip planner's address search: places through the places service (route prefix places/).
    single(named("places")) {
        // Unlike the location client, this one has only NetworkCheckInterceptor, which needs the
        // Android context, and none of the shared default interceptors.
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "places/")
            .client(OkHttpClient.Builder().addInterceptor(NetworkCheckInterceptor(androidContext())).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    // Created from the places client, so its calls go to the places/ prefix.
    single { get<Retrofit>(named("places")).create(PlacesApi::class.java) }
    // A single over PlacesApi, so the address search and its recent-search use case share one
    // repository.
    single<PlacesRepository> { PlacesRepositoryImpl(get()) }
    factory { RecentSearchAddressesUseCase(get()) }
    // A factory bound to the FetchStationList interface, so consumers depend on the interface, not
    // on GetStationListUseCase.
    factory<FetchStationList> { GetStationListUseCase(get(), get()) }
    factory<FetchStation> { GetStationUseCase(get()) }
    // fromSource comes from parametersOf. The five remaining arguments are resolved by type.
    viewModel { (fromSource: Boolean) -> SearchAddressViewModel(fromSource, get(), get(), get(), get(), get()) }
    // parametersOf must give the filter first and the id second. The repository is the named
    // DI_STATION_MAP_DETAIL factory, built with last argument 1, while the landing builds its own
    // with 0.
    viewModel { (filter: StationFilterState, id: String) ->
        StationMapDetailViewModel(get(), id, filter, get(named("DI_STATION_MAP_DETAIL")), get(), get(), get())
    }
    // The Station tab's landing: the station to select first and its two start flags.
    viewModel { (selectedId: String?, centerOnStart: Boolean, zoomOnStart: Boolean) ->
        LandingViewModel(selectedId, centerOnStart, zoomOnStart, GetStationsUseCase(), GetNearbyStationsUseCase(get()),
            StationLocationRepository(get(), get(), get(), 0), get(), GetAddressUseCase(), get(), get(), get())
    }
    // The landing's map renderer (the hmsProdRelease adapter, over the Huawei Maps stand-in).
    factory<MapHost> { HuaweiMapContent() }
}
