/*
 * Fetches the campaign list into campaignState as MemberInfoLoaded, or as a MemberInfoError whose
 * callback calls viewModel.loadCampaignList(). A previous MemberInfoError is first reset to
 * MemberInfoEmpty, while a loaded value stays in place until the new result arrives.
 */
package app.callbacks

/**
 * Coroutine to load tier status/campaign list
 */
class LoadTierStatusCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.campaignState.value is app.home.model.MemberInfoError) {
            viewModel.campaignState.value = app.home.model.MemberInfoEmpty
        }

        when (val result = (viewModel.fetchHomeUseCase as app.home.repository.HomeRepositoryImpl).getCampaignList()) {
            is uistate.Success -> {
                viewModel.campaignState.value = app.home.model.MemberInfoLoaded(result.value)
            }
            is uistate.Failure -> {
                // NetworkError is routed to setLoading(true), and every other error produces the
                // retryable MemberInfoError.
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        viewModel.campaignState.value = app.home.model.MemberInfoError {
                            viewModel.loadCampaignList()
                        }
                    }
                }
            }
        }
    }
}
