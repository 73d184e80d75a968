/*
 * Map UI settings with their defaults: zoom and scroll gestures are on, while my-location, the
 * location button, compass, zoom controls and toolbar are off.
 */
package app.map2

import androidx.annotation.DrawableRes

data class MapConfiguration(
    val defaultZoom: Float = 15f,
    val isMyLocationEnabled: Boolean = false,
    val isMyLocationButtonEnabled: Boolean = false,
    val isCompassEnabled: Boolean = false,
    val isZoomControlsEnabled: Boolean = false,
    val isZoomGesturesEnabled: Boolean = true,
    val isMapToolbarEnabled: Boolean = false,
    val isScrollMapEnabled: Boolean = true,
    var displayArea: DisplayArea = DisplayArea(0, 0, 0, 0),
    val animateCameraDurationMillis: Int = 500,
    @DrawableRes var startMarkerResId: Int? = null,
    @DrawableRes var destinationMarkerResId: Int? = null
) {
    /**
     * Returns a copy and leaves this instance unchanged, and it also turns my-location on:
     * withDefaultZoom(12f) gives zoom 12 with isMyLocationEnabled true.
     */
    fun withDefaultZoom(zoom: Float) =
        copy(defaultZoom = zoom, isMyLocationEnabled = true)
}
