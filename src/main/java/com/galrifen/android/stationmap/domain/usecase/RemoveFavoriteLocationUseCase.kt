/*
 * Asks the remote API to delete a favorite by id and returns Success(Unit) if the call returns.
 * Any other exception becomes Failure, while CancellationException is rethrown so cancellation
 * still propagates.
 */
package com.galrifen.android.stationmap.domain.usecase

import javax.inject.Inject
import repository.StationApi
import app.data.sync.StationRepository
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class RemoveFavoriteLocationUseCase @Inject constructor(
    private val api: StationApi
) : StationUseCaseMarkerG {
    suspend fun removeFavoriteLocation(id: String): Result<Unit> = try {
        (api as StationRepository).remoteApi.removeFavorite(id)
        Success(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Failure(exception)
    }
}
