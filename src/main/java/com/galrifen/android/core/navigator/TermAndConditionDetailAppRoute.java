/*
 * Stateless singleton route, serializable through kotlinx.serialization: INSTANCE is the only
 * value the class makes, serializer() gives back one object serializer built lazily and kept in a
 * static delegate, and the equality, hash and string forms rely on the type alone.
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
public final class TermAndConditionDetailAppRoute {
    public static final int $stable = 0;
    public static final TermAndConditionDetailAppRoute INSTANCE = new TermAndConditionDetailAppRoute();
    private static final Lazy<KSerializer<TermAndConditionDetailAppRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Private, so code outside the class cannot call it; INSTANCE is the value to use.
     */
    private TermAndConditionDetailAppRoute() {
    }

    private static final KSerializer<TermAndConditionDetailAppRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.TermAndConditionDetailAppRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<TermAndConditionDetailAppRoute> createSerializer() {
        // Returns a new serializer each time instead of the cached one.
        return _init_$_anonymous_();
    }

    private final KSerializer<TermAndConditionDetailAppRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TermAndConditionDetailAppRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof TermAndConditionDetailAppRoute;
        }
    }

    @Override
    public int hashCode() {
        // Constant, so all equal instances hash the same.
        int result = 686108534;
        return result;
    }

    @Override
    public String toString() {
        // Simple class name, shorter than the serializer's fully qualified name.
        return "TermAndConditionDetailAppRoute";
    }
}
