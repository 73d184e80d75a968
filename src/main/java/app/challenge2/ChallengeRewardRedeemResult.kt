/*
 * Carries the outcome of one redemption: transaction id, reward image, optional type and provider
 * id.
 */
package app.challenge2

import com.galrifen.android.challenge.domain.model.ChallengeRewardType

data class ChallengeRewardRedeemResult(
    val transactionId: String,
    val imageUrl: String,
    val rewardType: ChallengeRewardType?,
    val providerRewardId: String,
    val name: String,
)
