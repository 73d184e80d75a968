package com.galrifen.android.redemption.domain.usecase

import com.google.android.gms.measurement.internal.C_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class RedemptionSearchUseCase(private val gateway: RedemptionRemoteSource) :RedeemMapper {

    suspend fun searchRedemptions(
        pageSize: Int,
        startIndex: Int,
        sortingMethod: RedemptionSortingMethod,
        categories: List<String>
    )= try {
        // Arguments are forwarded unchanged, with no checks on pageSize or startIndex; any
        // Throwable other than cancellation, including one a bad argument causes, goes to R1_2.c.
        Success(
            gateway.getCoupons(
                page = startIndex,
                size = pageSize,
                sortingMethod = sortingMethod,
                filters = categories,
            )
        )
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        C_2.j()
        Failure(ex)
    }
}
