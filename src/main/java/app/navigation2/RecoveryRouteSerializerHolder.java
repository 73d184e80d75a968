/*
 * Returns the shared RecoveryRouteSerializer instance as a KSerializer, and the holder keeps no
 * state.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class RecoveryRouteSerializerHolder {
    public final KSerializer serializer() { return RecoveryRouteSerializer.INSTANCE; }
}
