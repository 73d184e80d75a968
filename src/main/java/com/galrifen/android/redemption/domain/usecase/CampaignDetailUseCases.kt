/*
 * Five use cases wrap single redemption calls in the uistate Result type. Each maps a completed
 * call to Success and any other Exception to Failure. Each rethrows CancellationException so that
 * coroutine cancellation is not swallowed. They share no state, and each holds only the source or
 * API it was given.
 */
package com.galrifen.android.redemption.domain.usecase

import app.redemption3.RedeemResult
import app.redemption3.RedemptionItemDetail
import kotlin.coroutines.cancellation.CancellationException
import redemption.model.CouponCodeResult
import redemption.remote.RedemptionApi
import redemption.repository.RedemptionRemoteSource
import uistate.Failure
import uistate.Result
import uistate.Success

/** A campaign's detail by its id (RedemptionDetailViewModel's campaign use case). */
class CampaignDetailUseCase(private val source: RedemptionRemoteSource) : CouponUseCase {
    suspend operator fun invoke(id: String): Result<RedemptionItemDetail> = try {
        // requireNotNull turns a null answer into an IllegalArgumentException, which the Exception
        // branch reports as Failure; only the item's detail is passed on.
        Success(requireNotNull(source.getItemDetail(id)).detail)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** Redeems a campaign for points. */
class RedeemCampaignUseCase(private val source: RedemptionRemoteSource) : PrivilegeRepository {
    suspend fun validateFlowOrRedeem(id: String): Result<RedeemResult> = try {
        Success(requireNotNull(source.redeemItem(id)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** Marks a campaign favourite or not (toggles it). */
class CampaignFavoriteUseCase(private val api: RedemptionApi) : RedeemUseCase {
    suspend operator fun invoke(id: String): Result<Boolean> = try {
        // Only an explicit true counts; false or null data gives Success(false).
        Success(api.toggleFavorite(id).data == true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** A redeemed coupon's code by its transaction. */
class RedeemedCouponUseCase(private val source: RedemptionRemoteSource) : RedeemRepository {
    suspend operator fun invoke(transactionId: String): Result<CouponCodeResult> = try {
        Success(requireNotNull(source.getCouponDetail(transactionId)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

/** Whether the backend answers again (the detail's retry after a network error). */
class BackendReachableUseCase(private val source: RedemptionRemoteSource) : RedeemCallback {
    suspend operator fun invoke(): Result<Boolean> = try {
        // The points result is ignored; the call finishing is the sign that the backend is
        // reachable.
        source.getMyPoints()
        Success(true)
    } catch (e: java.io.IOException) {
        // This branch is caught before the generic one, so a network failure reads as
        // Success(false) rather than Failure; other errors still fail.
        Success(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
