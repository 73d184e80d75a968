/*
 * Casts untyped constructor arguments to the shapes each kind needs. Kind 0 forwards a menu action
 * and then reports a content item, and kind 1 applies a map position and zoom.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import com.galrifen.android.map.presentation.PositionUpdateSourceType
import home.ContentItem
import location.LatLng
import map.MapCameraState

// Several callbacks share this class; `kind` selects which one runs.
class CallbackBridge(private val kind: Int, private val onAction: Any?, private val delegate: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val action = p0 as HomeMenuActions
                val item = p1 as ContentItem
                val title = p2 as String
                (onAction as (HomeMenuActions) -> Any?)(action)
                (delegate as (String?, String?, String?) -> Any?)(title, item.id, item.name)
                Unit
            }
            1 -> {
                val pos = p0 as LatLng
                val zoom = p1 as Double
                val canUpdate = p2 as Boolean
                val map = onAction as MapCameraState
                // When updates are allowed, no source type is read, so delegate is not cast in
                // this branch and may hold any type.
                if (canUpdate) {
                    map.latLngOwner.k(null, pos)
                    map.doubleOwner.k(null, zoom)
                    map.onPositionUpdate(pos, zoom)
                } else {
                    val src = delegate as MutableState<PositionUpdateSourceType?>
                    // Only forward the update when a source type is known.
                    if (src.value != null) {
                        // The value is read once into s, so the same source is passed to
                        // onPositionUpdate2.
                        val s = src.value!!
                        map.latLngOwner.k(null, pos)
                        map.doubleOwner.k(null, zoom)
                        map.onPositionUpdate2(pos, zoom, s)
                    }
                }
                Unit
            }
            else -> {
                delegate as gh.b_2
                val inner = onAction as gh.c_2
                gh.c_2.h.set(inner, null)
                inner.g(null)
                Unit
            }
        }
}
