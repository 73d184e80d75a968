/*
 * Loads up to four banners grouped by group into the view model's flag list and tracks progress in
 * flagsState. A previous ErrorState is reset to LoadingState. Success clears the state to null and
 * publishes the list. A network failure only calls setLoading(true) and leaves flagsState as it
 * was. Any other failure becomes ErrorState(error).
 */
package app.callbacks

/**
 * Coroutine to load flag list
 */
class LoadFlagListCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.flagsState.value is uistate.ErrorState) {
            viewModel.flagsState.value = app.ui.components2.LoadingState(forceRefresh = false)
        }

        // fetchMenuUseCase must be a CdsBannerRepositoryImpl at runtime, or this cast throws
        // ClassCastException.
        when (val result = (viewModel.fetchMenuUseCase as app.home.repository.CdsBannerRepositoryImpl).loadCdsBanners(
                byGroup = true, byPartner = null, limit = 4
            )) {
            is uistate.Success -> {
                viewModel.flagsState.value = null // Clear loading state
                viewModel.flagList.value = result.value as List<app.home.repository.CdsBanner>
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.flagsState.value = uistate.ErrorState(error)
                    }
                }
            }
        }
    }
}
