/*
 * Fetches donations for an id and turns the outcome into a Result. Anything thrown, including a
 * failed null check on the response, goes to CrashReporter and then comes back as Failure.
 */
package app.coupon.remote

import app.reward.repository.RewardRepository
import ui.CrashReporter
import app.rewards.DonationWrapper
import uistate.Failure
import uistate.Result
import uistate.Success

class CouponDetailFetcher(
    private val api: RewardRepository
) : CouponDetailApi {

    override suspend fun fetchDetail(id: Int): Result<DonationWrapper> = runCatching<Result<DonationWrapper>> {
        val response = api.getDonations(id)
        Success(response!!)
    }.getOrElse { CrashReporter.instance.reportCrash(it); Failure(it) }
}
