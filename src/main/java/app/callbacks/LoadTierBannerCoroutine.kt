/*
 * Fetches the oil price and moves oilPriceState from MemberInfoEmpty to MemberInfoLoaded or
 * MemberInfoError. Unlike the list loaders, this sets the empty state unconditionally, so even a
 * loaded value is cleared while the request runs.
 */
package app.callbacks

/**
 * Coroutine to load tier banner/oil prices
 */
class LoadTierBannerCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Show loading state before every load
        viewModel.oilPriceState.value = app.home.model.MemberInfoEmpty

        when (val result = (viewModel.fetchHomeUseCase as app.home.repository.HomeRepositoryImpl).getOilPrice()) {
            is uistate.Success -> {
                viewModel.oilPriceState.value = app.home.model.MemberInfoLoaded(result.value)
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        // The error holds a callback that calls viewModel.loadOilPrice(), letting
                        // the UI retry from the error value itself.
                        viewModel.oilPriceState.value = app.home.model.MemberInfoError {
                            viewModel.loadOilPrice()
                        }
                    }
                }
            }
        }
    }
}
