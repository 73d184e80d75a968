/*
 * Defines a serializable singleton with no state. INSTANCE is the only object made here, and
 * serializer() returns a KSerializer cached in a lazy delegate. Equals, hashCode and toString
 * depend on the type alone, so all instances compare, hash and print alike.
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
public final class NearByStoreListRoute {

    public static final int $stable = 0;
    public static final NearByStoreListRoute INSTANCE = new NearByStoreListRoute();
    /**
     * PUBLICATION lets concurrent first reads each run the RouteProvider supplier, but only the
     * first result is stored and returned from then on.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(12));

    private NearByStoreListRoute() {
    }

    /**
     * The serial name is this class's fully qualified name with an empty annotation list;
     * deserializing yields INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.NearByStoreListRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a fresh serializer on every call and leaves the cached delegate unused.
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
            // Equality depends only on type, so it agrees with the constant hash value below.
            return !(other instanceof NearByStoreListRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -196259626;
    }

    @Override
    public String toString() {
        return "NearByStoreListRoute";
    }
}
