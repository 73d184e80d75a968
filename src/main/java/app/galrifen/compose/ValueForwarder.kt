/*
 * Adapts an untyped single-argument callback to one of two targets chosen by constructor. Mode 0
 * wraps each FilterStoreInfo in a ClickStoreItem and passes it to the stored callback; mode 1
 * writes a Boolean to a PointerInteropFilter's disallowIntercept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galrifen.compose

import androidx.compose.ui.input.pointer.PointerInteropFilter
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Suppress("UNCHECKED_CAST")
internal class ValueForwarder private constructor(
    private val mode: Int,
    var target: Any?,
) : (Any) -> Unit {
    constructor(target: (ClickStoreItem) -> Unit) : this(
        0,
        target,
    )

    /**
     * Mode 1 starts with no target; target is a var to be set later, and calls made before then do
     * nothing.
     */
    constructor() : this(1, null)

    override fun invoke(item: Any) {
        when (mode) {
            0 -> {
                val event = ClickStoreItem(item as FilterStoreInfo)
                val callback = target as (ClickStoreItem) -> Unit
                callback.invoke(event)
            }

            else -> {
                val value = item as Boolean
                // Passes the disallow-intercept request on to the attached interop filter, if any.
                val listener = target as PointerInteropFilter?
                if (listener != null) {
                    listener.disallowIntercept = value
                }
            }
        }
    }
}
