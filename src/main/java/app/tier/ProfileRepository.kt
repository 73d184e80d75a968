package app.tier

import uistate.Result

/**
 * The member's tier from the user service: the home tab's greeting and progress, and the reward
 * tab's member card and progress (TierInfoRepository names it TierInfoSource).
 */
interface ProfileRepository {
    suspend fun getUserTierInfo(): Result<UserTierHomeUiInfo?>

    suspend fun getTierSummary(): Result<UserMemberTierInfoEntity>
}
