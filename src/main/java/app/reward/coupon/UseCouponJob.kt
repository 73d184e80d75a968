/*
 * Redeems the shown coupon. With loading on, it fetches redemption detail by the content's redeem
 * key. It copies the serial, end time, expiry and activation flags into the view model's cached
 * coupon, then shows a CouponDialog built from them. Failures return the content to Idle, except
 * network errors, which raise the error flag; loading is switched off in finally.
 */
package app.reward.coupon

import app.error.NetworkError
import com.google.android.gms.measurement.internal.C_2
import coupon.CouponDetailEntity
import uistate.CategoryUiState as Content
import com.galrifen.android.redemption.domain.usecase.RedemptionDetailFetcher
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

internal class UseCouponJob(private val viewModel: CouponDetailViewModel) {

    suspend fun run() {
        try {
            CouponDetailViewModel.setLoading(viewModel, true)
            val couponContent = (viewModel.couponState.value as? Content<CouponDetailEntity>)?.data
            // When the state is not content, requireNotNull throws IllegalArgumentException, which
            // lands in the Throwable catch.
            val redeemKey = requireNotNull(couponContent?.redeemKey)
            when (val result = (viewModel.redeemUseCase as RedemptionDetailFetcher).fetchRedemptionDetail(redeemKey)) {
                is Success -> {
                    val coupon = viewModel.coupon
                    // With no cached coupon, a success changes no state.
                    if (coupon != null) {
                        val redeem = result.data
                        val serial = redeem.serialNo
                        coupon.serial = serial
                        val endedAt = redeem.endedAt
                        coupon.endedAtTimeStamp = endedAt
                        coupon.expiredIn = redeem.expireIn
                        coupon.isActivate = redeem.isActivated
                        coupon.isNeedActivation = redeem.isNeedActivation
                        // The confirm-use button appears only when isRedeemable accepts the
                        // updated coupon.
                        viewModel.setContentState(CouponDialog(coupon.imageUrl, coupon.name, endedAt, serial, isShowConfirmUseButton = CouponDetailViewModel.isRedeemable(viewModel, coupon)))
                    }
                }
                is Failure -> viewModel.setContentState(Idle)
            }
        } catch (e: NetworkError) {
            viewModel.setShowError(true)
            C_2.j()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            C_2.j()
            viewModel.setContentState(Idle)
        } finally {
            // Runs on every exit, including cancellation, so loading is cleared whatever the
            // outcome.
            CouponDetailViewModel.setLoading(viewModel, false)
        }
    }
}
