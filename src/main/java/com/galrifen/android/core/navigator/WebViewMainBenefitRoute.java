/*
 * Stateless singleton route prepared for kotlinx.serialization: the class exposes one INSTANCE,
 * caches an object serializer built on first request, and bases equals, hashCode and toString on
 * the type alone.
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
public final class WebViewMainBenefitRoute {
    public static final int $stable = 0;
    public static final WebViewMainBenefitRoute INSTANCE = new WebViewMainBenefitRoute();
    private static final Lazy<KSerializer<WebViewMainBenefitRoute>> cachedSerializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    /**
     * Private, leaving INSTANCE as the only object created by the class.
     */
    private WebViewMainBenefitRoute() {
    }

    private static final KSerializer<WebViewMainBenefitRoute> _init_$_anonymous_() {
        // Encodes under the fully qualified serial name with no annotations and decodes back to
        // INSTANCE.
        return new ObjectSerializer<>("com.galrifen.android.core.navigator.WebViewMainBenefitRoute", INSTANCE, new Annotation[0]);
    }

    // Builds the serializer for the lazy initializer.
    public static KSerializer<WebViewMainBenefitRoute> createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer<WebViewMainBenefitRoute> getCachedSerializer() {
        return cachedSerializerDelegate.getValue();
    }

    public final KSerializer<WebViewMainBenefitRoute> serializer() {
        // Returns the one serializer shared through the static delegate.
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Type decides; null fails instanceof.
            return other instanceof WebViewMainBenefitRoute;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash consistent with that equality.
        int result = 1185830775;
        return result;
    }

    @Override
    public String toString() {
        return "WebViewMainBenefitRoute";
    }
}
