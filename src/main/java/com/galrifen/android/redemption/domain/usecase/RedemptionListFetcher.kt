/*
 * Requests one page of campaigns from the remote source for a flag, page number, page size and
 * sort method, and wraps the returned value in Success.
 */
package com.galrifen.android.redemption.domain.usecase

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import kotlin.coroutines.cancellation.CancellationException
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionListFetcher(
    private val api: RedemptionRemoteSource,
) : RedeemListener {
    suspend fun fetchRedemptionList(
        defFlag: String,
        pageNumber: Int,
        pageSize: Int,
        sortingMethod: RedemptionSortingMethod
    ) = try {
        // Arguments pass through unchanged. Any throwable from the call becomes a Failure instead of
        // propagating.
        val result = api.getCampaignsByType(defFlag, pageNumber, pageSize, sortingMethod)

        Success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }
}
