/*
 * Serializable singleton route with no state of its own: one shared INSTANCE, an object serializer
 * built lazily on first request and then cached, and equals, hashCode and toString that depend
 * only on the type.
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
public final class PrivacyPolicySettingRoute {
    public static final int $stable = 0;
    public static final PrivacyPolicySettingRoute INSTANCE = new PrivacyPolicySettingRoute();
    /**
     * PUBLICATION mode may run the initializer more than once under contention, yet every caller
     * gets the first stored value, so one serializer is shared.
     */
    private static final Lazy<KSerializer<PrivacyPolicySettingRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private PrivacyPolicySettingRoute() {
    }

    private static final KSerializer<PrivacyPolicySettingRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.PrivacyPolicySettingRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<PrivacyPolicySettingRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<PrivacyPolicySettingRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<PrivacyPolicySettingRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any object of this final type is equal; null fails instanceof and yields false.
            return other instanceof PrivacyPolicySettingRoute;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant stays consistent with equals, since all equal objects share this type.
        int result = 1257788934;
        return result;
    }

    @Override
    public String toString() {
        return "PrivacyPolicySettingRoute";
    }
}
