/*
 * Suspends while collecting the flow built from stateFlow's current value, moving the map camera
 * to each CameraUpdate it emits.
 */
package app.map2

import app.flow.internal.c0_2
import app.flow.internal.l0_2
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.HuaweiMap

class MarkerIconCollector(
    private val stateFlow: l0_2<CameraUpdate>,
    private val map: HuaweiMap
) {
    suspend operator fun invoke() {
        val flow = c0_2.h { stateFlow.value }

        flow.collect { update ->
            map.moveCamera(update)
        }
    }
}
