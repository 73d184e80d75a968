/*
 * Wraps a view model as a two-argument callback that passes a chosen RedeemItem and its
 * RewardListType on to RewardListViewModel.onRewardSelected.
 */
package app.dispatch2

import com.galrifen.android.reward.domain.model.reward.RewardListType
import app.redemption3.RedeemItem

/**
 * Forwards a selected reward item to the list view model.
 */
class RewardLambda(
    private val owner: RewardViewModelBase,
    private val kind: Int,
) : (RedeemItem, RewardListType) -> Unit {

    override fun invoke(rewardItem: RedeemItem, type: RewardListType) {
        when (kind) {
            // The owner must really be a RewardListViewModel, or this cast throws
            // ClassCastException.
            1 -> (owner as RewardListViewModel).onRewardSelected(rewardItem, type)
            else -> (owner as RewardListViewModel).onRewardSelected(rewardItem, type)
        }
    }
}
