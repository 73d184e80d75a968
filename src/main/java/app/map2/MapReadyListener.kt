/*
 * When the Huawei map is ready, stores it in mapHolder first so state readers see it. Then it
 * reports true and passes the map on to onMapCallback.
 */
package app.map2

import androidx.compose.runtime.MutableState
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback

internal class MapReadyListener(
    private val onReadyCallback: (Boolean?) -> Unit,
    private val onMapCallback: (HuaweiMap) -> Unit,
    private val mapHolder: MutableState<HuaweiMap?>,
) : OnMapReadyCallback {

    override fun onMapReady(map: HuaweiMap) {
        mapHolder.value = map
        onReadyCallback.invoke(true)
        onMapCallback.invoke(map)
    }
}
