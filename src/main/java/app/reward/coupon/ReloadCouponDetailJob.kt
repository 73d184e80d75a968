/*
 * Refreshes a coupon already shown as content by calling one of two redemption use cases with its
 * redeem key. It then hides the content, dismisses the action state and stops loading. A success
 * reloads the view model, and anything else returns the content to Idle.
 */
package app.reward.coupon

import app.error.NetworkError
import com.google.android.gms.measurement.internal.C_2
import coupon.CouponDetailEntity
import uistate.CategoryUiState as Content
import com.galrifen.android.redemption.domain.usecase.RedemptionCacheClearer
import com.galrifen.android.redemption.domain.usecase.RedemptionDetailFetcher
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal class ReloadCouponDetailJob(private val viewModel: CouponDetailViewModel) {

    suspend fun run() {
        try {
            viewModel.setActionState(Progress)
            val couponContent = (viewModel.couponState.value as? Content<CouponDetailEntity>)?.data
            // If the state is not content, the !! throws, and the Throwable catch below resets to
            // Idle.
            val redeemKey = couponContent!!.redeemKey
            // A coupon that needs activation and has a non-null expiredIn goes through
            // clearRedemptionCache. Every other coupon goes through fetchRedemptionDetail.
            val result = if (couponContent.isNeedActivation && couponContent.expiredIn != null) {
                (viewModel.checkUseCase as RedemptionCacheClearer).clearRedemptionCache(redeemKey)
            } else {(viewModel.redeemUseCase as RedemptionDetailFetcher).fetchRedemptionDetail(redeemKey) }
            viewModel.setContentState(Hidden)
            viewModel.setActionState(Dismissed)
            viewModel.isLoading.value = false
            if (result is Success) CouponDetailViewModel.load(viewModel) else viewModel.setContentState(Idle)
        } catch (e: NetworkError) {
            C_2.j()
            viewModel.setActionState(Dismissed)
            viewModel.isLoading.value = false
            viewModel.setShowError(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            C_2.j()
            viewModel.setActionState(Dismissed)
            viewModel.isLoading.value = false
            viewModel.setContentState(Idle)
        }
    }
}
