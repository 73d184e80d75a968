package app.coupon.remote

import app.rewards.MyCouponWrapper
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import uistate.Result

/** One page of the member's coupons on a tab of My Coupon (MyCouponViewModel's source). */
interface CouponSource {
    suspend fun getCouponList(type: MyCouponTabType, page: Int, pageSize: Int): Result<MyCouponWrapper?>
}
