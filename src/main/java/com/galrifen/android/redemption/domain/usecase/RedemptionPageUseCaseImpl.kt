package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import response.GetPrivilegesResponse
import ui.CrashReporter
import uistate.Success
import uistate.UIState

class RedemptionPageUseCaseImpl(
    private val dataSource: RedemptionRemoteSource,
) : RedeemDao {
    /**
     * Every filter argument is passed to getPrivileges unchanged and in the same order.
     */
    override suspend fun fetchRedemptionPage(
        page: Int,
        pagingSize: Int,
        sortingMethod: RedemptionSortingMethod,
        keyword: String,
        categoryFilterList: List<String>,
    ): UIState<GetPrivilegesResponse> =
        try {
            Success(
                dataSource.getPrivileges(page, pagingSize, sortingMethod, keyword, categoryFilterList),
            )
        } catch (e: Throwable) {
            // This catches any Throwable, not only Exception. The returned UIState is whatever
            // R1_2.c builds from CrashReporter and the caught throwable.
            R1_2.c(CrashReporter, e)
        }
}
