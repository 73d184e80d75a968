package com.galrifen.android.redemption.domain.usecase

import androidx.compose.material3.R1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import logging.Logger
import redemption.repository.RedemptionRemoteSource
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
        // Arguments pass through unchanged. Any throwable from the call goes to R1_2.c with Logger
        // instead of propagating.
        val result = api.getCampaignsByType(defFlag, pageNumber, pageSize, sortingMethod)

        Success(result)
    } catch (e: Throwable) {
        R1_2.c(Logger, e)
    }
}
