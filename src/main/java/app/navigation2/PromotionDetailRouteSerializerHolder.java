/*
 * Returns PromotionDetailRouteSerializer.INSTANCE as a raw KSerializer on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PromotionDetailRouteSerializerHolder {
    public final KSerializer serializer() { return PromotionDetailRouteSerializer.INSTANCE; }
}
