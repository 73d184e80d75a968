/*
 * Keeps the start and end markers on a Huawei map in step with the current route, running as a
 * lifecycle start effect. When the route polyline has points, it takes the first and last points
 * from the polyline data state. It creates each marker once and only moves it on later runs. With
 * no route it removes both markers and nulls their states, so the next route recreates them.
 */
package app.map2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.ui3.CoordinateMapper
import app.map.MapPolylineData
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.Polyline

internal class MapEffectHandler(
    private val startIcon: Bitmap?,
    private val map: HuaweiMap,
    private val endIcon: Bitmap?,
    private val routeState: MutableState<Polyline?>,
    private val positionState: MutableState<MapPolylineData?>,
    private val startMarker: MutableState<Marker?>,
    private val endMarker: MutableState<Marker?>,
) : Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult> {

    override fun invoke(scope: LifecycleStartStopEffectScope): LifecycleStopOrDisposeEffectResult {
        val polylineDataState = positionState
        val endMarkerState = endMarker
        val startMarkerState = startMarker
        val huaweiMap = map

        // Place markers at both ends of the route, or clear them when there is no route.
        val polyline = routeState.value
        // Only the polyline's points are checked here. The endpoints come from positionState,
        // which must be non-null whenever a route exists, or the !! throws.
        if (polyline != null && polyline.points.isNotEmpty()) {
            val points = polylineDataState.value!!.points
            // A route A, B, C puts the start marker at A and the end marker at C. A single-point
            // route puts both markers on the same spot.
            val sourcePos = points.first()
            val destPos = points.last()

            val existingStart = startMarkerState.value
            if (existingStart == null) {
                val startIconBmp = startIcon
                // A null bitmap falls back to the SDK's default marker icon.
                val icon = startIconBmp?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    ?: BitmapDescriptorFactory.defaultMarker()

                val options = MarkerOptions()
                    .position(CoordinateMapper.toLatLng(sourcePos))
                    .icon(icon)
                startMarkerState.value = huaweiMap.addMarker(options)
            } else {
                // Moving the existing marker avoids adding a duplicate each time the effect runs.
                existingStart.setPosition(CoordinateMapper.toLatLng(sourcePos))
            }

            val existingEnd = endMarkerState.value
            if (existingEnd == null) {
                val endIconBmp = endIcon
                val icon = endIconBmp?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    ?: BitmapDescriptorFactory.defaultMarker()

                val options = MarkerOptions()
                    .position(CoordinateMapper.toLatLng(destPos))
                    .icon(icon)
                endMarkerState.value = huaweiMap.addMarker(options)
            } else {
                existingEnd.setPosition(CoordinateMapper.toLatLng(destPos))
            }
        } else {
            // The marker is removed from the map before its state is nulled, because dropping only
            // the reference would leave it drawn with no handle to remove it.
            startMarkerState.value?.remove()
            startMarkerState.value = null
            endMarkerState.value?.remove()
            endMarkerState.value = null
        }

        // This object is handed back to the lifecycle effect as its stop-or-dispose result.
        return CampaignContinuation(9)
    }
}
