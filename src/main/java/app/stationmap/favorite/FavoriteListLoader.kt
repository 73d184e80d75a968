/*
 * Loads stations from the repository and wraps them in a Result. A non-empty list is returned
 * unchanged, and any other thrown exception becomes a Failure instead of propagating.
 */
package app.stationmap.favorite

import app.data.sync.StationRepository
import app.stationmap.entity.EmptyFavoriteEntity
import app.stationmap.entity.FavoriteEntity
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class FavoriteListLoader(
    private val withAddress: StationRepository,
) : FavoriteListSource {
    // An empty list is replaced by a single placeholder entry.
    override suspend fun getFavorites(): Result<List<FavoriteEntity>> =
        try {
            val stations = withAddress.getStations()
            if (stations.isNotEmpty()) {
                Success(stations)
            } else {
                Success(listOf(EmptyFavoriteEntity))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, rather than the
            // cancellation being reported as a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
}
