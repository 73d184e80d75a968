/*
 * Supplies the single StationMapAdvancedFilterRouteSerializer instance to callers, typed only as a
 * KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class StationMapAdvancedFilterRouteSerializerHolder {
    public final KSerializer serializer() { return StationMapAdvancedFilterRouteSerializer.INSTANCE; }
}
