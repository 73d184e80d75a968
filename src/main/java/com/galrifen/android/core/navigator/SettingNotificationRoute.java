/*
 * Stateless serializable route kept as a singleton: INSTANCE is its only value, the object
 * serializer is created lazily on first use and cached in a static delegate, and equality, hashing
 * and the string form depend only on the type.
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
public final class SettingNotificationRoute {
    public static final int $stable = 0;
    public static final SettingNotificationRoute INSTANCE = new SettingNotificationRoute();
    /**
     * PUBLICATION tolerates concurrent initialisation, but all callers observe one stored
     * serializer.
     */
    private static final Lazy<KSerializer<SettingNotificationRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private SettingNotificationRoute() {
    }

    private static final KSerializer<SettingNotificationRoute> _init_$_anonymous_() {
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.SettingNotificationRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<SettingNotificationRoute> createSerializer() {
        // Bypasses the cache: each call returns a fresh serializer.
        return _init_$_anonymous_();
    }

    private final KSerializer<SettingNotificationRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<SettingNotificationRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SettingNotificationRoute;
        }
    }

    @Override
    public int hashCode() {
        // Fixed value keeps hashCode in step with equals, which compares by type.
        int result = 1303083291;
        return result;
    }

    @Override
    public String toString() {
        // Simple class name, not the serializer's fully qualified serial name.
        return "SettingNotificationRoute";
    }
}
