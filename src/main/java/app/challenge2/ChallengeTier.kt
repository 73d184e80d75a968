/*
 * Defines a tier's score target with an optional reward.
 */
package app.challenge2

data class ChallengeTier(
    val id: String,
    val name: String,
    val description: String,
    val scoreTarget: Int,
    val reward: ChallengeReward?,
)
