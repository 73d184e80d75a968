/*
 * Declares a map renderer: a composable that runs as an extension of a LifecycleOwner, draws a
 * position, markers, an optional route and their icons, and reports readiness through callbacks; a
 * suspending call moves the camera over a list of points.
 */
package app.map2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.map.LatLngEntity
import app.map.MapPolylineData

/** A map renderer: draws the markers and route of a [MapViewModel] and moves its camera (written from HuaweiMapContent). */
interface MapHost {
    @Composable
    fun LifecycleOwner.renderMap(
        position: LatLngEntity?,
        markers: List<LatLngEntity>,
        polylines: MapPolylineData?,
        mapIcons: Map<String, Bitmap?>,
        startIcon: Bitmap?,
        endIcon: Bitmap?,
        controller: MapViewModel,
        onMapReady: (Any) -> Unit,
        onCameraOwnerReady: (Any) -> Unit,
        onReadyToTriggerMapCallback: (MapHost, Any, Any) -> Unit,
        onCreatedMarkersComplete: () -> Unit,
        content: @Composable () -> Unit
    )

    /**
     * The map instance is a nullable Any, so the signature ties it to no map library; zoom,
     * animation and duration are passed for each call.
     */
    suspend fun moveCamera(
        mapInstance: Any?,
        list: List<LatLngEntity>,
        checkSize: Boolean,
        zoom: Float,
        animation: Boolean,
        duration: Int
    )
}
