/*
 * Fieldless singleton route handled by kotlinx.serialization: INSTANCE is the single value, a
 * cached object serializer encodes it and decodes back to it, and equals and hashCode depend
 * solely on the class.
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
public final class StationMapSearchRoute {
    public static final int $stable = 0;
    public static final StationMapSearchRoute INSTANCE = new StationMapSearchRoute();
    /**
     * Under PUBLICATION, concurrent first calls may each build a serializer, yet every caller
     * receives whichever value was stored first.
     */
    private static final Lazy<KSerializer<StationMapSearchRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private StationMapSearchRoute() {
    }

    private static final KSerializer<StationMapSearchRoute> _init_$_anonymous_() {
        // Decoding through this serializer returns INSTANCE, so the singleton survives a round
        // trip.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.StationMapSearchRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<StationMapSearchRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<StationMapSearchRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<StationMapSearchRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Reached only when not the same reference; any object of this type counts as equal.
            return other instanceof StationMapSearchRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = 1521225356;
        return result;
    }

    @Override
    public String toString() {
        return "StationMapSearchRoute";
    }
}
