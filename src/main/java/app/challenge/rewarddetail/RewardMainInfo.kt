package app.challenge.rewarddetail

/**
 * Main display information for a reward: a title and its messages.
 */
data class RewardMainInfo(
    /** Display title. */
    val title: String,
    /** Messages shown for the reward. */
    val messages: List<RewardMsg>,
)
