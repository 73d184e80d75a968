/*
 * Serializable singleton route with no state: INSTANCE is the value callers use, an object
 * serializer is created lazily and shared across calls, and equals and hashCode compare by type
 * rather than identity.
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
public final class TermsAndConditionsRoute {
    public static final int $stable = 0;
    public static final TermsAndConditionsRoute INSTANCE = new TermsAndConditionsRoute();
    private static final Lazy<KSerializer<TermsAndConditionsRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private TermsAndConditionsRoute() {
    }

    private static final KSerializer<TermsAndConditionsRoute> _init_$_anonymous_() {
        // Deserializing with this serializer returns INSTANCE; the serial name is the fully
        // qualified class name.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.TermsAndConditionsRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<TermsAndConditionsRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<TermsAndConditionsRoute> getCachedSerializer() {
        // First call triggers the serializer's creation; later calls return the stored one.
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TermsAndConditionsRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Same type means equal; null is never an instance, so it gives false.
            return other instanceof TermsAndConditionsRoute;
        }
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with type-based equality.
        int result = -1465935244;
        return result;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsRoute";
    }
}
