/*
 * Gives callers the shared PremiumTransactionDetailRouteSerializer instance, typed only as a
 * KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PremiumTransactionDetailRouteSerializerHolder {
    public final KSerializer serializer() { return PremiumTransactionDetailRouteSerializer.INSTANCE; }
}
