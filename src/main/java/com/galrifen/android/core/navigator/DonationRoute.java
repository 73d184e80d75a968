/*
 * Acts as a singleton navigation route that kotlinx.serialization can serialize. serializer()
 * reads a lazy value, which a RouteProvider made with 2 fills on first access and which is cast to
 * KSerializer. Every later call returns that same value. createSerializer instead builds a new
 * ObjectSerializer around INSTANCE each time it is called.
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
public final class DonationRoute {

    public static final int $stable = 0;
    public static final DonationRoute INSTANCE = new DonationRoute();

    private DonationRoute() {
    }

    /**
     * PUBLICATION mode tolerates duplicate initialization under concurrent first access and keeps
     * the first published value.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(2));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // The serial name is a fixed literal, independent of the class's actual package or name.
        return new ObjectSerializer("com.galrifen.android.core.navigator.DonationRoute", INSTANCE, new Annotation[0]);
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
        if (!(other instanceof DonationRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 730791562;
    }

    @Override
    public String toString() {
        return "DonationRoute";
    }
}
