package com.galrifen.android.redemption.domain.usecase

import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import redemption.repository.RedemptionRemoteSource
import uistate.Success
import uistate.Result
import kotlin.coroutines.cancellation.CancellationException

class PointBalanceUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : PointRepository {
    suspend fun fetchPointBalance(): Result<Double?> =
        try {
            Success(
                dataSource.getMyPoints(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other Throwable from getMyPoints goes to R1_2.c with CrashReporter, and its result is
            // returned in place of a balance.
            C_2.j()
            Failure(e)
        }
}
