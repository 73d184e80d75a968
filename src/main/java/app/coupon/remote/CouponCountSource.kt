package app.coupon.remote

import app.reward.repository.RewardRepository
import uistate.Result

class CouponCountSource(
    private val api: RewardRepository
) : RedemptionOtpViewModel {

    /**
     * Failures are returned as Failure without going through CrashReporter.
     */
    override suspend fun getCount(): Result =
        try {
            val response = api.getCategories()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
