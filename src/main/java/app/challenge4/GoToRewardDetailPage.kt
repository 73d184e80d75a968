/*
 * Action to open the detail page of the reward whose rewardId matches id.
 */
package app.challenge4

data class GoToRewardDetailPage(
    val id: String
) : RewardAction()
