package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.repository.RedemptionRemoteSource
import ui.CrashReporter
import uistate.Success

class RedemptionKeywordSearchUseCase(private val gateway: RedemptionRemoteSource) : PromotionRepository {

    override suspend fun searchRedemptionsByKeyword(
        pageSize: Int,
        startIndex: Int,
        sortingMethod: RedemptionSortingMethod,
        searchKeywords: String,
        categories: List<String>
    )= try {
        // searchKeywords is passed as given, even when empty; named arguments make the gateway's
        // parameter order irrelevant. Any Throwable goes to R1_2.c with CrashReporter.
        Success(
            gateway.getPremiumProducts(
                pageSize = pageSize,
                startIndex = startIndex,
                searchKeywords = searchKeywords,
                sortingMethod = sortingMethod,
                categories = categories,
            )
        )
    } catch (ex: Throwable) {
        R1_2.c(CrashReporter, ex)
    }
}
