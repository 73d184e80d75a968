/*
 * Gives callers StationStoreFilterRouteSerializer.INSTANCE as its raw KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class StationStoreFilterRouteSerializerHolder {
    public final KSerializer serializer() { return StationStoreFilterRouteSerializer.INSTANCE; }
}
