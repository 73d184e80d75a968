/*
 * Returns NewsRouteSerializer.INSTANCE, the news route serializer, as a raw KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerHolder {
    public final KSerializer serializer() { return NewsRouteSerializer.INSTANCE; }
}
