/*
 * Returns TransactionDetailRouteSerializer.INSTANCE to any caller that needs its KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class TransactionDetailRouteSerializerHolder {
    public final KSerializer serializer() { return TransactionDetailRouteSerializer.INSTANCE; }
}
