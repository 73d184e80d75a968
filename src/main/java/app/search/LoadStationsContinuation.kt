/*
 * Turns the location source's last known position into a LatLngEntity. The loading flag is raised
 * before the lookup, and every failure except cancellation becomes null.
 */
package app.search

import ui.CrashReporter
import app.map.LatLngEntity
import app.location2.ErrorResult
import app.location2.SuccessResult
import com.google.android.gms.measurement.internal.C_2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the last known location while the loading state is shown; null when it fails.
 */
internal suspend fun StationMapViewModel.LoadStationsContinuation() =
    run {
        setLoading(true)

        try {
            when (val latLng = fetchUseCase.fetchLastLocation()) {
                is ErrorResult -> {
                    // Rethrowing sends an ErrorResult to the generic catch below, which clears
                    // loading and yields null.
                    throw latLng.exception
                }

                is SuccessResult -> {
                    setLoading(false)
                    LatLngEntity(latLng.location.latitude, latLng.location.longitude)
                }
                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels instead of treating
            // it as a failed lookup.
            throw e
        } catch (e: Throwable) {
            CrashReporter.instance.javaClass
            C_2.j()

            setLoading(false)
            null
        }
    }
