/*
 * Returns ChallengeRouteSerializer.INSTANCE as an untyped KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ChallengeRouteSerializerHolder {
    public final KSerializer serializer() { return ChallengeRouteSerializer.INSTANCE; }
}
