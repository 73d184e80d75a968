/*
 * Defines a fieldless singleton that kotlinx.serialization can handle. INSTANCE is the single
 * object built here, and serializer() returns a KSerializer held in a lazy. Equality, hashing and
 * toString depend only on the class, so copies are indistinguishable.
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
public final class MainRoute {

    public static final int $stable = 0;
    public static final MainRoute INSTANCE = new MainRoute();
    /**
     * PUBLICATION mode may run the RouteProvider supplier more than once under concurrent first
     * access, but only the first value is published and reused afterwards.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(8));

    private MainRoute() {
    }

    /**
     * The serializer is keyed by the fully qualified class name with no annotations, and decoding
     * yields INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.MainRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Makes a fresh serializer per call rather than reading the cached delegate.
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
            // Type alone decides equality, consistent with the constant hash value.
            return !(other instanceof MainRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1479962045;
    }

    @Override
    public String toString() {
        return "MainRoute";
    }
}
