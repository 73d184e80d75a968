/*
 * Asks for the map to be centred on one point, animated by default and with an optional zoom.
 * markConsumed sets the inherited consumed flag and returns this same instance.
 */
package app.map2

import app.map.LatLngEntity
import com.galrifen.android.map.presentation.PositionUpdateSourceType

internal class CenterPositionUpdate(
    val centerPosition: LatLngEntity,
    val animated: Boolean = true,
    val zoom: Float? = null,
    repeatable: Boolean = true,
) : PositionSource(repeatable) {
    private val sourceType = PositionUpdateSourceType.CENTER_POSITION

    override fun markConsumed(): PositionSource = apply { consumed = true }
    override fun getSourceType(): PositionUpdateSourceType = sourceType
}
