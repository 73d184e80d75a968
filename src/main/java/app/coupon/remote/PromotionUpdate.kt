package app.coupon.remote

import app.reward.model.RewardBannerType
import uistate.Result

/** The reward tab's cashback banners (CouponSummarySource). */
interface PromotionUpdate {
    suspend fun getSummary(): Result<RewardBannerType>
}
