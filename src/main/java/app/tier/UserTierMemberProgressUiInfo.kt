/*
 * Holds optional premium and non-premium progress panels with read-more label, content and icon.
 */
package app.tier

data class UserTierMemberProgressUiInfo(
    val premiumInfo: ProgressUiSubInfo?,
    val nonPremiumInfo: ProgressUiSubInfo?,
    val readMoreLabel: String,
    val readMoreContent: String,
    val moreInfoIconUrl: ImageUrl
)
