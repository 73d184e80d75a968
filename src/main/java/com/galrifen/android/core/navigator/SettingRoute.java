/*
 * Singleton route with no data, prepared for kotlinx.serialization: one INSTANCE, one lazily
 * created serializer shared by all callers, and type-based equality.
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
public final class SettingRoute {
    public static final int $stable = 0;
    public static final SettingRoute INSTANCE = new SettingRoute();
    private static final Lazy<KSerializer<SettingRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Private constructor, so INSTANCE is the only object the class creates.
     */
    private SettingRoute() {
    }

    private static final KSerializer<SettingRoute> _init_$_anonymous_() {
        // Uses the fully qualified serial name and no annotations; decoding hands back INSTANCE.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.SettingRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<SettingRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<SettingRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SettingRoute> serializer() {
        // Same cached serializer on every call, whichever instance it is called on.
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Type decides equality; null yields false.
            return other instanceof SettingRoute;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash, matching type-based equality.
        int result = 455797446;
        return result;
    }

    @Override
    public String toString() {
        return "SettingRoute";
    }
}
