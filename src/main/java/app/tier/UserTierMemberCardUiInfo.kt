/*
 * Holds the expiry date text shown with the member card.
 */
package app.tier

data class UserTierMemberCardUiInfo(
    val expireDate: String,
)
