/*
 * Supplies ChallengeDetailRouteSerializer.INSTANCE, not ChallengeRouteSerializer, as its
 * KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ChallengeSerializerHolder {
    public final KSerializer serializer() { return ChallengeDetailRouteSerializer.INSTANCE; }
}
