/*
 * Fetches a coupon's detail from the remote source and wraps it in Success, turning any other
 * throwable into Failure while rethrowing coroutine cancellation.
 */
package com.galrifen.android.redemption.domain.usecase

import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import redemption.repository.RedemptionRemoteSource
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class RedemptionDetailFetcher(
    private val api: RedemptionRemoteSource,
) : RedeemCallback {
    suspend fun fetchRedemptionDetail(couponId: String) = try {
        val response = api.getCouponDetail(couponId)

        // A null response throws NullPointerException here, which the Throwable clause below
        // reports as a Failure.
        Success(response!!)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        C_2.j()
        Failure(e)
    }
}
