/*
 * Fetches the green challenge status into greenChallengeState, which goes from MemberInfoEmpty to
 * MemberInfoLoaded, or to a MemberInfoError carrying a retry callback. Only a previous
 * MemberInfoError is reset to empty, so a loaded value stays visible during the fetch. A network
 * failure calls setLoading(true) and leaves the state untouched.
 */
package app.callbacks

/**
 * Coroutine to load tier detail/green challenge status
 */
class LoadTierDetailCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.greenChallengeState.value is app.home.model.MemberInfoError) {
            viewModel.greenChallengeState.value = app.home.model.MemberInfoEmpty
        }

        when (val result = (viewModel.fetchHomeUseCase as app.home.repository.HomeRepositoryImpl).getGreenChallenge()) {
            is uistate.Success -> {
                viewModel.greenChallengeState.value = app.home.model.MemberInfoLoaded(result.value)
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        // When invoked, the callback calls viewModel.loadGreenChallenge().
                        viewModel.greenChallengeState.value = app.home.model.MemberInfoError {
                            viewModel.loadGreenChallenge()
                        }
                    }
                }
            }
        }
    }
}
