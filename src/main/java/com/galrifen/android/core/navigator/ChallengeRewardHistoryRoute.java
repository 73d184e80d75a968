/*
 * Declares a single-instance route object for kotlinx.serialization. serializer() goes through
 * getCachedSerializer to a lazy value, which a RouteProvider built with the argument 0 produces
 * and which is then cast to KSerializer. createSerializer separately builds an ObjectSerializer
 * over INSTANCE. equals treats any instance of the class as equal, consistent with the fixed
 * hashCode.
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
public final class ChallengeRewardHistoryRoute {

    public static final int $stable = 0;
    public static final ChallengeRewardHistoryRoute INSTANCE = new ChallengeRewardHistoryRoute();

    /**
     * The private constructor leaves INSTANCE as the only object ordinary code can create.
     */
    private ChallengeRewardHistoryRoute() {
    }

    /**
     * PUBLICATION mode may run the provider more than once when first calls race, yet every caller
     * then sees the first published value.
     */
    private static final Lazy cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(0));

    // Builds the serializer for this object route.
    private static final KSerializer _init_$_anonymous_() {
        // ObjectSerializer decodes to INSTANCE. The literal serial name stays the same if the
        // class is renamed.
        return new ObjectSerializer("com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute", INSTANCE, new Annotation[0]);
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
        if (!(other instanceof ChallengeRewardHistoryRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1907550182;
    }

    @Override
    public String toString() {
        return "ChallengeRewardHistoryRoute";
    }
}
