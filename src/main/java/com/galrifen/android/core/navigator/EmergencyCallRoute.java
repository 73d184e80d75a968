/*
 * Defines a one-instance route object for kotlinx.serialization. serializer() goes through
 * getCachedSerializer into a PUBLICATION lazy seeded by a RouteProvider built with 3, whose result
 * is cast to KSerializer. The public createSerializer builds an ObjectSerializer over INSTANCE
 * directly, without using the cache.
 */
package com.galrifen.android.core.navigator;

import app.navigation2.RouteProvider;

import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

@Serializable
public final class EmergencyCallRoute {

    public static final int $stable = 0;
    public static final EmergencyCallRoute INSTANCE = new EmergencyCallRoute();

    /**
     * The private constructor makes INSTANCE the only object that normal code can obtain.
     */
    private EmergencyCallRoute() {
    }

    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(3));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.EmergencyCallRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class equals any other, so hashCode returns one fixed value for all
        // of them.
        if (!(other instanceof EmergencyCallRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -876298457;
    }

    @Override
    public String toString() {
        return "EmergencyCallRoute";
    }
}
