/*
 * Supplies a singleton route object that kotlinx.serialization can handle. Each serializer() call
 * reads a lazy that holds the serializer, filled on first use by a RouteProvider constructed with
 * 5, and later calls reuse that value. createSerializer returns a fresh ObjectSerializer whose
 * only value is INSTANCE. equals, hashCode and toString depend only on the class.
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
public final class HomeRoute {

    public static final int $stable = 0;
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }

    /**
     * PUBLICATION mode allows repeated initializer runs when threads race, but it publishes just
     * the first result.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(5));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // The serial name is written out in full as a literal and does not follow renames of the
        // class.
        return new ObjectSerializer("com.galrifen.android.core.navigator.HomeRoute", INSTANCE, new Annotation[0]);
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
        if (!(other instanceof HomeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 889268957;
    }

    @Override
    public String toString() {
        return "HomeRoute";
    }
}
