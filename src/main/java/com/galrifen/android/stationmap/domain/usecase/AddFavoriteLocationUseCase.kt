/*
 * Sends a new favorite location through the remote API and turns the outcome into Success(Unit) or
 * Failure, rethrowing CancellationException so coroutine cancellation still propagates.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.data.model.request.AddFavoriteLocationRequest
import javax.inject.Inject
import repository.StationApi
import app.data.sync.StationRepository
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class AddFavoriteLocationUseCase @Inject constructor(
    private val api: StationApi
) : StationUseCaseMarkerA {
    suspend fun addFavoriteLocation(name: String, note: String?): Result<Unit> = try {
        // A blank note, such as "" or "  ", is sent as null, so the request never carries
        // whitespace-only text.
        val request = AddFavoriteLocationRequest(
            name,
            note?.takeUnless { it.isBlank() },
        )
        (api as StationRepository).remoteApi.addFavorite(request)
        Success(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Failure(exception)
    }
}
