/*
 * Defines a fieldless singleton that kotlinx.serialization can encode. INSTANCE is the one object
 * built here, and serializer() returns a lazily obtained KSerializer. Equality, hashing and
 * toString depend only on the class, so any two instances act the same.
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
public final class MyTreeLandingRoute {

    public static final int $stable = 0;
    public static final MyTreeLandingRoute INSTANCE = new MyTreeLandingRoute();
    /**
     * Under PUBLICATION, the RouteProvider supplier may run more than once if first reads race,
     * but only the first stored value is published and reused.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(11));

    private MyTreeLandingRoute() {
    }

    /**
     * The serializer is named after the fully qualified class name and has no annotations;
     * decoding hands back INSTANCE rather than a new object.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.MyTreeLandingRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Each call builds its own serializer and does not go through the lazy cache.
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
            // Any instance of this class equals any other, in line with the fixed hashCode.
            return !(other instanceof MyTreeLandingRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 141926953;
    }

    @Override
    public String toString() {
        return "MyTreeLandingRoute";
    }
}
