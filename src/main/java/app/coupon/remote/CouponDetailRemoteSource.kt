package app.coupon.remote

import coupon.CouponDetailEntity
import uistate.Result

/** A coupon's detail by its id, or (for a member's reward) by its code; CouponDetailSource fetches it. */
interface CouponDetailRemoteSource {
    suspend fun getCouponDetail(id: String): Result<CouponDetailEntity>
    suspend fun getCouponDetailByCode(code: String): Result<CouponDetailEntity>
}
