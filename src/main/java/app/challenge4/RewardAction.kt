package app.challenge4

/** Actions of the challenge reward history ([RewardViewModel.onAction]). */
abstract class RewardAction {
    /** Loads page 1 again, replacing the list once it arrives. */
    object RefreshRewards : RewardAction()

    /** Runs the last load again. */
    object RetryLoad : RewardAction()

    object NavigateBack : RewardAction()
}

/** The state of paging after the first page: the next page to fetch, or a later page's failure. */
sealed class NavigationState
