/*
 * Defines a serializable singleton with no fields. INSTANCE is the one object built here, and
 * serializer() returns a KSerializer obtained through a lazy delegate. Equals, hashCode and
 * toString rely only on the type, so every instance behaves identically.
 */
package com.galrifen.android.core.navigator;

import kotlin.LazyKt;
import app.navigation2.RouteProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.Lazy;

@Serializable
public final class OnboardingRoute {

    public static final int $stable = 0;
    public static final OnboardingRoute INSTANCE = new OnboardingRoute();
    /**
     * PUBLICATION mode may run the RouteProvider supplier more than once if first reads race, but
     * only the first value is published and then reused.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(15));

    private OnboardingRoute() {
    }

    /**
     * The serializer is keyed by the fully qualified class name with an empty annotation list;
     * deserializing returns INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.OnboardingRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Returns a freshly made serializer each time rather than the cached one.
     */
    public static KSerializer createSerializer() {
        return cachedSerializerDelegate_delegate$lambda$1$lambda$0();
    }

    private KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate$delegate.getValue();
    }

    public final KSerializer serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance equals any other of this class, consistent with the fixed hashCode.
            return !(other instanceof OnboardingRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1731617567;
    }

    @Override
    public String toString() {
        return "OnboardingRoute";
    }
}
