/*
 * Defines a data-free singleton that kotlinx.serialization can encode. INSTANCE is the single
 * object created here, and serializer() returns a lazily obtained KSerializer. Equality, hashing
 * and the string form depend only on the class, so any two instances behave alike.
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
public final class PointHistoryRoute {

    public static final int $stable = 0;
    public static final PointHistoryRoute INSTANCE = new PointHistoryRoute();
    /**
     * PUBLICATION lets the RouteProvider supplier run more than once if first reads race, but only
     * the first value is kept and then returned.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(18));

    private PointHistoryRoute() {
    }

    /**
     * The serializer is named by the fully qualified class name and has no annotations; decoding
     * gives INSTANCE, not a new object.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.PointHistoryRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Creates a fresh serializer on each call instead of using the cached one.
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
            // Type alone decides equality, which agrees with the constant hash below.
            return !(other instanceof PointHistoryRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1700089096;
    }

    @Override
    public String toString() {
        return "PointHistoryRoute";
    }
}
