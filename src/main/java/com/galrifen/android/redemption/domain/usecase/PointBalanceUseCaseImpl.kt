package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import redemption.repository.RedemptionRemoteSource
import ui.CrashReporter
import uistate.Success
import uistate.UIState

class PointBalanceUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : PointRepository {
    override suspend fun fetchPointBalance(): UIState<Double> =
        try {
            Success(
                dataSource.getMyPoints(),
            )
        } catch (e: Throwable) {
            // Any Throwable from getMyPoints goes to R1_2.c with CrashReporter, and its result is
            // returned in place of a balance.
            R1_2.c(CrashReporter, e)
        }
}
