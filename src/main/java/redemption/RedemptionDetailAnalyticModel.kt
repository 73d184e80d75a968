/*
 * Carries a campaign's identity, points redeemed, optional status, coupon type and nested category
 * data.
 */
package redemption

data class RedemptionDetailAnalyticModel(
    val campaignId: String,
    val campaignName: String,
    val redeemPoint: Double,
    val redeemStatus: String? = null,
    val couponType: String?,
    val categoryAnalytic: RedemptionCategoryAnalyticModel?
)
