/*
 * Defines a fieldless singleton that kotlinx.serialization can encode and decode. INSTANCE is the
 * only object created here, and serializer() returns a KSerializer taken from a lazy delegate.
 * Equals, hashCode and toString rely on the class alone, so all instances are interchangeable.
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
public final class PrivacyPolicyMenuRoute {

    public static final int $stable = 0;
    public static final PrivacyPolicyMenuRoute INSTANCE = new PrivacyPolicyMenuRoute();
    /**
     * With PUBLICATION, racing first reads may each call the RouteProvider supplier, but a single
     * result is kept and every later read returns it.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(20));

    private PrivacyPolicyMenuRoute() {
    }

    /**
     * The fully qualified class name serves as the serial name, with no annotations; decoding
     * hands back INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.PrivacyPolicyMenuRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Makes a fresh serializer each time rather than reading the cached delegate.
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
            // Equality depends only on type, matching the constant hash value below.
            return !(other instanceof PrivacyPolicyMenuRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -660883683;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyMenuRoute";
    }
}
