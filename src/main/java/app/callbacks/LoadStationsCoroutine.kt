/*
 * Loads banners into viewModel.stations and reports progress through stationsState. A failed prior
 * attempt is first turned back into LoadingState. Success nulls the state and then stores the
 * list. A network failure calls setLoading(true) and keeps the current state, while any other
 * failure is wrapped as ErrorState.
 */
package app.callbacks

/**
 * Coroutine to load stations/banners
 */
class LoadStationsCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.stationsState.value is uistate.ErrorState) {
            viewModel.stationsState.value = app.ui.components2.LoadingState(forceRefresh = false)
        }

        // fetchSettingsUseCase must be a BannerRepositoryImpl, or this cast throws
        // ClassCastException.
        when (val result = (viewModel.fetchSettingsUseCase as app.home.repository.BannerRepositoryImpl).loadBanners()) {
            is uistate.Success -> {
                viewModel.stationsState.value = null // Clear loading state
                viewModel.stations.value = result.value as List<app.home.model.Banner>
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.stationsState.value = uistate.ErrorState(error)
                    }
                }
            }
        }
    }
}
