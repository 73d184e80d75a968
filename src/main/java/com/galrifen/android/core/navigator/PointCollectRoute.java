/*
 * Defines a stateless singleton that kotlinx.serialization can handle. INSTANCE is the only object
 * constructed here, and serializer() returns a KSerializer kept in a lazy delegate. Equality,
 * hashing and toString depend only on the class, so all instances are interchangeable.
 */
package com.galrifen.android.core.navigator;

import kotlin.LazyKt;
import app.navigation2.RouteProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

@Serializable
public final class PointCollectRoute {

    public static final int $stable = 0;
    public static final PointCollectRoute INSTANCE = new PointCollectRoute();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the RouteProvider supplier, but a
     * single stored result is published and returned to everyone.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(16));

    private PointCollectRoute() {
    }

    /**
     * Uses the fully qualified class name as the serial name, with no annotations; decoding yields
     * INSTANCE rather than a new object.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.PointCollectRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Makes a new serializer per call and does not go through the lazy cache.
     */
    public static KSerializer createSerializer() {
        return cachedSerializerDelegate_delegate$lambda$1$lambda$0();
    }

    private KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate$delegate.getValue();
    }

    public final KSerializer serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends on type only, matching the constant hash value.
            return !(other instanceof PointCollectRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1888986146;
    }

    @Override
    public String toString() {
        return "PointCollectRoute";
    }
}
