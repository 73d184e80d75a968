/*
 * Returns the one MyCouponDetailRouteSerializer instance, typed only as a raw KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MyCouponDetailRouteSerializerHolder {
    public final KSerializer serializer() { return MyCouponDetailRouteSerializer.INSTANCE; }
}
