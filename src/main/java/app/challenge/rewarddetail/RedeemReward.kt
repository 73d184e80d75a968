/*
 * Challenge event carrying the reward id and premium flag chosen for redemption.
 */
package app.challenge.rewarddetail

data class RedeemReward(
    val rewardId: String,
    val isPremiumProduct: Boolean
) : ChallengeEvent()
