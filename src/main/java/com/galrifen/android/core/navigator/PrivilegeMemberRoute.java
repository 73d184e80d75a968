/*
 * Stateless singleton route for kotlinx.serialization; callers use INSTANCE, and serializer()
 * hands back one cached object serializer that decodes to that same instance, while equality and
 * hashing rest on type alone.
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
public final class PrivilegeMemberRoute {
    public static final int $stable = 0;
    public static final PrivilegeMemberRoute INSTANCE = new PrivilegeMemberRoute();
    private static final Lazy<KSerializer<PrivilegeMemberRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Private, so INSTANCE is the only object the class itself creates.
     */
    private PrivilegeMemberRoute() {
    }

    private static final KSerializer<PrivilegeMemberRoute> _init_$_anonymous_() {
        // Encodes under the fully qualified serial name with no class annotations, and
        // deserializing yields INSTANCE rather than a new object.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.PrivilegeMemberRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<PrivilegeMemberRoute> createSerializer() {
        // Each direct call builds a new serializer; only serializer() goes through the cache.
        return _init_$_anonymous_();
    }

    private final KSerializer<PrivilegeMemberRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<PrivilegeMemberRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PrivilegeMemberRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = -1172400053;
        return result;
    }

    @Override
    public String toString() {
        return "PrivilegeMemberRoute";
    }
}
