/*
 * Singleton route with no fields, serializable via kotlinx.serialization: INSTANCE is the single
 * value, one object serializer is created lazily and reused, and equality ignores identity beyond
 * the type.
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
public final class WelcomeRoute {
    public static final int $stable = 0;
    public static final WelcomeRoute INSTANCE = new WelcomeRoute();
    /**
     * PUBLICATION allows duplicate initialisation under a race, but callers all get the first
     * stored serializer.
     */
    private static final Lazy<KSerializer<WelcomeRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private WelcomeRoute() {
    }

    private static final KSerializer<WelcomeRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.WelcomeRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<WelcomeRoute> createSerializer() {
        // Each call constructs a new serializer, skipping the cache.
        return _init_$_anonymous_();
    }

    private final KSerializer<WelcomeRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WelcomeRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this final type is equal; null gives false.
            return other instanceof WelcomeRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = -166610700;
        return result;
    }

    @Override
    public String toString() {
        // Simple class name; the serial name is fully qualified.
        return "WelcomeRoute";
    }
}
