/*
 * Wraps three RedemptionRemoteSource calls so each returns Success with the gateway's result, or
 * calls C_2.j() and returns Failure holding the exception when any Exception is thrown, so errors
 * become values instead of propagating.
 */
package com.galrifen.android.redemption.domain.usecase

import com.google.android.gms.measurement.internal.C_2
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionCodeUseCase(private val gateway: RedemptionRemoteSource) : CouponUseCase {
    /**
     * checkCode forwards the code unchanged to cancelClaim and does no validation of its own.
     */
    override suspend fun checkCode(code: String) = try {
        Success(gateway.cancelClaim(code))
    } catch (ex: Exception) {
        C_2.j()
        Failure(ex)
    }

    override suspend fun checkCoupon(code: String) = try {
        Success(gateway.confirmRedemption(code))
    } catch (ex: Exception) {
        C_2.j()
        Failure(ex)
    }

    override suspend fun getRedemptionConfig() = try {
        Success(gateway.getCampaignPage())
    } catch (ex: Exception) {
        C_2.j()
        Failure(ex)
    }

}
