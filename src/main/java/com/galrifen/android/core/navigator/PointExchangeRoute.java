/*
 * Defines a fieldless singleton that kotlinx.serialization can encode and decode. INSTANCE is the
 * one object built here, and serializer() returns a KSerializer cached in a lazy delegate. Equals,
 * hashCode and toString depend only on the type, so instances act the same.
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
public final class PointExchangeRoute {

    public static final int $stable = 0;
    public static final PointExchangeRoute INSTANCE = new PointExchangeRoute();
    /**
     * Under PUBLICATION, racing first calls may each invoke the RouteProvider supplier, but only
     * the first result is stored and reused afterwards.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(17));

    private PointExchangeRoute() {
    }

    /**
     * The serial name is the fully qualified class name and the annotation list is empty;
     * deserializing hands back INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.PointExchangeRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a separate serializer on every call and skips the cached delegate.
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
            // Every instance of this class is equal to every other, in line with the fixed
            // hashCode.
            return !(other instanceof PointExchangeRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1277990243;
    }

    @Override
    public String toString() {
        return "PointExchangeRoute";
    }
}
