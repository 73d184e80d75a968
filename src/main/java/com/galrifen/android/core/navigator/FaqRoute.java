/*
 * Holds the single FaqRoute object and its kotlinx.serialization support. serializer() returns a
 * serializer cached in a lazy, which a RouteProvider created with 4 fills on first access, and the
 * value is cast to KSerializer. createSerializer bypasses the cache and returns a new
 * ObjectSerializer bound to INSTANCE.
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
public final class FaqRoute {

    public static final int $stable = 0;
    public static final FaqRoute INSTANCE = new FaqRoute();

    private FaqRoute() {
    }

    /**
     * Under PUBLICATION, a race on first access may run the initializer twice, yet all callers get
     * the first stored result.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(4));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.FaqRoute", INSTANCE, new Annotation[0]);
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
        // Only the class is compared, so equals holds for every FaqRoute.
        if (!(other instanceof FaqRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1257175104;
    }

    @Override
    public String toString() {
        return "FaqRoute";
    }
}
