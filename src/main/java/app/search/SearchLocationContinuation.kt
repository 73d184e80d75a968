/*
 * Fetches coordinates for a place id, with the loading flag set during the call. Any failure
 * returns null; only a NetworkError also sets the error flag, and cancellation is rethrown.
 */
package app.search

import app.error.NetworkError
import app.map.LatLngEntity
import app.place.PlaceInfo
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Success

internal suspend fun StationMapViewModel.SearchLocationContinuation(
    placeInfo: PlaceInfo
): LatLngEntity? =
    try {
        setError(false)
        loadingState.value = true

        when (val placeResult = searchAddressUseCase.fetchStation(placeInfo.placeId)) {
            is Failure -> {
                // Rethrowing splits failures into the catches below: network errors, cancellation
                // and everything else.
                throw placeResult.exception
            }
            is Success -> {
                setLoading(false)
                placeResult.data
            }
        }
    } catch (n: NetworkError) {
        setError(true)
        loadingState.value = false
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        setLoading(false)
        null
    }
