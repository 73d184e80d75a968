package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import ui.CrashReporter
import uistate.Success

class RedemptionSearchUseCase(private val gateway: RedemptionRemoteSource) :RedeemMapper {

    override suspend fun searchRedemptions(
        pageSize: Int,
        startIndex: Int,
        sortingMethod: RedemptionSortingMethod,
        categories: List<String>
    )= try {
        // Arguments are forwarded unchanged, with no checks on pageSize or startIndex; any
        // Throwable, including one a bad argument causes, goes to R1_2.c.
        Success(
            gateway.getCoupons(
                pageSize = pageSize,
                startIndex = startIndex,
                sortingMethod = sortingMethod,
                categories = categories,
            )
        )
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }
}
