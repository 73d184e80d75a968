/*
 * Turns one function object into many small lambdas, chosen by [variant]: Koin module bodies,
 * binding options for those modules, fixed values, and string keys for UI models. Module variants
 * (8, 10, 14, 16, 22, 23) register factory definitions on the Module they receive. For
 * implementation classes they pass a new ModuleFactories with another variant as the definition's
 * options lambda, and that lambda binds the definition to its interface. Branches that read input
 * cast it to the type they expect, so a wrong input for a variant fails with a cast exception.
 */
package app.di6

import androidx.compose.animation.a_2
import app.account.AuthRepository
import app.account.AuthRepositoryImpl
import app.account.RemoteSource
import app.account.RemoteSourceImpl
import app.account.SyncService
import app.account.SyncServiceImpl
import app.fuel.FuelCacheImpl
import app.fuel.FuelLocalSourceImpl
import app.data.FuelPriceRepository
import app.fuel.FuelPriceRepositoryImpl
import app.fuel.SearchRepository
import app.fuel.SearchRepositoryImpl
import app.data.sync.StationRepository
import app.fuel.StationRepositoryImpl
import app.fuel.local.FuelCache
import app.fuel.local.FuelLocalSource
import app.howto.HowToTipsService
import app.howto.NotificationStore
import app.howto.data.HowToRepository
import app.howto.data.HowToRepositoryImpl
import mytree.data.MyTreeRepository
import app.data.MyTreeStatsFetcher
import app.data.MyTreeStatsRepository
import app.offers.OfferDetailUseCase
import app.offers.OfferUseCase
import app.emergency.OfferRepository
import app.offers.data.OfferRepositoryImpl
import app.profile.ProfileRepository
import app.promo.PromoRepository
import app.promo.PromoRepositoryImpl
import app.settings.SettingsModule
import app.ui.components3.MissionUiInfo
import com.galrifen.android.mytree.presentation.howto.MyTreeHowToViewModel
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import promotion.model.MemberSource
import promotion.model.MenuUiModel
import promotion.model.MineSource
import app.animation.F_2
import app.animation.L_2
import app.animation.M_2

/**
 * Shared lambdas for DI module definitions, their binding options, screen transitions
 * and list keys, selected by [variant].
 */
class ModuleFactories(private val variant: Int) : (Any?) -> Any? {
    /**
     * Covers the casts of ModuleFactories to receiver lambdas such as BeanDefinition<X>.() ->
     * Unit, which cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The variant is fixed at construction, so one instance always takes the same branch
        // whatever input it gets.
        return when (variant) {
            // Variants 0 to 4 ignore input and return a stored value, alternating between two
            // sources.
            0 -> M_2.b
            1 -> L_2.b
            2 -> M_2.b
            3 -> L_2.b
            4 -> M_2.b
            // Ignores input and combines two values computed with the arguments null and 3;
            // variant 27 builds the same expression anew on each call.
            5 -> a_2.c(F_2.d(null, 3), F_2.e(null, 3))
            // The list key for a mission is its id alone.
            6 -> (input as MissionUiInfo).id
            7 -> {
                // The key joins id and group, so id 7 in group "daily" gives "7_daily" and the
                // same id in two groups still yields distinct keys.
                val info = input as MissionUiInfo
                "${info.id}_${info.group}"
            }
            8 -> {
                val module = input as Module
                // factoryOf creates a new instance on every resolution and fills constructor
                // parameters from the container.
                module.factoryOf(::OfferUseCase)
                module.factoryOf(::OfferDetailUseCase)
                // A receiver function type erases to a one-argument function, so Koin's call on
                // the definition arrives here as input and runs variant 9.
                module.factoryOf(
                    ::OfferRepositoryImpl,
                    ModuleFactories(9) as BeanDefinition<OfferRepositoryImpl>.() -> Unit
                )
                // Module body lambdas return nothing, so the branch yields Unit.
                Unit
            }
            // Adds OfferRepository as a secondary type, so requests for the interface resolve to
            // OfferRepositoryImpl.
            9 -> {
                (input as BeanDefinition<*>).bind<OfferRepository>()
                Unit
            }
            // Each of the three account implementations gets its own binding variant: 11, 12 or
            // 13.
            10 -> {
                val module = input as Module
                module.factoryOf(
                    ::AuthRepositoryImpl,
                    ModuleFactories(11) as BeanDefinition<AuthRepositoryImpl>.() -> Unit
                )
                module.factoryOf(
                    ::RemoteSourceImpl,
                    ModuleFactories(12) as BeanDefinition<RemoteSourceImpl>.() -> Unit
                )
                module.factoryOf(
                    ::SyncServiceImpl,
                    ModuleFactories(13) as BeanDefinition<SyncServiceImpl>.() -> Unit
                )
                Unit
            }
            11 -> {
                (input as BeanDefinition<*>).bind<AuthRepository>()
                Unit
            }
            12 -> {
                (input as BeanDefinition<*>).bind<RemoteSource>()
                Unit
            }
            13 -> {
                (input as BeanDefinition<*>).bind<SyncService>()
                Unit
            }
            14 -> {
                val module = input as Module
                module.factoryOf(::HowToTipsService)
                module.factoryOf(::NotificationStore)
                module.factoryOf(
                    ::HowToRepositoryImpl,
                    ModuleFactories(15) as BeanDefinition<HowToRepositoryImpl>.() -> Unit
                )
                Unit
            }
            15 -> {
                (input as BeanDefinition<*>).bind<HowToRepository>()
                Unit
            }
            // The five implementations use options variants 17 to 21 in the same order, so
            // changing a call or a variant number binds an implementation to the wrong interface.
            16 -> {
                val module = input as Module
                module.factoryOf(
                    ::FuelPriceRepositoryImpl,
                    ModuleFactories(17) as BeanDefinition<FuelPriceRepositoryImpl>.() -> Unit
                )
                module.factoryOf(
                    ::StationRepositoryImpl,
                    ModuleFactories(18) as BeanDefinition<StationRepositoryImpl>.() -> Unit
                )
                module.factoryOf(
                    ::FuelCacheImpl,
                    ModuleFactories(19) as BeanDefinition<FuelCacheImpl>.() -> Unit
                )
                module.factoryOf(
                    ::FuelLocalSourceImpl,
                    ModuleFactories(20) as BeanDefinition<FuelLocalSourceImpl>.() -> Unit
                )
                module.factoryOf(
                    ::SearchRepositoryImpl,
                    ModuleFactories(21) as BeanDefinition<SearchRepositoryImpl>.() -> Unit
                )
                Unit
            }
            17 -> {
                (input as BeanDefinition<*>).bind<FuelPriceRepository>()
                Unit
            }
            18 -> {
                (input as BeanDefinition<*>).bind<StationRepository>()
                Unit
            }
            19 -> {
                (input as BeanDefinition<*>).bind<FuelCache>()
                Unit
            }
            20 -> {
                (input as BeanDefinition<*>).bind<FuelLocalSource>()
                Unit
            }
            21 -> {
                (input as BeanDefinition<*>).bind<SearchRepository>()
                Unit
            }
            // These are registered without interface bindings, so they resolve only by their own
            // types.
            22 -> {
                val module = input as Module
                module.factoryOf(::MyTreeRepository)
                module.factoryOf(::MyTreeStatsRepository)
                module.factoryOf(::MyTreeStatsFetcher)
                module.factoryOf(::MyTreeHowToViewModel)
                Unit
            }
            // SettingsModule is registered as a concrete type, while PromoRepositoryImpl is bound
            // to PromoRepository through variant 24.
            23 -> {
                val module = input as Module
                module.factoryOf(::SettingsModule)
                module.factoryOf(
                    ::PromoRepositoryImpl,
                    ModuleFactories(24) as BeanDefinition<PromoRepositoryImpl>.() -> Unit
                )
                Unit
            }
            24 -> {
                (input as BeanDefinition<*>).bind<PromoRepository>()
                Unit
            }
            // Binds ProfileRepository on whichever definition this lambda is applied to.
            25 -> {
                (input as BeanDefinition<*>).bind<ProfileRepository>()
                Unit
            }
            // Appends ":true" to the input string, so "dark" becomes "dark:true"; a null input
            // fails the cast.
            26 -> {
                val flag = input as String
                flag + ":true"
            }
            27 -> a_2.c(F_2.d(null, 3), F_2.e(null, 3))
            // MineSource is tested before MemberSource, so a model that is both gives "mine"; any
            // other model gives "general".
            28 -> {
                val model = input as MenuUiModel
                if (model is MineSource) "mine" else if (model is MemberSource) "member" else "general"
            }
            else -> ResourceFileSystem.c(input as ZipEntry)
        }
    }
}
