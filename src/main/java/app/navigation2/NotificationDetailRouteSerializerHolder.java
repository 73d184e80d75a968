/*
 * Supplies the single NotificationDetailRouteSerializer instance to callers as a KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class NotificationDetailRouteSerializerHolder {
    public final KSerializer serializer() { return NotificationDetailRouteSerializer.INSTANCE; }
}
