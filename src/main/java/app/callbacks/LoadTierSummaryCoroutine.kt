/*
 * Loads up to ten banners filtered by partner rather than by group. It uses the same
 * loadCdsBanners call as the flag loader, which passes byGroup = true and limit 4. Results go into
 * cdsBannerState as MemberInfoLoaded, and a previous MemberInfoError is reset to MemberInfoEmpty
 * before the call.
 */
package app.callbacks

/**
 * Coroutine to load tier summary/CDS banners
 */
class LoadTierSummaryCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Reset error state to loading before retry
        if (viewModel.cdsBannerState.value is app.home.model.MemberInfoError) {
            viewModel.cdsBannerState.value = app.home.model.MemberInfoEmpty
        }

        when (val result = (viewModel.fetchMenuUseCase as app.home.repository.CdsBannerRepositoryImpl).loadCdsBanners(
                byGroup = null, byPartner = true, limit = 10
            )) {
            is uistate.Success -> {
                viewModel.cdsBannerState.value = app.home.model.MemberInfoLoaded(result.value)
            }
            is uistate.Failure -> {
                when (val error = result.error) {
                    is uistate.NetworkError -> {
                        viewModel.setLoading(true)
                    }
                    else -> {
                        // The retry callback calls viewModel.loadCdsBanners(); network errors skip
                        // this and call setLoading(true).
                        viewModel.cdsBannerState.value = app.home.model.MemberInfoError {
                            viewModel.loadCdsBanners()
                        }
                    }
                }
            }
        }
    }
}
