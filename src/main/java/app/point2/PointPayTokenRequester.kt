package app.point2

import app.error.NetworkError
import app.session.SessionViewModel
import com.galrifen.android.point.data.model.request.PointPayTokenRequestModel
import uistate.Failure
import uistate.Success

/**
 * Requests a point pay token and appends it to the landing URL on success.
 */
internal suspend fun PointPayTokenRequester(viewModel: PointPayViewModel) {
    // These flags are set before the suspending request; the first is reset once it returns.
    viewModel.getError().value = true
    viewModel.setLoading(false)
    viewModel.getOfflineMode().value = false

    val refno = viewModel.getMessage().value
    val totalPoints = viewModel.totalPoints.doubleValue
    val useablePoints = viewModel.pendingPoints.doubleValue
    val cardNumber = viewModel.getCardNumber().value

    val result = viewModel.getPointPayTokenRepositoryImpl().payToken(
        PointPayTokenRequestModel(refno, cardNumber, totalPoints, useablePoints)
    )

    viewModel.getError().value = false
    if (result is Success) {
        viewModel.getIsLoading().value = true
        // The token is appended to the landing URL with no separator.
        viewModel.getPhoneNumber().value = viewModel.getLandingUrl().value + result.value
    } else {
        val error = (result as? Failure)?.error
        // Only network errors switch to offline mode; other failures take the other branch.
        if (error is NetworkError) {
            viewModel.getOfflineMode().value = true
        } else {
            viewModel.setLoading(true)
        }
    }
}

/** Starts [PointPayTokenRequester] on the view model's scope (ReloadAction's and the scan's request). */
fun launchPointPayTokenRequester(viewModel: PointPayViewModel) = SessionViewModel.launchDefault(viewModel) { PointPayTokenRequester(viewModel) }

/** Takes the device's position, then requests the pay token (a scanned QR). */
fun launchPointPayWithLocation(viewModel: PointPayViewModel) = SessionViewModel.launchDefault(viewModel) {
    viewModel.setLocation(viewModel.authRepository.fetchLastLocation())
    PointPayTokenRequester(viewModel)
}
