/*
 * Returns the shared NewsDetailRouteSerializer instance, as an untyped KSerializer, on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class NewsDetailRouteSerializerHolder {
    public final KSerializer serializer() { return NewsDetailRouteSerializer.INSTANCE; }
}
