/*
 * Records one past redemption: transaction id, ISO redeem time, reward and provider ids, redeem
 * key and name.
 */
package app.challenge2

import com.galrifen.android.challenge.domain.model.ChallengeRewardType

data class ChallengeRewardHistoryItem(
    val transactionId: String,
    val redeemIsoDateTimeString: String,
    val rewardId: String,
    val imageUrl: String,
    val rewardType: ChallengeRewardType?,
    val providerRewardId: String,
    val redeemKey: String,
    val name: String,
)
