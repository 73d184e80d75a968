/*
 * Serializable singleton with no fields: INSTANCE is the sole object, serializer() lazily creates
 * and caches an object serializer for it, and equals, hashCode and toString rely only on the
 * class.
 */
package com.galrifen.android.core.navigator;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class RedemptionFavoriteRoute {
    public static final int $stable = 0;
    public static final RedemptionFavoriteRoute INSTANCE = new RedemptionFavoriteRoute();
    /**
     * With PUBLICATION, racing threads may each build a serializer, but only the first stored
     * result is ever returned.
     */
    private static final Lazy<KSerializer<RedemptionFavoriteRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private RedemptionFavoriteRoute() {
    }

    /**
     * Builds a new ObjectSerializer on every call; caching happens solely in the delegate above.
     */
    private static final KSerializer<RedemptionFavoriteRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.RedemptionFavoriteRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<RedemptionFavoriteRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<RedemptionFavoriteRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<RedemptionFavoriteRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof RedemptionFavoriteRoute;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals, which treats every instance of this type as the same.
        int result = -1568025963;
        return result;
    }

    @Override
    public String toString() {
        return "RedemptionFavoriteRoute";
    }
}
