/*
 * Supplies PrivilegeRedemptionRouteSerializer.INSTANCE to callers that need a KSerializer for that
 * route.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PrivilegeRedemptionRouteSerializerHolder {
    public final KSerializer serializer() { return PrivilegeRedemptionRouteSerializer.INSTANCE; }
}
