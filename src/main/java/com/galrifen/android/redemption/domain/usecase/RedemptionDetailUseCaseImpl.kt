/*
 * Fetches one redemption item's detail by id from the remote source and wraps it in Success; any
 * Throwable goes with CrashReporter to R1_2.c, whose result is returned instead.
 */
package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import redemption.repository.RedemptionRemoteSource
import response.GetRedemptionItemDetailResponse
import ui.CrashReporter
import uistate.Success
import uistate.UIState

class RedemptionDetailUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : RedeemRepository {
    override suspend fun fetchRedemptionDetail(id: String): UIState<GetRedemptionItemDetailResponse> =
        try {
            Success(
                dataSource.getItemDetail(id),
            )
        } catch (e: Throwable) {
            // The value returned here must be a UIState of the detail response type, because it
            // becomes the function's result.
            R1_2.c(CrashReporter, e)
        }
}
