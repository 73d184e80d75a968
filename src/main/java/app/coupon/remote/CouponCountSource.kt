/*
 * Loads reward categories from the repository and wraps them in a Result. A response becomes
 * Success, while a null response or any other exception becomes Failure.
 */
package app.coupon.remote

import app.reward.repository.RewardRepository
import app.reward.model.RewardCategoryType
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class CouponCountSource(
    private val api: RewardRepository
) : RedemptionOtpViewModel {

    override suspend fun getCount(): Result<RewardCategoryType> =
        try {
            val response = api.getCategories()
            Success(response!!)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates and is not returned as a
            // Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
}
