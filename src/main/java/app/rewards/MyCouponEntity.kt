/*
 * A held coupon with a redeem key, an optional quantity, points per unit and date strings.
 */
package app.rewards

data class MyCouponEntity(
    val id: String,
    val redeemKey: String,
    val referenceCode: String?,
    val name: String,
    val quantity: Double?,
    val pointPerUnit: Double?,
    val startDate: String?,
    val expireDate: String?,
    val imageUrl : String
)
