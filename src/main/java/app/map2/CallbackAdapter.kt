/*
 * Wraps a stored target as a three-argument function and uses kind to pick the casts and the call.
 * Kind 0 passes a LatLngEntity, a Double and a Boolean on to a Function3. Kind 1 passes a
 * Throwable to an AddressFieldCallback. Any other kind calls c() on the target.
 */
package app.map2

import app.map.LatLngEntity
import app.compose.util.AddressFieldCallback

internal class CallbackAdapter(
    private val target: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the caller's arguments don't match the
                // types expected for this kind.
                val latLng = p1 as LatLngEntity
                val altitude = p2 as Double
                val hasAltitude = p3 as Boolean
                @Suppress("UNCHECKED_CAST")
                (target as Function3<LatLngEntity, Double, Boolean, Unit>)
                    .invoke(latLng, altitude, hasAltitude)
                return Unit
            }
            1 -> {
                val error = p1 as Throwable
                (target as AddressFieldCallback).invoke(error)
                return Unit
            }
            else -> {
                (target as gh.h_2).c()
                return Unit
            }
        }
    }
}
