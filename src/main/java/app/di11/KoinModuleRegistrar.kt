/*
 * Dispatches on a fixed integer so that one class can act as many different Koin callbacks.
 * Depending on the index, it is a module body that registers factory definitions on a Module, a
 * definition option that adds one more type to a BeanDefinition's secondary types, or an animation
 * transition spec. The module bodies (indexes 7, 10, 15 and 17) build factory-kind BeanDefinitions
 * in the root scope. Some are indexed straight under their primary type; others are wrapped in a
 * KoinDefinition, with a second instance of this class, built with another index, passed as its
 * options to decorate that definition. Because the class is a Function1, it can stand in for
 * Koin's DefinitionOptions by a cast, and each index fixes the argument type it expects. No state
 * is kept besides the index, which is read on every call.
 */
package app.di11

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.stationmap.areafilter.AreaFilterViewModel
import bindings.BindingOptions
import challenge.ChallengeSource
import app.chat.data.ChatMethodRepository
import app.chat.data.PageSource
import com.galrifen.android.redemption.domain.usecase.CouponRepository
import com.galrifen.android.redemption.domain.usecase.CouponUseCase
import com.galrifen.android.redemption.domain.usecase.OtpRepository
import com.galrifen.android.redemption.domain.usecase.PointBalanceUseCase
import com.galrifen.android.redemption.domain.usecase.PointBalanceUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import com.galrifen.android.redemption.domain.usecase.RecentSearchStore
import com.galrifen.android.redemption.domain.usecase.RedeemCallback
import com.galrifen.android.redemption.domain.usecase.RedeemListener
import com.galrifen.android.redemption.domain.usecase.RedeemRepository
import com.galrifen.android.redemption.domain.usecase.RedeemService
import com.galrifen.android.redemption.domain.usecase.RedeemUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionCacheClearer
import com.galrifen.android.redemption.domain.usecase.RedemptionCodeUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionDetailFetcher
import com.galrifen.android.redemption.domain.usecase.RedemptionDetailUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.RedemptionKeywordSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionListFetcher
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.RedemptionRangeSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionRemoteRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionSearchUseCase
import com.galrifen.android.stationmap.domain.usecase.StationConfigUseCase
import com.galrifen.android.stationmap.domain.usecase.StationDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.StationFavoriteUseCase
import com.galrifen.android.stationmap.domain.usecase.StationFilterUseCase
import com.galrifen.android.stationmap.domain.usecase.StationListUseCase
import com.galrifen.android.stationmap.domain.usecase.StationLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.StationSearchUseCase
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel
import definitions.IndexedDefinitions
import app.stationmap.detail.StationMapDetailViewModel
import factories.IndexedFactories
import app.stationmap.favorite.FavoriteViewModel
import app.stationmap.filter.FilterViewModel
import flow.FlowSource
import home.StationMapHomeViewModel
import list.ListActionProvider
import list.ListViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import redemptionapi.RedemptionApi
import redemption.repository.RedemptionRemoteSource
import redemption.repository.RedemptionRepositoryImpl
import app.screen.SearchViewModel
import station.StationViewModel
import stationmap.StationMapViewModel
import app.galrifen.compose.StoreFilterViewModel
import app.ui.tabs.JsonListState
import util.KoinHelpers

/**
 * Koin module bodies and definition options, chosen by [caseIndex].
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
class KoinModuleRegistrar(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch first casts p1 to the type its index expects, so an argument of the wrong kind
     * throws ClassCastException before any side effect. Every branch returns Unit except index 14,
     * which returns a ContentTransform.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Indexes 0 to 6 each append one station-map use case type to the definition's
            // secondary types, so the same definition can also be resolved by asking for that
            // type.
            0 -> {
                val definition = p1 as BeanDefinition<*>
                // The plus operator builds a new list rather than changing the old one in place.
                // For example, an empty list becomes [StationListUseCase]. Applying the same
                // option twice would list the type twice, because plus does not drop duplicates.
                definition.secondaryTypes = definition.secondaryTypes + StationListUseCase::class
                Unit
            }

            1 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationSearchUseCase::class
                Unit
            }

            2 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationFilterUseCase::class
                Unit
            }

            3 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationDetailUseCase::class
                Unit
            }

            4 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationFavoriteUseCase::class
                Unit
            }

            5 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationLocationUseCase::class
                Unit
            }

            6 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + StationConfigUseCase::class
                Unit
            }

            // Module body that registers view-model and state factories directly with
            // indexPrimaryType. Each one is keyed by its class, qualifier and scope, and none is
            // given secondary types here.
            7 -> {
                val module = p1 as Module
                // Factory kind means Koin builds a new instance for every request instead of
                // keeping one shared instance.
                val kind = Kind.Factory
                // Every definition in this branch is placed in the root scope, so it is resolvable
                // from the global Koin scope rather than from a child scope.
                val rootScope = ScopeRegistry.rootScopeQualifier
                // The fourth BeanDefinition argument is the function Koin calls with the scope and
                // parameters to build the instance. Here it is picked by index from
                // IndexedDefinitions, IndexedFactories, ModuleDefinitions or
                // ConstructorDefinitions.
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, LandingViewModel::class, null, IndexedDefinitions(26), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, SearchViewModel::class, null, IndexedFactories(2, 27), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, FilterViewModel::class, null, IndexedDefinitions(27), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StoreFilterViewModel::class, null, IndexedFactories(2, 28), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, AreaFilterViewModel::class, null, IndexedDefinitions(28), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StationMapDetailViewModel::class, null, IndexedDefinitions(29), kind))
                )
                // A second StationMapDetailViewModel definition, under this string qualifier. Its
                // key differs from the unqualified one above, so a request that names the
                // qualifier gets this builder and a request without it gets the earlier one.
                val detailQualifier = StringQualifier("DI_VM_STATION_MAP_SOR_DETAIL")
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StationMapDetailViewModel::class, detailQualifier, ModuleDefinitions(0), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StationMapViewModel::class, null, IndexedFactories(2, 29), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StoreFilterViewModel::class, null, ModuleDefinitions(1), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, StationMapHomeViewModel::class, null, ModuleDefinitions(2), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, JsonListState::class, null, ConstructorDefinitions(2, 0), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, FavoriteViewModel::class, null, ModuleDefinitions(3), kind))
                )
                // This definition is handed to KoinHelpers.registerFactory together with the
                // module, instead of being indexed in this branch like the ones above.
                KoinHelpers.registerFactory(
                    BeanDefinition(rootScope, StationViewModel::class, null, ConstructorDefinitions(2, 1), kind),
                    module
                )
                Unit
            }

            // Only checks that the argument is an Int and ignores its value; any other argument
            // throws ClassCastException.
            8 -> {
                p1 as Int
                Unit
            }

            // Option that appends ListActionProvider to the secondary types of whatever definition
            // it is applied to.
            9 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ListActionProvider::class
                Unit
            }

            // Module body: ChallengeSource is indexed directly, while ChatMethodRepository goes
            // through KoinDefinition.onOptions so that index 11 can add PageSource to its
            // definition.
            10 -> {
                val module = p1 as Module
                val kind = Kind.Factory
                val rootScope = ScopeRegistry.rootScopeQualifier
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ChallengeSource::class, null, ModuleDefinitions(5), kind))
                )
                // A second instance of this class, with index 11, serves as the options function;
                // its invoke receives the ChatMethodRepository BeanDefinition.
                val options = KoinModuleRegistrar(11)
                val factory = KoinHelpers.createFactory(
                    BeanDefinition(rootScope, ChatMethodRepository::class, null, ConstructorDefinitions(2, 3), kind),
                    module
                )
                // The cast works because DefinitionOptions is a function type whose receiver is a
                // BeanDefinition, and this class implements Function1. onOptions runs the options
                // on the factory's definition and, since secondaryTypes is then non-empty, indexes
                // the factory on the module under PageSource as well.
                KoinDefinition(module, factory).onOptions(options as DefinitionOptions<Any?>)
                Unit
            }

            // Options for the ChatMethodRepository definition from index 10: PageSource is
            // appended to its secondary types.
            11 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PageSource::class
                Unit
            }

            12 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + FlowSource::class
                Unit
            }

            13 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ListViewModel::class
                Unit
            }

            // Transition spec for Compose AnimatedContent. The scope argument is only
            // type-checked, and the returned ContentTransform fades the new content in while the
            // old content fades out at the same time, both using the default fade specs.
            14 -> {
                p1 as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }

            // Module body for the redemption API and repository: RedemptionApi is indexed
            // directly, and RedemptionRepositoryImpl is decorated by index 16.
            15 -> {
                val module = p1 as Module
                val kind = Kind.Factory
                val rootScope = ScopeRegistry.rootScopeQualifier
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, RedemptionApi::class, null, ModuleDefinitions(7), kind))
                )
                val options = KoinModuleRegistrar(16)
                val factory = KoinHelpers.createFactory(
                    BeanDefinition(rootScope, RedemptionRepositoryImpl::class, null, ConstructorDefinitions(2, 6), kind),
                    module
                )
                // The same cast as in index 10; after onOptions the implementation can be
                // requested as either RedemptionRepositoryImpl or RedemptionRemoteSource.
                KoinDefinition(module, factory).onOptions(options as DefinitionOptions<Any?>)
                Unit
            }

            // Options for index 15's repository definition: RedemptionRemoteSource is appended to
            // its secondary types.
            16 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedemptionRemoteSource::class
                Unit
            }

            // Module body for the redemption use cases. Each definition is created by
            // KoinHelpers.createFactory, wrapped in a KoinDefinition and given options. Twelve of
            // the fifteen take another instance of this class; for example,
            // PointBalanceUseCaseImpl takes index 24, which appends PointBalanceUseCase. The other
            // three take BindingOptions.
            17 -> {
                val module = p1 as Module
                val kind = Kind.Factory
                val rootScope = ScopeRegistry.rootScopeQualifier
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, PointBalanceUseCaseImpl::class, null, ConstructorDefinitions(2, 13), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(24) as DefinitionOptions<Any?>)
                // The cast requires BindingOptions to be a function that takes the BeanDefinition,
                // just as this class is; what it adds is decided by its own index.
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionSearchUseCase::class, null, ConstructorDefinitions(2, 14), kind),
                        module
                    )
                ).onOptions(BindingOptions(0) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionPageUseCaseImpl::class, null, ConstructorDefinitions(2, 15), kind),
                        module
                    )
                ).onOptions(BindingOptions(1) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionRangeSearchUseCase::class, null, ConstructorDefinitions(2, 16), kind),
                        module
                    )
                ).onOptions(BindingOptions(2) as DefinitionOptions<Any?>)
                // Index 18 appends PromotionRepository, so RedemptionKeywordSearchUseCase can also
                // be resolved under that type.
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionKeywordSearchUseCase::class, null, ConstructorDefinitions(2, 17), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(18) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionListUseCase::class, null, ConstructorDefinitions(2, 18), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(19) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionDetailUseCaseImpl::class, null, ConstructorDefinitions(2, 19), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(20) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionCodeUseCase::class, null, ConstructorDefinitions(2, 20), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(21) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionRemoteRepository::class, null, ConstructorDefinitions(2, 21), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(22) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RecentSearchStore::class, null, ConstructorDefinitions(2, 7), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(23) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionListFetcher::class, null, ConstructorDefinitions(2, 8), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(25) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionPageUseCase::class, null, ConstructorDefinitions(2, 9), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(26) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionDetailFetcher::class, null, ConstructorDefinitions(2, 10), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(27) as DefinitionOptions<Any?>)
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionCacheClearer::class, null, ConstructorDefinitions(2, 11), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(28) as DefinitionOptions<Any?>)
                // Worked example: index 29 matches no numbered branch, so invoke falls through to
                // else and RedemptionListUseCaseImpl gains CouponRepository as a secondary type.
                KoinDefinition(
                    module,
                    KoinHelpers.createFactory(
                        BeanDefinition(rootScope, RedemptionListUseCaseImpl::class, null, ConstructorDefinitions(2, 12), kind),
                        module
                    )
                ).onOptions(KoinModuleRegistrar(29) as DefinitionOptions<Any?>)
                Unit
            }

            // Indexes 18 to 28 are options used by index 17. Each one appends a single redemption
            // type to the definition it receives.
            18 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PromotionRepository::class
                Unit
            }

            19 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedeemService::class
                Unit
            }

            20 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedeemRepository::class
                Unit
            }

            21 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + CouponUseCase::class
                Unit
            }

            22 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PrivilegeRepository::class
                Unit
            }

            23 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedemptionRepository::class
                Unit
            }

            // Applied to PointBalanceUseCaseImpl in index 17, so that implementation also answers
            // requests for PointBalanceUseCase.
            24 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PointBalanceUseCase::class
                Unit
            }

            25 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedeemListener::class
                Unit
            }

            26 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + OtpRepository::class
                Unit
            }

            27 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedeemCallback::class
                Unit
            }

            28 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RedeemUseCase::class
                Unit
            }

            else -> {
                // Catch-all branch: any index with no branch of its own, such as 29 from index 17,
                // adds CouponRepository, and so does any other unmatched value, including
                // negatives. The argument must still be a BeanDefinition.
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + CouponRepository::class
                Unit
            }
        }
}
