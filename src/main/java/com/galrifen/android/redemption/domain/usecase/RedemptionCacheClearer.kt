/*
 * Wraps the remote confirmRedemption call for the given flag in a result: Success(Unit) when it
 * returns, and Failure with the exception when it throws, while coroutine cancellation is rethrown
 * instead of wrapped.
 */
package com.galrifen.android.redemption.domain.usecase

import com.google.android.gms.measurement.internal.C_2
import kotlin.coroutines.cancellation.CancellationException
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionCacheClearer(
    private val api: RedemptionRemoteSource,
) : RedeemUseCase {
    suspend fun clearRedemptionCache(defFlag: String) = try {
        api.confirmRedemption(defFlag)
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        C_2.j()
        Failure(e)
    }
}
