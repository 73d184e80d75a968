/*
 * Reports each emitted camera position to a callback, together with a radius taken from the map's
 * visible region and the configured icon value.
 */
package app.map2

import android.location.Location
import app.map.LatLngEntity
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class CameraMoveCollector(
    private val map: HuaweiMap,
    private val onCameraMove: (LatLngEntity, Double, Boolean?) -> Unit,
    private val centerIconRes: IconRes
) : FlowCollector<CameraPosition> {
    override suspend fun emit(value: CameraPosition) {
        val visibleRegion = map.projection?.visibleRegion
        val latLngBounds = visibleRegion?.latLngBounds
        // Half of the shorter side of the visible region, in metres.
        val radius = if (latLngBounds != null) {
            val width = FloatArray(1)
            val height = FloatArray(1)
            // The northwest corner combines the north latitude with the west longitude. Width is
            // measured along the top edge and height down the west edge.
            val northwest = LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude)
            val northeast = latLngBounds.northeast
            Location.distanceBetween(northwest.latitude, northwest.longitude, northeast.latitude, northeast.longitude, width)
            val southwest = latLngBounds.southwest
            Location.distanceBetween(northwest.latitude, northwest.longitude, southwest.latitude, southwest.longitude, height)
            // For example, a region 2000 m wide and 1200 m tall gives 600.0.
            minOf(width[0], height[0]) / 2.0
        } else {
            // With no projection or no bounds the radius is 0.
            0.0
        }
        // The reported centre comes from the emitted position, not from the map's current camera.
        val target = value.target
        onCameraMove(LatLngEntity(target.latitude, target.longitude), radius, centerIconRes.value)
    }
}
