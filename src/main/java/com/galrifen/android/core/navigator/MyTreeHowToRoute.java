/*
 * Defines a serializable singleton that carries no data. INSTANCE is the only object constructed
 * here, and serializer() returns a KSerializer taken from a lazy delegate. Equality, hashing and
 * the string form depend only on the class, so all instances are interchangeable.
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
public final class MyTreeHowToRoute {

    public static final int $stable = 0;
    public static final MyTreeHowToRoute INSTANCE = new MyTreeHowToRoute();
    /**
     * In PUBLICATION mode, racing first calls may each run the RouteProvider supplier, but a
     * single result is kept and then returned to every caller.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(10));

    private MyTreeHowToRoute() {
    }

    /**
     * The serial name is the fully qualified class name and the annotation list is empty; decoding
     * returns INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.MyTreeHowToRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Returns a newly built serializer on each call and skips the cache.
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
            // Equality depends only on type, which keeps it consistent with the constant hash.
            return !(other instanceof MyTreeHowToRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1166866325;
    }

    @Override
    public String toString() {
        return "MyTreeHowToRoute";
    }
}
