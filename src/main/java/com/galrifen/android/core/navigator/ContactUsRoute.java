/*
 * Provides one shared route object that kotlinx.serialization can encode. serializer() returns the
 * value from getCachedSerializer: a lazy built on first read by a RouteProvider constructed with
 * 1, then cast to KSerializer. createSerializer is a separate public path to a fresh
 * ObjectSerializer over INSTANCE. equals checks only the class.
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
public final class ContactUsRoute {

    public static final int $stable = 0;
    public static final ContactUsRoute INSTANCE = new ContactUsRoute();

    private ContactUsRoute() {
    }

    /**
     * With PUBLICATION, threads racing on the first read may each invoke the provider, but only
     * the first stored result is ever handed out.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(1));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // Decoding through this serializer returns INSTANCE itself, and the serial name stays
        // fixed even if the class moves.
        return new ObjectSerializer("com.galrifen.android.core.navigator.ContactUsRoute", INSTANCE, new Annotation[0]);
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
        if (!(other instanceof ContactUsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -369298504;
    }

    @Override
    public String toString() {
        return "ContactUsRoute";
    }
}
