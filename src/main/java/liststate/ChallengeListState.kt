package liststate

/**
 * Load state of the challenge list ([app.challenge.ui.ChallengeViewModel.uiState]): the first page
 * is [Loading]; a fetched page leaves it [Loaded], or [CanLoadMore] while a next page exists;
 * a failed first page or refresh is [LoadFailed], a failed further page [LoadMoreFailed] (the
 * items already shown stay).
 */
sealed class ChallengeListState

class Loading : ChallengeListState()

class Loaded : ChallengeListState()

class CanLoadMore : ChallengeListState()

class LoadFailed(val error: Throwable) : ChallengeListState()

class LoadMoreFailed(val error: Throwable) : ChallengeListState()
