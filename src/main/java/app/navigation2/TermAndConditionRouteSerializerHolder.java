/*
 * Returns the shared TermAndConditionRouteSerializer instance as a raw KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class TermAndConditionRouteSerializerHolder {
    public final KSerializer serializer() { return TermAndConditionRouteSerializer.INSTANCE; }
}
