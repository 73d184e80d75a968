package com.galrifen.android.stationmap.domain.usecase

import app.map.LatLngEntity
import app.data.sync.PlacesRepository
import app.data.sync.PlacesRepositoryImpl
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Looks up a [LatLngEntity] for the given place id.
 */
class GetStationUseCase(
    private val api: PlacesRepository,
) : FetchStation {
    override suspend fun fetchStation(placeId: String): Result<LatLngEntity> {
        // Any throwable, including a result that is not a LatLngEntity, goes to CrashReporter and
        // is returned as a Failure.
        return try {
            val result = (api as PlacesRepositoryImpl).fetchLatLng(placeId)
            Success(result as LatLngEntity)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            CrashReporter.instance.reportCrash(cause)
            Failure(cause)
        }
    }
}
