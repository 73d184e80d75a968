/*
 * Loads the month transactions for a transaction id from the remote source and returns Success
 * with the list, or Failure with the caught Exception.
 */
package com.galrifen.android.redemption.domain.usecase

import redemption.repository.RedemptionRemoteSource
import app.redemption3.MonthTransaction
import uistate.Failure
import uistate.Success
import uistate.Result
import kotlin.coroutines.cancellation.CancellationException

class RedemptionListUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : CouponRepository {
    suspend fun fetchRedemptionList(transactionId: String): Result<List<MonthTransaction>> =
        try {
            Success(
                dataSource.getTransactions(transactionId),
            )
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is caught first and rethrown to
            // let the coroutine stop instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
}
