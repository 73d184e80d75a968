package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import redemption.repository.RedemptionRemoteSource
import ui.CrashReporter
import uistate.Success

/**
 * Catches Throwable, so Errors too go to R1_2.c with CrashReporter instead of propagating; only a
 * normal gateway return becomes Success.
 */
class RedemptionListUseCase(private val gateway: RedemptionRemoteSource) : RedeemService {
    override suspend fun getRedemptionList()= try {
        Success(gateway.getCategories())
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }

    override suspend fun getRedemptionHistory()= try {
        Success(gateway.getCategoryOptions())
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }

    override suspend fun getActiveRedemptions()= try {
        Success(gateway.getProductCategories())
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }
}
