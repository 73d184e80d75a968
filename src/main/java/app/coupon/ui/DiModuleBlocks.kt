/*
 * Bundles many small, unrelated function bodies into one callable class, where the constructor's
 * caseIndex picks which body invoke runs on its single untyped argument. Some cases are predicates
 * over list items or reward states that return a Boolean. Others register Koin factory definitions
 * on a Module, and these create further instances of this same class as DefinitionOptions that add
 * an interface to a definition's secondary types, so the implementation can also be resolved by
 * that interface. The remaining cases build a fade transition, emit placeholder list rows, unwrap
 * a ContextWrapper, or return Unit after a type check. Each case casts its argument to the type it
 * expects, so an argument of the wrong type fails with ClassCastException.
 */
package app.coupon.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.address.remote.AddressRemoteSource
import app.address.remote.AddressRemoteSourceImpl
import app.address.usecase.AddressUseCase
import app.challenge.data.ChallengeListSource
import app.challenge3.ChallengeListSourceImpl
import app.challenge.data.ChallengeLocalSource
import app.challenge.data.ChallengeLocalSourceImpl
import app.challenge.data.ChallengeProgressSource
import app.challenge3.ChallengeProgressSourceImpl
import app.challenge.data.ChallengeRewardSource
import app.challenge3.ChallengeRewardSourceImpl
import app.challenge.remote.GetChallengeDetailUseCase
import app.challenge.remote.GetChallengesUseCase
import app.async.primary.ChallengeRepository
import app.async.primary.ChallengeRepositoryImpl
import app.challenge.rewarddetail.RewardDetailViewModel
import app.challenge.transaction.ChallengeTransactionDetailViewModel
import app.challenge.ui.ChallengeViewModel
import app.async.secondary.ApiListRepository
import app.list.data.ApiListRepositoryImpl
import app.async.secondary.ListFetchRepository
import app.list.data.ListFetchRepositoryImpl
import app.async.secondary.RemoteDataSource
import app.list.data.RemoteDataSourceImpl
import app.placeholder.PlaceholderContent
import app.redeem.RedeemViewModel
import app.reward.model.DonationState
import app.reward.model.ItemPairState
import app.reward.model.ListRetryContent
import app.reward.model.RewardContent
import app.reward.model.RewardEmpty
import app.reward.model.RewardErrorState
import app.reward.model.RewardInitial
import app.reward.model.RewardListState
import app.reward.model.RewardLoading
import app.reward.model.RewardPending
import app.reward.model.RewardRefreshing
import app.reward.model.RewardState
import app.reward.model.RewardUnavailable
import app.challenge4.RewardViewModel
import coupon.BaseItem
import coupon.EmptyItem
import coupon.ErrorItem
import coupon.ThrowableItem
import g3.o_2
import g3.w_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf

/** Lambda bodies selected by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class DiModuleBlocks(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Dispatches on caseIndex; any index outside 0 to 28 falls to the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Case 0 casts to a non-null BaseItem, so a null argument throws; cases 1 to 3 cast to
            // the nullable type, where null yields false.
            0 -> (p1 as BaseItem) is ErrorItem
            1 -> (p1 as BaseItem?) is ThrowableItem
            2 -> (p1 as BaseItem?) is ErrorItem
            3 -> (p1 as BaseItem?) is EmptyItem
            // Cases 4 and 12 only check the argument's type and return Unit.
            4 -> {
                p1 as Boolean
                Unit
            }
            5 -> {
                // Case 5 registers the address use case as a plain factory and the remote source
                // implementation with case 6 as its options, so Koin can also resolve it as
                // AddressRemoteSource.
                val module = p1 as Module
                module.factoryOf(::AddressUseCase)
                module.factoryOf(
                    ::AddressRemoteSourceImpl,
                    DiModuleBlocks(6) as DefinitionOptions<AddressRemoteSourceImpl>,
                )
                Unit
            }
            6 -> {
                val definition = p1 as BeanDefinition<*>
                // Appending keeps any secondary types already bound; cases 8 to 10, 17 and 19 to
                // 22 follow the same pattern, each with a different interface.
                definition.secondaryTypes = definition.secondaryTypes + AddressRemoteSource::class
                Unit
            }
            7 -> {
                // Each of the three list implementations gets its own options case, 8, 9 and 10,
                // which binds it to its matching interface.
                val module = p1 as Module
                module.factoryOf(
                    ::ListFetchRepositoryImpl,
                    DiModuleBlocks(8) as DefinitionOptions<ListFetchRepositoryImpl>,
                )
                module.factoryOf(
                    ::RemoteDataSourceImpl,
                    DiModuleBlocks(9) as DefinitionOptions<RemoteDataSourceImpl>,
                )
                module.factoryOf(
                    ::ApiListRepositoryImpl,
                    DiModuleBlocks(10) as DefinitionOptions<ApiListRepositoryImpl>,
                )
                Unit
            }
            8 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ListFetchRepository::class
                Unit
            }
            9 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + RemoteDataSource::class
                Unit
            }
            10 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ApiListRepository::class
                Unit
            }
            11 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Returns a ContentTransform that fades the new content in while the old content
                // fades out, both with tween's default timing; the scope argument is only
                // type-checked.
                fadeIn(tween()) togetherWith fadeOut(tween())
            }
            12 -> {
                p1 as Float
                Unit
            }
            13 -> {
                // Case 13 is true for the loading, empty, unavailable and error style states and
                // case 14 for the content style states; a RewardState subtype outside both lists
                // yields false from both.
                val state = p1 as RewardState
                state is RewardInitial || state is RewardLoading || state is RewardRefreshing ||
                    state is RewardPending || state is RewardEmpty || state is RewardUnavailable ||
                    state is RewardErrorState
            }
            14 -> {
                val state = p1 as RewardState
                state is RewardContent || state is DonationState || state is ItemPairState ||
                    state is ListRetryContent || state is RewardListState
            }
            15 -> {
                // Same check as case 13, but the nullable cast makes null give false instead of
                // throwing.
                val state = p1 as RewardState?
                state is RewardInitial || state is RewardLoading || state is RewardRefreshing ||
                    state is RewardPending || state is RewardEmpty || state is RewardUnavailable ||
                    state is RewardErrorState
            }
            16 -> {
                // Case 16 registers both challenge use cases as plain factories and binds the
                // repository implementation to ChallengeRepository through case 17.
                val module = p1 as Module
                module.factoryOf(::GetChallengesUseCase)
                module.factoryOf(::GetChallengeDetailUseCase)
                module.factoryOf(
                    ::ChallengeRepositoryImpl,
                    DiModuleBlocks(17) as DefinitionOptions<ChallengeRepositoryImpl>,
                )
                Unit
            }
            17 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ChallengeRepository::class
                Unit
            }
            18 -> {
                // Case 18 registers the four challenge data sources, each paired with one of the
                // options cases 19 to 22 that binds it to its interface.
                val module = p1 as Module
                module.factoryOf(
                    ::ChallengeListSourceImpl,
                    DiModuleBlocks(19) as DefinitionOptions<ChallengeListSourceImpl>,
                )
                module.factoryOf(
                    ::ChallengeProgressSourceImpl,
                    DiModuleBlocks(20) as DefinitionOptions<ChallengeProgressSourceImpl>,
                )
                module.factoryOf(
                    ::ChallengeRewardSourceImpl,
                    DiModuleBlocks(21) as DefinitionOptions<ChallengeRewardSourceImpl>,
                )
                module.factoryOf(
                    ::ChallengeLocalSourceImpl,
                    DiModuleBlocks(22) as DefinitionOptions<ChallengeLocalSourceImpl>,
                )
                Unit
            }
            19 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ChallengeListSource::class
                Unit
            }
            20 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ChallengeProgressSource::class
                Unit
            }
            21 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ChallengeRewardSource::class
                Unit
            }
            22 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ChallengeLocalSource::class
                Unit
            }
            23 -> {
                val module = p1 as Module
                // View models are registered as plain factories without secondary types, so each
                // injection builds a new instance and they resolve only by their own class.
                module.factoryOf(::ChallengeViewModel)
                module.factoryOf(::RewardDetailViewModel)
                module.factoryOf(::RewardViewModel)
                module.factoryOf(::ChallengeTransactionDetailViewModel)
                module.factoryOf(::RedeemViewModel)
                Unit
            }
            24 -> {
                val scope = p1 as LazyListScope
                // Adds eight placeholder rows with the shimmer card content; case 25 does the same
                // with the tile content.
                repeat(8) {
                    scope.item(content = PlaceholderContent.shimmerCard)
                }
                Unit
            }
            25 -> {
                val scope = p1 as LazyListScope
                repeat(8) {
                    scope.item(content = PlaceholderContent.shimmerTile)
                }
                Unit
            }
            26 -> {
                val context = p1 as Context
                // Returns the wrapped base context, or null for a context that is not a
                // ContextWrapper; applying it repeatedly walks one level at a time up a wrapper
                // chain until null.
                if (context is ContextWrapper) context.baseContext else null
            }
            27 -> {
                val context = p1 as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            28 -> {
                p1 as CreationExtras
                // The CreationExtras are only type-checked; the returned value does not depend on
                // them.
                o_2()
            }
            else -> (p1 as w_2).d
        }
    }
}
