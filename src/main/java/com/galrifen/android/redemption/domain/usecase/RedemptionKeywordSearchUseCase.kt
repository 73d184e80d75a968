/*
 * Runs a keyword product search through the gateway and returns Success with its result, or
 * Failure for any Throwable other than cancellation.
 */
package com.galrifen.android.redemption.domain.usecase

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import kotlin.coroutines.cancellation.CancellationException
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionKeywordSearchUseCase(private val gateway: RedemptionRemoteSource) : PromotionRepository {

    /**
     * startIndex is passed as page and categories as filter; pageSize and startIndex are not
     * range-checked here.
     */
    suspend fun searchRedemptionsByKeyword(
        pageSize: Int,
        startIndex: Int,
        sortingMethod: RedemptionSortingMethod,
        searchKeywords: String,
        categories: List<String>
    )= try {
        Success(
            gateway.getPremiumProducts(
                size = pageSize,
                page = startIndex,
                search = searchKeywords,
                sortingMethod = sortingMethod,
                filter = categories,
            )
        )
    } catch (ex: CancellationException) {
        // This clause must stay above the Throwable catch, or cancellation would be turned into a
        // Failure.
        throw ex
    } catch (ex: Throwable) {
        Failure(ex)
    }
}
