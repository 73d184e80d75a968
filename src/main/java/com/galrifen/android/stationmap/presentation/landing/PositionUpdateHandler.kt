/*
 * Builds the position update callback and routes each update by its source. Marker updates open
 * the landing detail on a coroutine. Center position updates use hasLocationPermission as a
 * first-update gate: the first one starts the landing, and later ones refresh only after a move to
 * the current location.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.map.presentation.PositionUpdateSourceType
import coroutines.launchDefault
import jobs.ActionRunnable
import app.map.LatLngEntity

/**
 * Creates the lambda for onPositionUpdate callback.
 */
internal fun LandingViewModel.createPositionUpdateHandler(): (LatLngEntity, Double, PositionUpdateSourceType) -> Unit {
    return { centerLocation, radiusInMeter, source ->
        when (source) {
            PositionUpdateSourceType.MARKER -> {
                launchDefault {
                    openLandingDetail()
                }
            }

            PositionUpdateSourceType.CENTER_POSITION -> {
                if (!hasLocationPermission) {
                    // If startPoint yields an id, the handler restarts through ActionRunnable and
                    // leaves the gate false, so the next center update enters this branch again.
                    val startId = startPoint
                        ?.consume()
                    if (startId != null) {
                        jobFactory = ActionRunnable(10, this@createPositionUpdateHandler, startId)
                        restartJob()
                    } else {
                        scheduleJob(
                            FirstLanding(
                                centerLocation = centerLocation,
                                radiusInMeter = radiusInMeter,
                            ),
                        )
                        // Setting the gate sends every later center update to the refresh branch.
                        hasLocationPermission = true
                    }
                } else {
                    // Because of the short-circuit &&, lastRefreshRequest is consumed only when
                    // nothing is selected.
                    if (getSelectedId() == null &&
                        lastRefreshRequest.consume() == ApiCallsReasonFromPositionUpdate.MOVE_TO_CURRENT_LOCATION
                    ) {
                        scheduleJob(
                            CameraMovedByPosition(
                                centerLocation = centerLocation,
                                radiusInMeter = radiusInMeter,
                            ),
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
