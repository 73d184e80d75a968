package app.callbacks

/**
 * User clicked on a challenge item
 * @param id The ID of the challenge item
 * @param name The name of the challenge item
 */
data class OnChallengeItemClick(
    val id: String,
    val name: String
) : HomeEvent()
