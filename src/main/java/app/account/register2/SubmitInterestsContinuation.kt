/*
 * Submits the current interests, grouped into four slug-type categories, through
 * confirmRepository. submitState is set to EmptyState while the request runs. Afterwards it
 * becomes CategoryUiState on success or LoadingState on failure.
 */
package app.account.register2

import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import com.galrifen.android.account.domain.interest.InterestSlugType
import errors.GenericError
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

internal suspend fun InterestViewModel.submitInterests() {
    submitState.value = EmptyState
    val interestRequestModel = InterestRequestModel(
        oils = getInterests().filterInterestRequests(InterestSlugType.OILS),
        drinks = getInterests().filterInterestRequests(InterestSlugType.DRINKS),
        others = getInterests().filterInterestRequests(InterestSlugType.OTHERS),
        boughtVehicles = getInterests().filterInterestRequests(InterestSlugType.VEHICLES),
    )
    val result = confirmRepository.submit(interestRequestModel)
    // Any failure becomes a new GenericError, so the original cause from the repository is
    // dropped.
    submitState.value = when (result) {
        is Success<Unit> -> CategoryUiState(Unit)
        is Failure<Unit> -> LoadingState(GenericError())
    }
}
