/*
 * Loads the store filter list and wraps it in Success. The provider must also be a
 * StationRepository. Cancellation is rethrown so the coroutine stops. Any other throwable,
 * including a failed cast, is sent to CrashReporter.
 */
package com.galrifen.android.stationmap.domain.usecase

import app.data.sync.StationRepository
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import kotlin.coroutines.cancellation.CancellationException
import repository.LocationIntProvider
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class GetPromotionListUseCase(
    private val stationApi: LocationIntProvider,
) : StationUseCaseMarkerM {
    override suspend fun getPromotionList(): Result<List<FilterStoreInfo>> {
        return try {
            Success((stationApi as StationRepository).getStores())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // On any throwable, a Failure is returned in place of Success.
            Failure<List<FilterStoreInfo>>(e).also { CrashReporter.report(e) }
        }
    }
}
