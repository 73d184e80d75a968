package app.coupon.remote

import app.reward.repository.RewardRepository
import uistate.Result

class CouponSummarySource(
    private val api: RewardRepository
) : PromotionUpdate {

    override suspend fun getSummary(): Result {
        // Only Exception is caught, and the error is returned rather than reported to
        // CrashReporter.
        return try {
            val response = api.getBanners()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
