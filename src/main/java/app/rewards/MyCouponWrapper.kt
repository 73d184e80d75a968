/*
 * One page of coupons plus an optional next page number.
 */
package app.rewards

data class MyCouponWrapper(
    val items: List<MyCouponEntity>,
    val nextPage: Int?
)
