/*
 * Holds raw point balance, expiring points and date, and optional tier data.
 */
package app.tier

data class UserTierEntity(
    val currentPoint: String?,
    val expiringPoint: String?,
    val expiringDate: String?,
    val tier: TierEntity?
)
