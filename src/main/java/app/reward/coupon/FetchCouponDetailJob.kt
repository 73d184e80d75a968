/*
 * Loads coupon detail for the view model and maps the outcome onto its state. It clears the coupon
 * state, chooses the repository call by membership and turns loading off. On success it stores the
 * coupon, sets a button type and publishes content. On failure it either raises the error flag or
 * publishes a failed state.
 */
package app.reward.coupon

import app.error.NetworkError
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
import uistate.CategoryUiState as Content
import uistate.EmptyState as Empty
import uistate.ErrorState as Failed
import uistate.Failure
import uistate.Success

internal class FetchCouponDetailJob(private val viewModel: CouponDetailViewModel) {

    suspend fun run() {
        viewModel.couponState.value = Empty
        val isMember = viewModel.isMember
        val couponCode = viewModel.couponCode
        // Members fetch through getCouponDetailByCode and everyone else through getCouponDetail,
        // both using the same coupon code.
        val result = if (isMember) viewModel.couponRepository.getCouponDetailByCode(couponCode) else viewModel.couponRepository.getCouponDetail(couponCode)
        CouponDetailViewModel.setLoading(viewModel, false)
        when (result) {
            is Success -> {
                val coupon = result.data
                viewModel.coupon = coupon
                // Used takes priority over expired, so a coupon that is both gets USED.
                val buttonType = if (coupon.isUsed) {
                    MyCouponButtonType.USED
                } else if (coupon.isExpired) {
                    MyCouponButtonType.EXPIRED
                } else {
                    MyCouponButtonType.READY
                }
                viewModel.buttonState.value = buttonType
                viewModel.couponState.value = Content(coupon)
            }
            is Failure -> {
                val throwable = result.throwable
                // A network error leaves the state Empty and only shows the error.
                if (throwable is NetworkError) {
                    viewModel.setShowError(true)
                } else {
                    viewModel.couponState.value = Failed(throwable)
                }
            }
        }
    }
}
