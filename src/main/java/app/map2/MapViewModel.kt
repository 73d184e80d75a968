/*
 * Keeps the map's state as StateFlows seeded from the constructor's configuration and selected
 * position, next to the callbacks through which map events are reported.
 */
package app.map2

import app.map.LatLngEntity
import app.map.MarkerEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class MapViewModel(
    private val onStart: (LatLngEntity, Double) -> Unit,
    val onPermissionDenied: () -> Unit,
    private val onPositionUpdate: (LatLngEntity, Double, type: PositionUpdateSourceType) -> Unit,
    val onRetry: () -> Unit,
    val onMarkerClicked: (MarkerEntity) -> Unit,
    configuration: MapConfiguration,
    selectedPosition: LatLngEntity?
) : KoinComponent {

    /** Animation duration in milliseconds. */
    val ANIMATION_DURATION_MILLIS: Long = 800L

    /**
     * Starts empty. Because this is a StateFlow, assigning a list equal to the current one emits
     * nothing new to collectors.
     */
    val markers = MutableStateFlow<List<MarkerEntity>>(emptyList())

    private val _selectedMarker = MutableStateFlow<MarkerEntity?>(null)

    /**
     * Starts at selectedPosition, which is null when no position was chosen.
     */
    val markerPosition = MutableStateFlow<LatLngEntity?>(selectedPosition)

    private val _pendingSelection = MutableStateFlow<LatLngEntity?>(null)

    /** UI configuration data class instance for the map. */
    val configuration = MutableStateFlow(configuration)

    /** The camera moves asked for by the owner, the latest first. */
    val cameraUpdates = MutableStateFlow<PositionSource?>(null)

    private val _zoomLevel = MutableStateFlow(0.0)
}
