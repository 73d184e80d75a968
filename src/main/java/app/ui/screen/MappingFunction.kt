/*
 * Packs many small one-argument functions into one class, with the kind fixed at construction
 * choosing the branch. The branches fall into a few groups: content transitions built from fades
 * or None, integer halving and field extraction from domain objects. The rest are type tests over
 * list item states and Koin module setup. Kind 3 creates a kind 4 instance and passes it to Koin
 * as an options block, so the two kinds together bind a repository implementation to an extra
 * interface type.
 */
package app.ui.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.corecompose.KingPagingType
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import content.ContentItem
import definitions.ConstructorDefinition
import app.ui5.DualContent
import app.ui5.ErrorState
import app.ui5.ListItem
import app.ui5.LoadingState
import app.ui5.RetryState
import items.SingleContent
import app.ui5.SuccessState
import modules.ModuleIndexing
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import repository.FeatureRepository
import repository.FeatureRepositoryImpl
import service.FeatureService
import usecase.FeatureUseCase

// One class for several one-argument functions; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class MappingFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        // Returns the input unchanged, but throws unless it is an Int.
        0 -> input as Int

        1 -> fadeIn(tween()) togetherWith fadeOut()

        2 -> fadeIn(tween()) togetherWith fadeOut(tween())

        3 -> {
            input as Module
            val definition = FactoryDefinition(2)
            val factoryKind = Kind.Factory
            val typeQualifier = ScopeRegistry.rootScopeQualifier
            // Declares FeatureService with Kind.Factory in the root scope, so Koin builds a new
            // instance on each lookup.
            val normalQualifier = BeanDefinition(
                typeQualifier,
                FeatureService::class,
                null,
                definition,
                factoryKind,
            )
            val startSupported = FactoryInstanceFactory(normalQualifier)
            input.indexPrimaryType(startSupported)
            val backStackFactory = MappingFunction(4)
            val backStackInstanceFactory = BeanDefinition(
                typeQualifier,
                FeatureRepositoryImpl::class,
                null,
                ConstructorDefinition(2, 0),
                factoryKind,
            )
            val startSupportedSingle = ModuleIndexing.indexFactory(backStackInstanceFactory, input)
            val executeNormal = KoinDefinition(
                input,
                startSupportedSingle,
            )
            // The kind 4 instance runs against the repository definition and adds
            // FeatureRepository to its secondary types, so lookups by that interface resolve to
            // FeatureRepositoryImpl.
            executeNormal.onOptions(backStackFactory as BeanDefinition<FeatureRepositoryImpl>.() -> Unit)
            Unit
        }

        4 -> {
            input as BeanDefinition<*>
            // Builds a new list from the existing secondary types plus the new one, so earlier
            // bindings are kept.
            input.secondaryTypes = input.secondaryTypes + FeatureRepository::class
            Unit
        }

        5 -> {
            input as BeanDefinition<*>
            // Works like kind 4 but binds FeatureUseCase; kind 3 does not create this kind.
            input.secondaryTypes = input.secondaryTypes + FeatureUseCase::class
            Unit
        }

        6 -> input as UserMemberLevel

        7 -> fadeIn(tween()) togetherWith fadeOut(tween())

        8 -> Unit

        // Integer division truncates towards zero: input 7 gives -3 here and 3 in kind 10, and
        // input -7 gives 3 here.
        9 -> -(input as Int) / 2
        10 -> (input as Int) / 2
        11 -> (input as ContentItem).data.id

        12 -> EnterTransition.None

        13 -> ExitTransition.None

        14 -> EnterTransition.None

        15 -> ExitTransition.None

        16 -> fadeIn() togetherWith fadeOut()

        17 -> fadeIn(tween()) togetherWith fadeOut(tween())

        18 -> (input as StoreFilterBusinessGroupOption).id

        19 -> fadeIn() togetherWith fadeOut()

        20 -> (input as FilterStoreInfo).label

        // Kinds 21 to 23 test different state sets: 21 accepts both content types, 22 leaves out
        // SingleContent and 23 leaves out DualContent. Null or any other type gives false.
        21 -> input is DualContent ||
            input is SingleContent ||
            input is RetryState ||
            input is LoadingState ||
            input is ErrorState ||
            input is SuccessState

        22 -> input is DualContent ||
            input is RetryState ||
            input is LoadingState ||
            input is ErrorState ||
            input is SuccessState

        23 -> input is SingleContent ||
            input is ErrorState ||
            input is SuccessState ||
            input is RetryState ||
            input is LoadingState

        24 -> input is DualContent

        25 -> input is LoadingState

        // Unlike kind 25, these casts throw on null or on a value that is not a ListItem instead
        // of returning false; kinds 26 and 27 behave the same.
        26 -> (input as ListItem) is RetryState
        27 -> (input as ListItem) is RetryState
        else -> {
            // Any kind not listed above ignores the value but still requires an Int input before
            // returning the CONTENT paging type.
            input as Int
            KingPagingType.CONTENT
        }
    }
}
