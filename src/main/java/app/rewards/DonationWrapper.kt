/*
 * Groups donation entries with an optional link for showing more of them.
 */
package app.rewards

data class DonationWrapper(
    val seeMoreUrl: String?,
    val items: List<DonationListEntity>
)
