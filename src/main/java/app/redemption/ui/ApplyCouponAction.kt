/*
 * Applies a redeemed coupon. It picks one of two use-case calls from the stored redeem result's
 * activation flag and expiry, then posts PromotionUpdate and opens the coupon URL built from the
 * redeem key. Every failure resets navigation to ApplyCouponIdle. A NetworkError is also stored in
 * campaignState as a LoadingState, and other errors post HomeDataContinuation.
 */
package app.redemption.ui

import app.lambdas.HomeDataContinuation
import app.lambdas.PromotionUpdate
import app.navigation2.ExternalUrlNavigate
import app.navigation2.MyCouponDestination
import app.ui.screens.FocusRequesterCallback
import ui.CrashReporter
import app.error.NetworkError
import kotlinx.coroutines.CoroutineScope
import uistate.LoadingState

internal class ApplyCouponAction(private val viewModel: RedemptionDetailViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setNavigationEvent(FocusRequesterCallback)
            // With no stored redeem result this throws IllegalArgumentException, which lands in
            // the Throwable branch below.
            val dataResponse = requireNotNull(viewModel.redeemResult)
            val expiredIn = dataResponse.expiredIn
            val refCode = dataResponse.redeemKey
            val isNeedActivation = dataResponse.isNeedActivation
            // Coupons needing activation carry an expiry; plain coupons carry none.
            if (isNeedActivation && expiredIn != null) {
                viewModel.checkLoginUseCase.clearRedemptionCache(refCode)
            } else if (!isNeedActivation && expiredIn == null) {
                viewModel.fetchDetailUseCase.fetchRedemptionDetail(refCode)
            } else {
                // A mismatched pair, such as activation needed with a null expiry, ends here and
                // takes the generic error path.
                throw Exception("Unknown coupon type")
            }
            viewModel.setNavigationEvent(ApplyCouponIdle)
            viewModel.setEvent(PromotionUpdate)

            val dialogHost = viewModel.getDialogHost()
            val couponUrl = MyCouponDestination.buildUrl(dataResponse.redeemKey)
            dialogHost.dispatch(ExternalUrlNavigate(couponUrl))
        } catch (e: NetworkError) {
            CrashReporter.instance.report()
            viewModel.setNavigationEvent(ApplyCouponIdle)
            viewModel.setLoading(true)
            viewModel.  campaignState.value = LoadingState(e)
        } catch (e: Throwable) {
            CrashReporter.instance.report()
            viewModel.setNavigationEvent(ApplyCouponIdle)
            viewModel.setEvent(HomeDataContinuation)
        }
    }
}
