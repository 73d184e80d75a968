package app.map2

import app.map.LatLngEntity
import app.map.MarkerEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

/**
 * onPermissionDenied, onRetry and onMarkerClicked are public so collaborators can call them.
 * onStart and onPositionUpdate stay private.
 */
class MapViewModel(
    private val onStart: (Map2Type, Boolean) -> Unit,
    val onPermissionDenied: () -> Unit,
    private val onPositionUpdate: (LatLngEntity, Double, type: PositionUpdateSourceType) -> Unit,
    val onRetry: () -> Unit,
    val onMarkerClicked: (MarkerEntity) -> Unit,
    configuration: MapConfiguration,
    selectedPosition: LatLngEntity?
) : KoinComponent {

    /** Animation duration in milliseconds. */
    val ANIMATION_DURATION_MILLIS: Long = 800L

    private val _markers = MutableStateFlow<List<MarkerEntity>>(emptyList())

    private val _selectedMarker = MutableStateFlow<MarkerEntity?>(null)

    /**
     * Only this flow starts from a constructor argument. Markers, selection and pending selection
     * start empty.
     */
    private val _selectedPosition = MutableStateFlow<LatLngEntity?>(selectedPosition)

    private val _pendingSelection = MutableStateFlow<LatLngEntity?>(null)

    /** UI configuration data class instance for the map. */
    private val _configuration = MutableStateFlow(configuration)

    /**
     * Starts at 0.0, not at the configuration's defaultZoom.
     */
    private val _zoomLevel = MutableStateFlow(0.0)
}
