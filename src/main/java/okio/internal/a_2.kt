/*
 * Supplies one function object whose behaviour is chosen by an integer mode, used both as item
 * predicates and for Koin module setup. Modes 1 to 11 test the runtime type of a StationMapItem
 * and return a Boolean. Modes 14 and 18 fill a Module with factory definitions, and for the bound
 * ones they build further a_2 instances and pass them to onOptions. Those binding modes (13, 15 to
 * 28 and the else branch) each append one interface to a BeanDefinition's secondaryTypes, so the
 * instance can also be looked up by that interface.
 */
package okio.internal

import bindings.UseCaseBinding
import com.galrifen.android.stationmap.domain.usecase.ApplyFiltersUseCase
import com.galrifen.android.stationmap.domain.usecase.ApplyFiltersUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.CheckLocationPermissionUseCase
import com.galrifen.android.stationmap.domain.usecase.GetBrandsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetBrandsUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetFavoritesUseCase
import com.galrifen.android.stationmap.domain.usecase.GetFavoritesUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetFiltersUseCase
import com.galrifen.android.stationmap.domain.usecase.GetFiltersUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetFuelPricesUseCase
import com.galrifen.android.stationmap.domain.usecase.GetLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.GetLocationUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetMapSettingsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetPromotionsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetServicesUseCase
import com.galrifen.android.stationmap.domain.usecase.GetServicesUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.GetStationMapDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationsUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.NavigateToStationUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchStationsUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.ShareStationUseCase
import com.galrifen.android.stationmap.domain.usecase.ToggleFavoriteUseCase
import com.galrifen.android.stationmap.domain.usecase.ToggleFavoriteUseCaseImpl
import com.galrifen.android.stationmap.domain.usecase.TrackStationMapEventUseCase
import config.StationMapConfig
import constructors.ConstructorDefinition
import datasource.FavoriteLocalDataSource
import datasource.StationLocalDataSource
import datasource.StationRemoteDataSource
import definitions.StationMapDefinition
import di.FactoryRegistration
import item.DividerItem
import item.EmptyItem
import item.ErrorItem
import item.FooterItem
import item.HeaderItem
import item.LoadingItem
import item.SectionItem
import item.StationItem
import item.StationMapItem
import mapper.StationMapper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import repository.FavoriteRepository
import repository.FavoriteRepositoryImpl
import app.data.sync.FilterRepository
import app.data.sync.FilterRepositoryImpl
import app.data.sync.StationRepository
import repository.StationRepositoryImpl
import route.GetRouteUseCase
import route.GetRouteUseCaseImpl

/**
 * The mode is fixed at construction, so every call to invoke takes the same branch. Because the
 * class implements (Any?) -> Any?, which on the JVM is the same Function1 type as
 * BeanDefinition<*>.() -> Unit, an instance can be cast to a Koin options lambda, as the builder
 * modes do.
 */
class a_2(val mode: Int) : (Any?) -> Any? {

    /**
     * Silences the warning for casting a_2 and UseCaseBinding instances to BeanDefinition<*>.() ->
     * Unit in the builder modes; the compiler cannot check casts to a generic function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The else branch makes the when exhaustive, so invoke always returns something: whatever
        // a returns for mode 0, a Boolean for modes 1 to 11 and Unit for every mode from 12 up.
        when (mode) {
            0 -> {
                // Hands the entry to the package function a and returns its result unchanged.
                return a(p1 as ZipEntry)
            }
            1 -> {
                // Modes 1 to 5 cast to a non-null StationMapItem, so a null argument throws
                // instead of giving false; each returns true only for the named subtype.
                return p1 as StationMapItem is StationItem
            }
            2 -> {
                return p1 as StationMapItem is SectionItem
            }
            3 -> {
                return p1 as StationMapItem is EmptyItem
            }
            4 -> {
                return p1 as StationMapItem is LoadingItem
            }
            5 -> {
                // Runs exactly the same StationItem test as mode 1.
                return p1 as StationMapItem is StationItem
            }
            6 -> {
                // Modes 6 to 10 cast to StationMapItem?, so null passes the cast and the is check
                // yields false instead of throwing.
                return p1 as StationMapItem? is EmptyItem
            }
            7 -> {
                return p1 as StationMapItem? is LoadingItem
            }
            8 -> {
                return p1 as StationMapItem? is SectionItem
            }
            9 -> {
                return p1 as StationMapItem? is HeaderItem
            }
            10 -> {
                return p1 as StationMapItem? is ErrorItem
            }
            11 -> {
                // True for every item except dividers and footers, and null counts as neither.
                // Example: a StationItem gives !(false || false) = true, a FooterItem gives
                // !(false || true) = false and null gives true.
                return !(p1 as StationMapItem? is DividerItem || p1 is FooterItem)
            }
            12 -> {
                // Does nothing and returns Unit, so it can stand in wherever a lambda is required
                // without changing anything.
                return Unit
            }
            13 -> {
                val definition = p1 as BeanDefinition<*>
                // Replaces secondaryTypes with a new list holding the old entries plus
                // StationMapConfig, so applying this lambda twice to one definition would list the
                // type twice.
                definition.secondaryTypes = definition.secondaryTypes + StationMapConfig::class
                return Unit
            }
            14 -> {
                // Registers the data layer: four factories keyed only by their own class, followed
                // by three repository implementations that are also bound to their interfaces.
                val defModule = p1 as Module
                // indexPrimaryType files the factory under its class, a null qualifier and the
                // root scope qualifier. No onOptions follows, so StationRemoteDataSource resolves
                // only by its own class. Kind.Factory means a new instance is built on every
                // request.
                defModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            StationRemoteDataSource::class,
                            null,
                            StationMapDefinition(20),
                            Kind.Factory,
                        ),
                    ),
                )
                // StationLocalDataSource, FavoriteLocalDataSource and StationMapper follow the
                // same pattern, each with its own StationMapDefinition argument.
                defModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            StationLocalDataSource::class,
                            null,
                            StationMapDefinition(21),
                            Kind.Factory,
                        ),
                    ),
                )
                defModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            FavoriteLocalDataSource::class,
                            null,
                            StationMapDefinition(22),
                            Kind.Factory,
                        ),
                    ),
                )
                defModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            StationMapper::class,
                            null,
                            StationMapDefinition(23),
                            Kind.Factory,
                        ),
                    ),
                )
                // with(defModule) makes the module the receiver, so this refers to it when each
                // KoinDefinition is built.
                with(defModule) {
                    // onOptions runs a_2(15) on the definition, which adds StationRepository to
                    // secondaryTypes; Koin then indexes that type, so a request for
                    // StationRepository resolves to StationRepositoryImpl. The mode must match the
                    // interface: 15 for stations, 16 for filters, 17 for favorites.
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StationRepositoryImpl::class, null, ConstructorDefinition(2, 6), Kind.Factory), defModule)).onOptions(a_2(15) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FilterRepositoryImpl::class, null, ConstructorDefinition(2, 7), Kind.Factory), defModule)).onOptions(a_2(16) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FavoriteRepositoryImpl::class, null, ConstructorDefinition(2, 8), Kind.Factory), defModule)).onOptions(a_2(17) as BeanDefinition<*>.() -> Unit)
                }
                return Unit
            }
            15 -> {
                val definition = p1 as BeanDefinition<*>
                // Applied to StationRepositoryImpl through onOptions in mode 14.
                definition.secondaryTypes = definition.secondaryTypes + StationRepository::class
                return Unit
            }
            16 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + FilterRepository::class
                return Unit
            }
            17 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + FavoriteRepository::class
                return Unit
            }
            18 -> {
                // Registers the use cases. Implementation classes get an a_2 binding mode, while
                // classes registered as themselves get UseCaseBinding options instead.
                val defModule = p1 as Module
                with(defModule) {
                    // The binding modes do not follow registration order: GetStationsUseCaseImpl
                    // uses 27 while SearchStationsUseCaseImpl starts the run at 21. Check each
                    // number against its branch rather than inferring it from position.
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetStationsUseCaseImpl::class, null, ConstructorDefinition(2, 18), Kind.Factory), defModule)).onOptions(a_2(27) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchStationsUseCaseImpl::class, null, ConstructorDefinition(2, 19), Kind.Factory), defModule)).onOptions(a_2(21) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetNearbyStationsUseCaseImpl::class, null, ConstructorDefinition(2, 20), Kind.Factory), defModule)).onOptions(a_2(22) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFiltersUseCaseImpl::class, null, ConstructorDefinition(2, 21), Kind.Factory), defModule)).onOptions(a_2(23) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApplyFiltersUseCaseImpl::class, null, ConstructorDefinition(2, 22), Kind.Factory), defModule)).onOptions(a_2(24) as BeanDefinition<*>.() -> Unit)

                    // Two factories for GetStationMapDetailUseCase differ only in StringQualifier
                    // and StationMapDefinition argument. The distinct qualifiers give them
                    // separate index keys, so neither replaces the other, and a caller must name
                    // the qualifier to get either one.
                    defModule.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier,
                                GetStationMapDetailUseCase::class,
                                StringQualifier("DI_STATION_MAP_DETAIL"),
                                StationMapDefinition(24),
                                Kind.Factory
                            )
                        )
                    )

                    // If this qualifier string were made equal to the one above, the two
                    // definitions would share one key.
                    defModule.indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier,
                                GetStationMapDetailUseCase::class,
                                StringQualifier("DI_STATION_MAP_SOR_DETAIL"),
                                StationMapDefinition(25),
                                Kind.Factory
                            )
                        )
                    )

                    // Favorites use modes 25 and 26, route and services use 28 and 29. Mode 29 has
                    // no branch of its own and reaches else, which binds GetServicesUseCase.
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFavoritesUseCaseImpl::class, null, ConstructorDefinition(2, 23), Kind.Factory), defModule)).onOptions(a_2(25) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ToggleFavoriteUseCaseImpl::class, null, ConstructorDefinition(2, 24), Kind.Factory), defModule)).onOptions(a_2(26) as BeanDefinition<*>.() -> Unit)

                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetRouteUseCaseImpl::class, null, ConstructorDefinition(2, 25), Kind.Factory), defModule)).onOptions(a_2(28) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetServicesUseCaseImpl::class, null, ConstructorDefinition(2, 26), Kind.Factory), defModule)).onOptions(a_2(29) as BeanDefinition<*>.() -> Unit)

                    // These classes are registered under their own type, and their options come
                    // from UseCaseBinding indices 0 to 6 in registration order.
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TrackStationMapEventUseCase::class, null, ConstructorDefinition(2, 9), Kind.Factory), defModule)).onOptions(UseCaseBinding(0) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckLocationPermissionUseCase::class, null, ConstructorDefinition(2, 10), Kind.Factory), defModule)).onOptions(UseCaseBinding(1) as BeanDefinition<*>.() -> Unit)
                    // GetMapSettingsUseCase is set up in three steps instead of through
                    // registerFactory: the factory is created, indexed under its own type, then
                    // wrapped in KoinDefinition so that UseCaseBinding(2) is applied to that same
                    // factory.
                    val settingsFactory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetMapSettingsUseCase::class, null, ConstructorDefinition(2, 11), Kind.Factory))
                    defModule.indexPrimaryType(settingsFactory)
                    KoinDefinition(this, settingsFactory).onOptions(UseCaseBinding(2) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShareStationUseCase::class, null, ConstructorDefinition(2, 12), Kind.Factory), defModule)).onOptions(UseCaseBinding(3) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetPromotionsUseCase::class, null, ConstructorDefinition(2, 13), Kind.Factory), defModule)).onOptions(UseCaseBinding(4) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFuelPricesUseCase::class, null, ConstructorDefinition(2, 14), Kind.Factory), defModule)).onOptions(UseCaseBinding(5) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NavigateToStationUseCase::class, null, ConstructorDefinition(2, 15), Kind.Factory), defModule)).onOptions(UseCaseBinding(6) as BeanDefinition<*>.() -> Unit)

                    // Location and brands bind through modes 19 and 20, the lowest binding modes,
                    // even though they are registered last.
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetLocationUseCaseImpl::class, null, ConstructorDefinition(2, 16), Kind.Factory), defModule)).onOptions(a_2(19) as BeanDefinition<*>.() -> Unit)
                    KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetBrandsUseCaseImpl::class, null, ConstructorDefinition(2, 17), Kind.Factory), defModule)).onOptions(a_2(20) as BeanDefinition<*>.() -> Unit)
                }
                return Unit
            }
            19 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetLocationUseCase::class
                return Unit
            }
            20 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetBrandsUseCase::class
                return Unit
            }
            21 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + SearchStationsUseCase::class
                return Unit
            }
            22 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetNearbyStationsUseCase::class
                return Unit
            }
            23 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetFiltersUseCase::class
                return Unit
            }
            24 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ApplyFiltersUseCase::class
                return Unit
            }
            25 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetFavoritesUseCase::class
                return Unit
            }
            26 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ToggleFavoriteUseCase::class
                return Unit
            }
            27 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetStationsUseCase::class
                return Unit
            }
            28 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetRouteUseCase::class
                return Unit
            }
            else -> {
                // Reached by mode 29 and by any mode without a branch, including negative values
                // and values above 29. Each of these binds GetServicesUseCase.
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + GetServicesUseCase::class
                return Unit
            }
        }
    }
}
