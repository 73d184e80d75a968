package app.coupon.remote

import app.reward.repository.RewardRepository
import app.reward.model.RewardCategoryType
import uistate.Failure
import uistate.Result
import uistate.Success

class CouponCountSource(
    private val api: RewardRepository
) : RedemptionOtpViewModel {

    /**
     * Failures are returned as Failure without going through CrashReporter.
     */
    override suspend fun getCount(): Result<RewardCategoryType> =
        try {
            val response = api.getCategories()
            Success(response!!)
        } catch (e: Exception) {
            Failure(e)
        }
}
