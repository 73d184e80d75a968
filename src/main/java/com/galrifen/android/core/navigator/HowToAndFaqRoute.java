/*
 * Wraps the HowToAndFaqRoute singleton with its kotlinx.serialization serializer. serializer()
 * delegates to getCachedSerializer, which takes the value of a lazy filled on first read by a
 * RouteProvider built with 6 and casts it to KSerializer. createSerializer builds an
 * ObjectSerializer over INSTANCE each time it is called, without touching the cache.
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
public final class HowToAndFaqRoute {

    public static final int $stable = 0;
    public static final HowToAndFaqRoute INSTANCE = new HowToAndFaqRoute();

    private HowToAndFaqRoute() {
    }

    /**
     * PUBLICATION lets concurrent first reads run initialization more than once, keeping only the
     * first result.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(6));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // The ObjectSerializer encodes no fields and decodes back to INSTANCE. Its literal name
        // does not follow class renames.
        return new ObjectSerializer("com.galrifen.android.core.navigator.HowToAndFaqRoute", INSTANCE, new Annotation[0]);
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
        if (!(other instanceof HowToAndFaqRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1524088396;
    }

    @Override
    public String toString() {
        return "HowToAndFaqRoute";
    }
}
