package app.reward.model

/** A state of the member reward screen; each state class below extends it. */
abstract class RewardState {
    /** Placeholders and markers of the reward list (RewardListViewModel swaps each for its content). */
    object Cashback : RewardState()
    object Privilege : RewardState()
    object Premium : RewardState()
    object Donation : RewardState()
    object PageHeader : RewardState()
    object PageLoading : RewardState()
    object NextPageLoading : RewardState()
    object PageError : RewardState()
    object NextPageError : RewardState()
    object PageEmpty : RewardState()
}
