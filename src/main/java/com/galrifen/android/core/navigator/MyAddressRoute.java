/*
 * Defines a serializable singleton with no fields. INSTANCE is the one object created here, and
 * serializer() returns a KSerializer kept in a lazy delegate. Equals, hashCode and toString rely
 * only on the type, so every instance compares and prints alike.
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
public final class MyAddressRoute {

    public static final int $stable = 0;
    public static final MyAddressRoute INSTANCE = new MyAddressRoute();
    /**
     * With PUBLICATION, concurrent first reads may each invoke the RouteProvider supplier; the
     * first value stored wins and later reads return it.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(9));

    private MyAddressRoute() {
    }

    /**
     * Uses the fully qualified class name as the serial name, with an empty annotation array;
     * deserializing gives back INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.MyAddressRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Creates a new serializer each time instead of using the cached one.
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
            // Every object of this class is equal to every other, matching the fixed hashCode.
            return !(other instanceof MyAddressRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 250084398;
    }

    @Override
    public String toString() {
        return "MyAddressRoute";
    }
}
