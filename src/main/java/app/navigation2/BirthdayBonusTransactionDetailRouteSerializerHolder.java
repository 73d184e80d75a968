/*
 * Hands out the shared BirthdayBonusTransactionDetailRouteSerializer instance as a KSerializer and
 * keeps no state of its own.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class BirthdayBonusTransactionDetailRouteSerializerHolder {
    public final KSerializer serializer() { return BirthdayBonusTransactionDetailRouteSerializer.INSTANCE; }
}
