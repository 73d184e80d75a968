/*
 * Singleton route object with no state, serializable through a cached object serializer; INSTANCE
 * is the one value, serializer() returns the shared serializer, and equality and hashing ignore
 * identity beyond the type check.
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
public final class RedemptionSearchRoute {
    public static final int $stable = 0;
    /**
     * Assigned before the lazy delegate reads it, since the delegate's lambda runs only on first
     * request.
     */
    public static final RedemptionSearchRoute INSTANCE = new RedemptionSearchRoute();
    private static final Lazy<KSerializer<RedemptionSearchRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private RedemptionSearchRoute() {
    }

    private static final KSerializer<RedemptionSearchRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.RedemptionSearchRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<RedemptionSearchRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<RedemptionSearchRoute> getCachedSerializer() {
        // Reads the static delegate, so the first call creates the serializer and later calls
        // reuse it.
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<RedemptionSearchRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of the final type matches; null does not.
            return other instanceof RedemptionSearchRoute;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash consistent with type-based equality.
        int result = -1888395255;
        return result;
    }

    @Override
    public String toString() {
        return "RedemptionSearchRoute";
    }
}
