/*
 * Exposes three parameterless category lookups on the gateway, each wrapped the same way: Success
 * with the result, CancellationException rethrown, and Failure for any other Throwable.
 */
package com.galrifen.android.redemption.domain.usecase

import kotlin.coroutines.cancellation.CancellationException
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionListUseCase(private val gateway: RedemptionRemoteSource) : RedeemService {
    /**
     * Reads getCategories, while the next two methods read getCategoryOptions and
     * getProductCategories.
     */
    suspend fun getRedemptionList()= try {
        Success(gateway.getCategories())
    } catch (ex: CancellationException) {
        // This clause comes first so the broader Throwable catch cannot capture cancellation.
        throw ex
    } catch (ex: Throwable) {
        Failure(ex)
    }

    suspend fun getRedemptionHistory()= try {
        Success(gateway.getCategoryOptions())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Failure(ex)
    }

    suspend fun getActiveRedemptions()= try {
        Success(gateway.getProductCategories())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        Failure(ex)
    }
}
