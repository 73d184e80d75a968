/*
 * Requests one page of privilege items, passing page, page size, sorting method, keyword and
 * category filters straight to the remote source, and returns Success with the wrapper or Failure
 * with the caught Throwable.
 */
package com.galrifen.android.redemption.domain.usecase

import app.redemption3.PrivilegeListItemsWrapper
import com.google.android.gms.measurement.internal.C_2
import uistate.Failure
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import uistate.Success
import uistate.Result
import kotlin.coroutines.cancellation.CancellationException

class RedemptionPageUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : RedeemDao {
    suspend fun fetchRedemptionPage(
        page: Int,
        pagingSize: Int,
        sortingMethod: RedemptionSortingMethod,
        keyword: String,
        categoryFilterList: List<String>,
    ): Result<PrivilegeListItemsWrapper> =
        try {
            Success(
                dataSource.getPrivileges(page, pagingSize, sortingMethod, keyword, categoryFilterList),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the broader Throwable branch can turn it into a
            // Failure.
            throw e
        } catch (e: Throwable) {
            // C_2.j() runs before the Failure is built, and its result is discarded.
            C_2.j()
            Failure(e)
        }
}
