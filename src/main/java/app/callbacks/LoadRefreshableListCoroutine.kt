/*
 * Fetches up to ten nearby stores with no query filter and publishes them on the view model,
 * tracking progress in nearbyStoresState. An error from the previous run becomes a non-forced
 * LoadingState. Success sets the state to null before storing the list. Non-network failures are
 * recorded as ErrorState, while a NetworkError only calls setLoading(true).
 */
package app.callbacks

/**
 * Coroutine to load stations/nearby stores
 */
class LoadRefreshableListCoroutine(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.nearbyStoresState.value is uistate.ErrorState) {
            viewModel.nearbyStoresState.value = app.ui.components2.LoadingState(forceRefresh = false)
        }

        // This runs after the error reset, so with refresh true a prior ErrorState ends as
        // LoadingState(forceRefresh = true), not false.
        if (refresh) {
            viewModel.nearbyStoresState.value = app.ui.components2.LoadingState(forceRefresh = true)
        }

        when (val result = (viewModel.stationMapUseCase as com.galrifen.android.stationmap.domain.usecase.NearbyStoreUseCase).fetchNearbyStores(
                queries = null, limit = 10
            )) {
            is uistate.Success -> {
                viewModel.nearbyStoresState.value = null // Clear loading state
                viewModel.nearbyStores.value = result.value
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.nearbyStoresState.value = uistate.ErrorState(error)
                    }
                }
            }
        }
    }
}
