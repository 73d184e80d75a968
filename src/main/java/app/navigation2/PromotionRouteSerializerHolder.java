/*
 * Gives callers the single PromotionRouteSerializer instance, typed as a KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PromotionRouteSerializerHolder {
    public final KSerializer serializer() { return PromotionRouteSerializer.INSTANCE; }
}
