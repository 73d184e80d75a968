package app.redeem

/** Events of the challenge reward's delivery-address screen ([RedeemViewModel.dispatch]). */
sealed class RedeemAction

/** Opens the address manager; its result selects an address. */
object OpenAddressManager : RedeemAction()

/** Loads the addresses again. */
object AppSettings : RedeemAction()

/** Builds the confirmation of the selected address; [value] says whether to use it. */
data class OilPriceContinuation(val value: Boolean) : RedeemAction()

/** Puts the screen state back to idle (dismisses a result or an error). */
object ResetUiState : RedeemAction()

/** Starts the address load again. */
object CampaignContinuation : RedeemAction()

/** Opens the reward history on top of the challenge list. */
object OpenRewardHistory : RedeemAction()

/** Goes back. */
object ListFetcher : RedeemAction()

/** Goes back to the challenge list. */
object PopUpToChallengeList : RedeemAction()
