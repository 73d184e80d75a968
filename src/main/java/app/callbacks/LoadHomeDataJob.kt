/*
 * Fetches home data from the repository and applies the result to the view model's state. Success
 * stores the data, menu, optional green point and tier level, while failure sends network errors
 * to the view model's handler and keeps other errors in loadError.
 */
package app.callbacks

import app.home.model.MemberInfoLoaded
import app.error.NetworkError
import app.tier.MemberTierInfo
import uistate.Failure
import uistate.Success
import uistate.StringUtils

class LoadHomeDataJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        // Show loading indicator
        if (viewModel.currentHomeData() != null) {
            viewModel.isError.value = true
        } else {
            viewModel.isLoading.value = true
        }
        // Cleared first so an earlier error does not linger over a new attempt.
        viewModel.loadError.value = null
        val result = viewModel.homeRepository.getHomeData()
        if (viewModel.currentHomeData() != null) {
            viewModel.isError.value = false
        } else {
            viewModel.isLoading.value = false
        }
        when (result) {
            is Success -> {
                viewModel.homeEntity.value = result.data
                viewModel.setHomeMenu(viewModel.currentHomeData()?.homeMenu)
                if (viewModel.showGreenPoints.value == true) {
                    val segmentPoint = result.data.greenMilesPoint

                    // A missing current point stores null.
                    viewModel.pointTracker.store.setPoint(segmentPoint?.currentPoint?.let { StringUtils.parseDouble(it) })
                }
                // Only an already loaded member info is updated: the tier takes the profile's
                // member level and keeps the old progress, and a null progress info stays null.
                val state = viewModel.memberInfo.value
                (state as? MemberInfoLoaded)?.let { loaded ->
                    viewModel.memberInfo.value = MemberInfoLoaded(
                        loaded.info.withCurrentTierProgressInfo(
                            loaded.info.currentTierProgressInfo?.let {
                                MemberTierInfo(
                                    result.data.profile?.userMemberLevel,
                                    it.progress
                                )
                            }
                        )
                    )
                }
            }
            is Failure -> {
                if (result.error is NetworkError) {
                    // Network errors skip loadError and are passed to the view model's handler
                    // instead.
                    viewModel.handleNetworkError(true)
                } else {
                    viewModel.loadError.value = result.error
                }
            }
        }
    }
}
