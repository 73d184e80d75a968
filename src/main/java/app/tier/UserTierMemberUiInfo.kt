/*
 * Pairs card and progress UI data for one tier member view.
 */
package app.tier

data class UserTierMemberUiInfo(
    val cardUiInfo: UserTierMemberCardUiInfo,
    val progressUiInfo: UserTierMemberProgressUiInfo
)
