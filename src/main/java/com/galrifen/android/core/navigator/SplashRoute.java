/*
 * Serializable singleton route without state: INSTANCE is the value callers use, serializer()
 * lazily builds an object serializer once and reuses it, and equality and hashing treat every
 * instance of the type as one.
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
public final class SplashRoute {
    public static final int $stable = 0;
    public static final SplashRoute INSTANCE = new SplashRoute();
    /**
     * Lazy, so the lambda reads INSTANCE only after static initialisation has set it; PUBLICATION
     * makes all callers share the first stored result.
     */
    private static final Lazy<KSerializer<SplashRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private SplashRoute() {
    }

    private static final KSerializer<SplashRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.SplashRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<SplashRoute> createSerializer() {
        // Builds a new serializer on each call, without the cache.
        return _init_$_anonymous_();
    }

    private final KSerializer<SplashRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SplashRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SplashRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = -477992555;
        return result;
    }

    @Override
    public String toString() {
        // Simple name only; the serial name is fully qualified.
        return "SplashRoute";
    }
}
