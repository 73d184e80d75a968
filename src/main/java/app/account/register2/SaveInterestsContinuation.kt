/*
 * Sends the selected interests, grouped by slug type into four categories, and manages the loading
 * and error flags around the request. Success hands off to navigateAfterLogin(false). A failure
 * raises the network-error flag for a NetworkError and the general-error flag for anything else.
 */
package app.account.register2

import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import com.galrifen.android.account.domain.interest.InterestSlugType
import app.error.NetworkError
import uistate.Failure
import uistate.Success

internal suspend fun LoginInterestViewModel.saveInterests() {
    networkErrorShown.value = false
    isLoading.value = true
    val interestRequestModel = InterestRequestModel(
        oils = interestSelections.filterInterestRequests(InterestSlugType.OILS),
        drinks = interestSelections.filterInterestRequests(InterestSlugType.DRINKS),
        others = interestSelections.filterInterestRequests(InterestSlugType.OTHERS),
        vehicles = interestSelections.filterInterestRequests(InterestSlugType.VEHICLES),
    )
    val result = interestApi.submit(interestRequestModel)
    // Loading is cleared once the call returns, whatever the outcome, and before branching, so an
    // error flag never appears while loading is still set.
    isLoading.value = false

    when (result) {
        is Success<Unit> -> navigateAfterLogin(false)
        is Failure<Unit> -> {
            if (result.throwable is NetworkError) {
                networkErrorShown.value = true
            } else {
                generalErrorShown.value = true
            }
        }
    }
}
