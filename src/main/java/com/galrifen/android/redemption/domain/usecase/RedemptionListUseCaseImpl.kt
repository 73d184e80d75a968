package com.galrifen.android.redemption.domain.usecase

import redemption.repository.RedemptionRemoteSource
import response.GetTransactionsResponse
import uistate.Failure
import uistate.Success
import uistate.UIState

class RedemptionListUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : CouponRepository {
    override suspend fun fetchRedemptionList(transactionId: String): UIState<List<GetTransactionsResponse>> =
        try {
            Success(
                dataSource.getTransactions(transactionId),
            )
        } catch (e: Exception) {
            // Only Exception is caught and wrapped in Failure. An Error thrown by getTransactions
            // still propagates to the caller.
            Failure(e)
        }
}
