/*
 * Returns the shared PrivilegeDetailRouteSerializer instance as a KSerializer and holds no state
 * here.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PrivilegeDetailRouteSerializerHolder {
    public final KSerializer serializer() { return PrivilegeDetailRouteSerializer.INSTANCE; }
}
