/*
 * Gives callers the shared MyCouponRouteSerializer instance as its KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MyCouponRouteSerializerHolder {
    public final KSerializer serializer() { return MyCouponRouteSerializer.INSTANCE; }
}
