package app.coupon.remote

import app.rewards.DonationWrapper
import uistate.Result

/** One page of the reward tab's donations (CouponDetailFetcher). */
interface CouponDetailApi {
    suspend fun fetchDetail(id: Int): Result<DonationWrapper>
}
