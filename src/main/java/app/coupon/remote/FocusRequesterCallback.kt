package app.coupon.remote

import app.reward.model.RewardListSection
import com.galrifen.android.reward.domain.model.reward.RewardListType
import uistate.Result

/** The first page of one reward list section (RewardListSource). */
interface FocusRequesterCallback {
    suspend fun getRewardList(type: RewardListType): Result<RewardListSection>
}
