/*
 * Loads one page of the user's coupons for a tab. It turns the tab type into the backend status
 * filter and passes page and size straight through as page and limit.
 */
package app.coupon.remote

import app.reward.repository.RewardRepository
import app.rewards.MyCouponWrapper
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class CouponListSource(
    private val api: RewardRepository
) : CouponSource {

    override suspend fun getCouponList(
        type: MyCouponTabType,
        page: Int,
        size: Int
    ): Result<MyCouponWrapper?> {
        return runCatching {
            // The when is used as an expression with no else branch, so it must cover every tab
            // type. Each tab maps to a fixed status string.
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
            // The response is not null-checked, so a null response gives Success(null), which the
            // nullable Result type allows.
            Success(response)
        }.getOrElse { CrashReporter.report(it); Failure(it) }
    }
}
