/*
 * Loads reward banners and wraps them in a Result. A non-null response becomes Success, while a
 * null response or any other exception becomes Failure.
 */
package app.coupon.remote

import app.reward.repository.RewardRepository
import app.reward.model.RewardBannerType
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class CouponSummarySource(
    private val api: RewardRepository
) : PromotionUpdate {

    override suspend fun getSummary(): Result<RewardBannerType> {
        return try {
            val response = api.getBanners()
            Success(response!!)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the calling coroutine still stops.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
