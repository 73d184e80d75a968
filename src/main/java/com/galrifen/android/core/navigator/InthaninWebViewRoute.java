/*
 * Defines a stateless singleton that kotlinx.serialization can encode and decode. INSTANCE is the
 * one object built here, and serializer() hands out a lazily created KSerializer. Equality,
 * hashing and toString depend only on the type, so any two instances behave the same.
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
public final class InthaninWebViewRoute {

    public static final int $stable = 0;
    public static final InthaninWebViewRoute INSTANCE = new InthaninWebViewRoute();
    /**
     * In PUBLICATION mode, threads racing on the first read may each run the RouteProvider
     * supplier, but only the first stored result is kept and returned from then on.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new RouteProvider(7));

    private InthaninWebViewRoute() {
    }

    /**
     * The serial name is the fully qualified class name and the annotation list is empty; decoding
     * returns INSTANCE instead of building a new object.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.InthaninWebViewRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a new ObjectSerializer on every call and does not touch the cached lazy value.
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
            // Any instance of this class counts as equal, which matches the fixed hashCode below.
            return !(other instanceof InthaninWebViewRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 631169320;
    }

    @Override
    public String toString() {
        return "InthaninWebViewRoute";
    }
}
