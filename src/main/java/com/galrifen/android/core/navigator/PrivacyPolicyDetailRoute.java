/*
 * Defines a serializable singleton that carries no data. INSTANCE is the one object built here,
 * and serializer() returns a KSerializer held in a lazy delegate. Equality, hashing and toString
 * depend only on the type, so every instance compares, hashes and prints the same way.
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
public final class PrivacyPolicyDetailRoute {

    public static final int $stable = 0;
    public static final PrivacyPolicyDetailRoute INSTANCE = new PrivacyPolicyDetailRoute();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the RouteProvider supplier, but
     * only the first stored result is published and returned to later callers.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(19));

    private PrivacyPolicyDetailRoute() {
    }

    /**
     * The serial name is this class's fully qualified name with an empty annotation list;
     * deserializing returns INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.PrivacyPolicyDetailRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a new serializer per call and leaves the cached delegate untouched.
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
            // Any instance of this class counts as equal, consistent with the fixed hashCode.
            return !(other instanceof PrivacyPolicyDetailRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -98252117;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyDetailRoute";
    }
}
