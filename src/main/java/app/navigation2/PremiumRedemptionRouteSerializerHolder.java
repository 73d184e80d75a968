/*
 * Returns the PremiumRedemptionRouteSerializer singleton as a raw KSerializer each time it is
 * called.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PremiumRedemptionRouteSerializerHolder {
    public final KSerializer serializer() { return PremiumRedemptionRouteSerializer.INSTANCE; }
}
