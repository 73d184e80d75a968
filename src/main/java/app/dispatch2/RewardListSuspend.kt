/*
 * Suspending wrapper that handles the reward list result for the given type.
 */
package app.dispatch2

import com.galrifen.android.reward.domain.model.reward.RewardListType

internal suspend fun RewardListViewModel.`rewardListSuspend`(
    type: RewardListType,
) {
    handleRewardListResult(type = type)
}
