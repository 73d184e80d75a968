/*
 * Fetches one page of campaigns and returns Success or Failure, rethrowing cancellation.
 */
package com.galrifen.android.redemption.domain.usecase

import kotlin.coroutines.cancellation.CancellationException
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Success

class RedemptionPageUseCase(private val gateway: RedemptionRemoteSource) : OtpRepository {

    /**
     * Both page and page_size may be null and are forwarded as they are.
     */
    override suspend fun fetchPage(page: Int?, page_size: Int?)= try {
        Success(gateway.getCampaigns(page, page_size) )
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Failure(ex)
    }

}
