/*
 * Turns each map-update request into a deferred producer and passes it to onUpdate. Calling the
 * producer launches a MapUpdateCoroutine in the owner's lifecycleScope and returns its Job, so the
 * caller chooses when the update starts and can wait for it to finish.
 */
package app.map2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.map.MarkerEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MapStateListener(
    private val onUpdate: (() -> Job) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val mapViewModel: MapViewModel,
    private val mapController: MapController,
    private val mapState: MutableState<PositionUpdateSourceType>,
    private val sourceState: MutableState<Address?>
) : (List<MarkerEntity>, PositionUpdateSourceType, Boolean, Float, Boolean, Int) -> Unit {

    override fun invoke(
        markers: List<MarkerEntity>,
        source: PositionUpdateSourceType,
        isForceUpdate: Boolean,
        targetZoom: Float,
        displayActiveProgress: Boolean,
        limit: Int
    ) {
        onUpdate {
            lifecycleOwner.lifecycleScope.launch {
                // sourceState is read inside run, so the address used is the one current when the
                // producer runs, not the one current when invoke was called.
                MapUpdateCoroutine(
                    mapViewModel, source, mapController, markers,
                    isForceUpdate, targetZoom, displayActiveProgress,
                    limit, mapState, sourceState
                ).run()
            }
        }
    }
}
