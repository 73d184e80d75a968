/*
 * Fieldless singleton route for kotlinx.serialization: INSTANCE is the value callers use,
 * serializer() yields one lazily built object serializer, and every instance compares and hashes
 * the same.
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
public final class TripPlannerRoute {
    public static final int $stable = 0;
    public static final TripPlannerRoute INSTANCE = new TripPlannerRoute();
    /**
     * Lazy so the serializer is built on first request, after INSTANCE has been assigned;
     * PUBLICATION shares the first stored result among concurrent callers.
     */
    private static final Lazy<KSerializer<TripPlannerRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private TripPlannerRoute() {
    }

    /**
     * Creates a fresh ObjectSerializer per call; the delegate is what caches it.
     */
    private static final KSerializer<TripPlannerRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.TripPlannerRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<TripPlannerRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<TripPlannerRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TripPlannerRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        // Identity fast path before the type check.
        if (this == other) {
            return true;
        } else {
            return other instanceof TripPlannerRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = 1053389513;
        return result;
    }

    @Override
    public String toString() {
        // The simple name, unlike the fully qualified serial name.
        return "TripPlannerRoute";
    }
}
