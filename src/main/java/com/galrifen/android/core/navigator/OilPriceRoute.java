/*
 * Defines a fieldless singleton that kotlinx.serialization can encode and decode. INSTANCE is the
 * single object built here, and serializer() returns a lazily held KSerializer. Equality, hashing
 * and the string form depend only on the class.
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
public final class OilPriceRoute {

    public static final int $stable = 0;
    public static final OilPriceRoute INSTANCE = new OilPriceRoute();
    /**
     * With PUBLICATION, concurrent first reads may each run the RouteProvider supplier, but the
     * first stored result is the one every caller then gets.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(14));

    private OilPriceRoute() {
    }

    /**
     * The serial name is the fully qualified class name and no annotations are attached; decoding
     * gives back INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.OilPriceRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Each call builds its own serializer and bypasses the cached delegate.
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
            // Type alone decides equality, which keeps it consistent with the constant hash.
            return !(other instanceof OilPriceRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 665664165;
    }

    @Override
    public String toString() {
        return "OilPriceRoute";
    }
}
