/*
 * Singleton route object made serializable: a single INSTANCE, a serializer created once on demand
 * and reused, and identity-free equality so any instance of the type compares equal.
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
public final class ProfileRoute {
    public static final int $stable = 0;
    public static final ProfileRoute INSTANCE = new ProfileRoute();
    /**
     * Lazy, so the lambda reads INSTANCE only on first use, after static initialisation has
     * already assigned it.
     */
    private static final Lazy<KSerializer<ProfileRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private ProfileRoute() {
    }

    private static final KSerializer<ProfileRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.ProfileRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<ProfileRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<ProfileRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<ProfileRoute> serializer() {
        // Every call, from any instance, returns the same serializer held in the static delegate.
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ProfileRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = 1162845965;
        return result;
    }

    @Override
    public String toString() {
        // Gives the simple class name, whereas the serializer uses the fully qualified one.
        return "ProfileRoute";
    }
}
