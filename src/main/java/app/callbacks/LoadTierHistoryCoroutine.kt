/*
 * Loads privileges into viewModel.privileges, with privilegesState tracking progress. A previous
 * ErrorState becomes a non-forced LoadingState. Success sets the state to null and stores the
 * list, and a non-network failure becomes ErrorState(error). On NetworkError only setLoading(true)
 * runs, so privileges and privilegesState keep their prior values.
 */
package app.callbacks

/**
 * Coroutine to load tier history/privileges
 */
class LoadTierHistoryCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.privilegesState.value is uistate.ErrorState) {
            viewModel.privilegesState.value = app.ui.components2.LoadingState(forceRefresh = false)
        }

        // fetchHomeUseCase must be a HomeRepositoryImpl, or this cast throws ClassCastException;
        // the oil price, green challenge, refresh and campaign loaders make the same cast.
        when (val result = (viewModel.fetchHomeUseCase as app.home.repository.HomeRepositoryImpl).getPrivileges()) {
            is uistate.Success -> {
                viewModel.privilegesState.value = null // Clear loading state
                viewModel.privileges.value = result.value as List<app.home.model.HomeMember>
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.privilegesState.value = uistate.ErrorState(error)
                    }
                }
            }
        }
    }
}
