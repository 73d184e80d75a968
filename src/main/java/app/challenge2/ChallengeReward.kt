/*
 * Describes a reward whose type, remaining count, per-user redeem limit and redeem status are
 * nullable, while redeem count is always set.
 */
package app.challenge2

import com.galrifen.android.challenge.domain.model.ChallengeRewardRedeemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardType

data class ChallengeReward(
    val id: String,
    val imageUrl: String,
    val rewardType: ChallengeRewardType?,
    val name: String,
    val description: String,
    val remaining: Int?,
    val redeemCount: Int,
    val redeemLimitPerUser: Int?,
    val redeemStatus: ChallengeRewardRedeemStatus?,
)
