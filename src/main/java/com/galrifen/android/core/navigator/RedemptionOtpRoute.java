/*
 * Fieldless singleton route supported by kotlinx.serialization: INSTANCE is the value callers use,
 * an object serializer is built once when first asked for and then reused, and all instances
 * compare equal.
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
public final class RedemptionOtpRoute {
    public static final int $stable = 0;
    public static final RedemptionOtpRoute INSTANCE = new RedemptionOtpRoute();
    private static final Lazy<KSerializer<RedemptionOtpRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private RedemptionOtpRoute() {
    }

    private static final KSerializer<RedemptionOtpRoute> _init_$_anonymous_() {
        // The serializer carries the fully qualified serial name and no annotations; decoding
        // returns INSTANCE instead of constructing anything.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.RedemptionOtpRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<RedemptionOtpRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<RedemptionOtpRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<RedemptionOtpRoute> serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The identity check is a fast path; otherwise the type alone decides, and null gives
            // false.
            return other instanceof RedemptionOtpRoute;
        }
    }

    @Override
    public int hashCode() {
        int result = -1018009514;
        // Fixed value, so equal objects always hash alike.
        return result;
    }

    @Override
    public String toString() {
        // Simple class name only, unlike the serializer's fully qualified name.
        return "RedemptionOtpRoute";
    }
}
