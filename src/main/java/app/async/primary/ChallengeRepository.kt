package app.async.primary

import app.address2.UserAddress
import app.challenge2.ChallengeDetail
import app.challenge2.ChallengeRewardHistoryWrapper
import app.challenge2.ChallengeRewardRedeemResult
import app.tier.UserProfileEntity

/** Challenges: a challenge's detail, the member's reward history, and redeeming a reward (premium with an address). */
interface ChallengeRepository {
    suspend fun getChallengeDetail(challengeId: String): ChallengeDetail?
    suspend fun getRewardHistory(page: Int, pageSize: Int): ChallengeRewardHistoryWrapper
    suspend fun redeemReward(rewardId: String): ChallengeRewardRedeemResult?
    suspend fun redeemPremiumReward(rewardId: String, address: UserAddress, profile: UserProfileEntity, idCard: String): ChallengeRewardRedeemResult?
}
