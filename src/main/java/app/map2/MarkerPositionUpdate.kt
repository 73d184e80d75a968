/*
 * Asks the map to frame a list of markers. markConsumed sets the inherited consumed flag and
 * returns this instance, and repeatable must always be given.
 */
package app.map2

import app.map.MarkerEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType

internal class MarkerPositionUpdate(
    val markers: List<MarkerEntity>,
    repeatable: Boolean,
) : PositionSource(repeatable) {
    private val sourceType = PositionUpdateSourceType.MARKER

    override fun markConsumed(): PositionSource = apply { consumed = true }
    override fun getSourceType(): PositionUpdateSourceType = sourceType
}
