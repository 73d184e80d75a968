package app.challenge.rewarddetail

/** Events of the challenge detail ([RewardDetailViewModel.handleAction]). */
sealed class ChallengeEvent

/** Leave the detail. */
object CloseAction : ChallengeEvent()

/** Load the detail again. */
object RefreshAction : ChallengeEvent()

/** Run the last job again (retry). */
object LoadAction : ChallengeEvent()

data class DialogAction(val visible: Boolean) : ChallengeEvent()

/** A claimed reward: show the reward history above the challenge list. */
object NavigateAction : ChallengeEvent()

/** Back to the challenge list. */
object OpenHistoryAction : ChallengeEvent()

/** The claim result was seen: the screen state goes back to idle. */
object BackAction : ChallengeEvent()

/** The one reward's name and the messages of its tier(s). */
internal data class FocusRequesterCallback(val name: String, val message: List<String>)
