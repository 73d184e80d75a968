package app.dispatch2

import app.redemption3.RedeemItem
import com.galrifen.android.reward.domain.model.reward.RewardListType

/** What the reward list's rows and tabs do when touched (RewardListViewModel). */
interface RewardListActions {
    fun onRewardSelected(reward: RedeemItem, type: RewardListType)
    fun onRewardListHeaderClicked(rewardListType: RewardListType)
    fun onTabSelected(index: Int)
}
