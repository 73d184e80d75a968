/*
 * Singleton route without fields, made serializable: a single INSTANCE, a serializer created on
 * first request and cached for every later call, and equality that accepts any object of this
 * type.
 */
package com.galrifen.android.core.navigator;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class TermAndConditionDetailBcpRoute {
    public static final int $stable = 0;
    /**
     * Assigned during static initialisation, before the lazy lambda can run and read it.
     */
    public static final TermAndConditionDetailBcpRoute INSTANCE = new TermAndConditionDetailBcpRoute();
    /**
     * PUBLICATION permits the lambda to run more than once under contention, but all callers see
     * the first stored serializer.
     */
    private static final Lazy<KSerializer<TermAndConditionDetailBcpRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private TermAndConditionDetailBcpRoute() {
    }

    private static final KSerializer<TermAndConditionDetailBcpRoute> _init_$_anonymous_() {
        // Fully qualified serial name, no annotations; decoding yields INSTANCE.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.TermAndConditionDetailBcpRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<TermAndConditionDetailBcpRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<TermAndConditionDetailBcpRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<TermAndConditionDetailBcpRoute> serializer() {
        // Always the cached serializer, regardless of which instance is asked.
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof TermAndConditionDetailBcpRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = -518694392;
        return result;
    }

    @Override
    public String toString() {
        return "TermAndConditionDetailBcpRoute";
    }
}
