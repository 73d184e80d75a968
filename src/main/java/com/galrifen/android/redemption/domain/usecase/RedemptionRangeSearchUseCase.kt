/*
 * Runs a time-range search through getPrivilegesByKeyword and returns Success, or, for any
 * Throwable, returns whatever R1_2.c gives for CrashReporter and the error.
 */
package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import ui.CrashReporter
import uistate.Success

class RedemptionRangeSearchUseCase(private val gateway: RedemptionRemoteSource) : RedemptionLogger{
    override suspend fun searchRedemptionsByRange(
        pageSize: Int,
        startIndex: Int,
        sortingMethod: RedemptionSortingMethod,
        startTime: String?,
        endTime: String,
        categories: List<String>
    )= try {
        // startTime is nullable in the signature but asserted non-null below, so a null value
        // throws NullPointerException, which the catch then passes to R1_2.c.
        Success(
            gateway.getPrivilegesByKeyword(
                pageSize = pageSize,
                startIndex = startIndex,
                sortingMethod = sortingMethod,
                startTime =startTime!!,
                endTime = endTime,
                categories = categories,
            )
        )
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }
}
