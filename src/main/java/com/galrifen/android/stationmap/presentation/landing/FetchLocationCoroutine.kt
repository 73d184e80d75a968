/*
 * Looks up coordinates for an address and emits a map recenter event. Any throw, including a null
 * result hitting !!, turns refreshing off.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.google.android.gms.measurement.internal.C_2
import app.map2.CenterPositionUpdate

internal suspend fun LandingViewModel.fetchLocation(address: String) {
    try {
        setRefreshing(true)
        val coords = getFilterUseCase.fetchCoordinates(address)!!
        emitMapEvent(CenterPositionUpdate(coords))
    } catch (t: Throwable) {
        C_2.j()
        setRefreshing(false)
    }
}
