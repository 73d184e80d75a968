/*
 * Feeds camera positions from a flow into a CameraMoveCollector, optionally debounced, dropping
 * nulls and consecutive repeats; invoke suspends until the flow completes.
 */
package app.map2

import app.map.LatLngEntity
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class CameraDebounceJob(
    private val map: Flow<CameraPosition?>,
    private val timeoutMillis: Long,
    private val huaweiMap: HuaweiMap,
    private val onCameraMove: (LatLngEntity, Double, Boolean?) -> Unit,
    private val centerIconRes: IconRes
) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // A negative timeout throws IllegalArgumentException before anything is collected.
        require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
        // Zero passes every position straight through. A positive value such as 300 emits a
        // position only once 300 ms pass with no newer one.
        val positions = if (timeoutMillis == 0L) map
        else {
            map.debounce(timeoutMillis)
        }
        // Nulls are removed before the repeat check, so A, null, A reaches the collector as a
        // single A.
        positions
            .filterNotNull()
            .distinctUntilChanged()
            .collect(CameraMoveCollector(huaweiMap, onCameraMove, centerIconRes))
    }
}
