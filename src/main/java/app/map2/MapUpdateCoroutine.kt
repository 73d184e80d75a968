package app.map2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.map.MarkerEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType

/**
 * Coroutine that handles updating the map state and applying changes
 * to the [MapController].
 *
 * Triggers the view model's onPermissionDenied callback, updates the mapState,
 * and asks the controller to update the map.
 */
class MapUpdateCoroutine (
    private val mapViewModel: MapViewModel,
    private val source: PositionUpdateSourceType,
    private val mapController: MapController,
    private val markers: List<MarkerEntity>,
    private val isForceUpdate: Boolean,
    private val targetZoom: Float,
    private val displayActiveProgress: Boolean,
    private val limit: Int,
    private val mapState: MutableState<PositionUpdateSourceType>,
    private val sourceState: MutableState<Address?>

) {

    /**
     * Executes the coroutine to update the map state and apply map changes.
     * Errors from the map update are printed and swallowed.
     */
    suspend fun run() {

        mapViewModel.onPermissionDenied()
        // Set before updateMap, so mapState shows the new source even if the update fails.
        mapState.value = source
        try {
            // sourceState is read when run executes, not when the update was requested.
            mapController.updateMap(
                sourceState.value,
                markers,
                isForceUpdate,
                targetZoom,
                displayActiveProgress,
                limit
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other Throwable from updateMap is printed and then dropped; cancellation is rethrown.
            // run otherwise returns normally.
            e.printStackTrace()
        }
    }
}
