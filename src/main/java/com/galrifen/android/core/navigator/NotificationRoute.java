/*
 * Defines a data-free singleton that kotlinx.serialization can encode. INSTANCE is the only object
 * created here, and serializer() returns a KSerializer held by a lazy delegate. Equality, hashing
 * and toString depend only on the class, so instances cannot be told apart.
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
public final class NotificationRoute {

    public static final int $stable = 0;
    public static final NotificationRoute INSTANCE = new NotificationRoute();
    /**
     * In PUBLICATION mode, racing first reads may each call the RouteProvider supplier, but only
     * one value is kept and returned afterwards.
     */
    private final static Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(13));

    private NotificationRoute() {
    }

    /**
     * The fully qualified class name is the serial name and the annotation list is empty; decoding
     * returns INSTANCE.
     */
    private static final KSerializer cachedSerializerDelegate_delegate$lambda$1$lambda$0() {
        return new ObjectSerializer("com.galrifen.android.core.navigator.NotificationRoute", INSTANCE, new Annotation[0]);
    }

    /**
     * Creates a new serializer per call instead of reading the cached delegate.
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
            // Every object of this type counts as equal, matching the fixed hashCode.
            return !(other instanceof NotificationRoute) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1813619887;
    }

    @Override
    public String toString() {
        return "NotificationRoute";
    }
}
