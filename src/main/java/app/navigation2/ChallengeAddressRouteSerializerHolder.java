/*
 * Returns the single ChallengeAddressRouteSerializer instance to any caller that needs its
 * KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ChallengeAddressRouteSerializerHolder {
    public final KSerializer serializer() { return ChallengeAddressRouteSerializer.INSTANCE; }
}
