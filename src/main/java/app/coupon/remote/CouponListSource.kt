package app.coupon.remote

import androidx.compose.material3.R1_2
import app.reward.repository.RewardRepository
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import ui.CrashReporter
import uistate.Result

class CouponListSource(
    private val api: RewardRepository
) : CampaignContinuation {

    override suspend fun getCouponList(
        type: MyCouponTabType,
        page: Int,
        size: Int
    ): Result {
        return runCatching {
            // Each tab type maps to the status string sent to the backend. The when is exhaustive,
            // so a new tab type will not compile until it is mapped here.
            val backendStatus = when (type) {
                MyCouponTabType.READY -> "available"
                MyCouponTabType.USED -> "used"
                MyCouponTabType.EXPIRED -> "expired"
            }
            val response = api.getMyCoupons(
                status = backendStatus,
                page = page,
                limit = size
            )
            Result.Success(response)
        }.getOrElse { R1_2.c(CrashReporter, it) }
    }
}
