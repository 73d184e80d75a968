package app.coupon.remote

import androidx.compose.material3.R1_2
import app.reward.repository.RewardRepository
import ui.CrashReporter
import uistate.Result

class CouponDetailFetcher(
    private val api: RewardRepository
) : CouponDetailApi {

    /**
     * A null response throws at !! and is handled like any other failure.
     */
    override suspend fun fetchDetail(id: Int): Result = runCatching {
        val response = api.getDonations(id)
        Result.Success(response!!)
    }.getOrElse { R1_2.c(CrashReporter, it) }
}
