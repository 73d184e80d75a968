package app.challenge3

import app.address2.UserAddress
import app.challenge2.ChallengeRewardRedeemResult
import uistate.Result

/** Redeems a challenge's rewards: a plain one by id, a premium one with its delivery address. */
interface UserPreferences {
    suspend fun claimReward(id: String): Result<ChallengeRewardRedeemResult>

    suspend fun claimMission(id: String, address: UserAddress, code: String): Result<ChallengeRewardRedeemResult>
}
