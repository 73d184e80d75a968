/*
 * Maps challenge reward responses to domain models, turning missing strings into empty ones and
 * unrecognised enum names into null.
 */
package app.challenge.mapper

import app.challenge2.ChallengeReward
import app.challenge2.ChallengeRewardRedeemResult
import com.galrifen.android.challenge.data.model.response.ChallengeRewardRedeemResultResponse
import com.galrifen.android.challenge.data.model.response.common.ChallengeRewardResponse
import com.galrifen.android.challenge.domain.model.ChallengeRewardRedeemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardType

/** The reward type the service names (any letter case); null for one the app does not know. */
fun String.toRewardType(): ChallengeRewardType? = ChallengeRewardType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }

/**
 * A missing quotaRedeemCount becomes 0, while remainingQuota and limitPerUser stay nullable.
 * redeemStatus is matched to a status entry's name ignoring case, so a null or unknown name gives
 * null.
 */
fun ChallengeRewardResponse.toChallengeReward(): ChallengeReward = ChallengeReward(
    id = id.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    rewardType = rewardType?.toRewardType(),
    name = name.orEmpty(),
    description = desc.orEmpty(),
    remaining = remainingQuota,
    redeemCount = quotaRedeemCount ?: 0,
    redeemLimitPerUser = limitPerUser,
    redeemStatus = ChallengeRewardRedeemStatus.entries.firstOrNull { it.name.equals(redeemStatus, ignoreCase = true) },
)

/**
 * Keeps the transaction id, image, reward type, provider reward id and name, each string
 * defaulting to empty.
 */
fun ChallengeRewardRedeemResultResponse.toRedeemResult(): ChallengeRewardRedeemResult = ChallengeRewardRedeemResult(
    transactionId = transactionId.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    rewardType = rewardType?.toRewardType(),
    providerRewardId = providerRewardId.orEmpty(),
    name = name.orEmpty(),
)
