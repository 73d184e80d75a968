/*
 * Returns the shared StationAreaFilterRouteSerializer instance as a KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class StationAreaFilterRouteSerializerHolder {
    public final KSerializer serializer() { return StationAreaFilterRouteSerializer.INSTANCE; }
}
