package app.coupon.remote

import app.reward.model.RewardCategoryType
import uistate.Result

/** The reward tab's privilege menu (CouponCountSource). */
interface RedemptionOtpViewModel {
    suspend fun getCount(): Result<RewardCategoryType>
}
