/*
 * Calls refreshPrivileges and stores the result in refreshedPrivileges, which is kept apart from
 * the list in privileges, while refreshState reports loading and errors. A failed previous run is
 * reset to a non-forced LoadingState before the call. Success sets refreshState to null, and a
 * non-network failure stores ErrorState(error).
 */
package app.callbacks

/**
 * Coroutine to load tier rates/refreshed privileges
 */
class LoadTierRatesCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.refreshState.value is uistate.ErrorState) {
            viewModel.refreshState.value = app.ui.components2.LoadingState(forceRefresh = false)
        }

        when (val result = (viewModel.fetchHomeUseCase as app.home.repository.HomeRepositoryImpl).refreshPrivileges()) {
            is uistate.Success -> {
                viewModel.refreshState.value = null // Clear loading state
                viewModel.refreshedPrivileges.value = result.value as List<app.home.model.HomeMember>
            }
            is uistate.Failure -> {
                // A NetworkError goes to setLoading(true), and refreshState is not changed.
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.refreshState.value = uistate.ErrorState(error)
                    }
                }
            }
        }
    }
}
